package com.raldarel.pearPadCore;

import java.awt.AWTException;
import java.awt.Desktop;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.prefs.Preferences;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class PearPadRemoteController {

	public static final boolean MAC_OS_X = System.getProperty("os.name").toLowerCase().startsWith("mac os x");

	public static final double VERSION = 1.0;

	// the system property pearPad.updateURL replaces it
	private static final String UPDATE_URL = "http://www.raldarel.com/pearPad/pearPadRemoteVersion.plist";
	private static final String BONJOUR_URL = "https://support.apple.com/kb/DL999";

	// the eight swipes go clockwise from right, one for each 45° sector of a movement; the custom pad keys follow
	private static final String[] KEY_COMBO_NAMES = { "swipeRight", "swipeLowerRight", "swipeDown", "swipeLowerLeft",
			"swipeLeft", "swipeUpperLeft", "swipeUp", "swipeUpperRight", "shake", "pinchIn", "pinchOut" };
	private static final int[] DEFAULT_KEY_CODES = { KeyEvent.VK_RIGHT, KeyEvent.VK_END, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER,
			KeyEvent.VK_LEFT, KeyEvent.VK_ESCAPE, KeyEvent.VK_UP, KeyEvent.VK_HOME, KeyEvent.VK_ENTER, KeyEvent.VK_ADD,
			KeyEvent.VK_SUBTRACT };
	private static final int SHAKE = 8;
	private static final int PINCH_IN = 9;
	private static final int PINCH_OUT = 10;
	private static final int CUSTOM_1 = 11;

	private Preferences prefs = Preferences.userNodeForPackage(PearPadRemoteController.class);
	private PearPadRemoteControllerDelegate delegate = null;
	private KeyCombination[] keyCombos = new KeyCombination[CUSTOM_1 + 9];
	private ArrayList<String> authorizedDeviceIDs = new ArrayList<String>();
	private String hostName = "pearPad";
	private TCPServer tcpServer = null;
	private UDPServer udpServer = null;
	private BonjourPublisher publisher = null;
	private SafeRobot robot = null;
	// set once a device's HELLO is accepted, until it disconnects
	private volatile boolean authorized = false;
	// the current touch: when it began and how far it has moved
	private long touchDownTime = 0;
	private int touchX = 0;
	private int touchY = 0;

	public PearPadRemoteController() {
		for (int i = 0; i < keyCombos.length; i++) {
			int keyCode = i < CUSTOM_1 ? DEFAULT_KEY_CODES[i] : KeyEvent.VK_1 + i - CUSTOM_1;
			String stored = prefs.get(keyComboName(i), new KeyCombination(keyCode, false, false, false, false).toString());
			keyCombos[i] = new KeyCombination(stored);
		}

		String ids = prefs.get("authorizedDeviceIDs", "");
		if (ids.length() > 0)
			authorizedDeviceIDs.addAll(Arrays.asList(ids.split(",")));

		try {
			hostName = InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
	}

	private String keyComboName(int index) {
		return (index < CUSTOM_1 ? KEY_COMBO_NAMES[index] : "custom" + (index - CUSTOM_1 + 1)) + "KeyCombo";
	}

	// keeps the key combinations, which the Shortcut-Editor changes in place
	public void saveKeyCombinations() {
		for (int i = 0; i < keyCombos.length; i++)
			prefs.put(keyComboName(i), keyCombos[i].toString());
	}

	// the start-up actions follow, once the window is set up
	public void setDelegate(PearPadRemoteControllerDelegate delegate) {
		this.delegate = delegate;

		if (isShouldEnableRemoteOnStartup()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					enableRemote();
				}
			});
		}
		if (checkForUpdatesAtLaunch()) {
			new Thread() {
				public void run() {
					new UpdateChecker(PearPadRemoteController.this).checkForUpdates(VERSION, System.getProperty("pearPad.updateURL", UPDATE_URL));
				}
			}.start();
		}
	}

	public void enableRemote() {
		try {
			robot = new SafeRobot();
		} catch (AWTException e) {
			// without the robot no message could be carried out: the remote stays disabled
			e.printStackTrace();
			return;
		}

		tcpServer = new TCPServer(this, getPort());
		tcpServer.start();
		udpServer = new UDPServer(this, getPort());
		udpServer.start();

		if (getShouldPublish())
			publish();

		delegate.didEnable();
	}

	public void disableRemote() {
		if (tcpServer != null) {
			tcpServer.stop();
			udpServer.stop();
		}
		tcpServer = null;
		udpServer = null;
		authorized = false;
		withdraw();

		delegate.didDisable();
	}

	private void publish() {
		if (publisher == null && isBonjourSupportAvailable()) {
			publisher = new BonjourPublisher();
			publisher.publish(getName(), "_pearpad._tcp", getPort());
		}
	}

	private void withdraw() {
		if (publisher != null) {
			publisher.stop();
			publisher = null;
		}
	}

	// one message of the phone: words separated by single spaces
	public synchronized void processPacket(String message) {
		String[] words = message.split(" ", 3);
		if (!authorized && !words[0].equals("HELLO"))
			return;

		try {
			switch (words[0]) {
			case "HELLO":
				hello(words[1], words[2]);
				break;
			case "DOWN":
				touchDownTime = System.currentTimeMillis();
				touchX = 0;
				touchY = 0;
				break;
			case "MOVE":
				move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
				break;
			case "UP":
				touchUp();
				break;
			case "PRESS":
				robot.mousePress(InputEvent.getMaskForButton(Integer.parseInt(words[1])));
				break;
			case "RELEASE":
				robot.mouseRelease(InputEvent.getMaskForButton(Integer.parseInt(words[1])));
				break;
			case "KEY":
				robot.keyPress(Integer.parseInt(words[1]));
				robot.keyRelease(Integer.parseInt(words[1]));
				break;
			case "PAD":
				pressKeyCombination(keyCombos[CUSTOM_1 + Objects.checkIndex(Integer.parseInt(words[1]) - 1, 9)]);
				break;
			case "SHAKE":
				if (isShakeEnabled())
					pressKeyCombination(keyCombos[SHAKE]);
				break;
			case "PINCH":
				if (!words[1].equals("IN") && !words[1].equals("OUT"))
					throw new IllegalArgumentException(words[1]);
				if (isZoomEnabled())
					pressKeyCombination(keyCombos[words[1].equals("IN") ? PINCH_IN : PINCH_OUT]);
				break;
			default:
				System.err.println("unknown message: " + message);
			}
		} catch (RuntimeException e) {
			System.err.println("illegal message: " + message + " (" + e + ")");
		}
	}

	// accepted as the auth mode says: in ask mode, an unknown device is added when the user allows it
	private void hello(String deviceID, String deviceName) {
		boolean known = authorizedDeviceIDs.contains(deviceID);
		if (getAuthMode() == 1 && !known && JOptionPane.showConfirmDialog(null,
				"The device \"" + deviceName + "\" with the ID\n" + deviceID + "\nwould like to control this computer. Allow it?",
				"Unknown device", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, getPearPadIcon()) == JOptionPane.YES_OPTION) {
			addAuthorizedDeviceID(deviceID);
			delegate.devicesChanged();
			known = true;
		}

		authorized = getAuthMode() == 0 || known;
		if (authorized) {
			tcpServer.sendMessage("OK\r");
			delegate.didConnect(deviceName);
		} else {
			tcpServer.sendMessage("DENIED\r");
		}
	}

	// the pointer stays put during the first cursorMoveDelay ms of a touch
	private void move(int dx, int dy) {
		touchX += dx;
		touchY += dy;
		if (System.currentTimeMillis() - touchDownTime >= getCursorMoveDelay()) {
			Point pointer = MouseInfo.getPointerInfo().getLocation();
			robot.mouseMove(pointer.x + (int)Math.round(dx * getAcceleration()), pointer.y + (int)Math.round(dy * getAcceleration()));
		}
	}

	// a touch that stayed within 5 points is a tap, a short one that moved further a swipe
	private void touchUp() {
		if (Math.abs(touchX) <= 5 && Math.abs(touchY) <= 5) {
			if (isTapEnabled()) {
				robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
				robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			}
		} else if (isSwipeEnabled() && getGestureRecognitionTime() > 0
				&& System.currentTimeMillis() - touchDownTime <= getGestureRecognitionTime()) {
			// 45° sectors clockwise from right, y growing downwards
			int sector = (int)Math.round(Math.atan2(touchY, touchX) / (Math.PI / 4));
			pressKeyCombination(keyCombos[(sector + 8) % 8]);
		}
	}

	private void pressKeyCombination(KeyCombination keyCombination) {
		robot.keyCombinationPress(keyCombination);
		robot.keyCombinationRelease(keyCombination);
	}

	public void didDisconnect() {
		authorized = false;
		delegate.didDisconnect();
	}

	public void updateAvailable(Map info) {
		if ("true".equals(info.get("updateAvailable"))) {
			JOptionPane.showMessageDialog(null, "Version " + info.get("versionNumber") + " of pearPad Remote is available.",
					"Update available", JOptionPane.INFORMATION_MESSAGE, getPearPadIcon());
		}
	}

	public void openBonjourInfo() {
		try {
			Desktop.getDesktop().browse(new URI(BONJOUR_URL));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isBonjourSupportAvailable() {
		try {
			Class.forName("com.apple.dnssd.DNSSD");
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	public String getVersionInfo() {
		return "pearPad Remote " + VERSION;
	}

	public Icon getPearPadIcon() {
		return new ImageIcon(getClass().getResource("/Icons/pearPadRemoteBlackOffline.png"));
	}

	// -------- settings

	public int getPort() {
		return prefs.getInt("port", 59999);
	}

	public void setPort(int port) {
		prefs.putInt("port", port);
	}

	public String getName() {
		return prefs.get("name", hostName);
	}

	public void setName(String name) {
		prefs.put("name", name);
	}

	public boolean getShouldPublish() {
		return prefs.getBoolean("shouldPublish", true);
	}

	// publishes or withdraws at once while the remote is enabled
	public void setShouldPublish(boolean shouldPublish) {
		prefs.putBoolean("shouldPublish", shouldPublish);
		if (tcpServer != null) {
			if (shouldPublish)
				publish();
			else
				withdraw();
		}
	}

	// 0 = accept all, 1 = ask on connect, 2 = only known devices
	public int getAuthMode() {
		return prefs.getInt("authMode", 1);
	}

	public void setAuthMode(int authMode) {
		prefs.putInt("authMode", authMode);
	}

	public boolean isTapEnabled() {
		return prefs.getBoolean("tapEnabled", true);
	}

	public void setTapEnabled(boolean enabled) {
		prefs.putBoolean("tapEnabled", enabled);
	}

	public boolean isSwipeEnabled() {
		return prefs.getBoolean("swipeEnabled", true);
	}

	public void setSwipeEnabled(boolean enabled) {
		prefs.putBoolean("swipeEnabled", enabled);
	}

	public boolean isShakeEnabled() {
		return prefs.getBoolean("shakeEnabled", true);
	}

	public void setShakeEnabled(boolean enabled) {
		prefs.putBoolean("shakeEnabled", enabled);
	}

	public boolean isZoomEnabled() {
		return prefs.getBoolean("zoomEnabled", true);
	}

	public void setZoomEnabled(boolean enabled) {
		prefs.putBoolean("zoomEnabled", enabled);
	}

	public boolean isShouldEnableRemoteOnStartup() {
		return prefs.getBoolean("shouldEnableRemoteOnStartup", false);
	}

	public void setShouldEnableRemoteOnStartup(boolean enabled) {
		prefs.putBoolean("shouldEnableRemoteOnStartup", enabled);
	}

	public boolean checkForUpdatesAtLaunch() {
		return prefs.getBoolean("checkForUpdatesAtLaunch", true);
	}

	public void setCheckForUpdatesAtLaunch(boolean enabled) {
		prefs.putBoolean("checkForUpdatesAtLaunch", enabled);
	}

	// ms
	public int getGestureRecognitionTime() {
		return prefs.getInt("gestureRecognitionTime", 300);
	}

	public void setGestureRecognitionTime(int time) {
		prefs.putInt("gestureRecognitionTime", time);
	}

	// ms
	public int getCursorMoveDelay() {
		return prefs.getInt("cursorMoveDelay", 100);
	}

	public void setCursorMoveDelay(int delay) {
		prefs.putInt("cursorMoveDelay", delay);
	}

	public double getAcceleration() {
		return prefs.getDouble("acceleration", 1.5);
	}

	public void setAcceleration(double acceleration) {
		prefs.putDouble("acceleration", acceleration);
	}

	// -------- authorized devices

	public int getAuthorizedDeviceIDCount() {
		return authorizedDeviceIDs.size();
	}

	public String getAuthorizedDeviceIDForIndex(int index) {
		return authorizedDeviceIDs.get(index);
	}

	public void addAuthorizedDeviceID(String deviceID) {
		authorizedDeviceIDs.add(deviceID);
		prefs.put("authorizedDeviceIDs", String.join(",", authorizedDeviceIDs));
	}

	public void removeAuthorizedDeviceIDAtIndex(int index) {
		authorizedDeviceIDs.remove(index);
		prefs.put("authorizedDeviceIDs", String.join(",", authorizedDeviceIDs));
	}

	// -------- key combinations

	public KeyCombination getSwipeRightKeyCombo() {
		return keyCombos[0];
	}

	public KeyCombination getSwipeLowerRightKeyCombo() {
		return keyCombos[1];
	}

	public KeyCombination getSwipeDownKeyCombo() {
		return keyCombos[2];
	}

	public KeyCombination getSwipeLowerLeftKeyCombo() {
		return keyCombos[3];
	}

	public KeyCombination getSwipeLeftKeyCombo() {
		return keyCombos[4];
	}

	public KeyCombination getSwipeUpperLeftKeyCombo() {
		return keyCombos[5];
	}

	public KeyCombination getSwipeUpKeyCombo() {
		return keyCombos[6];
	}

	public KeyCombination getSwipeUpperRightKeyCombo() {
		return keyCombos[7];
	}

	public KeyCombination getShakeKeyCombo() {
		return keyCombos[SHAKE];
	}

	public KeyCombination getPinchInKeyCombo() {
		return keyCombos[PINCH_IN];
	}

	public KeyCombination getPinchOutKeyCombo() {
		return keyCombos[PINCH_OUT];
	}

	public KeyCombination getCustom1KeyCombo() {
		return keyCombos[CUSTOM_1];
	}

	public KeyCombination getCustom2KeyCombo() {
		return keyCombos[CUSTOM_1 + 1];
	}

	public KeyCombination getCustom3KeyCombo() {
		return keyCombos[CUSTOM_1 + 2];
	}

	public KeyCombination getCustom4KeyCombo() {
		return keyCombos[CUSTOM_1 + 3];
	}

	public KeyCombination getCustom5KeyCombo() {
		return keyCombos[CUSTOM_1 + 4];
	}

	public KeyCombination getCustom6KeyCombo() {
		return keyCombos[CUSTOM_1 + 5];
	}

	public KeyCombination getCustom7KeyCombo() {
		return keyCombos[CUSTOM_1 + 6];
	}

	public KeyCombination getCustom8KeyCombo() {
		return keyCombos[CUSTOM_1 + 7];
	}

	public KeyCombination getCustom9KeyCombo() {
		return keyCombos[CUSTOM_1 + 8];
	}
}
