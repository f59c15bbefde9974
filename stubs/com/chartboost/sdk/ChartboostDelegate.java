/*
 * Only three of the real delegate's callbacks exist here.
 */
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/** Stand-in for the Chartboost SDK's delegate: each callback does nothing until overridden. */
public abstract class ChartboostDelegate {
    public void didCacheRewardedVideo(String location) {}

    public void didCompleteRewardedVideo(String location, int reward) {}

    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {}
}
