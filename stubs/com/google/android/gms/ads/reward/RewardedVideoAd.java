/*
 * Stand-in for Google Mobile Ads' rewarded video (an ad service, not served here). It answers on
 * the main looper later, never inside the call, as the real SDK does: an empty ad unit id fails to
 * load, any other loads; a loaded ad plays to the end when shown, and is used up.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler _handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener _listener;
    private boolean _isLoaded = false;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        _listener = listener;
    }

    /**
     * The request is ignored here; the real SDK sends it with the load.
     */
    public void loadAd(final String adUnitId, AdRequest request) {
        _handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    _listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                } else {
                    _isLoaded = true;
                    _listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return _isLoaded;
    }

    public void show() {
        if (!_isLoaded) {
            return;
        }
        _isLoaded = false;
        _handler.post(new Runnable() {
            @Override
            public void run() {
                _listener.onRewardedVideoAdOpened();
                _listener.onRewardedVideoStarted();
                _listener.onRewardedVideoCompleted();
                _listener.onRewarded(new RewardItem());
                _listener.onRewardedVideoAdClosed();
            }
        });
    }

    /**
     * These three do nothing here; the real ad resumes, pauses and frees itself.
     */
    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
