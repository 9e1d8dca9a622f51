/*
 * Checks the licence-key parser by capturing what it writes to standard error: a well-formed,
 * valid key must print nothing, while malformed or invalid keys must print parser diagnostics.
 */
package com.raldevan.caseware.server.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ParseLicenseKeyTest {

	/**
	 * Left open without "]>" so a test can add declarations, such as an entity, before closing the
	 * internal subset.
	 */
	private static final String DTD = "<!DOCTYPE key [<!ELEMENT key (id)><!ELEMENT id (#PCDATA)>";

	// Parses the key and returns what it printed to System.err
	private static String errors(String licenseKey) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			Test.getInstance().parseLicenseKey(licenseKey);
		} finally {
			// Restored in finally so later tests keep the real stream even if parsing throws.
			System.setErr(err);
		}
		return out.toString();
	}

	@org.junit.Test
	public void validKeyPrintsNothing() {
		assertEquals("", errors(DTD + "]><key><id>42</id></key>"));
	}

	@org.junit.Test
	public void rulesAreKept() {
		assertTrue("malformed", errors("<key><id>42</key>").contains("SAXParseException"));
		assertTrue("validation", errors(DTD + "]><key><name/></key>").contains("[Error]"));
		// A key whose entity names a nonexistent external file must still print nothing.
		assertEquals("external entity", "", errors(DTD + "<!ENTITY e SYSTEM \"missing.xml\">]><key><id>&e;</id></key>"));
	}

}
