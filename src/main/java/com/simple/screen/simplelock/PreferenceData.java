/*
 * Static wrappers that store and read each lock setting in the app's default shared preferences,
 * keyed by the Constanttss names. Every setter commits at once, so a getter called right after it
 * sees the new value, as in SettingActivity's dialog callback. Every getter supplies its own
 * default for a key that was never written.
 */
package com.simple.screen.simplelock;

import static com.simple.screen.simplelock.Constanttss.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceData 
{

	/**
	 * All helpers go through this one default preferences file, so any Context of the app reaches
	 * the same values.
	 */
	public static SharedPreferences getSharedPreferences(Context ctx)
	{
		return PreferenceManager.getDefaultSharedPreferences(ctx);
	}


	public static void setlocktype(Context ctx, int type)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putInt(LOCK_TYPE, type); // value to store
		// commit writes synchronously on the calling thread, which is the UI thread for every
		// caller in SettingActivity.
		editor.commit();
	}

	public static int getlocktype(Context ctx)
	{
		// Defaults to 1, which SettingActivity labels as the fingerprint scanner; it writes 1 or 2
		// and treats any value other than 1 as keypad.
		return getSharedPreferences(ctx).getInt(LOCK_TYPE, 1);
	}
	
	public static void setattemptfailed(Context ctx, int attempt)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putInt(ATTEMPT_FAILED, attempt); // value to store
		editor.commit();
	}

	public static int getattemptfailed(Context ctx)
	{
		// Holds an index into SettingActivity's four-entry attempt list, so the default 0 maps to
		// its first label, "1 attempt".
		return getSharedPreferences(ctx).getInt(ATTEMPT_FAILED, 0);
	}
	
	public static void setalarmattempt(Context ctx, int attempt)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putInt(PREFF_ALARM_SET, attempt); // value to store
		editor.commit();
	}

	public static int getalarmattempt(Context ctx)
	{
		// Holds the attempt count itself, 1, 3, 5 or 7 as written by SettingActivity; the default
		// 1 agrees with the default index 0.
		return getSharedPreferences(ctx).getInt(PREFF_ALARM_SET, 1);
	}
	
	public static void setenableLOCK(Context ctx, Boolean enable)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		// A null Boolean is unboxed for putBoolean and throws NullPointerException; the same holds
		// for the other boolean setters.
		editor.putBoolean(ENABLE_LOCK, enable); // value to store
		editor.commit();
	}

	public static Boolean getenableLOCK(Context ctx)
	{
		// Lock, vibration, sound and alarm all default to off until they are first set.
		return getSharedPreferences(ctx).getBoolean(ENABLE_LOCK, false);
	}
	
	public static void setenableVIBRATION(Context ctx, Boolean enable)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putBoolean(ENABLE_VIBRATION, enable); // value to store
		editor.commit();
	}

	public static Boolean getenableVIBRATION(Context ctx)
	{
		return getSharedPreferences(ctx).getBoolean(ENABLE_VIBRATION, false);
	}
	
	public static void setenableSOUND(Context ctx, Boolean enable)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putBoolean(ENABLE_SOUND, enable); // value to store
		editor.commit();
	}

	public static Boolean getenableSOUND(Context ctx)
	{
		return getSharedPreferences(ctx).getBoolean(ENABLE_SOUND, false);
	}
	
	public static void setenableALARM(Context ctx, Boolean enable)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putBoolean(ENABLE_ALARM, enable); // value to store
		editor.commit();
	}

	public static Boolean getenableALARM(Context ctx)
	{
		return getSharedPreferences(ctx).getBoolean(ENABLE_ALARM, false);
	}
	
	public static void setPassword(Context ctx, String password)
	{
		SharedPreferences.Editor editor = getSharedPreferences(ctx).edit();
		editor.putString(PREFF_PASSWORDACTIVITY, password); 
		editor.commit();
	}

	public static String getPassword(Context ctx)
	{
		// Falls back to a fixed built-in code when no password has been stored.
		return getSharedPreferences(ctx).getString(PREFF_PASSWORDACTIVITY, "1234");
	}
}
