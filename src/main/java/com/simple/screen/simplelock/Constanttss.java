/*
 * Holds the preference keys that PreferenceData uses to read and write each lock setting in the
 * default shared preferences.
 */
package com.simple.screen.simplelock;

public class Constanttss {	

	public static String LOCK_TYPE = "loc";

	public static String ATTEMPT_FAILED = "loc2";

	public static String ENABLE_LOCK = "loc3";

	public static String ENABLE_VIBRATION = "loc4";

	public static String ENABLE_SOUND = "loc5";

	public static String ENABLE_ALARM = "loc6";

	public static String PREFF_PASSWORDACTIVITY = "loc7";
	
	public static String PREFF_ALARM_SET = "loc8";
}
