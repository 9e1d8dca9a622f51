/*
 * Parses a license-key string as XML with a Xerces DOM parser, with validation turned on and
 * external entities turned off. All callers share one lazily created instance. Parse and I/O
 * errors are printed as stack traces rather than passed to the caller.
 */
package com.raldevan.caseware.server.helpers;

import java.io.IOException;
import java.io.StringReader;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotSupportedException;

public final class Test {

	// Singleton of our class
	private static Test handler = null;

	private Test() {
	}

	/**
	 * Used to get the instance of this class
	 */
	public static Test getInstance() {
		// The first call creates the instance, and every later call returns that same one.
		if (handler != null) {
			return handler;
		}
		handler = new Test();
		return handler;
	}

	public void parseLicenseKey(String licenseKey) {
		
		try {
			StringReader parserInputReader = new StringReader(licenseKey);
			InputSource parserInputSource = new InputSource(parserInputReader);
			DOMParser myParser = new DOMParser();
			myParser.setFeature(
					"http://xml.org/sax/features/validation",
					true);
			// Do not resolve external entities from untrusted input
			myParser.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			myParser.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			// A malformed document raises a SAXException that is caught below, so the method still
			// returns normally.
			myParser.parse(parserInputSource);
		} catch (SAXNotSupportedException snse) {
			snse.printStackTrace();
		} catch (SAXException se) {
			se.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

}
