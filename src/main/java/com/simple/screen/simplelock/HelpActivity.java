/*
 * Shows the help layout with a banner ad and a back image that closes the screen. The banner is
 * created and requested every time. Connectivity is checked once in onCreate and only decides
 * whether the banner's container is visible.
 */
package com.simple.screen.simplelock;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dev.fingerprint.screen.locker.prank.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class HelpActivity extends Activity{
	AdView adview;
	LinearLayout adLayout;
	ImageView backimg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because window features are fixed once content is set
		// and Android throws if one is requested later.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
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
		backimg=(ImageView)findViewById(R.id.backimg);
		backimg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
	}
	/**
	 * Returns true for an active network that is connected or still connecting; with no active
	 * network the result is false.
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
