/*
 * Exercises the keypad lock, opened straight from an intent and driven by clicking views inside
 * its wrapperView. The entered code is checked against the stored password, or 1234 when none is
 * stored. Tests watch what the lock finishes, toasts and shows in its dot images, and how it uses
 * the vibrator and the media players Alarms records. Once the wrong-code count reaches the stored
 * alarm count, alarmPlayer loops and a flash cycle runs on a Timer. When that cycle ends,
 * alarmPlayer is null and the count is back at zero.
 */
package com.simple.screen.simplelock.service;

import static com.simple.screen.simplelock.Screens.context;
import static com.simple.screen.simplelock.Screens.idleFor;
import static com.simple.screen.simplelock.Screens.open;
import static com.simple.screen.simplelock.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.fingerprint.screen.locker.prank.R;
import com.simple.screen.simplelock.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentActivityTest {

	static MainFragmentActivity keypadLock() throws Exception {
		// open checks that the manifest declares the activity before building it.
		return (MainFragmentActivity) open(new Intent(context(), MainFragmentActivity.class));
	}

	/** Keys take their digit as their id once the lock is set up; delete keeps R.id.delete. */
	static void type(MainFragmentActivity lock, String keys) {
		for (char key : keys.toCharArray()) {
			// Each character becomes a view id: x becomes R.id.delete, and a digit becomes its own
			// value, so '7' - '0' gives id 7.
			lock.wrapperView.findViewById(key == 'x' ? R.id.delete : key - '0').performClick();
		}
		// One idle after all presses runs whatever the keys posted to the main looper.
		ShadowLooper.idleMainLooper();
	}

	static String textOf(MainFragmentActivity lock, int id) {
		return ((TextView) lock.wrapperView.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTimeAndDateAndTheDefaultCodeUnlocks() throws Exception {
		ActivityController<? extends Activity> controller = start(new Intent(context(), MainFragmentActivity.class));
		MainFragmentActivity lock = (MainFragmentActivity) controller.get();
		// The time must read as two-digit hours and minutes, such as 09:05.
		assertTrue(textOf(lock, R.id.tvTime).matches("\\d\\d:\\d\\d"));
		// The date must read as weekday, day number and month name, such as Monday, 3 March.
		assertTrue(textOf(lock, R.id.tvDate).matches("\\w+day, \\d+ \\w+"));

		type(lock, "1234");
		assertTrue(lock.isFinishing());
		// The activity is taken through pause, stop and destroy so that its teardown runs before
		// the looper is checked.
		controller.pause().stop().destroy();
		idleFor(2000);
		// After two seconds of looper time nothing may still be scheduled; a callback the lock
		// left posted would show as a nonzero next task time.
		assertEquals("nothing left to run", Duration.ZERO, shadowMainLooper().getNextScheduledTaskTime());
	}

	@Test
	public void keysSoundAndVibrateOnlyAsTheSettingsSay() throws Exception {
		List<MediaPlayer> players = Alarms.recordPlayers();
		Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
		PreferenceData.setenableVIBRATION(context(), true);
		MainFragmentActivity lock = keypadLock();

		int playersBefore = players.size();
		type(lock, "9");
		// With vibration on, each key vibrates for 80 ms, and with sound off no player is created.
		assertEquals(80, shadowOf(vibrator).getMilliseconds());
		assertEquals(playersBefore, players.size());

		PreferenceData.setenableSOUND(context(), true);
		type(lock, "9");
		// The newest recorded player is the key sound, and it must be playing.
		assertTrue(players.get(players.size() - 1).isPlaying());
	}

	@Test
	public void storedCodeReplacesTheDefault() throws Exception {
		PreferenceData.setPassword(context(), "5678");
		MainFragmentActivity lock = keypadLock();

		// With 5678 stored, the default 1234 no longer unlocks.
		type(lock, "1234");
		assertFalse(lock.isFinishing());
		type(lock, "5678");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void fourWrongDigitsSayWrongPasswordAndClearTheDots() throws Exception {
		MainFragmentActivity lock = keypadLock();

		type(lock, "9999");

		// The fourth wrong digit shows the toast and all four dots go back to the empty image.
		assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
		assertFalse(lock.isFinishing());
		for (int dot : new int[] { R.id.imagview1, R.id.imagview2, R.id.imagview3, R.id.imagview4 }) {
			ImageView image = lock.wrapperView.findViewById(dot);
			assertEquals(R.drawable.nonclick_01, shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		// Entry starts fresh after a wrong code, so the right code still unlocks.
		type(lock, "1234");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void deleteDropsTheLastDigit() throws Exception {
		MainFragmentActivity lock = keypadLock();

		// The x deletes the 9, leaving 12 and then 34, which together make 1234.
		type(lock, "129x34");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void nthWrongCodeSoundsTheAlarmAndItsEndResetsTheCount() throws Exception {
		PreferenceData.setenableALARM(context(), true);
		PreferenceData.setalarmattempt(context(), 2);
		List<MediaPlayer> players = Alarms.recordPlayers();
		MainFragmentActivity lock = keypadLock();

		type(lock, "9999");
		// With an alarm count of 2, the first wrong code must not start the looping alarm.
		assertFalse(lock.alarmPlayer.isLooping());
		type(lock, "9999");

		// The second wrong code reaches the count, so alarmPlayer loops and is the player most
		// recently created.
		assertTrue(lock.alarmPlayer.isLooping());
		assertEquals(lock.alarmPlayer, players.get(players.size() - 1));
		// The flash cycle runs on a Timer in real time, and it has ended once alarmPlayer is null.
		Alarms.awaitFlashes(lock, () -> lock.alarmPlayer == null);
		assertEquals(0, lock.failedAttempts);
	}

	@Test
	public void minuteTickRewritesTimeAndDate() throws Exception {
		// The labels are cleared so that only the tick broadcast can fill them again.
		MainFragmentActivity lock = keypadLock();
		((TextView) lock.wrapperView.findViewById(R.id.tvTime)).setText("");
		((TextView) lock.wrapperView.findViewById(R.id.tvDate)).setText("");

		// The time is taken before and after the broadcast, so a minute boundary crossed during
		// the test still matches one of the two.
		String before = new SimpleDateFormat("HH:mm EEEE, d MMMM", Locale.ENGLISH).format(new Date());
		context().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		ShadowLooper.idleMainLooper();
		String after = new SimpleDateFormat("HH:mm EEEE, d MMMM", Locale.ENGLISH).format(new Date());

		String shown = textOf(lock, R.id.tvTime) + " " + textOf(lock, R.id.tvDate);
		assertTrue(shown, shown.equals(before) || shown.equals(after));
	}
}
