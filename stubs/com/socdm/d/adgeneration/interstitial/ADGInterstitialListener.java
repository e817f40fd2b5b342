/*
 * Stand-in for the Ad Generation SDK's interstitial listener (an ad service, not served here).
 */
package com.socdm.d.adgeneration.interstitial;

import com.socdm.d.adgeneration.ADGConsts;

public interface ADGInterstitialListener {
    void onReceiveAd();
    void onFailedToReceiveAd(ADGConsts.ADGErrorCode code);
    void onCloseInterstitial();
    void onOpenUrl();
}
