package com.raldarel.pearPadCore;

import java.awt.event.KeyEvent;

public class KeyCombination {

	private int keyCode;
	private boolean shiftKey;
	private boolean ctrlKey;
	private boolean altKey;
	private boolean metaKey;

	public KeyCombination(int keyCode, boolean shift, boolean ctrl, boolean alt, boolean meta) {
		shiftKey = shift;
		ctrlKey = ctrl;
		altKey = alt;
		metaKey = meta;
		this.keyCode = keyCode;
	}
	
	public KeyCombination() {
		keyCode = -1;
		shiftKey = false;
		ctrlKey = false;
		altKey = false;
		metaKey = false;
	}
	
	public KeyCombination(String stringRepresentation) {
		this();
		setValuesFromString(stringRepresentation);
	}
	
	public void setValuesFromString(String stringRepresentation) {
		if (stringRepresentation != null) {
			String[] parts = stringRepresentation.split(",");
			if (parts.length == 5 && parts[0].matches("-?[0-9]{1,9}")) {
				keyCode = Integer.parseInt(parts[0]);
				shiftKey = Boolean.parseBoolean(parts[1]);
				ctrlKey = Boolean.parseBoolean(parts[2]);
				altKey = Boolean.parseBoolean(parts[3]);
				metaKey = Boolean.parseBoolean(parts[4]);
			} else {
				System.err.println("illegal string representation of key-combination: " + stringRepresentation);
			}
		}
	}

	public boolean shiftKey() {
		return shiftKey;
	}

	public boolean ctrlKey() {
		return ctrlKey;
	}

	public boolean altKey() {
		return altKey;
	}

	public boolean metaKey() {
		return metaKey;
	}

	public int keyCode() {
		return keyCode;
	}

	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	public void setShiftKey(boolean shiftKey) {
		this.shiftKey = shiftKey;
	}

	public void setCtrlKey(boolean ctrlKey) {
		this.ctrlKey = ctrlKey;
	}

	public void setAltKey(boolean altKey) {
		this.altKey = altKey;
	}

	public void setMetaKey(boolean metaKey) {
		this.metaKey = metaKey;
	}

	public static String getKeyText(int keyCode) {
		String keyPart = null;

		switch (keyCode) {
			case KeyEvent.VK_ESCAPE:
				keyPart = "esc";
				break;
			case KeyEvent.VK_PAGE_UP:
				keyPart = "⇞";
				break;
			case KeyEvent.VK_PAGE_DOWN:
				keyPart = "⇟";
				break;
			case KeyEvent.VK_HOME:
				keyPart = "↖";
				break;
			case KeyEvent.VK_END:
				keyPart = "↘";
				break;
			case KeyEvent.VK_WINDOWS:
				keyPart = "win";
				break;
			case KeyEvent.VK_BACK_SPACE: // Delete/Backspace
				if (PearPadRemoteController.MAC_OS_X) {
					keyPart = "⌫";
				} else {
					keyPart = KeyEvent.getKeyText(KeyEvent.VK_BACK_SPACE).toLowerCase();
				}
				break;
			case KeyEvent.VK_DELETE: // Forward Delete
				if (PearPadRemoteController.MAC_OS_X) {
					keyPart = "⌦";
				} else {
					keyPart = KeyEvent.getKeyText(KeyEvent.VK_DELETE).toLowerCase();
				}
				break;
			case KeyEvent.VK_LEFT:
				keyPart = "←";
				break;
			case KeyEvent.VK_RIGHT:
				keyPart = "→";
				break;
			case KeyEvent.VK_UP:
				keyPart = "↑";
				break;
			case KeyEvent.VK_DOWN:
				keyPart = "↓";
				break;
			case KeyEvent.VK_TAB:
				keyPart = "⇥";
				break;
			case KeyEvent.VK_ENTER:
				keyPart = "↩";
				break;
			case KeyEvent.VK_SPACE:
				keyPart = "space";
				break;
			case KeyEvent.VK_DIVIDE:
				keyPart = "/";
				break;
			case KeyEvent.VK_MULTIPLY:
				keyPart = "*";
				break;
			case KeyEvent.VK_SUBTRACT:
				keyPart = "-";
				break;
			case KeyEvent.VK_ADD:
				keyPart = "+";
				break;
			case KeyEvent.VK_OPEN_BRACKET:
				keyPart = "[";
				break;
			case KeyEvent.VK_CLOSE_BRACKET:
				keyPart = "]";
				break;
			case KeyEvent.VK_MINUS:
				keyPart = "-";
				break;
			default:
				keyPart = KeyEvent.getKeyText(keyCode).toLowerCase();
		}
		return keyPart;
	}

	public String displayString()
	{
		String keyPart = getKeyText(keyCode);
		String result = "";

		if (shiftKey)
			result += PearPadRemoteController.MAC_OS_X ? "⇧" : KeyEvent.getKeyText(KeyEvent.VK_SHIFT).toLowerCase() + " ";
		if (ctrlKey)
			result += PearPadRemoteController.MAC_OS_X ? "⌃" : KeyEvent.getKeyText(KeyEvent.VK_CONTROL).toLowerCase() + " ";
		if (altKey) {
			result += PearPadRemoteController.MAC_OS_X ? "⌥" : KeyEvent.getKeyText(KeyEvent.VK_ALT).toLowerCase() + " ";
		}
		if (metaKey) {
			result += PearPadRemoteController.MAC_OS_X ? "⌘" : getKeyText(KeyEvent.VK_WINDOWS) + " ";
		}
		if (keyCode > -1) {
			result += keyPart;
		}

		return result;
	}

	@Override
	public String toString()
	{
		return keyCode + "," + shiftKey + "," + ctrlKey + "," + altKey + "," + metaKey;
	}

}
