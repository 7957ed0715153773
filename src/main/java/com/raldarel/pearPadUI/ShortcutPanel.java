package com.raldarel.pearPadUI;

import com.raldarel.pearPadCore.KeyCombination;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * This panel is used in the ShortcutEditorDialog to permit the change of a
 * keypress event.
 */
public class ShortcutPanel extends JPanel implements KeyListener, MouseListener, FocusListener {
        
        /** the label the shows the key text */
        private JLabel key;
        /** the key code of the used key */
        private int keyCode = 0;

        /**
         * Creates a new <code>ShortcutPanel</code>
         */
        public ShortcutPanel() {
                // we want to receive keyboard events
                setFocusable(true);
                // register this panel as key, mouse and focus listener
                addKeyListener(this);
                addMouseListener(this);
                addFocusListener(this);

                // Create the panel layout
                setLayout(new BorderLayout());
                // create the key label as a String with no text in it.
                key = new JLabel("");
                // set the alignment for that label
                key.setVerticalAlignment(SwingConstants.CENTER);
                key.setHorizontalAlignment(SwingConstants.CENTER);
                // add the label to the panel
                add(key, BorderLayout.CENTER);
        }

        /**
         * Called when a key is typed; ignored.
         * 
         * @param e
         *                the KeyEvent of the typed key
         */
        public void keyTyped(KeyEvent e) {
        }

        /**
         * The java library calls this method on any pressed key,
         * <em>including modifier keys</em>, which are ignored here so that
         * only the main key of the keycombination is chosen.
         */
        public void keyPressed(KeyEvent e) {
                // The local shadows the field, so the stored code only changes after the modifier
                // check passes; a modifier alone leaves both the field and the label as they were.
                int keyCode = e.getKeyCode();
                if (keyCode == KeyEvent.VK_SHIFT || // shift
                                keyCode == KeyEvent.VK_ALT || // alt
                                keyCode == KeyEvent.VK_CONTROL || // control
                                keyCode == KeyEvent.VK_META) // meta
                        return;
                String text = KeyCombination.getKeyText(e.getKeyCode());

                // Only the main key is recorded here; modifiers are not stored by this panel.
                this.keyCode = e.getKeyCode();
                
                key.setText(text);
        }

        /**
         * is called on any release of a key on the keyboard
         */
        public void keyReleased(KeyEvent e) {
        }

        /**
         * is invoked on a mouse click, requesting the focus as well as setting the background to indicate the selected operation
         * @param e
         *                a mouseevent with the location and the clickcount of
         *                the click
         */
        public void mouseClicked(MouseEvent e) {
                // Key events only reach this panel while it has focus, so a click is how the user
                // starts capturing a key.
                requestFocusInWindow();
                // Colours the panel even if the focus request is refused.
                setBackground(new Color(255, 204, 204));
        }

        public void mouseEntered(MouseEvent e) {
        }

        /**
         * set the shown text
         * 
         * @param text
         *                the text that should be shown
         */
        public void setText(String text) {
                // Changes only the label; the stored key code stays as it was.
                key.setText(text);
        }

        
        public void mouseReleased(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void focusGained(FocusEvent e) {
                setBackground(new Color(255,204,204));
        }

        public void focusLost(FocusEvent e) {
                // Resets the highlight set on click or focus gain.
                setBackground(Color.WHITE);
        }

        // -------- getter and setter functions
        
        public int getKeyCode() {
                // Stays 0 until a non-modifier key is pressed or setKeyCode is called.
                return keyCode;
        }

        /**
         * Does not touch the label, so callers must also call setText to keep the shown text
         * matching the code.
         */
        public void setKeyCode(int keyCode) {
                this.keyCode = keyCode;
        }
}
