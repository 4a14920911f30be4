/*
 * Shows a PIN lock screen as a system overlay window: onCreate adds an inflated layout through
 * WindowManager, wires ten digit keys and a delete key in init, and starts a clock and a banner
 * ad. Each digit press fills the next of four dots and appends to checkPass. A match with the
 * stored password finishes the activity, while a wrong four-digit entry shakes the dots and, with
 * the alarm enabled, can start a looping alarm and a brightness flash through playSound and
 * brightness. counter, checkPass, failedAttempts, flashCount and both MediaPlayer fields are
 * shared state changed by click handlers and by callbacks posted to the main thread. onDestroy
 * must remove the overlay view, since it belongs to the window manager and not to the activity's
 * content.
 */
package com.simple.screen.simplelock.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dev.fingerprint.screen.locker.prank.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.simple.screen.simplelock.PreferenceData;

import java.util.Timer;
import java.util.TimerTask;

public class MainFragmentActivity extends Activity {
	/**
	 * Window attributes of this activity, fetched by brightness() and edited in place before each
	 * setAttributes call.
	 */
	WindowManager.LayoutParams lp;
	public WindowManager winMan;
	MediaPlayer mediaPlayer, alarmPlayer;
	LinearLayout adLayout;
	AdView adview;
	/**
	 * Also the index of the next dot to fill: 0–3 while typing, and -1 after a delete on an empty
	 * entry.
	 */
	public int counter = 0;// counts the number of digits entered by user
	public int shakeCount = 0;// use for animation
	/**
	 * Assigned at the end of onCreate; the key listeners read it only on click, after it is set.
	 */
	public static Context context;// static context
	/**
	 * Window brightness runs from 0 to 1, so 0.004 leaves the screen nearly dark during a flash.
	 */
	float dim = 0.004f;// dim value of brightness
	float bright = 1.0f;// use as current brightness value
	int failedAttempts = 0;
	int flashCount = 0;
	/**
	 * Assigned only in init, so it holds the password as it was read when the activity was
	 * created.
	 */
	String passWord = "";
	String checkPass = "";// check password
	private TextView tvTime;
	private TimeChangeReceiver timeChangeReceiver;
	private TextView tvDate;
	public RelativeLayout wrapperView;
	Animation animation;
	LinearLayout fourdotsimageslayout;// use to animate
	RelativeLayout background;
	Handler dateTimeHandler = new Handler();// re-posts changeDateTime until onDestroy

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A system-alert window that dismisses the keyguard and shows over it; TRANSLUCENT lets
		// the layout's transparency show through.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		winMan = (WindowManager) this.getApplicationContext().getSystemService(
				WINDOW_SERVICE);
		wrapperView = new RelativeLayout(getBaseContext());
		this.getWindow().setAttributes(params);
		View.inflate(this, R.layout.password, wrapperView);
		// The layout goes into the window manager as its own overlay, so views must be looked up
		// on wrapperView and not through the activity's findViewById.
		winMan.addView(wrapperView, params);
		// init looks up the inflated views, so it must come after the inflate.
		init(wrapperView);
		// *************************Add
		// Mob**************************************/

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout) wrapperView.findViewById(R.id.adLayout);
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad loads in either case; only its visibility depends on the connection check below.
		adview.loadAd(adRequest);
		adLayout.bringToFront();
		if (isOnline()) {
			adLayout.setVisibility(View.VISIBLE);
		} else {
			adLayout.setVisibility(View.GONE);
		}
		// TextView time n date

		tvTime = (TextView) wrapperView.findViewById(R.id.tvTime);
		tvDate = (TextView) wrapperView.findViewById(R.id.tvDate);
		timeDate();
		changeDateTime();
		background = (RelativeLayout) wrapperView
				.findViewById(R.id.rel_parent);

		context = this;
		mediaPlayer = new MediaPlayer();
		alarmPlayer = new MediaPlayer();
	}

	/**
	 * True when the active network is connected or connecting; no active network gives false.
	 */
	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	// shakes the dots layout left and right four times
	void translationBar(final LinearLayout ll) {
		// transIn brings the row from 25 px left back to its place and trans moves it out; each
		// runs 300 ms.
		final TranslateAnimation transIn = new TranslateAnimation(-25, 0, 0, 0);
		transIn.setDuration(300);

		final TranslateAnimation trans = new TranslateAnimation(0, -25, 0, 0);
		trans.setDuration(300);
		// When the outward move ends the return move starts, so one round trip takes 600 ms.
		trans.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ll.startAnimation(transIn);
			}
		});

		transIn.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Four round trips of 600 ms give about 2.4 s of shaking; the counter then returns
				// to 0 so the next wrong entry starts fresh.
				shakeCount++;
				if (shakeCount < 4) {
					ll.startAnimation(trans);
				} else if (shakeCount == 4) {
					ll.clearAnimation();
					shakeCount = 0;
				}
			}
		});
		ll.startAnimation(trans);
	}
	// **********************************DashBoard Init************************************************************************//

	private void init(View wrapperView) {

		// Indices 0–9 hold the digit keys in order and index 10 holds the delete key.
		final TextView keypadBtn[] = new TextView[11];// all keypad buttons
		final ImageView dotImageView[] = new ImageView[4];// all four dots
		fourdotsimageslayout = (LinearLayout) wrapperView
				.findViewById(R.id.fourdotsimageslayout);
		keypadBtn[0] = (TextView) wrapperView.findViewById(R.id.btn0);
		keypadBtn[1] = (TextView) wrapperView.findViewById(R.id.btn1);
		keypadBtn[2] = (TextView) wrapperView.findViewById(R.id.btn2);
		keypadBtn[3] = (TextView) wrapperView.findViewById(R.id.btn3);
		keypadBtn[4] = (TextView) wrapperView.findViewById(R.id.btn4);
		keypadBtn[5] = (TextView) wrapperView.findViewById(R.id.btn5);
		keypadBtn[6] = (TextView) wrapperView.findViewById(R.id.btn6);
		keypadBtn[7] = (TextView) wrapperView.findViewById(R.id.btn7);
		keypadBtn[8] = (TextView) wrapperView.findViewById(R.id.btn8);
		keypadBtn[9] = (TextView) wrapperView.findViewById(R.id.btn9);
		keypadBtn[10] = (TextView) wrapperView.findViewById(R.id.delete);
		dotImageView[0] = (ImageView) wrapperView.findViewById(R.id.imagview1);
		dotImageView[1] = (ImageView) wrapperView.findViewById(R.id.imagview2);
		dotImageView[2] = (ImageView) wrapperView.findViewById(R.id.imagview3);
		dotImageView[3] = (ImageView) wrapperView.findViewById(R.id.imagview4);
		final Vibrator vibrator = (Vibrator) getApplicationContext()
				.getSystemService(Context.VIBRATOR_SERVICE);

		passWord = PreferenceData.getPassword(getApplicationContext());
		for (int i = 0; i < 10; i++) {
			final TextView key = keypadBtn[i];
			// The view id is replaced by the digit, so key.getId() yields 0–9 for building
			// checkPass.
			key.setId(i);

			key.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					// A delete on an empty entry leaves counter at -1; this pulls it back before
					// it is used as a dot index.
					if (counter <= -1)
						counter = 0;
					// The first digit takes this branch and is never compared, so the password
					// check runs only from the second digit on.
					if (counter == 0) {
						if (PreferenceData.getenableSOUND(context)) {
							playRcord(R.raw.sound);
						}
						if (PreferenceData.getenableVIBRATION(getApplicationContext()))
							vibrator.vibrate(80);
						dotImageView[counter]
								.setImageResource(R.drawable.click_01);
						counter++;
						checkPass += key.getId();
					} else {
						dotImageView[counter]
								.setImageResource(R.drawable.click_01);
						counter++;
						if (PreferenceData.getenableSOUND(context)) {
							playRcord(R.raw.sound);
						}
						if (PreferenceData.getenableVIBRATION(getApplicationContext()))
							vibrator.vibrate(80);
						checkPass += key.getId();
						// Example with stored password 1234: pressing 1, 2, 3, 4 builds "1234" and
						// finishes; pressing 1, 2, 3, 5 builds "1235", which fails here and
						// reaches the length check below.
						if (checkPass.equals(passWord)) {
							counter = 0;
							finish();
							if (mediaPlayer != null) {
								mediaPlayer.stop();
								mediaPlayer.release();
								mediaPlayer = null;
							}
						}

						else if (checkPass.length() > 3) {
							// Resetting counter and checkPass together keeps the dot index and the
							// entered text in step for the next try.
							counter = 0;
							checkPass = "";
							translationBar(fourdotsimageslayout);
							if (PreferenceData.getenableSOUND(context)) {
								playRcord(R.raw.sound);
							}
							Toast.makeText(MainFragmentActivity.this,
									"Wrong Password", Toast.LENGTH_SHORT)
									.show();
							dotImageView[0]
									.setImageResource(R.drawable.nonclick_01);
							dotImageView[1]
									.setImageResource(R.drawable.nonclick_01);
							dotImageView[2]
									.setImageResource(R.drawable.nonclick_01);
							dotImageView[3]
									.setImageResource(R.drawable.nonclick_01);
							// failedAttempts counts wrong four-digit entries. The alarm fires only
							// when it equals the configured attempt count exactly. While the flash
							// runs, failedAttempts keeps rising past that value until brightness()
							// resets it to 0.
							if (PreferenceData.getenableALARM(context)) {
								failedAttempts++;
								if (failedAttempts == PreferenceData
										.getalarmattempt(context)) {
									playSound(R.raw.sound_alarm);
									brightness();
								}
							}
						}
					}
				}
			});
		}

		keypadBtn[10].setOnClickListener(new TextView.OnClickListener() {

			public void onClick(View v) {

				if (PreferenceData.getenableSOUND(context)) {
					playRcord(R.raw.sound);
				}

				// Example: counter 3 with checkPass "125" becomes 2, the text is cut to "12" and
				// dot 2 is cleared; from 0 it goes to -1 and nothing else changes.
				counter--;
				if (counter >= 0) {
					// drop the last entered digit
					checkPass = checkPass.substring(0,
							Math.min(counter, checkPass.length()));
					dotImageView[counter]
							.setImageResource(R.drawable.nonclick_01);
				}
			}
		});

	}

	/**
	 * Each call replaces the previous player: it is released and a new one is created for the
	 * given sound resource. Any exception is swallowed, so a sound problem does not stop key
	 * handling.
	 */
	public void playRcord(int sounds) {
		if (PreferenceData.getenableSOUND(getApplicationContext())){
			try {
				mediaPlayer.release();

				mediaPlayer = MediaPlayer.create(getApplicationContext(),
						sounds);
				mediaPlayer
						.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							@Override
							public void onPrepared(MediaPlayer mediaPlayer) {
								mediaPlayer.start();
							}
						});
				mediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp1) {
								mediaPlayer.stop();
								mediaPlayer.release();

							}
						});
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected void onDestroy() {
		// The overlay was added through the window manager, so it would stay on screen after the
		// activity ends unless removed here.
		winMan.removeView(wrapperView);
		wrapperView.removeAllViews();
		dateTimeHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Returns true as soon as any known network reports CONNECTED; a missing service or a null
	 * list gives false.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;

					}

		}
		return false;
	}

	/**********************************************************
	 * flashes the screen brightness after too many wrong password attempts
	 ****************************************************************/

	public void brightness() {
		// Flash cycle: after 100 ms the window goes to bright, and 1 s later to dim. It recurses
		// while flashCount < 5, which gives 6 cycles of about 1.1 s (roughly 6.6 s) in all. After
		// the last cycle it stops the alarm, resets both counters and restores the system
		// brightness.
		lp = getWindow().getAttributes();
		try {
			// The system setting runs 0–255 and is scaled to 0–1, so 128 gives about 0.502. If the
			// setting is missing, the previous bright value is kept.
			bright = Settings.System.getInt(
					getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS) / 255f;
		} catch (SettingNotFoundException e) {
			e.printStackTrace();
		}
		lp.screenBrightness = dim;
		lp.screenBrightness = bright;
		final Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {

				lp.screenBrightness = bright;
				getWindow().setAttributes(lp);

				final Handler handler = new Handler();
				// java.util.Timer fires on its own background thread, so the dim step is posted
				// back to the main-thread handler before the window is touched; the timer cancels
				// itself after its single run.
				Timer t = new Timer();
				t.schedule(new TimerTask() {
					@Override
					public void run() {
						t.cancel();
						handler.post(new Runnable() {
							@Override
							public void run() {
								lp.screenBrightness = dim;
								getWindow().setAttributes(lp);
								if (flashCount < 5) {
									// flashCount is raised after this call, which only schedules
									// work, so the next cycle sees the new count when its timer
									// fires a second later.
									brightness();
									flashCount++;
								} else {
									if (alarmPlayer != null) {
										alarmPlayer.stop();
										alarmPlayer.release();
										alarmPlayer = null;
									}
									flashCount = 0;
									failedAttempts = 0;
									// The setting is read again so the screen returns to the
									// user's current brightness.
									try {
										bright = Settings.System
												.getInt(getContentResolver(),
														Settings.System.SCREEN_BRIGHTNESS) / 255f;
										lp.screenBrightness = bright;
										getWindow().setAttributes(lp);
									} catch (SettingNotFoundException e2) {
										e2.printStackTrace();
									}
									mHandler.removeCallbacks(null);
								}
							}
						});
					}
				}, 1000);
			}
		}, 100);
	}

	/**
	 * The alarm loops until brightness() stops and releases it after its last flash cycle; any
	 * earlier alarm player is released first.
	 */
	public void playSound(int sound) {
		try {
			if (this.alarmPlayer != null)
				this.alarmPlayer.release();
			this.alarmPlayer = MediaPlayer.create(MainFragmentActivity.this,
					sound);
			this.alarmPlayer.seekTo(0);
			this.alarmPlayer.setLooping(true);
			this.alarmPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** textview time n date *************/

	private void timeDate() {

		// ACTION_TIME_TICK arrives once a minute, so the text is also set right away instead of
		// waiting for the first tick.
		tvTime.setTextSize(30.0F);
		tvDate.setTextSize(20.0F);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_TIME_TICK);
		timeChangeReceiver = new TimeChangeReceiver(tvTime, tvDate);
		registerReceiver(timeChangeReceiver, intentFilter);

		new TimeAndDateSetter(tvTime, tvDate).setTimeAndDate();
	}

	private void changeDateTime() {

		dateTimeHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				changeDateTime();
			}
		}, 999);

	}

	@Override
	protected void onResume() {

		// This registration pairs with the unregister in onPause.
		registerReceiver(timeChangeReceiver, new IntentFilter(
				Intent.ACTION_TIME_TICK));
		super.onResume();
	}

	@Override
	protected void onPause() {
		unregisterReceiver(timeChangeReceiver);
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
