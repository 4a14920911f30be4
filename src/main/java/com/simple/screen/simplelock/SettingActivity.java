/*
 * Settings screen that shows each stored preference in its row and writes changes back through
 * PreferenceData. onCreate reads every setting to paint the check images and labels. It also
 * starts or stops LockScreenService to match the stored lock flag, so opening this screen brings
 * the service in line with the preference. onClick handles taps on the eight rows: the boolean
 * rows flip their flag and image, the lock type and failed-attempt rows open dialogs, and two rows
 * open other screens.
 */
package com.simple.screen.simplelock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dev.fingerprint.screen.locker.prank.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.simple.screen.simplelock.service.PassWordActivity;

public class SettingActivity extends Activity implements OnClickListener{
	RelativeLayout rel_parent; 
	/**
	 * Filled in onCreate with one clickable layout per id in rel_ids; its length of 8 must stay
	 * equal to that id list.
	 */
	RelativeLayout[] rel;
	ImageView chkbxlck, chkbxvibrate, chkbxsound, chkbxalarm;
	TextView lockstyle, attempttext;
	AlertDialog levelDialog;
	Intent serviceIntent;
	AdView adview;
	LinearLayout adLayout;

	/**
	 * Labels for the failed-attempt dialog. A chosen position is stored as the index and turned
	 * into the count 1, 3, 5 or 7, so the order here must match that mapping.
	 */
	CharSequence[] items = { "1 attempt", "3 attempt",
			"5 attempt","7 attempt" };

	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		(this).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout)findViewById(R.id.adLayout);
		adLayout.addView(adview);
		AdRequest request_ad = new AdRequest.Builder().build();
		adview.loadAd(request_ad);
		adLayout.bringToFront();

		if(isOnline()){
			adLayout.setVisibility(View.VISIBLE);
		}
		else{

			adLayout.setVisibility(View.GONE);

		}

		chkbxlck = (ImageView) findViewById(R.id.chkbxlck);

		chkbxvibrate = (ImageView) findViewById(R.id.chkbxvibrate);

		chkbxsound = (ImageView) findViewById(R.id.chkbxsound);

		chkbxalarm = (ImageView) findViewById(R.id.chkbxalarm);

		lockstyle = (TextView) findViewById(R.id.lockstyle);

		attempttext = (TextView) findViewById(R.id.attempttext);

		rel_parent = (RelativeLayout) findViewById(R.id.rel_parent);

		rel = new RelativeLayout[8];

		int[] rel_ids = { R.id.lockstyleLayout, R.id.helpLayout,
				R.id.changepasscodeLayout, R.id.enableLockLayout,
				R.id.vibrateLayout, R.id.alarmLayout,
				R.id.soundLayout, R.id.failedattemptLayout};

		for (int i = 0; i < rel_ids.length; i++) {
			rel[i] = (RelativeLayout) findViewById(rel_ids[i]);
			rel[i].setOnClickListener(this);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
		builder.setTitle("Failed Attempt To Sound Alarm");
		// Passing -1 leaves no entry checked when the list first appears, whatever index is
		// already stored.
		builder.setSingleChoiceItems(items, -1,
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				// The tapped position is saved first and then read back, so the label shows the
				// stored index; the commit in PreferenceData makes the new value visible to this
				// read.
				PreferenceData.setattemptfailed(SettingActivity.this, item);
				attempttext.setText(items[PreferenceData
				                          .getattemptfailed(SettingActivity.this)]);
				// Maps positions 0 to 3 onto counts 1, 3, 5 and 7; for example, tapping the third
				// entry stores index 2 and count 5.
				if(item==0){
					PreferenceData.setalarmattempt(SettingActivity.this, 1);
				}

				else if(item==1){
					PreferenceData.setalarmattempt(SettingActivity.this, 3);
				}

				else if(item==2){
					PreferenceData.setalarmattempt(SettingActivity.this, 5);
				}

				else if(item==3){
					PreferenceData.setalarmattempt(SettingActivity.this, 7);
				}


				// Selecting an entry closes the dialog at once, so there is no confirm step.
				levelDialog.dismiss();
			}
		});
		// Built once here and reused by the failed-attempt row, which only shows it.
		levelDialog = builder.create();

		// The service is started or stopped by the stored flag on every creation, which keeps it
		// in step with the preference; stopService on a service that is not running has no effect.
		if(PreferenceData.getenableLOCK(SettingActivity.this)){

			chkbxlck.setBackgroundResource(R.drawable.checked);

			serviceIntent = new Intent(getApplicationContext(), LockScreenService.class);
			startService(serviceIntent);
			Toast.makeText(getApplicationContext(), "Service Start", Toast.LENGTH_SHORT).show();

		}
		else{

			chkbxlck.setBackgroundResource(R.drawable.check_box);

			serviceIntent = new Intent(getApplicationContext(), LockScreenService.class);
			stopService(serviceIntent);
			Toast.makeText(getApplicationContext(), "Service Stoped", Toast.LENGTH_SHORT).show();
		}

		if(PreferenceData.getenableVIBRATION(SettingActivity.this)){
			chkbxvibrate.setBackgroundResource(R.drawable.checked);
		}else{
			chkbxvibrate.setBackgroundResource(R.drawable.check_box);
		}

		if(PreferenceData.getenableSOUND(SettingActivity.this)){
			chkbxsound.setBackgroundResource(R.drawable.checked);
		}else{
			chkbxsound.setBackgroundResource(R.drawable.check_box);
		}

		if(PreferenceData.getenableALARM(SettingActivity.this)){
			chkbxalarm.setBackgroundResource(R.drawable.checked);
		}else{
			chkbxalarm.setBackgroundResource(R.drawable.check_box);
		}

		// Only the value 1 reads as the fingerprint scanner; 2, or anything else stored, shows
		// Keypad.
		if (PreferenceData.getlocktype(SettingActivity.this) == 1) {
			lockstyle.setText("Fingerprint Scanner");
		} else {
			lockstyle.setText("Keypad");
		}

		if (PreferenceData.getattemptfailed(SettingActivity.this) == PreferenceData
				.getattemptfailed(SettingActivity.this)) {
			// The stored index goes straight into items, so it must lie between 0 and 3; with
			// nothing stored it is 0 and the text reads "1 attempt".
			attempttext.setText(items[PreferenceData
			                          .getattemptfailed(SettingActivity.this)]);

		}
	}

	public void onClick(View arg0) {
		switch (arg0.getId()) {

		case R.id.lockstyleLayout:
			// A fresh dialog is built on each tap, with its own two row listeners that write the
			// type, update the label and dismiss.
			final Dialog dialog = new Dialog(SettingActivity.this);
			dialog.setContentView(R.layout.custom_dialog);
			dialog.setTitle("Lock Type");

			LinearLayout fingerprintscanner = (LinearLayout) dialog
			.findViewById(R.id.fingerprintscanner);
			fingerprintscanner.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					// Type 1 is the fingerprint style and 2 the keypad, the values that
					// getlocktype readers compare against.
					PreferenceData.setlocktype(SettingActivity.this, 1);
					lockstyle.setText("Fingerprint Scanner");
					dialog.dismiss();

				}
			});
			LinearLayout kepadlocker = (LinearLayout) dialog
			.findViewById(R.id.keypadlocker);
			kepadlocker.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					PreferenceData.setlocktype(SettingActivity.this, 2);
					lockstyle.setText("Keypad");

					dialog.dismiss();

				}
			});
			dialog.show();
			break;

		case R.id.helpLayout:
			Intent intenthelp = new Intent(SettingActivity.this,
					HelpActivity.class);
			startActivity(intenthelp);
			break;

		case R.id.changepasscodeLayout:
			Intent intentPassword = new Intent(SettingActivity.this,PassWordActivity.class);
			startActivity(intentPassword);
			break;

		case R.id.enableLockLayout:
			// The flag is written before the service is started or stopped, so a later onCreate of
			// this screen acts on the same state.
			if (PreferenceData.getenableLOCK(SettingActivity.this)) {

				chkbxlck.setBackgroundResource(R.drawable.check_box);
				PreferenceData.setenableLOCK(SettingActivity.this, false);
				serviceIntent = new Intent(getApplicationContext(), LockScreenService.class);
				stopService(serviceIntent);
				Toast.makeText(getApplicationContext(), "Service Stoped", Toast.LENGTH_SHORT).show();

			} else {
				chkbxlck.setBackgroundResource(R.drawable.checked);
				PreferenceData.setenableLOCK(SettingActivity.this, true);

				serviceIntent = new Intent(getApplicationContext(), LockScreenService.class);
				startService(serviceIntent);
				Toast.makeText(getApplicationContext(), "Service Start", Toast.LENGTH_SHORT).show();

			}
			break;

		case R.id.vibrateLayout:
			// The vibration, sound and alarm rows only flip their stored flag and image; no
			// service or other component is touched here.
			if (PreferenceData.getenableVIBRATION(SettingActivity.this)){
				chkbxvibrate.setBackgroundResource(R.drawable.check_box);
				PreferenceData.setenableVIBRATION(SettingActivity.this, false);

			} else {
				chkbxvibrate.setBackgroundResource(R.drawable.checked);
				PreferenceData.setenableVIBRATION(SettingActivity.this, true);
			}
			break;

		case R.id.soundLayout:
			if (PreferenceData.getenableSOUND( SettingActivity.this)){
				chkbxsound.setBackgroundResource(R.drawable.check_box);
				PreferenceData.setenableSOUND(SettingActivity.this,false);

			} else {
				chkbxsound.setBackgroundResource(R.drawable.checked);
				PreferenceData.setenableSOUND(SettingActivity.this,true);
			}
			break;

		case R.id.alarmLayout:
			if (PreferenceData.getenableALARM(SettingActivity.this)) {
				chkbxalarm.setBackgroundResource(R.drawable.check_box);
				PreferenceData.setenableALARM(SettingActivity.this, false);

			} else {
				chkbxalarm.setBackgroundResource(R.drawable.checked);
				PreferenceData.setenableALARM(SettingActivity.this, true);

			}
			break;

		case R.id.failedattemptLayout:
			// Shows the dialog built in onCreate instead of making a new one.
			levelDialog.show();
			break;
		}
	}
	/**
	 * Connectivity is checked once at creation; the banner stays hidden or shown until the screen
	 * is recreated.
	 */
	private boolean isOnline() {
		ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

}
