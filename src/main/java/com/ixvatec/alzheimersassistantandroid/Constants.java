/*
 * Holds shared string constants for the app: a date-time pattern, two service endpoints, the seed
 * data date and a phone URI.
 */
package com.ixvatec.alzheimersassistantandroid;

public final class Constants {

	/**
	 * Throwing here keeps even reflective calls from creating an instance.
	 */
	private Constants() {
		throw new AssertionError(); // Prevent instantiation of class
	}

	public static final String DATE_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";
	public static final String API_ENDPOINT = "http://app.caretips.example/cms/?api=&";
	public static final String LOCATION_API_ENDPOINT = "http://svc.locator.example/search/FranchiseLocator/";
	/**
	 * Uses only the date part of the pattern above.
	 */
	public static final String SEED_DATA_RETRIEVED_DATE = "2010-02-03";
	public static final String CALL_URI = "tel:15550100123";

}
