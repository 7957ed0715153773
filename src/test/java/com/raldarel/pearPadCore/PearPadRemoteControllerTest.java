package com.raldarel.pearPadCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.Socket;
import java.util.prefs.Preferences;

import org.junit.Before;
import org.junit.Test;

public class PearPadRemoteControllerTest {

	static final int PORT = 59990;

	@Before
	public void clearSettings() throws Exception {
		Preferences.userNodeForPackage(PearPadRemoteController.class).clear();
	}

	@Test
	public void settingsAndKeyCombinationsSurviveIntoANewController() {
		PearPadRemoteController controller = new PearPadRemoteController();
		assertEquals(59999, controller.getPort());
		assertEquals(KeyEvent.VK_HOME, controller.getSwipeUpperRightKeyCombo().keyCode());
		controller.setPort(60001);
		controller.setAuthMode(2);
		controller.setTapEnabled(false);
		controller.setAcceleration(2.25);
		controller.addAuthorizedDeviceID("a");
		controller.addAuthorizedDeviceID("b");
		controller.removeAuthorizedDeviceIDAtIndex(0);
		// as the Shortcut-Editor changes it, followed by the window
		controller.getSwipeUpKeyCombo().setKeyCode(KeyEvent.VK_U);
		controller.getSwipeUpKeyCombo().setCtrlKey(true);
		controller.saveKeyCombinations();

		PearPadRemoteController restarted = new PearPadRemoteController();
		assertEquals(60001, restarted.getPort());
		assertEquals(2, restarted.getAuthMode());
		assertFalse(restarted.isTapEnabled());
		assertEquals(2.25, restarted.getAcceleration(), 0);
		assertEquals(1, restarted.getAuthorizedDeviceIDCount());
		assertEquals("b", restarted.getAuthorizedDeviceIDForIndex(0));
		assertEquals("85,false,true,false,false", restarted.getSwipeUpKeyCombo().toString());
	}

	@Test
	public void enableRemoteOpensThePortAndDisableRemoteClosesIt() throws Exception {
		PearPadRemoteController controller = new PearPadRemoteController();
		RecordingDelegate delegate = new RecordingDelegate();
		controller.setDelegate(delegate);
		controller.setPort(PORT);

		controller.enableRemote();
		assertTrue(delegate.await("didEnable"));
		assertTrue(accepts(PORT, true));

		controller.disableRemote();
		assertTrue(delegate.await("didDisable"));
		assertFalse(accepts(PORT, false));
	}

	@Test
	public void aNewControllerEnablesTheRemoteOnStartupWhenSetTo() throws Exception {
		PearPadRemoteController controller = new PearPadRemoteController();
		controller.setPort(PORT + 2);
		controller.setShouldEnableRemoteOnStartup(true);

		PearPadRemoteController restarted = new PearPadRemoteController();
		RecordingDelegate delegate = new RecordingDelegate();
		restarted.setDelegate(delegate);
		assertTrue(delegate.await("didEnable"));
		assertTrue(accepts(PORT + 2, true));
		restarted.disableRemote();
	}

	// tries for a few seconds until the port accepts a connection, or refuses one
	public static boolean accepts(int port, boolean expected) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				if (expected)
					return true;
			} catch (IOException e) {
				if (!expected)
					return false;
			}
			Thread.sleep(100);
		}
		return !expected;
	}
}
