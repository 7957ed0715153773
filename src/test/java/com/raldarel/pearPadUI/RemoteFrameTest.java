package com.raldarel.pearPadUI;

import static com.raldarel.pearPadCore.PearPadRemoteControllerTest.accepts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.net.ServerSocket;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.raldarel.pearPadCore.PearPadRemoteController;

// the window as main creates it, on a free port set in the settings beforehand
public class RemoteFrameTest {

	static int port;
	static RemoteFrame frame;

	@BeforeClass
	public static void showWindow() throws Exception {
		Preferences.userNodeForPackage(PearPadRemoteController.class).clear();
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		new PearPadRemoteController().setPort(port);
		SwingUtilities.invokeAndWait(() -> {
			frame = new RemoteFrame();
			frame.setVisible(true);
		});
	}

	@AfterClass
	public static void closeWindow() throws Exception {
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	public void enableRemoteOpensThePortAndASecondClickClosesIt() throws Exception {
		JLabel status = find(frame, JLabel.class, new PearPadRemoteController().getVersionInfo());
		assertNotNull(status);
		JButton enable = find(frame, JButton.class, "Enable Remote");
		SwingUtilities.invokeAndWait(enable::doClick);
		assertEquals("Disable Remote", enable.getText());
		assertEquals("Listening...", status.getText());
		assertTrue(accepts(port, true));
		SwingUtilities.invokeAndWait(enable::doClick);
		assertFalse(accepts(port, false));
	}

	@Test
	public void aPortThatIsNoNumberIsReportedAndNotEnabled() throws Exception {
		JTextField portField = find(frame, JTextField.class, "" + port);
		JButton enable = find(frame, JButton.class, "Enable Remote");
		SwingUtilities.invokeAndWait(() -> portField.setText("port"));
		SwingUtilities.invokeLater(enable::doClick);
		JDialog message = showing(JDialog.class);
		SwingUtilities.invokeAndWait(() -> portField.setText("" + port));
		assertNotNull(message);
		Object text = find(message, JOptionPane.class, null).getMessage();
		SwingUtilities.invokeAndWait(message::dispose);
		assertEquals("The port \nport\nis not a valid port number (1 to 65535).", text);
		assertEquals("Enable Remote", enable.getText());
	}

	@Test
	public void aShortcutEditorChangeIsKeptAndACancelledOneIsNot() throws Exception {
		JButton custom3 = find(frame, JButton.class, "3");
		edit(custom3, KeyEvent.VK_X, "OK");
		assertEquals("alt x", custom3.getText());
		assertEquals("alt x", new PearPadRemoteController().getCustom3KeyCombo().displayString());
		edit(custom3, KeyEvent.VK_Y, "Cancel");
		assertEquals("alt x", custom3.getText());
		assertEquals("alt x", new PearPadRemoteController().getCustom3KeyCombo().displayString());
	}

	// clicks the button, then in the Shortcut-Editor presses the key, clicks alt and closes it with the named button
	private void edit(JButton button, int keyCode, String close) throws Exception {
		SwingUtilities.invokeLater(button::doClick);
		ShortcutEditorDialog dialog = showing(ShortcutEditorDialog.class);
		ShortcutPanel panel = find(dialog, ShortcutPanel.class, null);
		JCheckBox alt = find(dialog, JCheckBox.class, "alt");
		JButton closeButton = find(dialog, JButton.class, close);
		SwingUtilities.invokeAndWait(() -> {
			panel.dispatchEvent(new KeyEvent(panel, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED));
			alt.doClick();
			closeButton.doClick();
		});
		// the window saves the key combinations once the modal dialog has returned
		SwingUtilities.invokeAndWait(() -> {});
	}

	// the window of the type once it shows, within a few seconds
	static <T extends Window> T showing(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 50; i++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing())
					return type.cast(window);
		}
		return null;
	}

	// the first component of the type, with the text unless it is null, among the container's
	static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && (text == null || text.equals(component instanceof JLabel ? ((JLabel)component).getText()
					: component instanceof JTextField ? ((JTextField)component).getText() : ((AbstractButton)component).getText())))
				return type.cast(component);
			if (component instanceof Container) {
				T found = find((Container)component, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
