/*
 * Builds and runs the settings window of the remote: a non-resizable frame with five tabs
 * (advertising, gestures, a nine-button pad, device authorization and advanced tuning), a status
 * line and an enable/disable button. The one PearPadRemoteController field holds every setting.
 * initInterface reads it once to fill the widgets, and each widget's listener writes a change
 * straight back. The frame is also the controller's delegate, so the controller's callbacks switch
 * the enable button's caption, the status text and which fields are editable;
 * enableButtonActionPerformed later reads that caption to decide whether to start or stop the
 * remote. Key-combination buttons open one shared modal editor and save all combinations when it
 * closes, and every window move is stored in user preferences so the next launch opens at the same
 * place.
 */
package com.raldarel.pearPadUI;

import com.raldarel.pearPadCore.KeyCombination;
import com.raldarel.pearPadCore.PearPadRemoteController;
import com.raldarel.pearPadCore.PearPadRemoteControllerDelegate;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Implements ComponentListener on itself only to react to moves; the three other component
 * callbacks are left empty.
 */
public class RemoteFrame extends JFrame implements PearPadRemoteControllerDelegate, ComponentListener {
	/**
	 * Formats acceleration factors with exactly two decimals, so a slider value of 150 is shown as
	 * 1.50 and 75 as 0.75.
	 */
	private DecimalFormat df = new DecimalFormat("0.00");
	/**
	 * Stays null until the first shortcut button is clicked; showShortcutEditor then creates it
	 * once and reuses it for every later key-combination button.
	 */
	private ShortcutEditorDialog scFrame = null;
	/**
	 * Field initializers run before the constructor body, so this exists before either init method
	 * reads settings from it. It is the single store that every listener in this frame writes to.
	 */
	private PearPadRemoteController remoteController = new PearPadRemoteController();
	
	/**
	 * initComponents must run first: initInterface sets texts, listeners and models on widget
	 * fields that stay null until initComponents assigns them.
	 */
	public RemoteFrame() {
		initComponents();
		
		initInterface();
	}
	
