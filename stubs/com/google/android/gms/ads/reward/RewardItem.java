/*
 * Stand-in for Google Mobile Ads' reward (an ad service, not served here).
 */
package com.google.android.gms.ads.reward;

/**
 * Empty here; the real one gives a type and an amount.
 */
public class RewardItem {
}
