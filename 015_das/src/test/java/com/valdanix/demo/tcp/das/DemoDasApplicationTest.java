/*
 * Starts a line-based DAS on port 19003 and acts as a device over a plain socket. MsgProcessor and
 * CloudStandIn are spies. The test captures every inbound message passed to processInboundMsg with
 * false, and checks what goes up to the platform. IDownMsgSender sends a platform message down to
 * a device, and the test reads it back on the socket.
 */
package com.valdanix.demo.tcp.das;

import static org.junit.Assert.assertEquals;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.valdanix.das.bus.api.IDownMsgSender;
import com.valdanix.das.cloud.CloudStandIn;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = DemoDasApplication.class, properties = "das.port=19003")
public class DemoDasApplicationTest {

	/**
	 * The field is static because JUnit builds a new instance per test while the context and its
	 * bound port are shared. The server must start only once.
	 */
	static boolean started;

	@Autowired
	Server server;

	@Autowired
	IDownMsgSender msgSender;

	@SpyBean
	MsgProcessor processor;

	@SpyBean
	CloudStandIn cloud;

	@Before
	public void startServer() {
		if (!started) {
			server.start();
			started = true;
		}
	}

	@Test
	public void lineReachesTheProcessorAndStaysDown() throws Exception {
		try (Socket device = new Socket("localhost", 19003)) {
			// One newline-ended line becomes one message. Its content param is the text without
			// the newline, its code is "999", and its source is ABCDE/123456.
			device.getOutputStream().write("hello\n".getBytes());
			assertEquals("hello", lastContent());
			IMsg msg = lastMsg();
			assertEquals("999", msg.getMsgCode());
			assertEquals("ABCDE", msg.getSourceDeviceType());
			assertEquals("123456", msg.getSourceDeviceId());
			// Checked after the processor has seen the message: nothing from this line went up.
			verify(cloud, never()).up(any(IMsg.class));
		}
	}

	@Test
	public void messageSentDownReachesTheDevice() throws Exception {
		try (Socket device = new Socket("localhost", 19003)) {
			device.setSoTimeout(5000);
			device.getOutputStream().write("bind\n".getBytes());
			// Waiting until the processor has seen a line from this socket means the connection
			// exists on the server before the down message is sent to ABCDE/123456.
			assertEquals("bind", lastContent());

			DeviceMsg msg = DeviceMsg.newMsgFromCloud();
			msg.setTargetDevice("ABCDE", "123456");
			msg.put("cmd", "open");
			msgSender.sendMsg(msg);
			// "{\"cmd\":\"open\"}" is exactly 14 characters, so a full read fills the array with
			// nothing left over.
			char[] answer = new char[14];
			new BufferedReader(new InputStreamReader(device.getInputStream())).read(answer);
			assertEquals("{\"cmd\":\"open\"}", new String(answer));
		}
	}

	@Test
	public void tooLongLineIsRejectedAndTheConnectionGoesOn() throws Exception {
		try (Socket device = new Socket("localhost", 19003)) {
			// The 150-character line is dropped, but the connection stays open and "after" is
			// still processed.
			char[] longLine = new char[150];
			Arrays.fill(longLine, 'x');
			OutputStream out = device.getOutputStream();
			out.write((new String(longLine) + "\nafter\n").getBytes());
			assertEquals("after", lastContent());
			// @SpyBean resets after each test, so this one call counts only "after". The long line
			// never reached the processor.
			verify(processor, times(1)).processInboundMsg(any(IMsg.class), eq(false));
		}
	}

	private IMsg lastMsg() {
		ArgumentCaptor<IMsg> captor = ArgumentCaptor.forClass(IMsg.class);
		// Waits up to 3000 ms for at least one call. getValue returns the most recently captured
		// message.
		verify(processor, timeout(3000).atLeastOnce()).processInboundMsg(captor.capture(), eq(false));
		return captor.getValue();
	}

	private Object lastContent() {
		// Reads the content param, which holds the line's text.
		return lastMsg().getParams().get("content");
	}
}