	/**
	 * Creates the form's components and lays them out.
	 */
	private void initComponents() {
		// Every widget is created before any is configured because the layout code further down
		// refers to many of them at once. Initial texts set in this method (arrows, "esc",
		// "59999", "1.5" and so on) are overwritten by initInterface with the controller's values.
		bonjourButtonGroup = new javax.swing.ButtonGroup();
		devicesButtonGroup = new javax.swing.ButtonGroup();
		tabbedPane = new javax.swing.JTabbedPane();
		bonjourPanel = new javax.swing.JPanel();
		dontAdvertiseButton = new javax.swing.JRadioButton();
		advertiseButton = new javax.swing.JRadioButton();
		computerNameField = new javax.swing.JTextField();
		bonjourExplanationLabel = new javax.swing.JLabel();
		bonjourNotAvailableLabel = new javax.swing.JLabel();
		bonjourInfoButton = new javax.swing.JButton();
		gesturesPanel = new javax.swing.JPanel();
		enableTapBox = new javax.swing.JCheckBox();
		enableSwipesBox = new javax.swing.JCheckBox();
		enableShakeDetectionBox = new javax.swing.JCheckBox();
		enableZoomBox = new javax.swing.JCheckBox();
		shortcutPanel = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();
		jLabel6 = new javax.swing.JLabel();
		swipeLeftButton = new javax.swing.JButton();
		swipeRightButton = new javax.swing.JButton();
		swipeUpButton = new javax.swing.JButton();
		swipeDownButton = new javax.swing.JButton();
		zoomInButton = new javax.swing.JButton();
		zoomOutButton = new javax.swing.JButton();
		jLabel7 = new javax.swing.JLabel();
		jLabel8 = new javax.swing.JLabel();
		jLabel9 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jLabel11 = new javax.swing.JLabel();
		swipeUpLeftButton = new javax.swing.JButton();
		swipeUpRightButton = new javax.swing.JButton();
		swipeDownLeftButton = new javax.swing.JButton();
		swipeDownRightButton = new javax.swing.JButton();
		shakeButton = new javax.swing.JButton();
		jSeparator1 = new javax.swing.JSeparator();
		padPanel = new javax.swing.JPanel();
		customPadExplanationLabel = new javax.swing.JLabel();
		custom1Button = new javax.swing.JButton();
		custom2Button = new javax.swing.JButton();
		custom3Button = new javax.swing.JButton();
		custom4Button = new javax.swing.JButton();
		custom5Button = new javax.swing.JButton();
		custom6Button = new javax.swing.JButton();
		custom7Button = new javax.swing.JButton();
		custom8Button = new javax.swing.JButton();
		custom9Button = new javax.swing.JButton();
		devicesPanel = new javax.swing.JPanel();
		acceptAllRadioButton = new javax.swing.JRadioButton();
		askOnConnectRadioButton = new javax.swing.JRadioButton();
		onlyAllowKnownRadioButton = new javax.swing.JRadioButton();
		devicesTableScrollPane = new javax.swing.JScrollPane();
		devicesTable = new javax.swing.JTable();
		addButton = new javax.swing.JButton();
		removeButton = new javax.swing.JButton();
		advancedPanel = new javax.swing.JPanel();
		jLabel12 = new javax.swing.JLabel();
		enableRemoteOnAppLaunchBox = new javax.swing.JCheckBox();
		checkForUpdatesBox = new javax.swing.JCheckBox();
		jLabel13 = new javax.swing.JLabel();
		jLabel14 = new javax.swing.JLabel();
		jLabel15 = new javax.swing.JLabel();
		trackpadAccelerationSlider = new javax.swing.JSlider();
		cursorMovementDelaySlider = new javax.swing.JSlider();
		maximumGestureTimeSlider = new javax.swing.JSlider();
		portNumberField = new javax.swing.JTextField();
		jSeparator2 = new javax.swing.JSeparator();
		jSeparator3 = new javax.swing.JSeparator();
		accelerationLabel = new javax.swing.JLabel();
		cursorMovementDelayLabel = new javax.swing.JLabel();
		gestureTimeLabel = new javax.swing.JLabel();
		statusLabel = new javax.swing.JLabel();
		enableButton = new javax.swing.JButton();

		// Closing the window ends the whole process. Because resizing is off, the frame keeps the
		// size pack() computes from the fixed component sizes below.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("pearPad Remote");
		setResizable(false);

		// Pins the tab area at 404 by 289, the same figures the content layout at the end uses,
		// while each tab's panel is held at 383 by 243 to fit inside it.
		tabbedPane.setMaximumSize(new java.awt.Dimension(404, 289));
		tabbedPane.setMinimumSize(new java.awt.Dimension(404, 289));

		bonjourPanel.setMaximumSize(new java.awt.Dimension(383, 243));
		bonjourPanel.setMinimumSize(new java.awt.Dimension(383, 243));
		bonjourPanel.setPreferredSize(new java.awt.Dimension(383, 243));

		// One ButtonGroup makes the two advertising choices exclusive. Their two handlers write
		// the same publish flag, one from its own state and one inverted.
		bonjourButtonGroup.add(dontAdvertiseButton);
		dontAdvertiseButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		dontAdvertiseButton.setText("Do not advertise this computer on the local network.");
		dontAdvertiseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dontAdvertiseButtonActionPerformed(evt);
			}
		});

		bonjourButtonGroup.add(advertiseButton);
		advertiseButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		advertiseButton.setText("Advertise this computer as...");
		advertiseButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				advertiseButtonActionPerformed(evt);
			}
		});

		computerNameField.setFont(new java.awt.Font("Lucida Grande", 0, 11));

		bonjourExplanationLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		bonjourExplanationLabel.setForeground(new java.awt.Color(153, 153, 153));
		// initInterface replaces this text with one that includes the local IP address when the
		// local host can be resolved.
		bonjourExplanationLabel.setText("<html>With this setting you will need to set the IP-Address of this computer manually in your iPhone's pearPad settings.</html>");
		bonjourExplanationLabel.setMaximumSize(new java.awt.Dimension(313, 44));
		bonjourExplanationLabel.setMinimumSize(new java.awt.Dimension(313, 44));
		bonjourExplanationLabel.setPreferredSize(new java.awt.Dimension(313, 44));

		bonjourNotAvailableLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		bonjourNotAvailableLabel.setForeground(new java.awt.Color(153, 153, 153));
		// initInterface hides this note and the info button when the controller reports that
		// advertising support is present, and may append the local IP address to the text.
		bonjourNotAvailableLabel.setText("<html>Currently there appears to be no Bonjour support installed on your computer. You can still use pearPad by using the Manual Configuration option of pearPad on the iPhone / iPod touch and entering the IP Address of this computer manually.</html>");
		// Disabled only so the note is drawn greyed out; the label takes no input.
		bonjourNotAvailableLabel.setEnabled(false);
		bonjourNotAvailableLabel.setMaximumSize(new java.awt.Dimension(337, 62));
		bonjourNotAvailableLabel.setMinimumSize(new java.awt.Dimension(337, 62));
		bonjourNotAvailableLabel.setPreferredSize(new java.awt.Dimension(337, 62));

		bonjourInfoButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		bonjourInfoButton.setText("Get Bonjour...");
		bonjourInfoButton.setIconTextGap(0);
		bonjourInfoButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		bonjourInfoButton.setMaximumSize(new java.awt.Dimension(120, 21));
		bonjourInfoButton.setMinimumSize(new java.awt.Dimension(120, 21));
		bonjourInfoButton.setPreferredSize(new java.awt.Dimension(120, 21));
		bonjourInfoButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				bonjourInfoButtonActionPerformed(evt);
			}
		});

		// Horizontal layout of the advertising tab: each radio button sits at the left margin with
		// its explanation or name field indented 27 pixels beneath it. The missing-support note
		// and its button are right-aligned after a 34 pixel gap.
		org.jdesktop.layout.GroupLayout bonjourPanelLayout = new org.jdesktop.layout.GroupLayout(bonjourPanel);
		bonjourPanel.setLayout(bonjourPanelLayout);
		bonjourPanelLayout.setHorizontalGroup(
				bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(bonjourPanelLayout.createSequentialGroup()
						.add(bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(bonjourPanelLayout.createSequentialGroup()
										.addContainerGap()
										.add(bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
												.add(bonjourPanelLayout.createSequentialGroup()
														.add(27, 27, 27)
														.add(bonjourExplanationLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 315, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
														.add(dontAdvertiseButton)))
														.add(bonjourPanelLayout.createSequentialGroup()
																.addContainerGap()
																.add(bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
																		.add(bonjourPanelLayout.createSequentialGroup()
																				.add(27, 27, 27)
																				.add(computerNameField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 257, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																				.add(advertiseButton)))
																				.add(org.jdesktop.layout.GroupLayout.TRAILING, bonjourPanelLayout.createSequentialGroup()
																						.add(34, 34, 34)
																						.add(bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
																								.add(org.jdesktop.layout.GroupLayout.TRAILING, bonjourInfoButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 120, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																								.add(org.jdesktop.layout.GroupLayout.TRAILING, bonjourNotAvailableLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																								.add(0, 0, Short.MAX_VALUE)))
																										.addContainerGap())
		);
		// Vertical order is fixed from the top: the don't-advertise choice, its explanation, the
		// advertise choice, the name field, then the missing-support note and its button. Only the
		// note may grow beyond its 62 pixels; the other components keep their preferred heights.
		bonjourPanelLayout.setVerticalGroup(
				bonjourPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(bonjourPanelLayout.createSequentialGroup()
						.add(18, 18, 18)
						.add(dontAdvertiseButton)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(bonjourExplanationLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 34, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(18, 18, 18)
						.add(advertiseButton)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(computerNameField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.add(4, 4, 4)
						.add(bonjourNotAvailableLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 62, Short.MAX_VALUE)
						.add(10, 10, 10)
						.add(bonjourInfoButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
		);
		// The order of these addTab calls sets the tab order: advertising, gestures, pad, devices,
		// advanced.
		tabbedPane.addTab("Bonjour", bonjourPanel);


		gesturesPanel.setMaximumSize(new java.awt.Dimension(383, 243));
		gesturesPanel.setMinimumSize(new java.awt.Dimension(383, 243));

		// Each gesture check box writes its state straight to the controller in its handler, with
		// no separate save step.
		enableTapBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		enableTapBox.setText("Enable tap clicking");
		enableTapBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableTapBoxActionPerformed(evt);
			}
		});

		enableSwipesBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		enableSwipesBox.setText("Enable swipes");
		enableSwipesBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableSwipesBoxActionPerformed(evt);
			}
		});

		enableShakeDetectionBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		enableShakeDetectionBox.setText("Enable shake detection");
		enableShakeDetectionBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableShakeDetectionBoxActionPerformed(evt);
			}
		});

		enableZoomBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		enableZoomBox.setText("Enable zoom");
		enableZoomBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableZoomBoxActionPerformed(evt);
			}
		});

		// A 351 by 160 sub-panel holding the eleven gesture key-combination buttons, laid out as a
		// two-column grid below the gesture check boxes.
		shortcutPanel.setMaximumSize(new java.awt.Dimension(351, 160));
		shortcutPanel.setMinimumSize(new java.awt.Dimension(351, 160));

		jLabel1.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel1.setText("Swipe Left");

		jLabel2.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel2.setText("Swipe Right");

		jLabel3.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel3.setText("Swipe Up");

		jLabel4.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel4.setText("Swipe Down");

		jLabel5.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel5.setText("Zoom In");

		jLabel6.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel6.setText("Zoom Out");

		swipeLeftButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		// initInterface replaces the arrow and symbol captions on these buttons with each
		// combination's display string and sets the same string as the tooltip.
		swipeLeftButton.setText("\u2190");
		swipeLeftButton.setIconTextGap(0);
		swipeLeftButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		// All eleven shortcut buttons share the 70 by 21 size with zero margin and zero icon gap,
		// which leaves the full width for the combination text.
		swipeLeftButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeLeftButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeLeftButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeLeftButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeLeftButtonActionPerformed(evt);
			}
		});

		swipeRightButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeRightButton.setText("\u2192");
		swipeRightButton.setIconTextGap(0);
		swipeRightButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeRightButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeRightButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeRightButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeRightButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeRightButtonActionPerformed(evt);
			}
		});

		swipeUpButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeUpButton.setText("\u2191");
		swipeUpButton.setIconTextGap(0);
		swipeUpButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeUpButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeUpButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeUpButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeUpButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeUpButtonActionPerformed(evt);
			}
		});

		swipeDownButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeDownButton.setText("\u2193");
		swipeDownButton.setIconTextGap(0);
		swipeDownButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeDownButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeDownButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeDownButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeDownButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeDownButtonActionPerformed(evt);
			}
		});

		zoomInButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		zoomInButton.setText("+");
		zoomInButton.setIconTextGap(0);
		zoomInButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		zoomInButton.setMaximumSize(new java.awt.Dimension(70, 21));
		zoomInButton.setMinimumSize(new java.awt.Dimension(70, 21));
		zoomInButton.setPreferredSize(new java.awt.Dimension(70, 21));
		zoomInButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				zoomInButtonActionPerformed(evt);
			}
		});

		zoomOutButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		zoomOutButton.setText("-");
		zoomOutButton.setIconTextGap(0);
		zoomOutButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		zoomOutButton.setMaximumSize(new java.awt.Dimension(70, 21));
		zoomOutButton.setMinimumSize(new java.awt.Dimension(70, 21));
		zoomOutButton.setPreferredSize(new java.awt.Dimension(70, 21));
		zoomOutButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				zoomOutButtonActionPerformed(evt);
			}
		});

		jLabel7.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel7.setText("Swipe Up Left");

		jLabel8.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel8.setText("Swipe Up Right");

		jLabel9.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel9.setText("Swipe Down Left");

		jLabel10.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel10.setText("Swipe Down Right");

		jLabel11.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel11.setText("Shake");

		swipeUpLeftButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeUpLeftButton.setText("esc");
		swipeUpLeftButton.setIconTextGap(0);
		swipeUpLeftButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeUpLeftButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeUpLeftButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeUpLeftButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeUpLeftButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeUpLeftButtonActionPerformed(evt);
			}
		});

		swipeUpRightButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeUpRightButton.setText("home");
		swipeUpRightButton.setIconTextGap(0);
		swipeUpRightButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeUpRightButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeUpRightButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeUpRightButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeUpRightButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeUpRightButtonActionPerformed(evt);
			}
		});

		swipeDownLeftButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeDownLeftButton.setText("enter");
		swipeDownLeftButton.setIconTextGap(0);
		swipeDownLeftButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeDownLeftButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeDownLeftButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeDownLeftButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeDownLeftButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeDownLeftButtonActionPerformed(evt);
			}
		});

		swipeDownRightButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		swipeDownRightButton.setText("end");
		swipeDownRightButton.setIconTextGap(0);
		swipeDownRightButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		swipeDownRightButton.setMaximumSize(new java.awt.Dimension(70, 21));
		swipeDownRightButton.setMinimumSize(new java.awt.Dimension(70, 21));
		swipeDownRightButton.setPreferredSize(new java.awt.Dimension(70, 21));
		swipeDownRightButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				swipeDownRightButtonActionPerformed(evt);
			}
		});

		shakeButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		shakeButton.setText("enter");
		shakeButton.setIconTextGap(0);
		shakeButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		shakeButton.setMaximumSize(new java.awt.Dimension(70, 21));
		shakeButton.setMinimumSize(new java.awt.Dimension(70, 21));
		shakeButton.setPreferredSize(new java.awt.Dimension(70, 21));
		shakeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				shakeButtonActionPerformed(evt);
			}
		});

		// Horizontally the panel forms four columns: left labels, left buttons, an 18 pixel gap,
		// right labels, then right buttons after a gap of at least 10 pixels that can grow.
		org.jdesktop.layout.GroupLayout shortcutPanelLayout = new org.jdesktop.layout.GroupLayout(shortcutPanel);
		shortcutPanel.setLayout(shortcutPanelLayout);
		shortcutPanelLayout.setHorizontalGroup(
				shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(shortcutPanelLayout.createSequentialGroup()
						.addContainerGap()
						.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(jLabel1)
								.add(jLabel2)
								.add(jLabel3)
								.add(jLabel4)
								.add(jLabel5)
								.add(jLabel6))
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
										.add(swipeLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(swipeRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(swipeUpButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(swipeDownButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(zoomInButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(zoomOutButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.add(18, 18, 18)
										.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
												.add(jLabel7)
												.add(jLabel8)
												.add(jLabel9)
												.add(jLabel11)
												.add(jLabel10))
												.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 10, Short.MAX_VALUE)
												.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
														.add(swipeUpLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(swipeUpRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(swipeDownLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(swipeDownRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(shakeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 70, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
														.addContainerGap())
		);
		// Each row aligns its labels and buttons on a common baseline: Left with Up Left, Right
		// with Up Right, Up with Down Left, Down with Down Right, Zoom In with Shake, and Zoom Out
		// alone in the last row.
		shortcutPanelLayout.setVerticalGroup(
				shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(shortcutPanelLayout.createSequentialGroup()
						.addContainerGap()
						.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
								.add(jLabel1)
								.add(jLabel7)
								.add(swipeLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(swipeUpLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
										.add(jLabel2)
										.add(jLabel8)
										.add(swipeRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(swipeUpRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
										.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
												.add(jLabel3)
												.add(jLabel9)
												.add(swipeUpButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(swipeDownLeftButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
												.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
														.add(jLabel4)
														.add(swipeDownButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(jLabel10)
														.add(swipeDownRightButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
														.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
																.add(zoomInButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																.add(jLabel5)
																.add(shakeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																.add(jLabel11))
																.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
																.add(shortcutPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
																		.add(zoomOutButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																		.add(jLabel6))
																		.addContainerGap(12, Short.MAX_VALUE))
		);

		// The gestures tab puts tap and swipes in one column and shake and zoom in another.
		// Beneath them a separator and the shortcut sub-panel span the width.
		org.jdesktop.layout.GroupLayout gesturesPanelLayout = new org.jdesktop.layout.GroupLayout(gesturesPanel);
		gesturesPanel.setLayout(gesturesPanelLayout);
		gesturesPanelLayout.setHorizontalGroup(
				gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(gesturesPanelLayout.createSequentialGroup()
						.addContainerGap()
						.add(gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(gesturesPanelLayout.createSequentialGroup()
										.add(gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
												.add(enableSwipesBox)
												.add(enableTapBox))
												.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 36, Short.MAX_VALUE)
												.add(gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
														.add(enableZoomBox)
														.add(enableShakeDetectionBox))
														.add(50, 50, 50))
																.add(org.jdesktop.layout.GroupLayout.TRAILING, gesturesPanelLayout.createSequentialGroup()
																		.add(gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
																				.add(org.jdesktop.layout.GroupLayout.LEADING, jSeparator1, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
																				.add(shortcutPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
																				.addContainerGap())))
		);
		// The two check-box columns are stacked in parallel, so the separator starts 3 pixels
		// below whichever column is taller.
		gesturesPanelLayout.setVerticalGroup(
				gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(gesturesPanelLayout.createSequentialGroup()
						.addContainerGap()
						.add(gesturesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(gesturesPanelLayout.createSequentialGroup()
										.add(enableTapBox)
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
										.add(enableSwipesBox))
										.add(gesturesPanelLayout.createSequentialGroup()
												.add(enableShakeDetectionBox)
												.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
												.add(enableZoomBox)))
												.add(3, 3, 3)
												.add(jSeparator1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(5, 5, 5)
												.add(shortcutPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		tabbedPane.addTab("Gestures", gesturesPanel);

		padPanel.setMaximumSize(new java.awt.Dimension(383, 243));
		padPanel.setMinimumSize(new java.awt.Dimension(383, 243));

		customPadExplanationLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		customPadExplanationLabel.setForeground(new java.awt.Color(153, 153, 153));
		customPadExplanationLabel.setText("<html>Click on a button and adjust the key-combination you would like to simulate when pressing the according Pad button on the iPhone / iPod touch.</html>");

		// The nine pad buttons are 80 by 45 each and are numbered 1 to 9 until initInterface puts
		// each combination's display string on them.
		custom1Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom1Button.setText("1");
		custom1Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom1Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom1Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom1Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom1ButtonActionPerformed(evt);
			}
		});

		custom2Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom2Button.setText("2");
		custom2Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom2Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom2Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom2Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom2ButtonActionPerformed(evt);
			}
		});

		custom3Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom3Button.setText("3");
		custom3Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom3Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom3Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom3Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom3ButtonActionPerformed(evt);
			}
		});

		custom4Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom4Button.setText("4");
		custom4Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom4Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom4Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom4Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom4ButtonActionPerformed(evt);
			}
		});

		custom5Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom5Button.setText("5");
		custom5Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom5Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom5Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom5Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom5ButtonActionPerformed(evt);
			}
		});

		custom6Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom6Button.setText("6");
		custom6Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom6Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom6Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom6Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom6ButtonActionPerformed(evt);
			}
		});

		custom7Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom7Button.setText("7");
		custom7Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom7Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom7Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom7Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom7ButtonActionPerformed(evt);
			}
		});

		custom8Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom8Button.setText("8");
		custom8Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom8Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom8Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom8Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom8ButtonActionPerformed(evt);
			}
		});

		custom9Button.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		custom9Button.setText("9");
		custom9Button.setMaximumSize(new java.awt.Dimension(80, 45));
		custom9Button.setMinimumSize(new java.awt.Dimension(80, 45));
		custom9Button.setPreferredSize(new java.awt.Dimension(80, 45));
		custom9Button.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				custom9ButtonActionPerformed(evt);
			}
		});

		org.jdesktop.layout.GroupLayout padPanelLayout = new org.jdesktop.layout.GroupLayout(padPanel);
		padPanel.setLayout(padPanelLayout);
		// Horizontally the three rows share a 57 pixel left indent and 18 pixel gaps. They are
		// listed as 4-6, 7-9, 1-3, but inside a parallel group that order does not change where
		// they are placed.
		padPanelLayout.setHorizontalGroup(
				padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(padPanelLayout.createSequentialGroup()
						.add(padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(padPanelLayout.createSequentialGroup()
										.add(28, 28, 28)
										.add(customPadExplanationLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 335, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.add(padPanelLayout.createSequentialGroup()
												.add(57, 57, 57)
												.add(padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
														.add(padPanelLayout.createSequentialGroup()
																.add(custom4Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																.add(18, 18, 18)
																.add(custom5Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																.add(18, 18, 18)
																.add(custom6Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																.add(padPanelLayout.createSequentialGroup()
																		.add(custom7Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																		.add(18, 18, 18)
																		.add(custom8Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																		.add(18, 18, 18)
																		.add(custom9Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
																		.add(padPanelLayout.createSequentialGroup()
																				.add(custom1Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																				.add(18, 18, 18)
																				.add(custom2Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
																				.add(18, 18, 18)
																				.add(custom3Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))))
																				.addContainerGap(20, Short.MAX_VALUE))
		);
		// Vertical order comes from this group. After a gap of at least 38 pixels come buttons
		// 1-3, then 4-6, then 7-9, each row 10 pixels apart, and then the explanation label 18
		// pixels below.
		padPanelLayout.setVerticalGroup(
				padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, padPanelLayout.createSequentialGroup()
						.addContainerGap(38, Short.MAX_VALUE)
						.add(padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
								.add(custom1Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(custom2Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(custom3Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.add(10, 10, 10)
								.add(padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
										.add(custom4Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(custom5Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(custom6Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.add(10, 10, 10)
										.add(padPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
												.add(custom7Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(custom8Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(custom9Button, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 45, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
												.add(18, 18, 18)
												.add(customPadExplanationLabel)
												.add(18, 18, 18))
		);
		tabbedPane.addTab("Pad", padPanel);

		devicesPanel.setMaximumSize(new java.awt.Dimension(383, 243));
		devicesPanel.setMinimumSize(new java.awt.Dimension(383, 243));

		// devicesButtonGroup makes the three authorization choices exclusive; each handler sets a
		// mode only if its own button ends up selected.
		devicesButtonGroup.add(acceptAllRadioButton);
		acceptAllRadioButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		acceptAllRadioButton.setText("Accept all devices");
		acceptAllRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				acceptAllRadioButtonActionPerformed(evt);
			}
		});

		devicesButtonGroup.add(askOnConnectRadioButton);
		askOnConnectRadioButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		askOnConnectRadioButton.setText("Ask upon a connection attempt of an unknown device");
		askOnConnectRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				askOnConnectRadioButtonActionPerformed(evt);
			}
		});

		devicesButtonGroup.add(onlyAllowKnownRadioButton);
		onlyAllowKnownRadioButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		onlyAllowKnownRadioButton.setText("Only allow known devices");
		onlyAllowKnownRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onlyAllowKnownRadioButtonActionPerformed(evt);
			}
		});

		// initInterface replaces this initial one-column model with an AuthDeviceTableModel built
		// from the controller before the frame is shown.
		devicesTable.setModel(new DefaultTableModel(
				new Object [][] {

				},
				new String [] {
						"Known iPhone/iPod touch device IDs"
				}
		) {
			// One entry per column. With a single column, index 0 is the only valid argument, and
			// any other index throws ArrayIndexOutOfBoundsException.
			Class[] types = new Class [] {
					java.lang.String.class
			};

			@Override
			public Class getColumnClass(int columnIndex) {
				return types [columnIndex];
			}
		});
		devicesTable.setMaximumSize(new java.awt.Dimension(383, 64));
		devicesTableScrollPane.setViewportView(devicesTable);

		// Add and Remove get their listeners in initInterface rather than here; initInterface also
		// disables Remove until a row is selected.
		addButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		addButton.setText("Add");
		addButton.setIconTextGap(0);
		addButton.setMargin(new java.awt.Insets(0, 0, 0, 0));

		removeButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		removeButton.setText("Remove");
		removeButton.setIconTextGap(0);
		removeButton.setMargin(new java.awt.Insets(0, 0, 0, 0));

		// Remove is added before Add in a trailing group, so both sit at the right edge with Add
		// rightmost; the table's scroll pane spans the full width above them.
		org.jdesktop.layout.GroupLayout devicesPanelLayout = new org.jdesktop.layout.GroupLayout(devicesPanel);
		devicesPanel.setLayout(devicesPanelLayout);
		devicesPanelLayout.setHorizontalGroup(
				devicesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(devicesPanelLayout.createSequentialGroup()
						.addContainerGap()
						.add(devicesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(onlyAllowKnownRadioButton)
								.add(askOnConnectRadioButton)
								.add(acceptAllRadioButton)
								.add(org.jdesktop.layout.GroupLayout.TRAILING, devicesPanelLayout.createSequentialGroup()
										.add(removeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 84, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
										.add(addButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 84, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.add(devicesTableScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE))
										.addContainerGap())
		);
		// The table's scroll pane is fixed at 106 pixels high, with the two buttons below it and
		// the three authorization choices at the bottom.
		devicesPanelLayout.setVerticalGroup(
				devicesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(devicesPanelLayout.createSequentialGroup()
						.add(11, 11, 11)
						.add(devicesTableScrollPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 106, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
						.add(devicesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
								.add(addButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(removeButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 21, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.add(18, 18, 18)
								.add(acceptAllRadioButton)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(askOnConnectRadioButton)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(onlyAllowKnownRadioButton)
								.add(11, 11, 11))
		);
		tabbedPane.addTab("Devices", devicesPanel);

		advancedPanel.setMaximumSize(new java.awt.Dimension(383, 243));
		advancedPanel.setMinimumSize(new java.awt.Dimension(383, 243));

		jLabel12.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel12.setText("Network port-number:");

		// Like the gesture boxes, these two write to the controller in their handlers. The port
		// field, the name field and the sliders get their listeners in initInterface instead.
		enableRemoteOnAppLaunchBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		enableRemoteOnAppLaunchBox.setText("Enable remote on application launch");
		enableRemoteOnAppLaunchBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableRemoteOnAppLaunchBoxActionPerformed(evt);
			}
		});

		checkForUpdatesBox.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		checkForUpdatesBox.setText("Check for updates on application launch");
		checkForUpdatesBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				checkForUpdatesBoxActionPerformed(evt);
			}
		});

		jLabel13.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel13.setText("Trackpad acceleration");

		jLabel14.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel14.setText("Cursor movement delay");

		jLabel15.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		jLabel15.setText("Maximum gesture time");

		// Sliders are fixed at 180 by 25. Their ranges and starting values are set in
		// initInterface, before their change listeners are attached.
		trackpadAccelerationSlider.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		trackpadAccelerationSlider.setMaximumSize(new java.awt.Dimension(180, 25));
		trackpadAccelerationSlider.setMinimumSize(new java.awt.Dimension(180, 25));
		trackpadAccelerationSlider.setPreferredSize(new java.awt.Dimension(180, 25));

		cursorMovementDelaySlider.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		cursorMovementDelaySlider.setMaximumSize(new java.awt.Dimension(180, 25));
		cursorMovementDelaySlider.setMinimumSize(new java.awt.Dimension(180, 25));
		cursorMovementDelaySlider.setPreferredSize(new java.awt.Dimension(180, 25));

		maximumGestureTimeSlider.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		maximumGestureTimeSlider.setMaximumSize(new java.awt.Dimension(180, 25));
		maximumGestureTimeSlider.setMinimumSize(new java.awt.Dimension(180, 25));
		maximumGestureTimeSlider.setPreferredSize(new java.awt.Dimension(180, 25));

		portNumberField.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		// initInterface overwrites this initial port text with the controller's stored port.
		portNumberField.setText("59999");

		accelerationLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		// The three value labels start as "1.5". initInterface rewrites them with the slider
		// readings, in milliseconds or as an acceleration factor.
		accelerationLabel.setText("1.5");
		accelerationLabel.setDoubleBuffered(true);
		accelerationLabel.setIconTextGap(0);

		cursorMovementDelayLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		cursorMovementDelayLabel.setText("1.5");
		cursorMovementDelayLabel.setDoubleBuffered(true);
		cursorMovementDelayLabel.setIconTextGap(0);

		gestureTimeLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		gestureTimeLabel.setText("1.5");
		gestureTimeLabel.setDoubleBuffered(true);
		gestureTimeLabel.setIconTextGap(0);

		org.jdesktop.layout.GroupLayout advancedPanelLayout = new org.jdesktop.layout.GroupLayout(advancedPanel);
		advancedPanel.setLayout(advancedPanelLayout);
		// Rows start 20 pixels in from the left: a label column, the 180 pixel slider column after
		// 4 pixels, and a value column about 46 to 47 pixels wide. The separators span at least
		// 330 pixels, with 33 pixels left free at the right.
		advancedPanelLayout.setHorizontalGroup(
				advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(advancedPanelLayout.createSequentialGroup()
						.add(20, 20, 20)
						.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								.add(jLabel14)
								.add(jLabel13)
								.add(jLabel15))
								.add(4, 4, 4)
								.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
										.add(trackpadAccelerationSlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 180, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(cursorMovementDelaySlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 180, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(maximumGestureTimeSlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 180, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
										.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
												.add(accelerationLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 47, Short.MAX_VALUE)
												.add(cursorMovementDelayLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 47, Short.MAX_VALUE)
												.add(gestureTimeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 46, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
														.add(org.jdesktop.layout.GroupLayout.TRAILING, advancedPanelLayout.createSequentialGroup()
																.addContainerGap()
																.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
																		.add(jSeparator3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
																		.add(jSeparator2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE))
																		.add(33, 33, 33))
																		.add(advancedPanelLayout.createSequentialGroup()
																				.add(20, 20, 20)
																				.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
																						.add(enableRemoteOnAppLaunchBox)
																						.add(checkForUpdatesBox)
																						.add(advancedPanelLayout.createSequentialGroup()
																								.add(jLabel12)
																								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
																								.add(portNumberField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 69, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
																								.addContainerGap(115, Short.MAX_VALUE))
		);
		// From the top: port row, separator, the two launch options, a second separator, then the
		// three slider rows, each centred on its label and value.
		advancedPanelLayout.setVerticalGroup(
				advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(advancedPanelLayout.createSequentialGroup()
						.add(26, 26, 26)
						.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
								.add(jLabel12)
								.add(portNumberField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
								.add(2, 2, 2)
								.add(jSeparator2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
								.add(enableRemoteOnAppLaunchBox)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(checkForUpdatesBox)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(jSeparator3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 10, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.CENTER)
										.add(jLabel13)
										.add(trackpadAccelerationSlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.add(accelerationLabel))
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
										.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.CENTER)
												.add(jLabel14)
												.add(cursorMovementDelaySlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
												.add(cursorMovementDelayLabel))
												.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
												.add(advancedPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.CENTER)
														.add(jLabel15)
														.add(maximumGestureTimeSlider, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
														.add(gestureTimeLabel))
														.addContainerGap(18, Short.MAX_VALUE))
		);
		tabbedPane.addTab("Advanced", advancedPanel);

		// initInterface replaces this initial status with the controller's version text, and the
		// delegate callbacks change it after that.
		statusLabel.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		statusLabel.setText("Disconnected.");

		enableButton.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		// The caption also stands for the remote's on/off state as this frame sees it.
		// enableButtonActionPerformed and didDisconnect compare against "Enable Remote" and
		// "Disable Remote", and only didEnable and didDisable change it, so an edit to either
		// string must be made in all those places.
		enableButton.setText("Enable Remote");
		enableButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				enableButtonActionPerformed(evt);
			}
		});

		// The content pane holds the tab area, fixed at 404 by 289, above a row with the status
		// label and the enable button. The label is 214 wide after a 10 pixel indent, and the
		// button is pushed to the right edge.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap(13, Short.MAX_VALUE)
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
								.add(org.jdesktop.layout.GroupLayout.TRAILING, tabbedPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 404, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
										.add(10, 10, 10)
										.add(statusLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 214, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(enableButton)))
										.addContainerGap())
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
				.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.add(tabbedPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 289, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
								.add(enableButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 29, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
								.add(statusLabel))
								.addContainerGap())
		);

		// Sizes the frame to the layout's preferred sizes; with resizing off, this is the final
		// window size.
		pack();
	}
	
	/**
	 * Copies every setting from the controller into the widgets, then attaches the listeners that
	 * send edits back. Order matters throughout: the delegate is set first so callbacks reach this
	 * frame, and each slider gets its range and value before its change listener so loading a
	 * value does not write it back.
	 */
	private void initInterface() {
		// Registers this frame to receive the controller's connect, disconnect, enable, disable
		// and device-list callbacks.
		remoteController.setDelegate(this);
		
		// The status line starts with the controller's version text, the same text that didDisable
		// and didDisconnect put back.
		statusLabel.setText(remoteController.getVersionInfo());
		
		// Both radio buttons are set from the same flag, one negated, so exactly one of them is
		// selected.
		dontAdvertiseButton.setSelected(!remoteController.getShouldPublish());
		advertiseButton.setSelected(remoteController.getShouldPublish());
		
		// Concatenating with an empty string turns the numeric port into its decimal text, so
		// 59999 becomes "59999".
		portNumberField.setText("" + remoteController.getPort());
		computerNameField.setText(remoteController.getName());
		
		// Pad button N shows the display string of the controller's custom N combination; the
		// tooltips below repeat the same strings.
		custom1Button.setText(remoteController.getCustom1KeyCombo().displayString());
		custom2Button.setText(remoteController.getCustom2KeyCombo().displayString());
		custom3Button.setText(remoteController.getCustom3KeyCombo().displayString());
		custom4Button.setText(remoteController.getCustom4KeyCombo().displayString());
		custom5Button.setText(remoteController.getCustom5KeyCombo().displayString());
		custom6Button.setText(remoteController.getCustom6KeyCombo().displayString());
		custom7Button.setText(remoteController.getCustom7KeyCombo().displayString());
		custom8Button.setText(remoteController.getCustom8KeyCombo().displayString());
		custom9Button.setText(remoteController.getCustom9KeyCombo().displayString());
		
		custom1Button.setToolTipText(remoteController.getCustom1KeyCombo().displayString());
		custom2Button.setToolTipText(remoteController.getCustom2KeyCombo().displayString());
		custom3Button.setToolTipText(remoteController.getCustom3KeyCombo().displayString());
		custom4Button.setToolTipText(remoteController.getCustom4KeyCombo().displayString());
		custom5Button.setToolTipText(remoteController.getCustom5KeyCombo().displayString());
		custom6Button.setToolTipText(remoteController.getCustom6KeyCombo().displayString());
		custom7Button.setToolTipText(remoteController.getCustom7KeyCombo().displayString());
		custom8Button.setToolTipText(remoteController.getCustom8KeyCombo().displayString());
		custom9Button.setToolTipText(remoteController.getCustom9KeyCombo().displayString());
		
		// auth modes: 0 = accept all, 1 = ask on connect, 2 = only known devices
		acceptAllRadioButton.setSelected(remoteController.getAuthMode() == 0);
		// If the stored mode is outside 0 to 2, none of the three buttons ends up selected.
		askOnConnectRadioButton.setSelected(remoteController.getAuthMode() == 1);
		onlyAllowKnownRadioButton.setSelected(remoteController.getAuthMode() == 2);
		
		// Pairings: up, down, left and right use the plain swipe combinations; the four diagonal
		// buttons use the upper and lower left and right ones; zoom in uses the pinch-in
		// combination and zoom out the pinch-out one.
		swipeUpButton.setText(remoteController.getSwipeUpKeyCombo().displayString());
		swipeDownButton.setText(remoteController.getSwipeDownKeyCombo().displayString());
		swipeLeftButton.setText(remoteController.getSwipeLeftKeyCombo().displayString());
		swipeRightButton.setText(remoteController.getSwipeRightKeyCombo().displayString());
		swipeUpLeftButton.setText(remoteController.getSwipeUpperLeftKeyCombo().displayString());
		swipeUpRightButton.setText(remoteController.getSwipeUpperRightKeyCombo().displayString());
		swipeDownLeftButton.setText(remoteController.getSwipeLowerLeftKeyCombo().displayString());
		swipeDownRightButton.setText(remoteController.getSwipeLowerRightKeyCombo().displayString());
		shakeButton.setText(remoteController.getShakeKeyCombo().displayString());
		
		zoomInButton.setText(remoteController.getPinchInKeyCombo().displayString());
		zoomOutButton.setText(remoteController.getPinchOutKeyCombo().displayString());
		
		swipeUpButton.setToolTipText(remoteController.getSwipeUpKeyCombo().displayString());
		swipeDownButton.setToolTipText(remoteController.getSwipeDownKeyCombo().displayString());
		swipeLeftButton.setToolTipText(remoteController.getSwipeLeftKeyCombo().displayString());
		swipeRightButton.setToolTipText(remoteController.getSwipeRightKeyCombo().displayString());
		swipeUpLeftButton.setToolTipText(remoteController.getSwipeUpperLeftKeyCombo().displayString());
		swipeUpRightButton.setToolTipText(remoteController.getSwipeUpperRightKeyCombo().displayString());
		swipeDownLeftButton.setToolTipText(remoteController.getSwipeLowerLeftKeyCombo().displayString());
		swipeDownRightButton.setToolTipText(remoteController.getSwipeLowerRightKeyCombo().displayString());
		shakeButton.setToolTipText(remoteController.getShakeKeyCombo().displayString());
		
		zoomInButton.setToolTipText(remoteController.getPinchInKeyCombo().displayString());
		zoomOutButton.setToolTipText(remoteController.getPinchOutKeyCombo().displayString());
		
		// setSelected does not fire a check box's action listeners, so loading these states does
		// not write them back to the controller.
		enableShakeDetectionBox.setSelected(remoteController.isShakeEnabled());
		enableZoomBox.setSelected(remoteController.isZoomEnabled());
		enableTapBox.setSelected(remoteController.isTapEnabled());
		enableSwipesBox.setSelected(remoteController.isSwipeEnabled());
		
		// The two launch options are loaded the same way and are written back only through their
		// own handlers.
		enableRemoteOnAppLaunchBox.setSelected(remoteController.isShouldEnableRemoteOnStartup());
		checkForUpdatesBox.setSelected(remoteController.checkForUpdatesAtLaunch());
		
		// Sets the frame's window icon from an image on the classpath.
		this.setIconImage(new ImageIcon(getClass().getResource("/Icons/pearPadRemoteBlackOffline.png")).getImage());
		
		// add the action listener to the remove button
		removeButton.setEnabled(false);
		// getSelectedRow returns -1 when nothing is selected, and the guard skips that case.
		// Otherwise the view row index is used directly as the controller's list index, so table
		// rows must stay in the controller's order. The selection is cleared before the model is
		// refreshed so no row index from before the removal stays selected.
		removeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				int sel = devicesTable.getSelectedRow();
				
				if (sel > -1) {
					remoteController.removeAuthorizedDeviceIDAtIndex(sel);
					devicesTable.clearSelection();
					((AuthDeviceTableModel)(devicesTable.getModel())).updateData();
					devicesTable.repaint();
				}
			}
		});
		
		// add the action listener to the add button
		addButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Opens an input dialog with an empty initial value; the result is cast because
				// the dialog returns Object, and it is null on cancel. The pattern below accepts
				// exactly 40 hexadecimal characters of either case, so 39 or 41 characters, or any
				// character such as a space, fail.
				String result = (String)JOptionPane.showInputDialog(
						null,
						"Please enter the 40-HEX digit ID of the device you \n" +
						"would like to authorize.",
						"Add device ID...",
						JOptionPane.INFORMATION_MESSAGE,
						remoteController.getPearPadIcon(),
						null, 
						"");

				//If a 40-HEX digit ID was entered, save it
				if ((result != null) && result.matches("[0-9a-fA-F]{40}")) {
					// After adding, the model is refreshed from the controller and the table
					// repainted, the same clear-refresh-repaint sequence that Remove uses.
					remoteController.addAuthorizedDeviceID(result);
					devicesTable.clearSelection();
					((AuthDeviceTableModel)(devicesTable.getModel())).updateData();
					devicesTable.repaint();
				} else if ((result != null) && (result.length() > 0)) {
					// Reached only for non-empty text that fails the pattern, such as 39 hex
					// digits; cancel and empty input fall through silently. The message echoes the
					// rejected text back.
					JOptionPane.showMessageDialog(null, "The device ID \n" + result + "\nis not a valid device ID (needs 40 HEX digits).", "Device not added.", JOptionPane.INFORMATION_MESSAGE, remoteController.getPearPadIcon());
				}
			}
		});
		
		// The range must be set before setValue because JSlider clamps a value into its current
		// range, which defaults to 0 to 100. Under that default a stored 300 ms would become 100.
		maximumGestureTimeSlider.setMinimum(0);
		maximumGestureTimeSlider.setMaximum(1000);
		maximumGestureTimeSlider.setValue(remoteController.getGestureRecognitionTime());
		maximumGestureTimeSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				// The controller is written only once the drag ends, while the label follows every
				// intermediate value. Dragging from 200 to 450 shows each step but writes 450
				// once.
				if (!maximumGestureTimeSlider.getValueIsAdjusting()) {
					remoteController.setGestureRecognitionTime(maximumGestureTimeSlider.getValue());
				}
				
				gestureTimeLabel.setText("" + maximumGestureTimeSlider.getValue() + " ms");
			}
		});
		maximumGestureTimeSlider.setToolTipText("<html>Maximum time for a cursor movement to be recognized <br>as a gesture. Set to the lowest value to deactivate gestures.</html>");
		// Set by hand because the listener was added after setValue and so did not fire for the
		// loaded value.
		gestureTimeLabel.setText("" + maximumGestureTimeSlider.getValue() + " ms");
		
		
		// From here on the table reads its rows from the controller through AuthDeviceTableModel,
		// and updateData refreshes them.
		devicesTable.setModel(new AuthDeviceTableModel(remoteController));
		// Single selection means Remove always deals with exactly one row index.
		devicesTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		devicesTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Remove is enabled exactly while a row is selected; the clearSelection calls
				// after Add and Remove therefore disable it again.
				removeButton.setEnabled(devicesTable.getSelectedRowCount() > 0);
			}
		});
		
		// Initial load of the device list, using the same clear-refresh-repaint sequence as Add
		// and Remove.
		devicesTable.clearSelection();
		((AuthDeviceTableModel)(devicesTable.getModel())).updateData();
		devicesTable.repaint();
		devicesTable.setBackground(Color.WHITE);
		
		cursorMovementDelaySlider.setMinimum(0);
		// Cursor delay covers 0 to 500 ms and, like the gesture slider, gets its range before its
		// value because of clamping.
		cursorMovementDelaySlider.setMaximum(500);
		cursorMovementDelaySlider.setValue(remoteController.getCursorMoveDelay());
		cursorMovementDelaySlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				if (!cursorMovementDelaySlider.getValueIsAdjusting()) {
					remoteController.setCursorMoveDelay(cursorMovementDelaySlider.getValue());
				}
				
				// Same pattern as the gesture slider: the controller is written once adjusting
				// ends, and the label updates on every change, for example "120 ms".
				cursorMovementDelayLabel.setText("" + cursorMovementDelaySlider.getValue() + " ms");
			}
		});
		cursorMovementDelaySlider.setToolTipText("<html>Time to wait after a touch-down to move the cursor. <br>Higher values avoid mouse-movements in cases of gestures,<br>lower values make the mouse-cursor more responsive but <br>lead to cursor jumping for gestures.</html>");
		cursorMovementDelayLabel.setText("" + cursorMovementDelaySlider.getValue() + " ms");
		
		trackpadAccelerationSlider.setMinimum(50);
		trackpadAccelerationSlider.setMaximum(300);
		// Acceleration is stored as a factor and the slider works in hundredths, so 1.5 becomes
		// 150 and the 50 to 300 range covers 0.50x to 3.00x. The int cast truncates, so a stored
		// 1.257 loads as 125.
		trackpadAccelerationSlider.setValue((int)(remoteController.getAcceleration() * 100.0));
		trackpadAccelerationSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent evt) {
				if (!trackpadAccelerationSlider.getValueIsAdjusting()) {
					// Dividing by 100.0 keeps the fraction; integer division by 100 would turn 175
					// into 1 instead of 1.75.
					remoteController.setAcceleration(trackpadAccelerationSlider.getValue() / 100.0);
				}
				
				// df gives two decimals, so a value of 150 reads "1.50 x".
				accelerationLabel.setText("" + df.format(trackpadAccelerationSlider.getValue() / 100.0) + " x");
			}
		});
		trackpadAccelerationSlider.setToolTipText("<html>Higher values give more reach, but also a more sluggish appearance, <br>while lower values give higher precision, but lower reach.</html>");
		// Set by hand for the loaded value, as with the other two sliders.
		accelerationLabel.setText("" + df.format(trackpadAccelerationSlider.getValue() / 100.0) + " x");
		
		// The port reaches the controller from three places: typed keys, losing focus and pressing
		// Enter. Text that does not parse, such as an empty field or "59a", is ignored and the
		// controller keeps its previous port. No range check happens here;
		// enableButtonActionPerformed rejects values outside 1 to 65535 before enabling.
		portNumberField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			
			public void keyReleased(KeyEvent e) {
			}
			
			public void keyTyped(KeyEvent e) {
				try {
					remoteController.setPort(Integer.parseInt(portNumberField.getText()));
				} catch (NumberFormatException e1) {
				}
			}
		});
		portNumberField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {}
			
			public void focusLost(FocusEvent e) {
				try {
					remoteController.setPort(Integer.parseInt(portNumberField.getText()));
				} catch (NumberFormatException e1) {
				}
			}
		});
		portNumberField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					remoteController.setPort(Integer.parseInt(portNumberField.getText()));
				} catch (NumberFormatException e1) {
				}
			}
		});
		
		// The name is pushed the same three ways as the port but without parsing or checks, so an
		// empty field is passed on as an empty name.
		computerNameField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			
			public void keyReleased(KeyEvent e) {
			}
			
			public void keyTyped(KeyEvent e) {
				remoteController.setName(computerNameField.getText());
			}
		});
		computerNameField.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {}
			
			public void focusLost(FocusEvent e) {
				remoteController.setName(computerNameField.getText());
			}
		});
		computerNameField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				remoteController.setName(computerNameField.getText());
			}
		});
		
		// When the controller reports advertising support, the missing-support note and its button
		// are hidden; otherwise both stay visible as laid out.
		if (remoteController.isBonjourSupportAvailable()) {
			bonjourNotAvailableLabel.setVisible(false);
			bonjourInfoButton.setVisible(false);
		}
		
		try {
			// If the local host cannot be resolved, the exception is swallowed and both labels
			// keep the texts from initComponents.
			InetAddress addr = InetAddress.getLocalHost();
			bonjourExplanationLabel.setText("<html>With this setting you will need to set the IP-Address in your iPhone's pearPad settings to '" + addr.getHostAddress() + "'.</html>");
			bonjourNotAvailableLabel.setText("<html>Currently there appears to be no Bonjour support installed on your computer. You can still use pearPad by using the Manual Configuration option of pearPad on the iPhone / iPod touch and entering the IP Address '" + addr.getHostAddress() + "' manually.</html>");
		} catch (UnknownHostException e1) {
		}
		
		// set previous location of window
		Preferences prefs = Preferences.userRoot();
		// Reads the position that componentMoved saves under the user preference root. On the
		// first run neither key exists, so the defaults place the window at 0,0.
		int x = prefs.getInt("windowPosX", 0);
		int y = prefs.getInt("windowPosY", 0);
		
		// The component listener is added only after this, so componentMoved records moves made
		// after the stored position is applied.
		setLocation(x,y);
		
		// add elements helping with saving user interface settings
		addComponentListener(this);
	}
	
	/**
	 * Starts or stops the remote depending on the button caption. The click does not change the
	 * caption itself; it flips only when the controller calls didEnable or didDisable.
	 */
	private void enableButtonActionPerformed(ActionEvent evt) {
		if (enableButton.getText().equalsIgnoreCase("Enable Remote")) {
			// -1 is the fallback for text that does not parse, and it lies outside the valid
			// range. "abc" gives -1 and "70000" exceeds 65535; both show the message and leave the
			// remote off.
			int port = -1;
			try {
				port = Integer.parseInt(portNumberField.getText());
			} catch (NumberFormatException e) {
			}
			if (port < 1 || port > 65535) {
				JOptionPane.showMessageDialog(null, "The port \n" + portNumberField.getText() + "\nis not a valid port number (1 to 65535).", "Remote not enabled.", JOptionPane.INFORMATION_MESSAGE, remoteController.getPearPadIcon());
				return;
			}
			// Port and name are pushed before enableRemote, so the controller holds the values
			// currently in the fields even if none of the field listeners fired.
			remoteController.setPort(port);
			remoteController.setName(computerNameField.getText());
			remoteController.enableRemote();
			// The publish flag is set after enableRemote, from the advertise button's state.
			remoteController.setShouldPublish(advertiseButton.isSelected());
		} else {
			// Any caption other than "Enable Remote", compared ignoring case, takes this branch.
			remoteController.disableRemote();
		}
	}
	
	/**
	 * Publishing is the opposite of this button's state, so selecting it sets publish to false.
	 */
	private void dontAdvertiseButtonActionPerformed(ActionEvent evt) {
		remoteController.setShouldPublish(!dontAdvertiseButton.isSelected());
	}
	
	/**
	 * Passes the controller's custom 1 combination and the clicked button to the shared editor.
	 * The event source is the button this handler was registered on, so the cast always holds.
	 */
	private void custom1ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom1KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom2ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom2KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom3ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom3KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom4ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom4KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom5ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom5KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom6ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom6KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom7ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom7KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom8ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom8KeyCombo(), (JButton)evt.getSource());
	}
	
	private void custom9ButtonActionPerformed(ActionEvent evt) {
		showShortcutEditor(remoteController.getCustom9KeyCombo(), (JButton)evt.getSource());
	}
	
	/**
	 * Acts only when this button is the selected one, so a mode is never set from a deselection.
	 */
	private void askOnConnectRadioButtonActionPerformed(ActionEvent evt) {
		if (askOnConnectRadioButton.isSelected()) {
			remoteController.setAuthMode(1);
		}
	}
	
	private void onlyAllowKnownRadioButtonActionPerformed(ActionEvent evt) {
		if (onlyAllowKnownRadioButton.isSelected()) {
			remoteController.setAuthMode(2);
		}
	}
	
	/**
	 * Writes the same flag as dontAdvertiseButtonActionPerformed, but without negation.
	 */
	private void advertiseButtonActionPerformed(ActionEvent evt) {
		remoteController.setShouldPublish(advertiseButton.isSelected());
	}
	
	private void enableTapBoxActionPerformed(ActionEvent evt) {
		remoteController.setTapEnabled(enableTapBox.isSelected());
	}
	
	private void enableSwipesBoxActionPerformed(ActionEvent evt) {
		remoteController.setSwipeEnabled(enableSwipesBox.isSelected());
	}
	
	private void enableShakeDetectionBoxActionPerformed(ActionEvent evt) {
		remoteController.setShakeEnabled(enableShakeDetectionBox.isSelected());
	}
	
	private void enableZoomBoxActionPerformed(ActionEvent evt) {
		remoteController.setZoomEnabled(enableZoomBox.isSelected());
	}
	
	/**
	 * The gesture shortcut handlers follow the pad pattern: each passes its own combination from
	 * the controller and the clicked button to showShortcutEditor.
	 */
	private void swipeLeftButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeLeftKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeRightButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeRightKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeUpButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeUpKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeDownButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeDownKeyCombo(), (JButton)evt.getSource());
	}
	
	/**
	 * Zoom in edits the pinch-in combination, matching the pairing used when the captions were
	 * loaded.
	 */
	private void zoomInButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getPinchInKeyCombo(), (JButton)evt.getSource());
	}
	
	private void zoomOutButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getPinchOutKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeUpLeftButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeUpperLeftKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeUpRightButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeUpperRightKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeDownLeftButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeLowerLeftKeyCombo(), (JButton)evt.getSource());
	}
	
	private void swipeDownRightButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getSwipeLowerRightKeyCombo(), (JButton)evt.getSource());
	}
	
	private void shakeButtonActionPerformed(ActionEvent evt) {
				showShortcutEditor(remoteController.getShakeKeyCombo(), (JButton)evt.getSource());
	}
	
	/**
	 * Mode 0 is written only while this button is selected.
	 */
	private void acceptAllRadioButtonActionPerformed(ActionEvent evt) {
		if (acceptAllRadioButton.isSelected()) {
			remoteController.setAuthMode(0);
		}
	}
	
	/**
	 * Stored in the controller; initInterface reads it back through isShouldEnableRemoteOnStartup
	 * on the next start.
	 */
	private void enableRemoteOnAppLaunchBoxActionPerformed(ActionEvent evt) {
		remoteController.setShouldEnableRemoteOnStartup(enableRemoteOnAppLaunchBox.isSelected());
	}
	
	private void checkForUpdatesBoxActionPerformed(ActionEvent evt) {
		remoteController.setCheckForUpdatesAtLaunch(checkForUpdatesBox.isSelected());
	}
	
	/**
	 * Delegates entirely to the controller; this frame opens nothing itself.
	 */
	private void bonjourInfoButtonActionPerformed(ActionEvent evt) {
		remoteController.openBonjourInfo();
	}
	
	/**
	 * Called by the controller with the client's name, so a name "Desk" shows "Controlled by
	 * Desk.".
	 */
	public void didConnect(String name) {
		statusLabel.setText("Controlled by " + name + ".");
	}
	
	/**
	 * Chooses the message from the button caption. While it reads "Disable Remote" the remote is
	 * still enabled, so the status returns to "Listening..."; otherwise the version text is shown.
	 */
	public void didDisconnect() {
		if (enableButton.getText().equalsIgnoreCase("Disable Remote")) {
			statusLabel.setText("Listening...");
		} else {
			statusLabel.setText(remoteController.getVersionInfo());
		}
	}
	
	/**
	 * Restores the idle state: the enable caption, the version text, and editable port, name and
	 * advertising controls.
	 */
	public void didDisable() {
		enableButton.setText("Enable Remote");
		statusLabel.setText(remoteController.getVersionInfo());
		portNumberField.setEnabled(true);
		computerNameField.setEnabled(true);
		
		advertiseButton.setEnabled(true);
		dontAdvertiseButton.setEnabled(true);
	}
	
	/**
	 * Locks port, name and advertising choice while the remote runs, since their values were
	 * applied at enable time. The caption switch here is what makes the next button click disable
	 * the remote.
	 */
	public void didEnable() {
		enableButton.setText("Disable Remote");
		statusLabel.setText("Listening...");
		portNumberField.setEnabled(false);
		computerNameField.setEnabled(false);
		
		dontAdvertiseButton.setEnabled(false);
		advertiseButton.setEnabled(false);
	}
	
	/**
	 * Re-reads the device list from the controller into the table model and repaints. Unlike Add
	 * and Remove, it leaves the current selection as it is.
	 */
	public void devicesChanged() {
		((AuthDeviceTableModel)(devicesTable.getModel())).updateData();
		devicesTable.repaint();
	}
	
	/**
	 * Empty: only moves are tracked.
	 */
	public void componentHidden(ComponentEvent e) {
		
	}
	
	/**
	 * Saves the top-left corner on every move event, so the preferences hold the last position
	 * reached; initInterface reads these keys at startup.
	 */
	public void componentMoved(ComponentEvent e) {
		Preferences prefs = Preferences.userRoot();
		prefs.putInt("windowPosX", getLocation().x);
		prefs.putInt("windowPosY", getLocation().y);
	}
	
	public void componentResized(ComponentEvent e) {
		
	}
	
	public void componentShown(ComponentEvent e) {
		
	}
	
	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Creates and shows the frame on the event dispatch thread, the thread Swing expects
		// components to be built and changed on.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new RemoteFrame().setVisible(true);
			}
		});
	}
	
	/**
	 * Widget fields assigned in initComponents. They stay null until that method runs, which is
	 * why the constructor calls it before initInterface.
	 */
	private javax.swing.JLabel accelerationLabel;
	private javax.swing.JRadioButton acceptAllRadioButton;
	private javax.swing.JButton addButton;
	private javax.swing.JPanel advancedPanel;
	private javax.swing.JRadioButton advertiseButton;
	private javax.swing.JRadioButton askOnConnectRadioButton;
	private javax.swing.ButtonGroup bonjourButtonGroup;
	private javax.swing.JLabel bonjourExplanationLabel;
	private javax.swing.JButton bonjourInfoButton;
	private javax.swing.JLabel bonjourNotAvailableLabel;
	private javax.swing.JPanel bonjourPanel;
	private javax.swing.JCheckBox checkForUpdatesBox;
	private javax.swing.JTextField computerNameField;
	private javax.swing.JLabel cursorMovementDelayLabel;
	private javax.swing.JSlider cursorMovementDelaySlider;
	private javax.swing.JButton custom1Button;
	private javax.swing.JButton custom2Button;
	private javax.swing.JButton custom3Button;
	private javax.swing.JButton custom4Button;
	private javax.swing.JButton custom5Button;
	private javax.swing.JButton custom6Button;
	private javax.swing.JButton custom7Button;
	private javax.swing.JButton custom8Button;
	private javax.swing.JButton custom9Button;
	private javax.swing.JLabel customPadExplanationLabel;
	private javax.swing.ButtonGroup devicesButtonGroup;
	private javax.swing.JPanel devicesPanel;
	private javax.swing.JTable devicesTable;
	private javax.swing.JScrollPane devicesTableScrollPane;
	private javax.swing.JRadioButton dontAdvertiseButton;
	private javax.swing.JButton enableButton;
	private javax.swing.JCheckBox enableRemoteOnAppLaunchBox;
	private javax.swing.JCheckBox enableShakeDetectionBox;
	private javax.swing.JCheckBox enableSwipesBox;
	private javax.swing.JCheckBox enableTapBox;
	private javax.swing.JCheckBox enableZoomBox;
	private javax.swing.JLabel gestureTimeLabel;
	private javax.swing.JPanel gesturesPanel;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel10;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel12;
	private javax.swing.JLabel jLabel13;
	private javax.swing.JLabel jLabel14;
	private javax.swing.JLabel jLabel15;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel7;
	private javax.swing.JLabel jLabel8;
	private javax.swing.JLabel jLabel9;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSlider maximumGestureTimeSlider;
	private javax.swing.JRadioButton onlyAllowKnownRadioButton;
	private javax.swing.JPanel padPanel;
	private javax.swing.JTextField portNumberField;
	private javax.swing.JButton removeButton;
	private javax.swing.JButton shakeButton;
	private javax.swing.JPanel shortcutPanel;
	private javax.swing.JLabel statusLabel;
	private javax.swing.JButton swipeDownButton;
	private javax.swing.JButton swipeDownLeftButton;
	private javax.swing.JButton swipeDownRightButton;
	private javax.swing.JButton swipeLeftButton;
	private javax.swing.JButton swipeRightButton;
	private javax.swing.JButton swipeUpButton;
	private javax.swing.JButton swipeUpLeftButton;
	private javax.swing.JButton swipeUpRightButton;
	private javax.swing.JTabbedPane tabbedPane;
	private javax.swing.JSlider trackpadAccelerationSlider;
	private javax.swing.JButton zoomInButton;
	private javax.swing.JButton zoomOutButton;
	
	
	/**
	 * Opens the shared modal editor for one combination, then saves all combinations once it
	 * closes. The dialog is centred on this frame only when first created: x = frame x + frame
	 * width / 2 - dialog width / 2, so a frame at x 100 that is 430 wide with a 300-wide dialog
	 * gives 100 + 215 - 150 = 165. Later calls reuse that position even if the frame has moved.
	 */
	public void showShortcutEditor(KeyCombination keyCombo, JButton referer) {
		if (scFrame == null) {
			scFrame = new ShortcutEditorDialog();
			scFrame.setModal(true);
			scFrame.setLocation(
					(int)(this.getLocation().getX() + this.getSize().getWidth() / 2.0 - scFrame.getSize().getWidth() / 2.0),
					(int)(this.getLocation().getY() + this.getSize().getHeight() / 2.0 - scFrame.getSize().getHeight() / 2.0));
		}
		
		// setContext must come before setVisible, because the modal setVisible does not return
		// until the dialog closes.
		scFrame.setContext(keyCombo, referer);
		scFrame.setVisible(true);
		// Runs only after the modal dialog has closed, and saves every combination whether or not
		// one was changed.
		remoteController.saveKeyCombinations();
	}
}
