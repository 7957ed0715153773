package com.raldarel.pearPadCore;

public interface PearPadRemoteControllerDelegate {

	public void didConnect(String deviceName);
	public void didDisconnect();
	public void didEnable();
	public void didDisable();
	public void devicesChanged();
}
