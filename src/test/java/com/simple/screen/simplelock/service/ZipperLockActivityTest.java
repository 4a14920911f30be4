/*
 * Covers the fingerprint lock opened from the home screen's lock button. The lock adds its
 * wrapperView to the window manager as an overlay and removes it when destroyed. A scan starts
 * when the thumb is touched down. It is accepted only if the locked image was tapped first, it is
 * prohibited without that tap, and lifting early cancels it. The scan label is watched with a
 * TextWatcher, and the tests also check toasts, the vibrator, recorded media players and the
 * phone's call state. Ringing closes the lock, and the next idle state reopens the lock type
 * stored at that moment.
 */
package com.simple.screen.simplelock.service;

import static com.simple.screen.simplelock.Screens.clickOn;
import static com.simple.screen.simplelock.Screens.context;
import static com.simple.screen.simplelock.Screens.home;
import static com.simple.screen.simplelock.Screens.idleFor;
import static com.simple.screen.simplelock.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dev.fingerprint.screen.locker.prank.R;
import com.simple.screen.simplelock.MainActivity;
import com.simple.screen.simplelock.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZipperLockActivityTest {

	/** The fingerprint lock, opened from the home screen's lock button. */
	@SuppressWarnings("unchecked")
	static ActivityController<ZipperLockActivity> fingerprintLock() throws Exception {
		MainActivity home = home();
		clickOn(home, R.id.simplelock);
		// start keeps the controller, so tests can run the lock's destroy and check what it
		// removes.
		return (ActivityController<ZipperLockActivity>) start(shadowOf(home).getNextStartedActivity());
	}

	static void touchThumb(ZipperLockActivity lock, int action) {
		// Builds an event at point 0,0 with the given action, using the current uptime as both its
		// down time and event time.
		lock.wrapperView.findViewById(R.id.thumb).dispatchTouchEvent(
				MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0));
	}

	/** Every text the scan label shows from now on, in order. */
	static List<String> scanTexts(ZipperLockActivity lock) {
		final List<String> shown = new ArrayList<>();
		((TextView) lock.wrapperView.findViewById(R.id.scanning_text)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence text, int start, int before, int count) {
				shown.add(text.toString());
			}

			public void afterTextChanged(Editable text) {
			}
		});
		return shown;
	}

	private static ShadowWindowManagerImpl windows() {
		// The window manager's shadow lists every view added to it as a window.
		return Shadow.extract(context().getSystemService(Context.WINDOW_SERVICE));
	}

	@Test
	public void tappedLockThenTwoFullPassesAcceptsAndRemovesTheOverlay() throws Exception {
		ActivityController<ZipperLockActivity> controller = fingerprintLock();
		ZipperLockActivity lock = controller.get();
		// The overlay must be in place as soon as the lock is set up.
		assertTrue(windows().getViews().contains(lock.wrapperView));

		List<String> shown = scanTexts(lock);
		// Tapping the locked image before pressing the thumb is what turns a full scan into an
		// accepted one.
		lock.wrapperView.findViewById(R.id.lockedimage).performClick();
		touchThumb(lock, MotionEvent.ACTION_DOWN);
		// 100 ms of looper time is enough here for the scan to reach its result.
		idleFor(100);

		assertTrue(shown.toString(), shown.contains("ACCESS ACCEPTED"));
		assertTrue(lock.isFinishing());
		controller.destroy();
		// Destroying the lock must take the overlay out of the window manager.
		assertFalse(windows().getViews().contains(lock.wrapperView));

		ShadowTelephonyManager phone = shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
		// After an unlock, a ringing call that ends must not reopen any lock.
		assertNull("an unlocked phone stays open after a call", shadowOf(lock).getNextStartedActivity());
	}

	@Test
	public void fullScanWithoutTheTapIsProhibitedAndVibratesAsTheSettingsSay() throws Exception {
		ZipperLockActivity lock = fingerprintLock().get();
		Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);

		List<String> shown = scanTexts(lock);
		touchThumb(lock, MotionEvent.ACTION_DOWN);
		idleFor(100);

		assertTrue(shown.toString(), shown.contains("ACCESS PROHIBITED"));
		assertFalse(lock.isFinishing());
		// Vibration is off by default, so a prohibited scan vibrates for 0 ms.
		assertEquals("vibration is off", 0, shadowOf(vibrator).getMilliseconds());

		PreferenceData.setenableVIBRATION(context(), true);
		// The thumb is lifted first so the next touch starts a new scan, which with vibration on
		// vibrates for 500 ms.
		touchThumb(lock, MotionEvent.ACTION_UP);
		touchThumb(lock, MotionEvent.ACTION_DOWN);
		idleFor(100);
		assertEquals(500, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void liftingEarlyIsNotCompletedAndBackDoesNothing() throws Exception {
		ZipperLockActivity lock = fingerprintLock().get();
		List<String> shown = scanTexts(lock);
		lock.wrapperView.findViewById(R.id.lockedimage).performClick();

		touchThumb(lock, MotionEvent.ACTION_DOWN);
		touchThumb(lock, MotionEvent.ACTION_UP);
		idleFor(100);

		assertEquals("Scan Not Completed", ShadowToast.getTextOfLatestToast());
		// Lifting early shows only SCANNING then LOCKED, never a result.
		assertEquals("[SCANNING, LOCKED]", shown.toString());
		// Back is sent as a down and then an up event, and the lock must ignore the pair.
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(lock.isFinishing());
	}

	@Test
	public void nthProhibitedScanSoundsTheAlarmAndItsEndReenablesTheThumb() throws Exception {
		PreferenceData.setenableALARM(context(), true);
		PreferenceData.setalarmattempt(context(), 3);
		List<MediaPlayer> players = Alarms.recordPlayers();
		ZipperLockActivity lock = fingerprintLock().get();

		for (int scan = 1; scan <= 3; scan++) {
			// With an alarm count of 3, the thumb stays enabled through the first two prohibited
			// scans.
			assertTrue("thumb before scan " + scan, lock.thumb.isEnabled());
			touchThumb(lock, MotionEvent.ACTION_DOWN);
			idleFor(100);
			touchThumb(lock, MotionEvent.ACTION_UP);
		}

		// The third prohibited scan disables the thumb and starts the newest player looping.
		assertFalse(lock.thumb.isEnabled());
		MediaPlayer alarm = players.get(players.size() - 1);
		assertTrue(alarm.isLooping());
		// The flash cycle is over once the thumb is enabled again; by then the alarm player must
		// be in its END state and the count reset.
		Alarms.awaitFlashes(lock, () -> lock.thumb.isEnabled());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm).getState());
		assertEquals(0, lock.failedAttempts);
	}

	@Test
	public void ringingClosesTheLockAndIdleAfterTheCallOpensTheChosenLock() throws Exception {
		ActivityController<ZipperLockActivity> controller = fingerprintLock();
		ZipperLockActivity lock = controller.get();
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE));

		phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Ringing must finish the lock at once.
		assertTrue(lock.isFinishing());
		controller.destroy();

		// The type is changed after the lock closed, so the reopen uses the type stored at idle
		// time: 2 gives MainFragmentActivity.
		PreferenceData.setlocktype(context(), 2);
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
		// The reopen is read from the closed lock's shadow because that lock's call listener is
		// what starts it.
		assertEquals(MainFragmentActivity.class.getName(),
				shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

		phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
		// A second ringing-then-idle cycle starts nothing, so the lock reopens only once per
		// closed lock.
		assertNull("only the reopened lock follows the next call", shadowOf(lock).getNextStartedActivity());
	}
}
