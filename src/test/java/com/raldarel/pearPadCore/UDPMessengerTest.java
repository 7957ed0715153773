package com.raldarel.pearPadCore;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class UDPMessengerTest {

	@Test
	public void escapesAndHexDigitsArriveAsTheirBytes() throws Exception {
		try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			socket.setSoTimeout(5000);
			UDPMessenger.sendData("localhost", socket.getLocalPort(), "MOVE 1 2\\r");
			assertEquals("MOVE 1 2\r", receive(socket));
			UDPMessenger.sendDataHexEncoded("localhost", socket.getLocalPort(), "x<4142>y");
			assertEquals("xABy", receive(socket));
		}
	}

	private String receive(DatagramSocket socket) throws Exception {
		DatagramPacket packet = new DatagramPacket(new byte[100], 100);
		socket.receive(packet);
		return new String(packet.getData(), 0, packet.getLength(), "US-ASCII");
	}
}
