/*
 * Translates between decoded frames and platform message objects. onDecodeMsg is fed by
 * BaseFrameCodec.decode and turns a MsgWrap into zero or more IMsg values, chosen by the command
 * byte. onEncodeMsg is used by BaseFrameCodec.encode and turns a message's params into a UTF-8
 * JSON body. Message codes cross this boundary as decimal strings: command 1 becomes "1", which
 * encode parses back into the command byte.
 */
package com.valdanix.demo.das;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.valdanix.das.DasConfig;
import com.valdanix.das.NettyUtil;
import com.valdanix.das.msg.DeviceConnectionMsg;
import com.valdanix.das.msg.DeviceDataMsg;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.pojo.DeviceGuid;

import io.netty.channel.ChannelHandlerContext;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CommonMsgResolver {
    private static final Logger LOGGER = LoggerFactory.getLogger(CommonMsgResolver.class);

    @Autowired
    private DasConfig dasConfig;

    /**
     * Only a login frame (command 1) produces messages: a connection message followed by a device
     * message, both tagged with the running number. Any other command returns an empty list.
     * array() holds exactly the body, because BaseFrameCodec allocates the buffer at body length.
     */
    public List<IMsg> onDecodeMsg(ChannelHandlerContext ctx, MsgWrap wrap) {
        List<IMsg> msgList = Lists.newArrayList();
        short msgCode = wrap.getMsgType();
        long runningNum = wrap.getRunningNum();
        String contentJson = new String(wrap.getContent().array(), Charset.forName("UTF-8"));

        DeviceDataMsg dataMsg = null;
        // 构造发送给平台的消息编码
        switch (msgCode) {
        case MsgCodes.MSG_LOGIN: // 登录
            addDeviceConnectionMsg(ctx, msgList, wrap, runningNum);
            createDeviceMsg(msgList, wrap.getTerminalID(), msgCode, runningNum, null, contentJson);
            break;

        default:
            break;
        }

        return msgList;
    }

    /**
     * Parses the body as JSON and replaces grossTime, tareTime and netTime, given as yyyy-MM-dd
     * HH:mm:ss in the default time zone, with epoch milliseconds. A missing key becomes 0L. A
     * value that fails to parse is logged and stops the conversion, so earlier keys keep their
     * milliseconds and later ones keep their strings.
     */
    private Map<String, Object> getWeightMap(String contentJson) {
        Map<String, Object> map = JSON.parseObject(contentJson);
        // 把毛重、皮重、净重的字符串日期改为毫秒数，减少对储存的空间浪费
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String timeKey = "grossTime";
            Long time = map.get(timeKey) != null ? sdf.parse(map.get(timeKey).toString()).getTime() : 0;
            map.put(timeKey, time);
            timeKey = "tareTime";
            time = map.get(timeKey) != null ? sdf.parse(map.get(timeKey).toString()).getTime() : 0;
            map.put(timeKey, time);
            timeKey = "netTime";
            time = map.get(timeKey) != null ? sdf.parse(map.get(timeKey).toString()).getTime() : 0;
            map.put(timeKey, time);
        } catch (ParseException e) {
            LOGGER.error(e.toString(), e);
        }
        return map;
    }

    /**
     * Reports the terminal, on the channel's remote IP, as connected to this node, addressed from
     * a WEIGH device to the cloud.
     */
    private void addDeviceConnectionMsg(ChannelHandlerContext ctx, List<IMsg> msgList, MsgWrap wrap, Object runningNum) {
        // 设备连接
        DeviceConnectionMsg dcMsg = new DeviceConnectionMsg();
        dcMsg.setSourceDevice("WEIGH", wrap.getTerminalID());

        dcMsg.setTargetDevice(DeviceGuid.getCloudType(), DeviceGuid.getCloudNum());
        dcMsg.setTag(runningNum);

        dcMsg.setConnected(true);
        dcMsg.setDasNodeId(dasConfig.getDasNodeId());
        dcMsg.setTerminalIp(NettyUtil.getChannelRemoteIp(ctx.channel()));

        msgList.add(dcMsg);
    }

    @SuppressWarnings({ "unchecked", "unused" })
    private void addDeviceMsg(List<IMsg> msgList, String terminalId, short msgCode, long runningNo, Map<String, Object> paramMap) {
        DeviceMsg deviceMsg = DeviceMsg.newMsgToCloud(getMsgCodeStr(msgCode));
        deviceMsg.setSourceDevice("WEIGH", terminalId);
        deviceMsg.getParams().putAll(paramMap);
        deviceMsg.setTag(runningNo);
        msgList.add(deviceMsg);
    }

    @SuppressWarnings("unused")
    private void createDeviceMsg(List<IMsg> msgList, String terminalId, short msgCode, long msgId, Long time, String contentJson) {
        DeviceMsg deviceMsg = DeviceMsg.newMsgToCloud(getMsgCodeStr(msgCode));
        deviceMsg.setSourceDevice("WEIGH", terminalId);
        deviceMsg.setTag(msgId);
        msgList.add(deviceMsg);
    }

    private String getMsgCodeStr(short msgCode) {
        return String.valueOf(msgCode);
    }

    public byte[] onEncodeMsg(IMsg msg) {
        Map<String, Object> paramsMap = msg.getParams();

        String contentJson = null;

        // Null or empty params encode as "{}", so the body is never empty. With params present, a
        // non-numeric code throws NumberFormatException at Short.valueOf.
        if (paramsMap != null && paramsMap.size() > 0) {
            String msgCodeStr = msg.getMsgCode();
            short msgCode = Short.valueOf(msgCodeStr);
            contentJson = JSON.toJSONString(paramsMap);
        } else {
            contentJson = "{}";
        }
        return contentJson.getBytes(Charset.forName("UTF-8"));
    }
}
