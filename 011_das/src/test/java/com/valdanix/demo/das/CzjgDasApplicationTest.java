/*
 * Starts this DAS application on port 19002 and checks that a login frame gets a login
 * acknowledgement with the same running number. The command sits at offset 4 and the running
 * number at offset 9.
 */
package com.valdanix.demo.das;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(classes = CzjgDasApplication.class, properties = "das.port=19002")
public class CzjgDasApplicationTest {

	@Autowired
	Server server;

	@Test
	public void loginIsAnswered() throws Exception {
		// This is the class's only test, so the server is started here without a guard.
		server.start();
		try (Terminal terminal = new Terminal(19002)) {
			terminal.send(Terminal.frame(MsgCodes.MSG_LOGIN, 2001, 5, "{}"));
			ByteBuffer answer = terminal.read();
			assertEquals(MsgCodes.MSG_LOGIN_ACK, answer.get(4));
			assertEquals(5, answer.getInt(9));
		}
	}
}
