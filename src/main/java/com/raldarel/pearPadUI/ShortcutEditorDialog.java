/*
 * Builds a dialog for editing one KeyCombination, with a key field (ShortcutPanel), four modifier
 * check boxes, and OK and Cancel buttons. The constructor creates and lays out the components,
 * then relabels the check boxes for the platform. setContext must be called before OK is pressed:
 * it stores the combination and the button to update, and loads their current state into the
 * controls. OK writes the controls back into that same KeyCombination object and relabels the
 * referring button. Cancel only hides the dialog, so one instance can be reused by calling
 * setContext again.
 */
package com.raldarel.pearPadUI;

import com.raldarel.pearPadCore.KeyCombination;
import com.raldarel.pearPadCore.PearPadRemoteController;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class ShortcutEditorDialog extends JDialog {

        /**
         * The combination being edited. It is set by setContext and changed in place by OK, so it
         * is null until setContext runs.
         */
        private KeyCombination keyCombo;
        /**
         * Button whose text and tooltip are set to the new display string when OK is pressed.
         */
        private JButton referer;
        private JCheckBox altCheckBox;
        private JButton cancelButton;
        private JCheckBox ctrlCheckBox;
        private JCheckBox metaCheckBox;
        private JButton okButton;
        private JCheckBox shiftCheckBox;
        /**
         * Shows the current key and holds its key code, which OK reads back with getKeyCode.
         */
        private ShortcutPanel shortcutPanel;

        /**
         * the dialog constructor creates the user interface and binds all
         * actions to the components
         */
        public ShortcutEditorDialog() {
                // initComponents must run first, because initCustomized uses the check boxes it
                // creates.
                initComponents();
                initCustomized();

                // An empty set removes the forward focus traversal keys, so Tab no longer moves
                // focus to the next component and arrives as an ordinary key event, which lets it
                // be chosen as a shortcut key. The backward traversal keys are left unchanged.
                setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, new HashSet<AWTKeyStroke>());
        }

        /**
         * This method is called from within the constructor to initialize the
         * form.
         */
        private void initComponents() {
                // Every component is created before any is configured or added to the layout
                // below.
                shiftCheckBox = new JCheckBox();
                metaCheckBox = new JCheckBox();
                altCheckBox = new JCheckBox();
                ctrlCheckBox = new JCheckBox();
                shortcutPanel = new ShortcutPanel();
                okButton = new JButton();
                cancelButton = new JButton();

                setTitle("Shortcut-Editor");
                setResizable(false);

                // These labels are provisional, because initCustomized replaces all four texts
                // right after construction.
                shiftCheckBox.setText("\u21E7"); 
                // Setting the maximum, minimum and preferred sizes all to 55x23 fixes each check
                // box's size, since the layout adds them at PREFERRED_SIZE.
                shiftCheckBox.setMaximumSize(new Dimension(55, 23));
                shiftCheckBox.setMinimumSize(new Dimension(55, 23));
                shiftCheckBox.setPreferredSize(new Dimension(55, 23));

                metaCheckBox.setText("\u2318"); 
                metaCheckBox.setMaximumSize(new Dimension(55, 23));
                metaCheckBox.setMinimumSize(new Dimension(55, 23));
                metaCheckBox.setPreferredSize(new Dimension(55, 23));

                altCheckBox.setText("\u2325"); 
                altCheckBox.setMaximumSize(new Dimension(55, 23));
                altCheckBox.setMinimumSize(new Dimension(55, 23));
                altCheckBox.setPreferredSize(new Dimension(55, 23));

                ctrlCheckBox.setText("\u2303");
                ctrlCheckBox.setMaximumSize(new Dimension(55, 23));
                ctrlCheckBox.setMinimumSize(new Dimension(55, 23));
                ctrlCheckBox.setPreferredSize(new Dimension(55, 23));

                // The 45x23 size matches the explicit 45 width and 23 height given to the panel in
                // the layout groups below.
                shortcutPanel.setBackground(new Color(255, 204, 204));
                shortcutPanel.setBorder(BorderFactory.createEtchedBorder());
                shortcutPanel.setMaximumSize(new Dimension(45, 23));
                shortcutPanel.setMinimumSize(new Dimension(45, 23));
                shortcutPanel.setPreferredSize(new Dimension(45, 23));

                okButton.setText("OK");
                okButton.setMaximumSize(new Dimension(86, 29));
                okButton.setMinimumSize(new Dimension(86, 29));
                okButton.setPreferredSize(new Dimension(86, 29));
                // Each listener only delegates to a private handler defined below.
                okButton.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent evt) {
                                okButtonActionPerformed(evt);
                        }
                });

                cancelButton.setText("Cancel");
                cancelButton.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent evt) {
                                cancelButtonActionPerformed(evt);
                        }
                });

                // Horizontally, one row holds the panel, shift, ctrl, a gap that absorbs any extra
                // width, alt and meta. Cancel and then OK sit right-aligned beneath that row, and
                // container gaps pad both sides.
                GroupLayout layout = new GroupLayout(getContentPane());
                getContentPane().setLayout(layout);
                layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup().addContainerGap().add(
                                                layout.createParallelGroup(GroupLayout.LEADING).add(
                                                                layout.createSequentialGroup().add(shortcutPanel, GroupLayout.PREFERRED_SIZE,
                                                                                45, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED).add(shiftCheckBox, GroupLayout.PREFERRED_SIZE,
                                                                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(ctrlCheckBox,
                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(altCheckBox,
                                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                                GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.UNRELATED).add(metaCheckBox,
                                                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                                                GroupLayout.PREFERRED_SIZE)).add(GroupLayout.TRAILING,
                                                                                                                                                                layout.createSequentialGroup().add(cancelButton).addPreferredGap(
                                                                                                                                                                                LayoutStyle.UNRELATED).add(okButton, GroupLayout.PREFERRED_SIZE,
                                                                                                                                                                                                GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addContainerGap()));
                // Vertically, the panel and the baseline-aligned check boxes share one row. Below
                // them is a gap of at least 26 that can grow, then the two buttons on a shared
                // baseline.
                layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup().addContainerGap().add(
                                                layout.createParallelGroup(GroupLayout.LEADING).add(shortcutPanel,
                                                                GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).add(
                                                                                layout.createParallelGroup(GroupLayout.BASELINE).add(shiftCheckBox,
                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                GroupLayout.PREFERRED_SIZE).add(metaCheckBox,
                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                GroupLayout.PREFERRED_SIZE).add(altCheckBox,
                                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                                GroupLayout.PREFERRED_SIZE).add(ctrlCheckBox,
                                                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                                                GroupLayout.PREFERRED_SIZE))).addPreferredGap(LayoutStyle.RELATED,
                                                                                                                                                                26, Short.MAX_VALUE).add(
                                                                                                                                                                                layout.createParallelGroup(GroupLayout.BASELINE).add(okButton,
                                                                                                                                                                                                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                                                                                                                                GroupLayout.PREFERRED_SIZE).add(cancelButton)).addContainerGap()));
                // Sizes the dialog to the layout's preferred size, and with setResizable(false)
                // the user cannot change it afterwards.
                pack();
        }

        /**
         * this method enables a customized display of the os-dependend
         * modifier-keys (i.e. ctrl/alt/shift/meta on windows and
         * osx-specific symbols on osx)
         */
        private void initCustomized() {
                // Setzen des Symbols
                shiftCheckBox.setText(PearPadRemoteController.MAC_OS_X ? "\u21E7" : KeyCombination.getKeyText(KeyEvent.VK_SHIFT)); //$NON-NLS-1$
                // When PearPadRemoteController.MAC_OS_X is true, each box keeps the escaped
                // character set in initComponents. Otherwise it shows a key name, with shift and
                // meta taken from KeyCombination.getKeyText and alt and ctrl taken from
                // KeyEvent.getKeyText in lower case.
                metaCheckBox.setText(PearPadRemoteController.MAC_OS_X ? "\u2318" : KeyCombination.getKeyText(KeyEvent.VK_WINDOWS)); //$NON-NLS-1$
                altCheckBox.setText(PearPadRemoteController.MAC_OS_X ? "\u2325" : KeyEvent.getKeyText(KeyEvent.VK_ALT).toLowerCase()); //$NON-NLS-1$
                ctrlCheckBox.setText(PearPadRemoteController.MAC_OS_X ? "\u2303" : KeyEvent.getKeyText(KeyEvent.VK_CONTROL).toLowerCase()); //$NON-NLS-1$
        }

        /**
         * closes the ShortcutEditor dialoge and saves no changes to the
         * edited shortcut
         * 
         * @param evt
         *                unused action event object
         */
        private void cancelButtonActionPerformed(ActionEvent evt) {
                // Only hides the dialog: keyCombo and referer are untouched, and the check boxes
                // keep their edited state until the next setContext reloads them.
                this.setVisible(false);
        }

        /**
         * closes the ShortcutEdit dialog and saves the changes made to the
         * keycombination
         * 
         * @param evt
         *                unused action event object
         */
        private void okButtonActionPerformed(ActionEvent evt) {
                // Requires a prior setContext, otherwise keyCombo is null and this line throws a
                // NullPointerException. The values go to the setters of the object given to
                // setContext rather than to a new object.
                keyCombo.setKeyCode(shortcutPanel.getKeyCode());
                keyCombo.setShiftKey(shiftCheckBox.isSelected());
                keyCombo.setCtrlKey(ctrlCheckBox.isSelected());
                keyCombo.setAltKey(altCheckBox.isSelected());
                keyCombo.setMetaKey(metaCheckBox.isSelected());
                // Called after all five setters, so the label reflects the new values.
                referer.setText(keyCombo.displayString());
                referer.setToolTipText(keyCombo.displayString());

                this.setVisible(false);
        }

        /**
         * Prepares the dialog for editing the given key combination; to be
         * called before the dialog is shown.
         * 
         * @param keyCombination
         *                the given keycombination object
         * @param referer
         *                the button, which calls this dialog, and which text
         *                should change on confirmation of the shortcut change.
         */
        public void setContext(KeyCombination keyCombination, JButton referer) {
                // Stores the reference, not a copy, so OK later changes the caller's object.
                keyCombo = keyCombination;

                // Loading every control from the combination discards whatever a previous,
                // cancelled edit left in them.
                shiftCheckBox.setSelected(keyCombo.shiftKey());
                ctrlCheckBox.setSelected(keyCombo.ctrlKey());
                altCheckBox.setSelected(keyCombo.altKey());
                metaCheckBox.setSelected(keyCombo.metaKey());
                // The panel gets both the readable key name and the raw key code, and OK reads
                // back only the code.
                shortcutPanel.setText(KeyCombination.getKeyText(keyCombo.keyCode()));
                shortcutPanel.setKeyCode(keyCombo.keyCode());

                // Asks for keyboard focus on the shortcut panel so that key presses are sent to
                // it.
                shortcutPanel.requestFocus();

                // OK needs both referer and keyCombo to be non-null, and both are set only here.
                this.referer = referer;
        }
        
        
}
