package com.valdanix.demo.das;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A terminal on a real socket that speaks the binary frame.
 */
public class Terminal implements Closeable {

	private final Socket socket;

	public Terminal(int port) throws IOException {
		socket = new Socket("localhost", port);
		socket.setSoTimeout(5000);
	}

	public static byte[] frame(int cmd, int terminalId, int runningNum, String body) {
		return frame(cmd, terminalId, runningNum, body, 25 + body.getBytes(Charset.forName("UTF-8")).length);
	}

	/** A frame with the given length field; the timestamp is 0 so that no byte of it looks like the tail. */
	public static byte[] frame(int cmd, int terminalId, int runningNum, String body, int lengthField) {
		byte[] bodyBytes = body.getBytes(Charset.forName("UTF-8"));
		ByteBuffer buf = ByteBuffer.allocate(25 + bodyBytes.length);
		buf.put("**".getBytes()).putShort((short) lengthField).put((byte) cmd).putInt(terminalId).putInt(runningNum)
				.putLong(0).put(bodyBytes).putShort((short) 0).put("##".getBytes());
		return buf.array();
	}

	public void send(byte[] bytes) throws IOException {
		socket.getOutputStream().write(bytes);
		socket.getOutputStream().flush();
	}

	/** Reads one whole frame, as its length field tells. */
	public ByteBuffer read() throws IOException {
		DataInputStream in = new DataInputStream(socket.getInputStream());
		byte[] head = new byte[4];
		in.readFully(head);
		byte[] frame = new byte[ByteBuffer.wrap(head).getShort(2)];
		System.arraycopy(head, 0, frame, 0, 4);
		in.readFully(frame, 4, frame.length - 4);
		return ByteBuffer.wrap(frame);
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}
}
