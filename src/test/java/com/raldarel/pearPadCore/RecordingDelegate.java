package com.raldarel.pearPadCore;

import java.util.ArrayList;
import java.util.List;

// remembers what the controller tells its delegate
public class RecordingDelegate implements PearPadRemoteControllerDelegate {

	private final List<String> events = new ArrayList<String>();

	public void didConnect(String deviceName) {
		record("didConnect " + deviceName);
	}

	public void didDisconnect() {
		record("didDisconnect");
	}

	public void didEnable() {
		record("didEnable");
	}

	public void didDisable() {
		record("didDisable");
	}

	public void devicesChanged() {
		record("devicesChanged");
	}

	private synchronized void record(String event) {
		events.add(event);
		notifyAll();
	}

	// waits a few seconds for the event
	public synchronized boolean await(String event) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (!events.contains(event) && System.currentTimeMillis() < end)
			wait(100);
		return events.contains(event);
	}
}
