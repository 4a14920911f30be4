package com.simple.screen.simplelock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Registered by MainFragmentActivity for the minute tick: rewrites the lock's time and date.
 */
public class TimeChangeReceiver extends BroadcastReceiver {
	private TextView tvTime, tvDate;

	public TimeChangeReceiver(TextView tvTime, TextView tvDate) {
		this.tvTime = tvTime;
		this.tvDate = tvDate;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new TimeAndDateSetter(tvTime, tvDate).setTimeAndDate();
	}
}
