package com.boontaran.android.ads;

import android.app.Activity;

/** Stand-in for the ad wrapper's Startapp interstitial: see FullAds. */
public class StartappAds extends FullAds {
    /**
     * Ignores its id and adds nothing to FullAds.
     */
    public StartappAds(Activity activity, String id) {
        super(activity);
    }
}
