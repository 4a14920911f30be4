/*
 * Lets the user set the lock password in two rounds. Digits typed on a ten-key pad fill up to four
 * dots and build code. The first confirm moves code into code2 and asks for the entry again. The
 * second confirm saves code2 through PreferenceData only if both entries match, and a mismatch
 * returns to the first round. check records which round is active, and confirmBtn's label follows
 * it. The cancel button deletes the last digit, or closes the screen when nothing is left to
 * delete. initialzer must run before the listeners are attached, because it fills the key array.
 */
package com.simple.screen.simplelock.service;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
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

public class PassWordActivity extends Activity  {

	MediaPlayer mediaPlayer;
	/**
	 * Number of digits in code and index of the next dot; it drops to -1 only on the way to
	 * closing the screen.
	 */
	int counter = 0;// for dots button
	TextView[] keypadBtn = new TextView[10];
	ImageView[] points = new ImageView[4];
	TextView enterPass;
	Button okCancelBtn,confirmBtn;
	/**
	 * code is the entry being typed; code2 holds the first round's entry while the second is
	 * typed.
	 */
	String code = "", code2 = "";
	/**
	 * false during the first entry, true while the repeat entry is expected.
	 */
	Boolean check = false;
	Vibrator vibrator;
	LinearLayout adLayout;
	AdView adview;
	RelativeLayout background_passwordactivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Remove Title Bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_password);
		background_passwordactivity=(RelativeLayout)findViewById(R.id.background_passwordactivity);
		mediaPlayer = new MediaPlayer();
		vibrator = (Vibrator)getApplicationContext().getSystemService(VIBRATOR_SERVICE);
		// *************************Add
		// Mob**************************************/

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adLayout.addView(adview);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
		// The ad loads in either case; only its visibility follows the connection check.
		if(isOnline())
		{adLayout.setVisibility(View.VISIBLE);}
		else
		{adLayout.setVisibility(View.GONE);}
	//Initialization of variables 
		initialzer();

		for (int i = 0; i < 10; i++) {
			final TextView key = keypadBtn[i];
			// The tag carries the digit, so appending v.getTag() adds "7" for key 7.
			key.setTag(Integer.valueOf(i));
			key.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(PreferenceData.getenableSOUND(getApplicationContext()))
					{playRcord(R.raw.sound);}
					if(PreferenceData.getenableVIBRATION(getApplicationContext()))
					{vibrator.vibrate(80);}
					if (counter <= -1)
						counter = 0;
					// Presses past the fourth digit still give sound and vibration but add
					// nothing.
					if (counter<4)
					{points[counter].setImageResource(R.drawable.click_01);
					code += v.getTag();
					counter++;	}
				}
			});
		}
		okCancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(PreferenceData.getenableSOUND(getApplicationContext()))
				{playRcord(R.raw.sound);}
				// Example: counter 2 with code "47" becomes 1, code is cut to "4" and dot 1 is
				// cleared; from 0 it becomes -1 and the activity finishes.
				counter--;
				if (counter >= 0) {
					// drop the last entered digit
					code = code.substring(0, Math.min(counter, code.length()));
					points[counter].setImageResource(R.drawable.nonclick_01);
				}
				else if(counter<0)
				{finish();}
			}
		});
		confirmBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(PreferenceData.getenableSOUND(getApplicationContext()))
				{playRcord(R.raw.sound);}
				if (check) {
					// A mismatch goes back to the first round with both codes empty and the dots
					// cleared.
					if (code2.equals(code)) {
						PreferenceData.setPassword(getApplicationContext(), code2);
						Toast.makeText(getApplicationContext(),"Set Password Sucessfully  "+code,Toast.LENGTH_SHORT).show();
						onBackPressed();
					} else {
						for (int i = 0; i < 4; i++)
							{points[i].setImageResource(R.drawable.nonclick_01);}
						                    Toast.makeText(getApplicationContext(),"Password not Set",Toast.LENGTH_SHORT).show();
						confirmBtn.setText("Next");
						code = "";
						code2 = code;
						counter = 0;
						check = false;
					}

				} else {
					// First round: keep the entry in code2, clear the pad and switch the button to
					// the second round.
					code2 = code;
					code = "";
					counter = 0;
					confirmBtn.setText("Confirm");
					for (int i = 0; i < 4; i++){points[i].setImageResource(R.drawable.nonclick_01);
					check = true;}

				}

			}
		});

	}

	public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	void initialzer() {
		enterPass = (TextView) findViewById(R.id.textView1);
		okCancelBtn = (Button) findViewById(R.id.btnCancel);
		confirmBtn = (Button) findViewById(R.id.btnConfirm);
		points[0] = (ImageView) findViewById(R.id.imagview1);
		points[1] = (ImageView) findViewById(R.id.imagview2);
		points[2] = (ImageView) findViewById(R.id.imagview3);
		points[3] = (ImageView) findViewById(R.id.imagview4);
		keypadBtn[0] = (TextView) findViewById(R.id.btn0);
		keypadBtn[1] = (TextView) findViewById(R.id.btn1);
		keypadBtn[2] = (TextView) findViewById(R.id.btn2);
		keypadBtn[3] = (TextView) findViewById(R.id.btn3);
		keypadBtn[4] = (TextView) findViewById(R.id.btn4);
		keypadBtn[5] = (TextView) findViewById(R.id.btn5);
		keypadBtn[6] = (TextView) findViewById(R.id.btn6);
		keypadBtn[7] = (TextView) findViewById(R.id.btn7);
		keypadBtn[8] = (TextView) findViewById(R.id.btn8);
		keypadBtn[9] = (TextView) findViewById(R.id.btn9);

	}
	/**
	 * Releases the previous player, creates one for the new sound and swallows any exception, so a
	 * sound failure does not interrupt input.
	 */
	public void playRcord(int sounds) {
		if (PreferenceData.getenableSOUND(getApplicationContext())) {
			try {
				mediaPlayer.release();

				mediaPlayer = MediaPlayer.create(getApplicationContext(), sounds);
				mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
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
		// Frees the last player so its native resources do not outlive the activity.
		if (mediaPlayer != null)
			mediaPlayer.release();
		super.onDestroy();
	}
}
