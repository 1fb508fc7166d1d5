/*
 * Converts between channel bytes and platform messages. Each inbound buffer becomes two messages,
 * a connection message and a device message carrying the whole text as content, both from one
 * fixed device identity. Outbound, a message's params are serialized to JSON bytes.
 */
package com.valdanix.demo.tcp.das;

import com.alibaba.fastjson.JSON;
import com.valdanix.das.DasConfig;
import com.valdanix.das.NettyUtil;
import com.valdanix.das.msg.DeviceConnectionMsg;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.pojo.DeviceGuid;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 上行报文原样作为content上报, 下行报文参数编码为json格式, 可自行覆盖实现解析方法
 */
@Service
public class SimpleMsgResolver implements ISimpleMsgResolver {
    // TODO: 这里为了简化, 固定了deviceType和deviceCode模拟, 请自行根据实际需求去实现类型与编号


    String deviceType = "ABCDE";

    /**
     * Fixed identity used as the source of every message built in bufToMsg.
     */
    String deviceCode = "123456";



    @Autowired
    private DasConfig dasConfig;


    @Override
    public List<IMsg> bufToMsg(ChannelHandlerContext ctx, ByteBuffer buf) {

        List<IMsg> msgList = new ArrayList<>();
        // byteBuffer             ---->          byte[]
        ByteBuf byteBuf = Unpooled.wrappedBuffer(buf);
        byte[] bytes = new byte[byteBuf.readableBytes()];
        byteBuf.readBytes(bytes);
        // Decodes with the JVM default charset, so non-ASCII text depends on that setting.
        String str = new String(bytes);

        // A connection message is emitted for every buffer, not only the first on a channel,
        // marking the device as connected through this DAS node.
        DeviceConnectionMsg dcMsg = new DeviceConnectionMsg();
        dcMsg.setSourceDevice(deviceType,deviceCode);
        dcMsg.setTargetDevice(DeviceGuid.getCloudType(),DeviceGuid.getCloudNum());
        dcMsg.setConnected(true);
        dcMsg.setDasNodeId(dasConfig.getDasNodeId());
        dcMsg.setTerminalIp(NettyUtil.getChannelRemoteIp(ctx.channel()));
        msgList.add(dcMsg);


        DeviceMsg deviceMsg = DeviceMsg.newMsgToCloud("999");
        deviceMsg.setSourceDevice(deviceType,deviceCode);
        deviceMsg.put("content",str);
        msgList.add(deviceMsg);

        return msgList;
    }


    @Override
    public ByteBuffer msgToBuf(IMsg msg) {

        String str = JSON.toJSONString(msg.getParams());
        // byte[]                ---->          byteBuffer
        byte[] bytes = str.getBytes();
        ByteBuf byteBuf = Unpooled.buffer(bytes.length);
        byteBuf.writeBytes(bytes);
        ByteBuffer byteBuffer = byteBuf.nioBuffer();
        // Moves position to the limit, so a 12-byte JSON string gives position 12 and limit 12,
        // with no remaining bytes until the buffer is flipped or rewound.
        byteBuffer.position(byteBuffer.limit());

        return byteBuffer;
    }





}
