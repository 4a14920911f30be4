/*
 * Home screen that sets up two ad sources, a StartApp SDK instance and a Google Mobile Ads banner,
 * then routes four image buttons. One button opens ZipperLockActivity, one opens the settings, and
 * two open web links in a viewer. startApAd is created in onCreate through initAds and then
 * receives the pause, resume and back events, so it must exist before any of those callbacks run.
 */
package com.simple.screen.simplelock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dev.fingerprint.screen.locker.prank.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.simple.screen.simplelock.service.ZipperLockActivity;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements OnClickListener
{
	ImageView simplelock, setting, moreapps, rateus;
	RelativeLayout parent_rel;
	AdView adview;
	LinearLayout adLayout;
	private StartAppAd startApAd;

	protected void onCreate(Bundle savedInstanceState)
	{
		// Title removal and the fullscreen flag both go in before setContentView, since window
		// features are fixed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		(this).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		// The SDK is initialised here, ahead of the splash request and of the StartAppAd built in
		// initAds.
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_main);

		initAds();

		adview = new AdView(this);
		adview.setAdSize(AdSize.BANNER);
		adview.setAdUnitId(getString(R.string.adMobId));
		adLayout = (LinearLayout)findViewById(R.id.adLayout);
		adLayout.addView(adview);
		AdRequest request_ad = new AdRequest.Builder().build();
		adview.loadAd(request_ad);
		// The banner request is sent whether or not the device is online; the check below only
		// hides the container when there is no network.
		adLayout.bringToFront();

		if(isOnline()){
			adLayout.setVisibility(View.VISIBLE);
		}
		else{

			adLayout.setVisibility(View.GONE);

		} 

		parent_rel=(RelativeLayout)findViewById(R.id.parent_rel);
		simplelock=(ImageView)findViewById(R.id.simplelock);
		simplelock.setOnClickListener(this);
		setting=(ImageView)findViewById(R.id.setting);
		setting.setOnClickListener(this);		
		moreapps=(ImageView)findViewById(R.id.moreapps);
		moreapps.setOnClickListener(this);
		rateus=(ImageView)findViewById(R.id.rateus);
		rateus.setOnClickListener(this);	

	}

	private void initAds(){
		startApAd = new StartAppAd(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		startApAd.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startApAd.onResume();
	}

	@Override
	public void onBackPressed() {
		// The ad object sees the back press first, then the default handling finishes the
		// activity.
		startApAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) 
	{
		Intent to_intent;

		// Each tapped image id selects one target; ids other than the four registered in onCreate
		// fall through without action.
		switch(v.getId())
		{
		case R.id.simplelock:
			to_intent=new Intent(this, ZipperLockActivity.class);
			startActivity(to_intent);
			break;

		case R.id.setting:
			to_intent=new Intent(this, SettingActivity.class);
			startActivity(to_intent);
			break;

		case R.id.moreapps:
			// An implicit view intent is used, so whichever installed app handles the link opens
			// it; startActivity throws ActivityNotFoundException if no app can.
			Intent imoreApps=new Intent(Intent.ACTION_VIEW);
			imoreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=sampledev"));
			startActivity(imoreApps);
			break;

		case R.id.rateus:
			Intent iRateus=new Intent(Intent.ACTION_VIEW);
            iRateus.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dev.fingerprint.screen.locker.prank&hl=en"));
            startActivity(iRateus);
			break;

		}

	}
	/**
	 * Same connectivity test as the other screens: true only for a non-null active network that is
	 * connected or connecting.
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
