package com.raldarel.pearPadCore;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;

public class SafeRobot extends Robot {

	public SafeRobot() throws AWTException {
		super();
	}
	
	@Override
	public void keyPress(int keyCode) {
		try {
			super.keyPress(keyCode);
		} catch (IllegalArgumentException e) {
			System.out.println("keyPress: unknown keyCode: " + keyCode);
		}
	}
	
	@Override
	public void mouseRelease(int mask) {
		super.mouseRelease(mask);
	}
	
	@Override
	public void mousePress(int mask) {
		super.mousePress(mask);
	}
	
	@Override
	public void keyRelease(int keyCode) {
		try {
			super.keyRelease(keyCode);
		} catch (IllegalArgumentException e) {
			System.out.println("keyRelease: unknown keyCode: " + keyCode);
		}
	}

	public void keyCombinationPress(KeyCombination keyCombination) {
			// we take care of modifier keys now:
	
			if (keyCombination.shiftKey())
				super.keyPress(KeyEvent.VK_SHIFT);
			if (keyCombination.ctrlKey())
				super.keyPress(KeyEvent.VK_CONTROL);
			if (keyCombination.altKey())
				super.keyPress(KeyEvent.VK_ALT);
			if (keyCombination.metaKey()) {
				if (PearPadRemoteController.MAC_OS_X) {
					super.keyPress(KeyEvent.VK_META);
				} else {
					super.keyPress(KeyEvent.VK_WINDOWS);
				}
			}
			
			// now we process the actual key:
			if (keyCombination.keyCode() != -1)
				keyPress(keyCombination.keyCode());
	}
	
	public void keyCombinationRelease(KeyCombination keyCombination) {
			if (keyCombination.keyCode() != -1)
				keyRelease(keyCombination.keyCode());
			if (keyCombination.metaKey()) {
				if (PearPadRemoteController.MAC_OS_X) {
					super.keyRelease(KeyEvent.VK_META);
				} else {
					super.keyRelease(KeyEvent.VK_WINDOWS);
				}
			}
			if (keyCombination.altKey())
				super.keyRelease(KeyEvent.VK_ALT);
			if (keyCombination.ctrlKey())
				super.keyRelease(KeyEvent.VK_CONTROL);
			if (keyCombination.shiftKey())
				super.keyRelease(KeyEvent.VK_SHIFT);
	}
	
}
