package com.raldarel.pearPadCore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public class TCPServer implements Runnable {

	private int port;
	private PearPadRemoteController ctrl = null;
	private InputStream in = null;
	private OutputStream out = null;
	private boolean running = false;
	private volatile boolean keepRunning = true;
	private StringBuffer receivedData = null;
	private Thread shutdownThread = null;
	private Socket incoming = null;
	private ServerSocket serverSocket = null;

	public TCPServer(PearPadRemoteController ctrl, int port) {
		this.port = port;
		this.ctrl = ctrl;
	}

	public synchronized void start() {
		if (!running) {
			Thread thread = new Thread(this);
			thread.start();
			if (shutdownThread == null) {
				shutdownThread = new Thread()
				{
					public void run()
					{
						stopServer();
					}
				};
			}
			Runtime.getRuntime().addShutdownHook(shutdownThread);
			running = true;
		}
	}

	private void stopServer()
	{
		keepRunning = false;
		cleanUp();
	}

	public synchronized void stop() {
		if (shutdownThread != null)
		{
			Runtime.getRuntime().removeShutdownHook(shutdownThread);
			shutdownThread = null;
		}
		stopServer();
	}

	/**
	 * Close all connections and references
	 */
	public void cleanUp() {
		try {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
			if (incoming != null)
				incoming.close();
			if (serverSocket != null)
				serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		in = null;
		out = null;
		incoming = null;
		serverSocket = null;
	}

	public void sendMessage(String message) {
		if (out != null) {
			try {
				out.write(message.getBytes("UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void run() {
		try {
			serverSocket = new ServerSocket(port);

			while (keepRunning && serverSocket != null) {
				try
				{
					incoming = serverSocket.accept();

					receivedData = new StringBuffer();

					in = incoming.getInputStream();
					out = incoming.getOutputStream();

					// We may have some data for the remote controller:
					while (in != null && out != null)
					{
						int bytesRead = 0;
						byte[] data = new byte[1024];
						bytesRead = in.read(data, 0, 1024);
						String dataStr = new String(data, 0, Math.max(bytesRead, 0), "UTF-8");
						receivedData.append(dataStr);

						int dataLen = receivedData.length();
						int lastEnd = 0;
						int i = 0;

						for (i = 0; i < dataLen; i++) {
							if (receivedData.charAt(i) == '\r') {
								if (i > lastEnd) {
									String message = receivedData.substring(lastEnd, i);
									ctrl.processPacket(message.trim());
								}

								// skip any space chars:
								i++;
								while (i < dataLen && receivedData.charAt(i) == ' ')
									i++;

								lastEnd = i;
							}
						} // end for

						// do we have any remaining data?
						if (lastEnd < i) {
							String rest = receivedData.substring(lastEnd);
							receivedData = new StringBuffer();
							receivedData.append(rest);
						} else {
							receivedData = new StringBuffer();
						}

						// end of stream: the client has disconnected
						if (bytesRead == -1)
						{
							in.close();
							in = null;
						}
					}
					
					// close connections:
					if (in != null)
						in.close();
					if (out != null)
						out.close();
					if (incoming != null)
						incoming.close();
					
					in = null;
					out = null;
					incoming = null;

					ctrl.didDisconnect();
				} catch (SocketException e) {
					// the connection was reset, or the server stopped: close the connection and tell the controller
					if (incoming != null)
						incoming.close();
					ctrl.didDisconnect();
				}
			} // end while

			// close connections
			if (serverSocket != null) {
				serverSocket.close();
				serverSocket = null;
			}

		} catch (IOException e) {
			e.printStackTrace();
			// inform controller:
			ctrl.didDisconnect();
		}
	}
}
