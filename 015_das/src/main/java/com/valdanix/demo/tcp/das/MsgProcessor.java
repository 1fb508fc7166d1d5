/*
 * Implements the inbound message hook with no processing: processInboundMsg ignores its arguments
 * and returns false.
 */
package com.valdanix.demo.tcp.das;

import com.valdanix.das.core.InboundMsgProcessor;
import com.valdanix.das.msg.IMsg;

import org.springframework.stereotype.Service;

@Service
public class MsgProcessor implements InboundMsgProcessor{


    @Override
    public boolean processInboundMsg(IMsg msgIn, boolean isCatched) {

        // 可在此做一些业务处理

        return false;

    }



}
