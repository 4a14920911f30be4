/*
 * Formats the current local time as zero-padded 24-hour "HH:MM" and the date as weekday, day of
 * month and month name, and writes them into two TextViews given at construction; setTimeAndDate
 * reads the clock afresh on each call.
 */
package com.simple.screen.simplelock.service;

import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class TimeAndDateSetter 
{
	private TextView tvTime,tvDate;
	
	/**
	 * Indexed by DAY_OF_WEEK - 1, because Calendar numbers Sunday as 1 through Saturday as 7.
	 */
	private String[] days = new String[]{"Sunday","Monday","Tuesday","Wednesday",
			"Thursday","Friday","Saturday"};

	/**
	 * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11 for December.
	 */
	private String[] months = new String[]{"January","February","March","April","May",
			"June","July","August","September","October","November","December"};
	
	public TimeAndDateSetter(TextView tvTime, TextView tvDate) {		
		this.tvTime = tvTime;
		this.tvDate = tvDate;
	}	
	
	public void setTimeAndDate()
	{
		// With either view missing, the call returns without updating anything.
		if(tvTime==null || tvDate==null) return;
		
		//Initialize Calendar and get current time and date fields.
		Calendar calendar = Calendar.getInstance(Locale.getDefault());
	
		int hour = calendar.get(Calendar.HOUR_OF_DAY); 
		int minute = calendar.get(Calendar.MINUTE);
		String dayOfWeek = days[calendar.get(Calendar.DAY_OF_WEEK)-1];
		int day = calendar.get(Calendar.DAY_OF_MONTH); 
		String month = months[calendar.get(Calendar.MONTH)];		
		
		String time = "";
		// Appending the int 0 adds the character "0", so 9:05 becomes "09:05".
		if(hour<10)
			time+=0;
		
		time += (hour+":");
		
		if(minute<10)
			time+=0;
		
		time+=minute;
		
		// Example: "Monday, 3 March"; the day of month is not padded.
		String date = dayOfWeek+", "+day+" "+month;
		
		//Update views
		tvTime.setText(time);
		tvDate.setText(date);
	}
}
