/*
 * Checks SettingActivity against PreferenceData. Some tests store values first and then open
 * Settings from the home screen, reading back the drawable each checkbox image was created from
 * and the label texts. Others click a row and check that the stored value, the image or text, and
 * any service start or stop change together. The lock type and attempt dialogs are driven through
 * Robolectric's latest-dialog shadows, and the help row is followed into HelpActivity.
 */
package com.simple.screen.simplelock;

import static com.simple.screen.simplelock.Screens.backgroundOf;
import static com.simple.screen.simplelock.Screens.clickOn;
import static com.simple.screen.simplelock.Screens.context;
import static com.simple.screen.simplelock.Screens.follow;
import static com.simple.screen.simplelock.Screens.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.dev.fingerprint.screen.locker.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Reads a label's current text from the settings screen.
	 */
	private static String textOf(SettingActivity settings, int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	@Test
	public void settingsShowEachStoredState() throws Exception {
		// Values are stored before the screen opens because it reads them while it is built; the
		// lock flag and sound stay unset, so they must show unchecked.
		PreferenceData.setenableVIBRATION(context(), true);
		PreferenceData.setenableALARM(context(), true);
		PreferenceData.setlocktype(context(), 2);
		PreferenceData.setattemptfailed(context(), 2);

		SettingActivity settings = settings();

		assertEquals(R.drawable.check_box, backgroundOf(settings, R.id.chkbxlck));
		assertEquals(R.drawable.checked, backgroundOf(settings, R.id.chkbxvibrate));
		assertEquals(R.drawable.check_box, backgroundOf(settings, R.id.chkbxsound));
		assertEquals(R.drawable.checked, backgroundOf(settings, R.id.chkbxalarm));
		// Lock type 2 is shown as Keypad.
		assertEquals("Keypad", textOf(settings, R.id.lockstyle));
		// The stored value 2 is a list index, not a count: index 2 maps to 5, as the counts array
		// in the attempts test shows.
		assertEquals("5 attempt", textOf(settings, R.id.attempttext));
	}

	@Test
	public void enableLockRowFlipsTheFlagAndStartsThenStopsTheService() throws Exception {
		Application app = (Application) context();
		SettingActivity settings = settings();
		// Opening Settings with the lock off stops the service; that stop is read here so the
		// later reads see only what each click does.
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());

		// The first click turns the lock on, shows the checked image and starts the service; the
		// second click undoes all three.
		clickOn(settings, R.id.enableLockLayout);
		assertTrue(PreferenceData.getenableLOCK(settings));
		assertEquals(R.drawable.checked, backgroundOf(settings, R.id.chkbxlck));
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());

		clickOn(settings, R.id.enableLockLayout);
		assertFalse(PreferenceData.getenableLOCK(settings));
		assertEquals(R.drawable.check_box, backgroundOf(settings, R.id.chkbxlck));
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());

		// With the flag already stored as true, simply opening Settings must start the service,
		// not only a click on the row.
		PreferenceData.setenableLOCK(context(), true);
		settings();
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void vibrationSoundAndAlarmRowsFlipTheirFlagAndImage() throws Exception {
		SettingActivity settings = settings();
		// The preferences are read by key directly, to prove each row writes its own key and not
		// just the image.
		SharedPreferences preferences = PreferenceData.getSharedPreferences(settings);
		// Each rows entry pairs a clickable row with its checkbox image, and keys holds that row's
		// preference key at the same index.
		int[][] rows = { { R.id.vibrateLayout, R.id.chkbxvibrate }, { R.id.soundLayout, R.id.chkbxsound },
				{ R.id.alarmLayout, R.id.chkbxalarm } };
		String[] keys = { Constanttss.ENABLE_VIBRATION, Constanttss.ENABLE_SOUND, Constanttss.ENABLE_ALARM };

		for (int i = 0; i < rows.length; i++) {
			clickOn(settings, rows[i][0]);
			// The default here is false, so a key that was never written can't pass as true.
			assertTrue(keys[i], preferences.getBoolean(keys[i], false));
			assertEquals(R.drawable.checked, backgroundOf(settings, rows[i][1]));
			clickOn(settings, rows[i][0]);
			// The default flips to true, so a missing key can't pass as false either.
			assertFalse(keys[i], preferences.getBoolean(keys[i], true));
			assertEquals(R.drawable.check_box, backgroundOf(settings, rows[i][1]));
		}
	}

	@Test
	public void lockTypeDialogStoresFingerprintOneAndKeypadTwo() throws Exception {
		SettingActivity settings = settings();

		clickOn(settings, R.id.lockstyleLayout);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Choosing keypad in the dialog stores 2, relabels the row and closes the dialog.
		dialog.findViewById(R.id.keypadlocker).performClick();
		assertEquals(2, PreferenceData.getlocktype(settings));
		assertEquals("Keypad", textOf(settings, R.id.lockstyle));
		assertFalse(dialog.isShowing());

		clickOn(settings, R.id.lockstyleLayout);
		// Each click on the row opens a new dialog, so the latest one is fetched again.
		ShadowDialog.getLatestDialog().findViewById(R.id.fingerprintscanner).performClick();
		assertEquals(1, PreferenceData.getlocktype(settings));
		assertEquals("Fingerprint Scanner", textOf(settings, R.id.lockstyle));
	}

	@Test
	public void attemptsDialogStoresTheIndexWithItsCount() throws Exception {
		SettingActivity settings = settings();
		// counts[i] is the alarm count stored for list item i; for example item 2 stores index 2,
		// count 5 and the label 5 attempt.
		int[] counts = { 1, 3, 5, 7 };

		for (int item = 0; item < counts.length; item++) {
			clickOn(settings, R.id.failedattemptLayout);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// clickOnItem selects that row of the list dialog as a tap would.
			shadowOf(dialog).clickOnItem(item);
			assertEquals(item, PreferenceData.getattemptfailed(settings));
			assertEquals(counts[item], PreferenceData.getalarmattempt(settings));
			assertEquals(counts[item] + " attempt", textOf(settings, R.id.attempttext));
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void helpRowOpensHelpAndBackClosesIt() throws Exception {
		SettingActivity settings = settings();
		clickOn(settings, R.id.helpLayout);
		HelpActivity help = follow(settings);

		clickOn(help, R.id.backimg);
		// The back image must finish HelpActivity.
		assertTrue(help.isFinishing());
	}
}
