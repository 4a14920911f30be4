/*
 * Shows a fake fingerprint lock as an overlay window drawn above other apps and the keyguard.
 * Holding the thumb image starts a scan line sweeping up and down while a looping sound plays.
 * After two full passes the scan ends: it finishes the activity only if the lock icon was tapped
 * beforehand, and otherwise shows a denial. With the alarm preference on, enough denials play an
 * alarm and flash the screen. Lifting the finger resets the display, and a phone-state listener
 * closes the lock for a call and reopens a lock once the call ends.
 */
package com.simple.screen.simplelock.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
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

public class ZipperLockActivity extends Activity implements View.OnTouchListener{


	ImageView scanline, thumb,lockedimage,backimage,helpimageview;
	Vibrator vibrator;
	Animation fadeIn,fadeOut;
	boolean music = false;
	RelativeLayout wrapperView,main_relativeLAYOUT;

	AnimationSet animation;	
	/**
	 * Set by tapping the lock icon and read when a scan completes, where it decides between access
	 * accepted and prohibited; nothing in this class sets it back to false.
	 */
	boolean lockedimageclick;
	TextView scanning_text;
	/**
	 * Completed downward passes of the scan line in the current press; reset on ACTION_DOWN, and
	 * reaching 2 ends the scan.
	 */
	int counter;
	/**
	 * True once a scan reached the denial result; ACTION_UP uses it to choose which toast to show.
	 */
	boolean animCompleted; 
	private MediaPlayer mediaplayer;
	LinearLayout adLayout,headerbox;
	AdView adview;
	/**
	 * Window screenBrightness values run from 0 to 1; dim is near black, and bright is refreshed
	 * from the system setting before each flash.
	 */
	float dim = 0.004f;
	float bright = 1.0f;
	WindowManager.LayoutParams lp;
	/**
	 * Denials counted while the alarm preference is on; the flash cycle resets it to 0 when it
	 * ends.
	 */
	int failedAttempts = 0;
	/**
	 * Number of completed flash steps in the current alarm; reset to 0 when the cycle ends.
	 */
	int flashCount=0;
	/**
	 * Set by a ringing or off-hook call state; the listener reopens a lock on the next IDLE only
	 * when it is true.
	 */
	boolean callStateIdle=false;
	/**
	 * True while the thumb is held; the scan animation listeners check it before starting the next
	 * pass.
	 */
	Boolean keyDown = false;
	WindowManager winMan;
	StateListener phoneStateListener;
	/**
	 * Vibration preference, read again on each press and used when a denial is shown.
	 */
	boolean vib;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before content is added, so this precedes
		// super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Overlay window on top of other apps
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		// The layout is inflated into wrapperView and added through the WindowManager as a
		// TYPE_SYSTEM_ALERT window, so it draws over other windows; onDestroy has to remove it
		// again.
		winMan= (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wrapperView = new RelativeLayout(getBaseContext());

		getWindow().setAttributes(params);
		View.inflate(this, R.layout.activity_fingerprint_lock, wrapperView);		
		winMan.addView(wrapperView, params);
		
		// The banner is added and loaded in every case, but its container stays visible only if a
		// network was active at creation.
		adview = new AdView(this); 
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout) wrapperView.findViewById(R.id.adLayout);
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		adLayout.bringToFront();
		if(isOnline()){
			adLayout.setVisibility(View.VISIBLE);			
		}
		else{
			adLayout.setVisibility(View.GONE);
		}

		vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
		headerbox = (LinearLayout) wrapperView.findViewById(R.id.headerbox);
		// fadeIn runs over the first second and fadeOut starts after a one-second offset, so the
		// set fades in and then out over two seconds; AnimationSet(false) keeps each animation's
		// own interpolator.
		fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator()); 
		fadeIn.setDuration(1000); 

		fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator()); 
		fadeOut.setStartOffset(1000);
		fadeOut.setDuration(1000);

		animation = new AnimationSet(false); 
		animation.addAnimation(fadeIn);
		animation.addAnimation(fadeOut);

		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {	        		
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {	        		
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				lockedimage.setBackgroundResource(R.drawable.red_lock);					
				scanning_text.setText("Locked");		
				scanning_text.setTextColor(Color.WHITE);
			}
		});
		


		thumb = (ImageView) wrapperView.findViewById(R.id.thumb);
		thumb.setOnTouchListener(this);
		scanline = (ImageView) wrapperView.findViewById(R.id.scanline);
		lockedimage = (ImageView) wrapperView.findViewById(R.id.lockedimage);
		lockedimage.setBackgroundResource(R.drawable.red_lock);
		lockedimage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lockedimageclick = true;				
			}
		});
		scanning_text = (TextView) wrapperView.findViewById(R.id.scanning_text);
		scanning_text.setText("LOCKED");
		// Starts with an empty player so the stop and release checks have an object; playSound
		// replaces it.
		mediaplayer = new MediaPlayer();
		phoneStateListener = new StateListener();
		TelephonyManager telephonyManager = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
		// Call-state events reach StateListener from here until LISTEN_NONE is passed, either in
		// onDestroy or by the listener itself.
		telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);

	}

	/**
	 * Returns true when the active network is connected or connecting; with no active network the
	 * info is null and the result is false.
	 */
	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true for every event keeps the thumb receiving the MOVE and UP events that
		// follow the DOWN.
		switch(event.getAction())
		{
		// Each press resets counter and animCompleted, so a scan always needs two fresh passes.
		case MotionEvent.ACTION_DOWN:				
			music = true;			
			vib = PreferenceData.getenableVIBRATION(this);
			
			
				scanline.setVisibility(View.VISIBLE);
				thumb.setImageResource(R.drawable.thumb_scan_press);
				translationBar(scanline);
				scanning_text.setText("SCANNING");			
				lockedimage.setBackgroundResource(R.drawable.blue_lock);
				keyDown = true;
				counter = 0;
				animCompleted=false;
				playSound(R.raw.sound_scanning);
							break;



		case MotionEvent.ACTION_MOVE:
			break;
		// Clearing keyDown stops the chain, because each pass starts the next only while keyDown
		// is true.
		case MotionEvent.ACTION_UP:				
			lockedimage.clearAnimation();
			scanning_text.clearAnimation();
			scanline.setVisibility(View.GONE);
			thumb.setImageResource(R.drawable.thumb_scan);
			scanning_text.setText("LOCKED");
			scanning_text.setTextColor(Color.WHITE);
			lockedimage.setBackgroundResource(R.drawable.red_lock);
			keyDown = false;
			scanline.clearAnimation();
			// A denial sets music to false after releasing the scan sound, so lifting the finger
			// afterwards does not stop an alarm started by playSound.
			if(music){
				if (mediaplayer != null) {
					mediaplayer.stop();
					mediaplayer.release();
					mediaplayer = null;				
				}
			}
			if(animCompleted){
				Toast.makeText(getApplicationContext(),"Scan Completed", Toast.LENGTH_SHORT).show();
			
			}
			else{
				Toast.makeText(getApplicationContext(),"Scan Not Completed", Toast.LENGTH_SHORT).show();
		
			}
			
			break;
		}
		return true;
	}


	@Override
	protected void onDestroy() {	
		
		
		// The overlay was added to the WindowManager rather than set as content, so it is removed
		// explicitly here.
		winMan.removeView(wrapperView);		
		wrapperView.removeAllViews();
		if (mediaplayer != null) {
			mediaplayer.release();
			mediaplayer = null;
		}
		// A lock closed for a call keeps listening, to reopen once the call ends.
		if(!callStateIdle)
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();

	}

	@Override
	protected void onResume() {

		super.onResume();

	}

	@Override
	protected void onPause() {

		super.onPause();

	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key, super is skipped, so the activity's default back handling does not run
		// and back does not close the lock.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each call releases the previous player and creates a looping one for the given sound. If
	 * MediaPlayer.create returns null, the next call throws and the catch only logs it, leaving
	 * mediaplayer null.
	 */
	public void playSound(int sound) {
		try {
			if (mediaplayer != null)
				mediaplayer.release();
			mediaplayer = MediaPlayer.create(this, sound); 
			mediaplayer.seekTo(0);
			mediaplayer.setLooping(true);
			mediaplayer.start();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void translationBar(final ImageView scanBar) {
		// trans1 moves the line down from -150 to 150 and trans moves it up from 150 to -150, each
		// in 700 ms, so one full pass takes 1.4 s.
		final TranslateAnimation trans1 = new TranslateAnimation(0 , 0 , -150 ,  150);
		trans1.setDuration(700);		

		final TranslateAnimation trans = new TranslateAnimation(0 , 0 , 150 , -150);
		trans.setDuration(700);


		// The header fades out while the line rises and fades in while it falls.
		trans.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				headerbox.startAnimation(fadeOut);	
			}
			@Override
			public void onAnimationRepeat(Animation animation) {		
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				headerbox.clearAnimation();
				// The downward pass follows only while the thumb is still held.
				if(keyDown)
					scanline.startAnimation(trans1);
			}
		});

		trans1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {				
				headerbox.startAnimation(fadeIn);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {	        		
			}
			@Override
			public void onAnimationEnd(Animation arg0) {
				headerbox.clearAnimation();
				// Trace: trans, trans1 (counter 1), trans, trans1 (counter 2). The scan therefore
				// ends after four 700 ms moves, about 2.8 s, if the finger stays down.
				counter++;
				if(keyDown && counter<2)	
					scanline.startAnimation(trans);
				else if(counter==2){
					// Access is granted only if the lock icon was tapped before the scan finished;
					// the sound stops and the activity closes.
					if(lockedimageclick){
						lockedimage.setBackgroundResource(R.drawable.green_lock);
						scanning_text.setText("ACCESS ACCEPTED");
						scanning_text.setTextColor(Color.GREEN);
						scanline.clearAnimation();
						if (mediaplayer != null) {
							mediaplayer.stop();
							mediaplayer.release();
							mediaplayer = null;	
						}
						finish();					
					}
					else{		        							
						// animCompleted makes the later ACTION_UP report "Scan Completed" even
						// though access was denied.
						animCompleted=true;
						scanline.clearAnimation();
						music = false;
						if(vib)
							vibrator.vibrate(500);
						lockedimage.setBackgroundResource(R.drawable.red_lock);				
						scanning_text.setText("ACCESS PROHIBITED");
						scanning_text.setTextColor(Color.RED);
						lockedimage.startAnimation(animation);
						scanning_text.startAnimation(animation);
						if (mediaplayer != null) {
							mediaplayer.stop();
							mediaplayer.release();
							mediaplayer = null;	
						}
						// The alarm preference is read at every denial, so turning it off stops
						// further counting.
						boolean alarm = PreferenceData.getenableALARM(ZipperLockActivity.this);
						if(alarm){
							failedAttempts++;
							// failedAttempts counts denials while the alarm is enabled; the alarm
							// fires when it equals the configured attempt count, and the thumb stays
							// disabled until the flashing cycle ends.
							if(failedAttempts==PreferenceData.getalarmattempt(ZipperLockActivity.this)){
								// Disabling the thumb blocks new scans while the alarm plays; the
								// flash cycle enables it again when it ends.
								thumb.setEnabled(false);
								scanline.setVisibility(View.GONE);
								playSound(R.raw.sound_alarm);
								brightness();
							}
						}
					}					
				}				
			}
		});
		// The scan always starts with the upward pass.
		scanBar.startAnimation(trans);
	}
	/**
	 * Flashes the screen: 100 ms later set bright, then 1 s later set dim. Each dim step reruns
	 * this while flashCount < 5, giving six flashes of about 1.1 s before the alarm stops and the
	 * system brightness is restored.
	 */
	public void brightness(){
		lp = getWindow().getAttributes();
		try {
			// The system setting runs from 0 to 255, so a value of 128 gives about 0.50. If the
			// setting is missing, bright keeps its previous value, which starts at 1.0.
			bright = Settings.System.getInt(getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS) / 255f;
		} catch (Settings.SettingNotFoundException e1) {
			e1.printStackTrace();
		}
		lp.screenBrightness = dim; 
		lp.screenBrightness = bright; 

		// The Handler binds to the calling thread, here the main thread inside an animation
		// callback, so the posted code may change the window.
		final Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable(){

			@Override
			public void run() {
				lp.screenBrightness = bright; 
				getWindow().setAttributes(lp);
				final Handler handler = new Handler();

				// The Timer task runs on its own thread, so after one second it posts back through
				// handler before touching window attributes; t.cancel ends the timer thread after
				// this single run.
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
								// The recursive call only schedules the next flash, 100 ms later
								// on the same thread, so flashCount is already incremented when
								// that flash reads it.
								if(flashCount<5)
								{
									brightness();
									flashCount++;
								}
								else{									
									if (mediaplayer != null) {
										mediaplayer.stop();
										mediaplayer.release();
										mediaplayer = null;	
									}									
									flashCount=0;
									failedAttempts=0;
									thumb.setEnabled(true);
									try {
										bright = Settings.System.getInt(getContentResolver(),Settings.System.SCREEN_BRIGHTNESS) / 255f;
										lp.screenBrightness = bright;
										getWindow().setAttributes(lp);
									} catch (Settings.SettingNotFoundException e1) {
										e1.printStackTrace();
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
	 * Ringing or off-hook closes the lock so the call can be handled; the next IDLE reopens it,
	 * and this listener then stops, as the reopened lock listens itself.
	 * callStateIdle makes sure only an IDLE following a call does this, not the one reported right
	 * after registration.
	 */
	class StateListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				if(callStateIdle){
					// A locktype of 1 reopens this fingerprint lock; any other value opens
					// MainFragmentActivity.
					int locktype = PreferenceData.getlocktype(ZipperLockActivity.this);
					if(locktype==1){
						Intent fingerprintIntent = new Intent(getBaseContext(), ZipperLockActivity.class);
						startActivity(fingerprintIntent);	
					}
					else
					{
						Intent keypadIntent = new Intent(getBaseContext(), MainFragmentActivity.class);
						startActivity(keypadIntent);
					}
					callStateIdle=false;
					((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(this, PhoneStateListener.LISTEN_NONE);
				}				
				break;
			// finish only takes effect later, so the sound is stopped here at once rather than
			// waiting for onDestroy.
			case TelephonyManager.CALL_STATE_RINGING:
				callStateIdle=true;
				finish();
				if (mediaplayer != null) {
					mediaplayer.stop();
					mediaplayer.release();
					mediaplayer = null;	
				}
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				callStateIdle=true;
				finish();
				break;
			default:
				break;
			}
			super.onCallStateChanged(state, incomingNumber);
		}

	}






}
