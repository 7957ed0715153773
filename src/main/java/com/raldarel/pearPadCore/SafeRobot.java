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
			KeyCombination aKeyCombination = keyCombination;

			// we take care of modifier keys now:
	
			if (aKeyCombination.shiftKey())
				super.keyPress(KeyEvent.VK_SHIFT);
			if (aKeyCombination.ctrlKey())
				super.keyPress(KeyEvent.VK_CONTROL);
			if (aKeyCombination.altKey())
				super.keyPress(KeyEvent.VK_ALT);
			if (aKeyCombination.metaKey()) {
				if (PearPadRemoteController.MAC_OS_X) {
					super.keyPress(KeyEvent.VK_META);
				} else {
					super.keyPress(KeyEvent.VK_WINDOWS);
				}
			}
			
			// now we process the actual key:
			if (aKeyCombination.keyCode() != -1)
				keyPress(aKeyCombination.keyCode());
	}
	
	public void keyCombinationRelease(KeyCombination keyCombination) {
			KeyCombination aKeyCombination = keyCombination;
			if (aKeyCombination.keyCode() != -1)
				keyRelease(aKeyCombination.keyCode());
			if (aKeyCombination.metaKey()) {
				if (PearPadRemoteController.MAC_OS_X) {
					super.keyRelease(KeyEvent.VK_META);
				} else {
					super.keyRelease(KeyEvent.VK_WINDOWS);
				}
			}
			if (aKeyCombination.altKey())
				super.keyRelease(KeyEvent.VK_ALT);
			if (aKeyCombination.ctrlKey())
				super.keyRelease(KeyEvent.VK_CONTROL);
			if (aKeyCombination.shiftKey())
				super.keyRelease(KeyEvent.VK_SHIFT);
	}
	
}
