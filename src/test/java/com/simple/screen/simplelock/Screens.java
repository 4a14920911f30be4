package com.simple.screen.simplelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dev.fingerprint.screen.locker.prank.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Opens the app's screens the way the app itself does: from the launcher and from started intents. */
public final class Screens {

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** The manifest's launcher activity, opened from its launch intent. */
	public static MainActivity home() {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Opens the activity that {@code from} started last; the manifest must declare it. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
		Intent next = shadowOf(from).getNextStartedActivity();
		return (T) open(next);
	}

	public static Activity open(Intent intent) throws ClassNotFoundException {
		return start(intent).get();
	}

	/** Starts the activity an intent names, as the manifest declares it, and keeps its controller. */
	public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
		ResolveInfo declared = context().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("not in the manifest: " + intent, declared);
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Settings, opened from the home screen's setting button. */
	public static SettingActivity settings() throws ClassNotFoundException {
		MainActivity home = home();
		clickOn(home, R.id.setting);
		return follow(home);
	}

	/** The resource a view's background was set from. */
	public static int backgroundOf(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	public static void clickOn(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Lets time pass on the main looper, running what falls due on the way. */
	public static void idleFor(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	private Screens() {
	}
}
