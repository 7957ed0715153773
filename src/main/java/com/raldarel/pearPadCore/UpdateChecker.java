package com.raldarel.pearPadCore;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UpdateChecker {

	PearPadRemoteController controller = null;
	
	double currentVersion = 0;
	
	public UpdateChecker(PearPadRemoteController controller) {
		this.controller = controller;
	}
	
	public void checkForUpdates(double currentVersion, String url) {
		this.currentVersion = currentVersion;
		parse(url);
	}
	
	private static final class SaxHandler extends DefaultHandler {

		private UpdateChecker updater = null;
		private Map info = null;
		private String currentValue = null;
		private String currentKey = null;

		public SaxHandler(UpdateChecker updater) {
			this.updater = updater;
		}

		public void startDocument() throws SAXException {
			info = new HashMap();
		}

		public void endDocument() throws SAXException {
			// extract needed info
			if (updater != null) {
				updater.didReceiveUpdateInfo(info);
			}
			info = null;
		}

		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			if (qName.equals("key")) {
				currentKey = null;
			} else if (qName.equals("string")) {
				currentValue = null;
			} else if (qName.equals("real")) {
				currentValue = null;
			}
		}

		public void characters(char[] ch, int start, int length) {
			// it may happen that we only get some chars of the original
			// string, for potential
			// special characters like "&amp;" need to
			// concatenate them:
			if (currentValue == null) {
				currentValue = new String(ch, start, length).trim();
			} else {
				currentValue += new String(ch, start, length).trim();
			}
		}

		public void endElement(String uri, String localName, String qName) throws SAXException {
			if (qName.equals("key")) {
				currentKey = currentValue;
			} else if (qName.equals("string") || qName.equals("real")) {

				if (currentKey != null && currentValue != null) {
					info.put(currentKey, currentValue);
				}
			}
			currentValue = null;
		}
	}

	private void parse(String urlString) {

		try {
			URL url = new URL(urlString);
			URLConnection httpCon = url.openConnection();
			InputStream is = httpCon.getInputStream();

			// Start the SAX parser:
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser();

			SaxHandler contentHandler = new SaxHandler(this);
			parser.parse(is, contentHandler);

		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
			didReceiveUpdateInfo(new HashMap());
		} catch (IOException e) {
			// ignore and report empty update info anyway
			didReceiveUpdateInfo(new HashMap());
		}
	}

	private void didReceiveUpdateInfo(Map info) {
		String version = (String)info.get("versionNumber");
		if (version != null) {
			if (currentVersion < Double.parseDouble(version)) {
				info.put("updateAvailable", "true");
			}
		}
		
		// inform controller
		controller.updateAvailable(info);
	}
}
