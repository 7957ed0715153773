package com.raldarel.pearPadCore;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPMessenger {
	
	public static void sendData(String ipAddress, int port, String value) {
		if (ipAddress != null && port > 0) {
			try {
				// encode String to byte[]
				InetAddress ia = InetAddress.getByName(ipAddress);
				String replaceString = value.replaceAll("\\\\t", "\t");
				replaceString = replaceString.replaceAll("\\\\n", "\n");
				replaceString = replaceString.replaceAll("\\\\r", "\r");
				byte[] data = replaceString.getBytes();
				DatagramPacket packet = new DatagramPacket(data, data.length, ia, port);
				try (DatagramSocket toSocket = new DatagramSocket()) {
					// send the packet
					toSocket.send(packet);
				}
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (SocketException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void sendDataHexEncoded(String ipAddress, int port, String value) {
		if (ipAddress != null && port > 0) {
			try {
				// encode String to byte[]
				InetAddress ia = InetAddress.getByName(ipAddress);
				String replaceString = value.replaceAll("\\\\t", "\t");
				replaceString = replaceString.replaceAll("\\\\n", "\n");
				replaceString = replaceString.replaceAll("\\\\r", "\r");
				byte[] data = decodedHexData(replaceString);
				
				for (int i = 0; i < data.length; i++)
				{
					System.out.print(data[i] + " ");
				}
				System.out.println();
				DatagramPacket packet = new DatagramPacket(data, data.length, ia, port);
				try (DatagramSocket toSocket = new DatagramSocket()) {
					// send the packet
					toSocket.send(packet);
				}
			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (SocketException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Converts a String representation of a command into bytes.
	 * Characters placed between < and > are read as pairs of hex digits, each pair
	 * giving one byte. All other characters are copied as single bytes.
	 * @return the decoded bytes
	 */
	public static byte[] decodedHexData(String command) {
		int length = command.length();
		byte[] data = new byte[length];
		int actualLength = 0;
		int processedBytes = 0;
		boolean inHexConversion = false;
		
		for (int pos = 0; pos < length; pos++) {
			// we check every single character !
			String character = command.substring(pos, pos + 1);
						
			if (inHexConversion == false && character.equalsIgnoreCase("<")) {
				inHexConversion = true;
			} else if (inHexConversion == true && character.equalsIgnoreCase(">")) {
				inHexConversion = false;
			} else {
				if (inHexConversion) {
					try {
						if ((processedBytes % 2) == 0) {
							data[actualLength] = (byte)(16 * Byte.parseByte(character, 16));
						} else {
							data[actualLength] += Byte.parseByte(character, 16);
							actualLength++;
						}
						processedBytes++;
					} catch (NumberFormatException ne) {
						System.out.println("#DEBUG decodedHexData: numberFormatExeption when converting to HEX command: " + command);
					}
				} else {
					data[actualLength] = (byte)character.charAt(0);
					actualLength++;
				}
			}
		}
		// the byte array must have the true size without any trailing 0 bytes.
		byte[] actualData = new byte[actualLength];
		System.arraycopy(data, 0, actualData, 0, actualLength);
		return actualData;
	}
}
