package com.simple.screen.simplelock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.simple.screen.simplelock.PreferenceData;

/**
 * Registered by LockScreenService for screen-off: opens the lock chosen in Settings.
 */
public class LockScreenReceive extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Lock type 1 opens ZipperLockActivity; any other value opens MainFragmentActivity.
		Intent lockIntent;
		if (PreferenceData.getlocktype(context) == 1) {
			lockIntent = new Intent(context, ZipperLockActivity.class);
		} else {
			lockIntent = new Intent(context, MainFragmentActivity.class);
		}
		// Started from a receiver, so the lock needs a task of its own.
		lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(lockIntent);
	}
}
