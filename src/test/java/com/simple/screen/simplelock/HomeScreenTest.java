/*
 * Checks the launcher screen as a user reaches it. Each test builds MainActivity through
 * Screens.home, then either inspects its window and views or clicks a button with Screens.clickOn
 * and reads the intent that click started from the activity's Robolectric shadow. The lock
 * button's intent is followed into the activity it names, so the manifest must declare that
 * activity. The two store buttons are checked only for their action and address, and nothing is
 * opened for them.
 */
package com.simple.screen.simplelock;

import static com.simple.screen.simplelock.Screens.clickOn;
import static com.simple.screen.simplelock.Screens.follow;
import static com.simple.screen.simplelock.Screens.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dev.fingerprint.screen.locker.prank.R;
import com.google.android.gms.ads.AdView;
import com.simple.screen.simplelock.service.ZipperLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void homeScreenOpensFullScreenWithBannerAndFourWordedButtons() {
		MainActivity home = home();

		// FLAG_FULLSCREEN is one bit of the flags word, so masking it out and comparing with zero
		// tests that bit whatever other flags the window carries.
		assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		LinearLayout adLayout = home.findViewById(R.id.adLayout);
		// Only index 0 is checked, so the banner must be the ad layout's first child.
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		for (int id : new int[] { R.id.simplelock, R.id.setting, R.id.moreapps, R.id.rateus }) {
			View button = home.findViewById(id);
			assertTrue(button.isShown());
			// The label is taken as the second child of the button's parent, so each button and
			// its word must share a parent, with the word at index 1.
			TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
			assertFalse(word.getText().toString().isEmpty());
		}
	}

	@Test
	public void lockButtonOpensTheFingerprintLock() throws Exception {
		MainActivity home = home();
		clickOn(home, R.id.simplelock);
		// follow builds the activity the click started; the check fails if the click opened any
		// other screen.
		assertTrue(follow(home) instanceof ZipperLockActivity);
	}

	@Test
	public void storeButtonsViewTheDeveloperAndAppPages() {
		MainActivity home = home();
		clickOn(home, R.id.moreapps);
		// getNextStartedActivity removes the intent it returns, so the read after the rate click
		// sees only that click's intent.
		Intent moreApps = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=sampledev", moreApps.getDataString());

		clickOn(home, R.id.rateus);
		Intent rateUs = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rateUs.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dev.fingerprint.screen.locker.prank&hl=en",
				rateUs.getDataString());
	}
}
