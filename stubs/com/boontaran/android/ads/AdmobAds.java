/*
 * Ignores its id and adds nothing to FullAds.
 */
package com.boontaran.android.ads;

import android.app.Activity;

/** Stand-in for the ad wrapper's Admob interstitial: see FullAds. */
public class AdmobAds extends FullAds {
    public AdmobAds(Activity activity, String id) {
        super(activity);
    }
}
