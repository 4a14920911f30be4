/*
 * Drives the screen-off path end to end. Enabling the lock in Settings starts LockScreenService,
 * and the test builds that service from the very intent Settings started. While the service lives,
 * each screen-off broadcast should start the lock that the stored lock type selects, through
 * LockScreenReceive. Destroying the service must stop the broadcast from opening anything and
 * leave the keyguard enabled again.
 */
package com.simple.screen.simplelock;

import static com.simple.screen.simplelock.Screens.clickOn;
import static com.simple.screen.simplelock.Screens.context;
import static com.simple.screen.simplelock.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.dev.fingerprint.screen.locker.prank.R;
import com.simple.screen.simplelock.service.MainFragmentActivity;
import com.simple.screen.simplelock.service.ZipperLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenServiceTest {

	/**
	 * Returns the activity intent the broadcast led to, or null when no receiver started one.
	 */
	private static Intent lockOpenedOnScreenOff(Application app) {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so it is idled before the started activity
		// is read.
		ShadowLooper.idleMainLooper();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void screenOffOpensTheChosenLockUntilTheServiceStops() throws Exception {
		Application app = (Application) context();
		clickOn(settings(), R.id.enableLockLayout);
		Intent start = shadowOf(app).getNextStartedService();
		// resolveService returns null for a service the manifest doesn't declare, so this proves
		// the started intent is one the system could run.
		assertNotNull(app.getPackageManager().resolveService(start, 0));
		// Only create() runs, so registering the receiver and disabling the keyguard must both
		// happen in the service's onCreate.
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class, start).create();
		KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		// A lock made here with an arbitrary tag is used to read the keyguard's state, which must
		// already read disabled after create.
		ShadowKeyguardLock anyLock = Shadow.extract(keyguard.newKeyguardLock("probe"));
		assertFalse(anyLock.isEnabled());

		Intent fingerprint = lockOpenedOnScreenOff(app);
		// This test stores no lock type, so it expects ZipperLockActivity, which the receiver
		// picks for type 1.
		assertEquals(ZipperLockActivity.class.getName(), fingerprint.getComponent().getClassName());
		// The receiver starts the lock from a non-activity context, so the new-task flag must be
		// set.
		assertTrue((fingerprint.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		PreferenceData.setlocktype(app, 2);
		// Type 2, like any value other than 1, makes the receiver pick the keypad lock.
		assertEquals(MainFragmentActivity.class.getName(), lockOpenedOnScreenOff(app).getComponent().getClassName());

		service.destroy();
		// After destroy the receiver must be gone, so the broadcast starts nothing and the helper
		// returns null.
		assertNull(lockOpenedOnScreenOff(app));
		assertTrue(anyLock.isEnabled());
	}
}
