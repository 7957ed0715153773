package com.raldarel.pearPadCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdateCheckerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void onlyAHigherVersionIsAnnounced() throws Exception {
		assertEquals("Version 99 of pearPad Remote is available.", announced(plist("99")));
		assertNull(announced(plist("" + PearPadRemoteController.VERSION)));
		assertNull(announced(plist("0.1")));
		assertNull(announced(new File(folder.getRoot(), "missing.plist").toURI().toString()));
	}

	private String plist(String version) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">\n<dict>\n"
				+ "\t<key>versionNumber</key>\n\t<string>" + version + "</string>\n</dict>\n</plist>\n").getBytes("UTF-8"));
		return file.toURI().toString();
	}

	// runs the update check as the controller starts it, and closes the dialog it shows, if any
	private String announced(String url) throws Exception {
		PearPadRemoteController controller = new PearPadRemoteController();
		Thread check = new Thread(() -> new UpdateChecker(controller).checkForUpdates(PearPadRemoteController.VERSION, url));
		check.start();
		for (int i = 0; i < 50 && check.isAlive(); i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					JOptionPane pane = (JOptionPane)((JDialog)window).getContentPane().getComponent(0);
					SwingUtilities.invokeAndWait(window::dispose);
					return (String)pane.getMessage();
				}
			}
			Thread.sleep(100);
		}
		if (check.isAlive())
			fail("the update check neither ends nor shows a dialog");
		return null;
	}
}
