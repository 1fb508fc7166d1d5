/*
 * Lists the one-byte command codes of the frame protocol as short constants, upstream terminal
 * messages first and downstream platform messages after them. Most requests pair with a reply one
 * value higher, such as MSG_LOGIN 0x01 and MSG_LOGIN_ACK 0x02. Some replies sit further away:
 * UP_ALLOW_IN_REQ is 0x19 and UP_ALLOW_IN_REQ_RESP is 0x20, which is 32. CommonMsgResolver and
 * MsgProcessor switch only on MSG_LOGIN, and MsgProcessor answers it with MSG_LOGIN_ACK.
 */
package com.valdanix.demo.das;

/**
 * Interface fields are implicitly public, static and final, so each value is a compile-time
 * constant usable as a switch case. BaseFrameCodec writes a code as one byte and reads it back
 * unsigned, and every value here fits 0 to 255: 0x81 travels as byte 0x81 and returns as 129.
 * Codes move between classes as decimal strings, so 0x0A is "10" and 0xa0 is "160". The last four
 * are written in decimal and continue the hex run, 162 being 0xa2.
 */
public interface MsgCodes {

	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// 以下为上行消息
	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝

	/**
	 * 终端登入数据：终端数据接入平台，平台做记录，未做业务处理.
	 */
	short MSG_LOGIN = 0x01;

	/**
	 * 终端登入响应：与登入数据成对出现，平台对终端做出响应
	 */
	short MSG_LOGIN_ACK = 0x02;

	/**
	 * 终端心跳数据： 
	 * <li>对点响应:	*平台应该根据终端号记下该终端的最后心跳时间.</li>
	 * 				其他=============================
	 * <li>按报文生成间隔发送所有点心数据：	*平台应该根据接受到的所有点心数据，添加到finder、会有平台自行设置空地磅.</li>
	 * <li>按报文生成间隔仅发送有过车的点心数据：	*平台应该根据接受到的点心数据，更新出车记录.</li>
	 */
	short MSG_HB = 0x03;

	/**
	 * 终端心跳数据应答： <li>请求心跳数据：由平台按地磅位编号发往终端.</li>
	 * <li>======================</li> <li>点心数据应答：
	 * 由平台按地磅位编号发送车牌号，射频卡号等相关信息，终端响应后通过LED屏显</li>
	 */
	short MSG_HB_ACK = 0x04;

	/**
	 * 终端上报烟气在线数据
	 */
	short MSG_FLUE_GAS = 0x05;

	/**
	 * 烟气在线数据响应：平台对终端上发数据作出响应.
	 */
	short MSG_FLUE_GAS_ACK = 0x06;

	/**
	 * 终端上报渗滤液在线数据.
	 */
	short MSG_LEACHATE = 0x07;

	/**
	 * 渗滤液在线数据响应
	 */
	short MSG_LEACHATE_ACK = 0x08;

	/**
	 * 终端上报地磅称重数据
	 */
	short MSG_WEIGH_DATA = 0x09;

	/**
	 * 称重数据响应：平台对终端上发数据作出响应.
	 */
	short MSG_WEIGH_DATA_ACK = 0x0A;

	/**
	 * 终端上传抓拍的车辆照片.
	 */
	short MSG_WEIGH_PHOTO = 0x0B;

	/**
	 * 终端上传抓拍的车辆照片响应： *平台对终端上发数据作出响应.
	 */
	short MSG_WEIGH_PHOTO_ACK = 0x0C;

	/**
	 * 终端删除一辆车的称重信息.
	 */
	short MSG_WEIGH_DEL = 0x0D;

	/**
	 * 终端删除一辆车的称重信息响应：*平台对终端上发数据作出响应.
	 */
	short MSG_WEIGH_DEL_ACK = 0x0E;

	/**
	 * 终端上报烟气在线数据
	 */
	short MSG_FLUE_GAS_NEW = 0x15;

	/**
	 * 烟气在线数据响应：平台对终端上发数据作出响应.
	 */
	short MSG_FLUE_GAS_NEW_ACK = 0x16;

	/**
	 * 终端上报渗滤液在线数据.
	 */
	short MSG_LEACHATE_NEW = 0x17;

	/**
	 * 渗滤液在线数据响应
	 */
	short MSG_LEACHATE_NEW_ACK = 0x18;

	/**
	 * 终端向平台请求进场.
	 */
	short UP_ALLOW_IN_REQ = 0x19;

	/**
	 * 平台向终端回复卡号.
	 */
	short UP_ALLOW_IN_REQ_RESP = 0x20;

	/**
	 * 终端向平台请求车辆卡号.
	 */
	short UP_CAR_INFO_REQ = 0x21;

	/**
	 * 终端向车辆系统应答请求卡号.
	 */
	short UP_CAR_INFO_REQ_RESP = 0x22;

	/**
	 * 终端向平台上传车牌卡号请求.
	 */
	short UP_CAR_INFO = 0x23;

	/**
	 * 终端向车辆系统应答卡号信息.
	 */
	short UP_CAR_INFO_RESP = 0x24;

	/**
	 * 终端上报地磅报警信息
	 */
	short MSG_WEIGH_ALARM = 0x40;

