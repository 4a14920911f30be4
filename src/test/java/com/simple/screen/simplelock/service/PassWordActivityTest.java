/*
 * Covers the passcode screen opened from the Settings row. Digit buttons build the entry and the
 * first Confirm press takes it, turning the button label from Next to Confirm. A second matching
 * entry saves the code and finishes the screen. A different second entry shows a toast, sets the
 * label back to Next and keeps the old code, which is 1234 when no other code is stored. Cancel
 * removes the last digit, or finishes the screen when there is none.
 */
package com.simple.screen.simplelock.service;

import static com.simple.screen.simplelock.Screens.clickOn;
import static com.simple.screen.simplelock.Screens.context;
import static com.simple.screen.simplelock.Screens.follow;
import static com.simple.screen.simplelock.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.Button;

import com.dev.fingerprint.screen.locker.prank.R;
import com.simple.screen.simplelock.PreferenceData;
import com.simple.screen.simplelock.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassWordActivityTest {
	/**
	 * DIGITS is indexed by digit value, so DIGITS['5' - '0'] is btn5.
	 */
	private static final int[] DIGITS = { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
			R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9 };

	/** The passcode screen, opened from the settings row. */
	static PassWordActivity passcodeScreen() throws Exception {
		SettingActivity settings = settings();
		clickOn(settings, R.id.changepasscodeLayout);
		return follow(settings);
	}

	static void type(PassWordActivity screen, String digits) {
		for (char digit : digits.toCharArray()) {
			// clickOn idles the main looper after each press, so each press takes effect before
			// the next.
			clickOn(screen, DIGITS[digit - '0']);
		}
	}

	private static String confirmText(PassWordActivity screen) {
		return ((Button) screen.findViewById(R.id.btnConfirm)).getText().toString();
	}

	@Test
	public void codeEnteredTwiceIsSavedAndTheScreenCloses() throws Exception {
		PassWordActivity screen = passcodeScreen();

		type(screen, "5678");
		clickOn(screen, R.id.btnConfirm);
		// After the first entry the button reads Confirm, waiting for the repeat.
		assertEquals("Confirm", confirmText(screen));
		type(screen, "5678");
		clickOn(screen, R.id.btnConfirm);

		assertEquals("5678", PreferenceData.getPassword(screen));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void differentSecondEntryIsNotSetAndStartsOver() throws Exception {
		PassWordActivity screen = passcodeScreen();

		type(screen, "1111");
		clickOn(screen, R.id.btnConfirm);
		type(screen, "2222");
		clickOn(screen, R.id.btnConfirm);

		assertEquals("Password not Set", ShadowToast.getTextOfLatestToast());
		assertEquals("Next", confirmText(screen));
		// The stored code stays the default 1234.
		assertEquals("1234", PreferenceData.getPassword(screen));
		assertFalse(screen.isFinishing());

		// Starting over means this entry counts as the first one again.
		type(screen, "2222");
		clickOn(screen, R.id.btnConfirm);
		type(screen, "2222");
		clickOn(screen, R.id.btnConfirm);
		assertEquals("2222", PreferenceData.getPassword(screen));
	}

	@Test
	public void cancelDropsTheLastDigitAndWithNoneClosesTheScreen() throws Exception {
		PassWordActivity screen = passcodeScreen();

		type(screen, "12");
		// Cancel removes only the 2, so the first entry becomes 13 and not 3.
		clickOn(screen, R.id.btnCancel);
		type(screen, "3");
		clickOn(screen, R.id.btnConfirm);
		type(screen, "13");
		clickOn(screen, R.id.btnConfirm);
		// A two-digit code is saved as it is entered.
		assertEquals("13", PreferenceData.getPassword(screen));

		PassWordActivity emptyScreen = passcodeScreen();
		clickOn(emptyScreen, R.id.btnCancel);
		// Cancel with nothing entered finishes the screen.
		assertTrue(emptyScreen.isFinishing());
	}

	@Test
	public void keysSoundAndVibrateOnlyAsTheSettingsSay() throws Exception {
		List<MediaPlayer> players = Alarms.recordPlayers();
		Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);

		PreferenceData.setenableVIBRATION(context(), true);
		PassWordActivity screen = passcodeScreen();
		// Players are counted after the screen opens, so only ones created by key presses count.
		int playersBefore = players.size();
		type(screen, "1");
		assertEquals(80, shadowOf(vibrator).getMilliseconds());
		assertEquals(playersBefore, players.size());

		// Vibration is switched off so this key press tests sound alone: exactly one new player,
		// and it is playing.
		PreferenceData.setenableVIBRATION(context(), false);
		PreferenceData.setenableSOUND(context(), true);
		type(screen, "2");
		assertEquals(playersBefore + 1, players.size());
		assertTrue(players.get(playersBefore).isPlaying());
	}
}
