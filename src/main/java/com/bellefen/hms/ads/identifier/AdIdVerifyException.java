/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.bellefen.hms.ads.identifier;

public class AdIdVerifyException extends Exception {
	public AdIdVerifyException(String message) {
		super(message);
	}

}