	/**
	 * 地磅报警信息响应：平台对终端上发数据作出响应．
	 */
	short MSG_WEIGH_ALARM_ACK = 0x41;

	/**
	 * 终端上传环境报警信息
	 */
	short MSG_ENVIRONMENTAL_ALARM = 0x42;

	/**
	 * 环境报警信息响应：平台对终端上发数据作出响应.
	 */
	short MSG_ENVIRONMENTAL_ALARM_ACK = 0x43;

	/**
	 * 终端上传取卡机状态信息
	 */
	short MSG_LOADOMETER_STATUS = 0x44;

	/**
	 * 取卡机状态信息报警响应：平台对终端上发数据作出响应．
	 */
	short MSG_LOADOMETER_STATUS_ACK = 0x45;

	/**
	 * 终端上传远程添加地磅车辆请求
	 */
	short MSG_REMOTE_ADD_WEIGH = 0x46;

	/**
	 * 电子地磅远程添加车辆应答
	 */
	short MSG_REMOTE_ADD_WEIGH_ACK = 0x47;

	/**
	 * 终端上传远程修改地磅车辆请求
	 */
	short MSG_REMOTE_UPDATE_WEIGH = 0x48;

	/**
	 * 电子地磅远程修改车辆应答
	 */
	short MSG_REMOTE_UPDATE_WEIGH_ACK = 0x49;

	/**
	 * 终端上传远程删除地磅车辆请求
	 */
	short MSG_REMOTE_DELETE_WEIGH = 0x50;

	/**
	 * 终端上传远程删除地磅车辆应答
	 */
	short MSG_REMOTE_DELETE_WEIGH_ACK = 0x51;

	/**
	 * 平台下载需复核的车辆编号.
	 */
	short DOWN_REVIEW_WEIGH = 0x52;

	/**
	 * 平台接收复核车辆编号的响应.
	 */
	short DOWN_REVIEW_WEIGH_RESP = 0x53;

	/**
	 * 平台下载复核车辆.
	 */
	short DOWN_REVIEW_CAR = 0x54;

	/**
	 * 平台接收复核车辆数据的响应.
	 */
	short DOWN_REVIEW_CAR_RESP = 0x55;

	/**
	 * 终端上传审核数据包.
	 */
	short WEIGH_AUDIT_PACKET = 0x60;

	/**
	 * 平台接收审核数据包的响应.
	 */
	short WEIGH_AUDIT_PACKET_RESP = 0x61;
	/**
	 * 终端删除审核档案数据包.
	 */
	short WEIGH_AUDIT_PACKET_DEL = 0x62;

	/**
	 * 平台接收删除审核档案数据的应答.
	 */
	short WEIGH_AUDIT_PACKET_DEL_DESP = 0x63;

	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	// 以下为下行消息
	// ＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝＝
	/**
	 * 地磅参数配置
	 */
	short MSG_WEIGH_OPC_SET = 0x81;

	/**
	 * 地磅参数配置应答
	 */
	short MSG_WEIGH_OPC_SET_ACK = 0x82;

	/**
	 * 数据上报间隔设置
	 */
	short MSG_WEIGH_INTERVAL_SET = 0x83;

	/**
	 * 数据上报间隔设置应答
	 */
	short MSG_WEIGH_INTERVAL_SET_ACK = 0x84;

	/**
	 * GP终端检测时间设置
	 */
	short MSG_SYNCHRONOUS_DATA = 0x85;

	/**
	 * GP终端检测时间设置应答
	 */
	short MSG_SYNCHRONOUS_DATA_ACK = 0x86;

	/**
	 * 平台向终端下发远程同步地磅车辆信息请求
	 */
	short DOWN_SYNCHRONIZE_CAR = 0x87;

	/**
	 * 终端对平台远程同步信息应答
	 */
	short DOWN_SYNCHRONIZE_CAR_ACK = 0x88;

	/**
	 * 终端自检信号
	 */
	short TERMINAL_SELF_CHECK = 0x9c;

	/**
	 * 终端自检信号应答
	 */
	short TERMINAL_SELF_CHECK_ACK = 0x9d;

	
	/**
	 * 终端操作状态
	 */
	short TERMINAL_STATE = 0x9e;
	

	/**
	 * 终端操作状态应答
	 */
	short TERMINAL_STATE_ACK = 0x9f;


	/**
	 * 平台下发终端报警信息
	 */
	short TERMINAL_ALARM = 0xa0;

	/**
	 * 平台下发终端报警信息应答
	 */
	short TERMINAL_ALARM_ACK = 0xa1;

	/**
	 * 平台下发车辆信息到终端请求
	 */
	short DOWN_SEND_CAR_INFO = 162;

	/**
	 * 平台下发车辆信息到终端应答
	 */
	short DOWN_SEND_CAR_INFO_ACK = 163;

	/**
	 * 平台下发地磅磅房编号
	 */
	short DOWN_SEND_WEIGHT_SIGNED = 164;

	/**
	 * 平台下发地磅磅房编号应答
	 */
	short DOWN_SEND_WEIGHT_SIGNED_ACK = 165;

}
