package com.raldarel.pearPadCore;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class UDPServer implements Runnable {

	private int port;
	private boolean keepRunning = true;
	private PearPadRemoteController ctrl = null;

	public UDPServer(PearPadRemoteController ctrl, int port) {
		this.port = port;
		this.ctrl = ctrl;
	}

	public synchronized void stop() {
		// Send a termination message to our own port so the blocking receive
		// returns and the listener thread can end
		UDPMessenger.sendData("127.0.0.1", port, "!!TERM_NOW");
	}

	public void start() {
		Thread thread = new Thread(this);
		thread.start();
	}

	public void run() {

		try {
			DatagramSocket socket = new DatagramSocket(port);

			while (keepRunning) {
				DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
				socket.receive(packet);
				int len = packet.getLength();
				byte[] data = packet.getData();
				String message = new String(data, 0, len, "UTF-8");

				if (message != null && message.equals("!!TERM_NOW") == true) {
					keepRunning = false;
				} else if (message != null) {
					ctrl.processPacket(message.trim());
				} else {
					System.out.println("#DEBUG UDPServer: message null argument!");
				}

			}
			socket.close();
			socket = null;

		} catch (SocketException e) {
			System.out.println("Socket port " + port + " is already in use. Ignoring...");
		} catch (IOException e) {
			System.out.println("#DEBUG UDPListenerThread: IOException occurred while receiving packet.");
		}
	}

}
