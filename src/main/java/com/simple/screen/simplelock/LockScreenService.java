/*
 * Runs while the lock is enabled: on creation it turns off the system keyguard and listens for the
 * screen turning off through LockScreenReceive, and onDestroy undoes both.
 */
package com.simple.screen.simplelock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.widget.Toast;

import com.simple.screen.simplelock.service.LockScreenReceive;

public class LockScreenService extends Service{

	LockScreenReceive lockScreenReceiver;
	@SuppressWarnings("deprecation")
	KeyguardLock lock;
	@Override
	public IBinder onBind(Intent arg0) {
		
		// Returns null so the service cannot be bound; it runs only through startService and
		// stopService from the settings screen.
		return null;
	}

	@SuppressWarnings("static-access")
	@Override
	public void onCreate() {
		Toast.makeText(this, "Start Service", Toast.LENGTH_SHORT).show();
		KeyguardManager key = (KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE);
		lock = key.newKeyguardLock("IN");
		lock.disableKeyguard();
		
		IntentFilter filter = new IntentFilter();
		// Screen-off broadcasts reach only receivers registered at runtime, so the filter is
		// registered here rather than in the manifest.
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		lockScreenReceiver = new LockScreenReceive();
		registerReceiver(lockScreenReceiver, filter);
	}
	
	@Override
	public void onDestroy() {
		// Pairs with onCreate so the receiver does not outlive the service, and the keyguard
		// comes back.
		unregisterReceiver(lockScreenReceiver);
		lock.reenableKeyguard();
	}

}
