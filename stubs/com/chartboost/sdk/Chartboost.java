/*
 * The lifecycle and start calls do nothing here, and the videoAvailable flag is a stub switch read
 * when caching is requested.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.chartboost.sdk.Model.CBError;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Chartboost SDK: no network; rewarded videos are cached and played at once, answering through the main looper. */
public final class Chartboost {
    public static boolean videoAvailable = true;
    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;

    public static void startWithAppId(Activity activity, String appId, String signature) {}

    public static void onCreate(Activity activity) {}

    public static void onStart(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void onStop(Activity activity) {}

    public static void onDestroy(Activity activity) {}

    public static void setAutoCacheAds(boolean autoCache) {}

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheRewardedVideo(String location) {
        boolean available = videoAvailable;
        post(() -> {
            if (!available) {
                delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
                return;
            }
            cached.add(location);
            delegate.didCacheRewardedVideo(location);
        });
    }

    public static void showRewardedVideo(String location) {
        if (cached.remove(location)) post(() -> delegate.didCompleteRewardedVideo(location, 1));
    }

    public static boolean onBackPressed() {
        // Always false in this stub, whereas the real SDK returns true when back closes an ad it
        // is showing.
        return false;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
