/* Stand-in for the StartApp ad SDK (an ad service, not rebuilt): initialising it does nothing. */
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {

	public static void init(Activity activity, String developerId, String appId) {
	}
}
