/* Stand-in for AdMob's banner size (an ad service, not rebuilt): only the size the app asks for. */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();
}
