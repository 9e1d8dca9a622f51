/*
 * Passes each command-line argument, in turn, to the licence-key parser.
 */
import com.raldevan.caseware.server.helpers.Test;

public class Example {

	public static void main(String[] args) {
		for (String licenseKey : args) {
			Test.getInstance().parseLicenseKey(licenseKey);
		}
	}

}
