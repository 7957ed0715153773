package com.raldarel.pearPadCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// the phone's messages, played against an enabled controller; a window records the keys and clicks they cause
public class RemoteControlTest {

	static final int PORT = 59991;
	static final String DEVICE_ID = "0123456789abcdef0123456789abcdef01234567";

	static PearPadRemoteController controller;
	static JFrame window;
	static Robot robot;
	static final List<Integer> keys = Collections.synchronizedList(new ArrayList<Integer>());
	static final List<Point> clicks = Collections.synchronizedList(new ArrayList<Point>());
	RecordingDelegate delegate;

	@BeforeClass
	public static void enableRemote() throws Exception {
		Preferences.userNodeForPackage(PearPadRemoteController.class).clear();
		window = new JFrame("keys and clicks");
		window.setBounds(0, 0, 400, 400);
		window.getContentPane().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				clicks.add(e.getPoint());
			}
		});
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
			if (e.getID() == KeyEvent.KEY_PRESSED)
				keys.add(e.getKeyCode());
			return false;
		});
		window.setVisible(true);
		robot = new Robot();
		for (int i = 0; i < 50 && !window.isFocused(); i++)
			Thread.sleep(100);

		controller = new PearPadRemoteController();
		controller.setDelegate(new RecordingDelegate());
		controller.setPort(PORT);
		controller.enableRemote();
	}

	@AfterClass
	public static void disableRemote() {
		controller.disableRemote();
		window.dispose();
	}

	@Before
	public void hello() throws Exception {
		Preferences.userNodeForPackage(PearPadRemoteController.class).clear();
		delegate = new RecordingDelegate();
		controller.setDelegate(delegate);
		controller.setAuthMode(0);
		controller.processPacket("HELLO " + DEVICE_ID + " Test Phone");
		robot.mouseMove(200, 200);
		robot.waitForIdle();
		keys.clear();
		clicks.clear();
	}

	@Test
	public void helloIsAnsweredByTheAuthMode() throws Exception {
		try (Socket socket = new Socket("localhost", PORT)) {
			assertEquals("OK", hello(socket, DEVICE_ID));
			assertTrue(delegate.await("didConnect Test Phone"));

			controller.setAuthMode(2);
			assertEquals("DENIED", hello(socket, DEVICE_ID));
			controller.addAuthorizedDeviceID(DEVICE_ID);
			assertEquals("OK", hello(socket, DEVICE_ID));
		}
		// the next test must not see this disconnect
		assertTrue(delegate.await("didDisconnect"));
	}

	@Test
	public void aResetConnectionIsADisconnect() throws Exception {
		Socket socket = new Socket("localhost", PORT);
		assertEquals("OK", hello(socket, DEVICE_ID));
		socket.setSoLinger(true, 0);
		socket.close();
		assertTrue(delegate.await("didDisconnect"));
	}

	private String hello(Socket socket, String deviceID) throws Exception {
		OutputStream out = socket.getOutputStream();
		out.write(("HELLO " + deviceID + " Test Phone\r").getBytes("UTF-8"));
		InputStream in = socket.getInputStream();
		StringBuilder answer = new StringBuilder();
		for (int c = in.read(); c != '\r' && c != -1; c = in.read())
			answer.append((char)c);
		return answer.toString();
	}

	@Test
	public void moveOverUdpMovesThePointerWithAcceleration() throws Exception {
		controller.setCursorMoveDelay(0);
		controller.setAcceleration(2.0);
		byte[] data = "MOVE 10 -5\n".getBytes("UTF-8");
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), PORT));
		}
		for (int i = 0; i < 50 && pointer().equals(new Point(200, 200)); i++)
			Thread.sleep(100);
		assertEquals(new Point(220, 190), pointer());
	}

	@Test
	public void moveIsHeldBackDuringTheCursorDelay() throws Exception {
		controller.setCursorMoveDelay(300);
		controller.processPacket("DOWN");
		controller.processPacket("MOVE 10 10");
		assertEquals(new Point(200, 200), pointer());
		Thread.sleep(400);
		controller.processPacket("MOVE 10 10");
		assertEquals(new Point(215, 215), pointer());
	}

	@Test
	public void swipeSendsTheCombinationOfItsSector() throws Exception {
		List<Integer> expected = new ArrayList<Integer>();
		int[] clockwiseFromRight = { KeyEvent.VK_RIGHT, KeyEvent.VK_END, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER,
				KeyEvent.VK_LEFT, KeyEvent.VK_ESCAPE, KeyEvent.VK_UP, KeyEvent.VK_HOME };
		for (int sector = 0; sector < 8; sector++) {
			// 20° to either side of the sector's middle
			for (int side = -20; side <= 20; side += 40) {
				double angle = Math.toRadians(sector * 45 + side);
				swipe((int)Math.round(20 * Math.cos(angle)), (int)Math.round(20 * Math.sin(angle)));
				expected.add(clockwiseFromRight[sector]);
			}
		}
		assertEquals(expected, keysPressed(expected.size()));
	}

	@Test
	public void switchedOffOrSlowSwipesSendNothing() throws Exception {
		controller.setSwipeEnabled(false);
		swipe(20, 0);
		controller.setSwipeEnabled(true);
		controller.setGestureRecognitionTime(0);
		swipe(20, 0);
		controller.setGestureRecognitionTime(100);
		controller.processPacket("DOWN");
		Thread.sleep(200);
		controller.processPacket("MOVE 0 20");
		controller.processPacket("UP");
		controller.processPacket("KEY " + KeyEvent.VK_A);
		assertEquals(Arrays.asList(KeyEvent.VK_A), keysPressed(1));
	}

	private void swipe(int dx, int dy) {
		controller.processPacket("DOWN");
		controller.processPacket("MOVE " + dx + " " + dy);
		controller.processPacket("UP");
	}

	@Test
	public void tapClicksOnlyWithTapClickingOn() throws Exception {
		controller.setTapEnabled(false);
		controller.processPacket("DOWN");
		controller.processPacket("UP");
		controller.setTapEnabled(true);
		controller.processPacket("DOWN");
		controller.processPacket("MOVE 3 -4");
		controller.processPacket("UP");
		for (int i = 0; i < 50 && clicks.isEmpty(); i++)
			Thread.sleep(100);
		robot.waitForIdle();
		assertEquals(1, clicks.size());
	}

	@Test
	public void padShakeAndPinchHonourTheirSwitches() throws Exception {
		controller.setShakeEnabled(false);
		controller.setZoomEnabled(false);
		controller.processPacket("SHAKE");
		controller.processPacket("PINCH IN");
		controller.processPacket("PAD 3");
		controller.setShakeEnabled(true);
		controller.setZoomEnabled(true);
		controller.processPacket("SHAKE");
		controller.processPacket("PINCH IN");
		controller.processPacket("PINCH OUT");
		assertEquals(Arrays.asList(KeyEvent.VK_3, KeyEvent.VK_ENTER, KeyEvent.VK_ADD, KeyEvent.VK_SUBTRACT), keysPressed(4));
	}

	@Test
	public void aKeyTheRobotRejectsStillReleasesItsModifiers() throws Exception {
		List<Boolean> shifted = Collections.synchronizedList(new ArrayList<Boolean>());
		KeyEventDispatcher dispatcher = e -> {
			if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_A)
				shifted.add(e.isShiftDown());
			return false;
		};
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
		// as the Shortcut-Editor keeps a key that Java has no code for
		controller.getCustom9KeyCombo().setKeyCode(KeyEvent.VK_UNDEFINED);
		controller.getCustom9KeyCombo().setShiftKey(true);
		controller.processPacket("PAD 9");
		controller.processPacket("KEY " + KeyEvent.VK_A);
		keysPressed(2);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(dispatcher);
		assertEquals(Arrays.asList(false), shifted);
	}

	@Test
	public void malformedMessagesAreIgnored() throws Exception {
		for (String message : new String[] { "PAD 0", "PAD 10", "PAD x", "PINCH SIDEWAYS", "MOVE 5", "KEY", "JUMP 1", "HELLO" })
			controller.processPacket(message);
		controller.processPacket("KEY " + KeyEvent.VK_A);
		assertEquals(Arrays.asList(KeyEvent.VK_A), keysPressed(1));
	}

	@Test
	public void nothingHappensBeforeHelloOrAfterDisconnect() throws Exception {
		controller.didDisconnect();
		controller.setCursorMoveDelay(0);
		controller.processPacket("MOVE 30 30");
		controller.processPacket("KEY " + KeyEvent.VK_A);
		controller.processPacket("HELLO " + DEVICE_ID + " Test Phone");
		controller.processPacket("KEY " + KeyEvent.VK_B);
		assertEquals(Arrays.asList(KeyEvent.VK_B), keysPressed(1));
		assertEquals(new Point(200, 200), pointer());
	}

	private Point pointer() {
		robot.waitForIdle();
		return MouseInfo.getPointerInfo().getLocation();
	}

	// waits until the window has seen the expected number of key presses, then a little more
	private List<Integer> keysPressed(int count) throws InterruptedException {
		for (int i = 0; i < 50 && keys.size() < count; i++)
			Thread.sleep(100);
		robot.waitForIdle();
		return new ArrayList<Integer>(keys);
	}
}
