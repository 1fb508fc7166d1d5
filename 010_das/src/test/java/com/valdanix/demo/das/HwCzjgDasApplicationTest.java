/*
 * Starts this DAS application with its TCP port fixed at 19001 and talks to it over a real socket
 * through Terminal. CloudStandIn is wrapped as a spy, so the test can verify that a message went
 * up to the platform.
 */
package com.valdanix.demo.das;

import static org.junit.Assert.assertEquals;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import com.valdanix.das.cloud.CloudStandIn;
import com.valdanix.das.msg.IMsg;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = HwCzjgDasApplication.class, properties = "das.port=19001")
public class HwCzjgDasApplicationTest {

	/**
	 * The field is static because JUnit builds a new instance per test while the cached context,
	 * and its bound port, are shared. The server must start only once.
	 */
	static boolean started;

	@Autowired
	Server server;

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
	public void loginIsAnsweredAfterGarbageAndASplitFrame() throws Exception {
		try (Terminal terminal = new Terminal(19001)) {
			byte[] login = Terminal.frame(MsgCodes.MSG_LOGIN, 1001, 7, "{\"user\":\"u1\"}");
			// Garbage comes first. The login frame is then split at byte 10, with a pause between
			// the two parts, so they arrive in separate reads.
			terminal.send("noise".getBytes());
			terminal.send(Arrays.copyOf(login, 10));
			Thread.sleep(200);
			terminal.send(Arrays.copyOfRange(login, 10, login.length));

			ByteBuffer answer = terminal.read();
			// A length of 27 is 25 bytes plus the two-byte "{}" body. The terminal id and running
			// number are echoed at offsets 5 and 9. The body starts at 21, after the 8-byte
			// timestamp at 13.
			assertEquals(27, answer.getShort(2));
			assertEquals(MsgCodes.MSG_LOGIN_ACK, answer.get(4));
			assertEquals(1001, answer.getInt(5));
			assertEquals(7, answer.getInt(9));
			assertEquals("{}", new String(answer.array(), 21, 2));
			// The message goes up asynchronously, so the check waits up to 2000 ms for the call.
			verify(cloud, timeout(2000)).up(any(IMsg.class));
		}
	}

	@Test
	public void wrongLengthAndOtherCommandsGetNoAnswer() throws Exception {
		try (Terminal terminal = new Terminal(19001)) {
			// The frame with length 99 and the heartbeat get no answer, so the first answer read
			// belongs to running number 3. The answer to number 4 is left unread.
			terminal.send(Terminal.frame(MsgCodes.MSG_LOGIN, 1002, 1, "{}", 99));
			terminal.send(Terminal.frame(MsgCodes.MSG_HB, 1002, 2, "{}"));
			terminal.send(Terminal.frame(MsgCodes.MSG_LOGIN, 1002, 3, "{}"));
			terminal.send(Terminal.frame(MsgCodes.MSG_LOGIN, 1002, 4, "{}"));
			assertEquals(3, terminal.read().getInt(9));
		}
	}
}
