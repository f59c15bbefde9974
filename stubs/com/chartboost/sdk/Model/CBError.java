/*
 * Only NO_AD_FOUND exists; the real enum has more values.
 */
package com.chartboost.sdk.Model;

/** Stand-in for the Chartboost SDK's error type. */
public final class CBError {
    public enum CBImpressionError { NO_AD_FOUND }
}
