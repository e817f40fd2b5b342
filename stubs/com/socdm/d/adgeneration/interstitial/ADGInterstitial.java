/*
 * Stand-in for the Ad Generation SDK's interstitial (an ad service, not served here). It answers
 * on the main looper later, never inside the call: offline, NEED_CONNECTION; with no location id,
 * no ad, and EXCEED_LIMIT after a few such requests in a row; else an ad is ready. A shown ad is
 * used up and closed by the user; nobody taps it, so onOpenUrl is never sent.
 */
package com.socdm.d.adgeneration.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.socdm.d.adgeneration.ADGConsts.ADGErrorCode;

public class ADGInterstitial {
    private static final int REQUEST_LIMIT = 3;

    private final Handler _handler = new Handler(Looper.getMainLooper());
    private final Context _context;
    private boolean _enableTestMode = false;
    private String _locationId = "";
    private ADGInterstitialListener _listener;
    private boolean _isReady = false;
    private int _failedRequests = 0;

    public ADGInterstitial(Context context) {
        _context = context;
    }

    /**
     * The flag is only stored here; the real SDK serves test ads with it.
     */
    public void setEnableTestMode(boolean enableTestMode) {
        _enableTestMode = enableTestMode;
    }

    public void setLocationId(String locationId) {
        _locationId = locationId;
    }

    public void setAdListener(ADGInterstitialListener listener) {
        _listener = listener;
    }

    public void preload() {
        _handler.post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) _context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    _listener.onFailedToReceiveAd(ADGErrorCode.NEED_CONNECTION);
                } else if (_locationId.isEmpty()) {
                    _failedRequests++;
                    _listener.onFailedToReceiveAd(_failedRequests < REQUEST_LIMIT
                            ? ADGErrorCode.NO_AD : ADGErrorCode.EXCEED_LIMIT);
                } else {
                    _failedRequests = 0;
                    _isReady = true;
                    _listener.onReceiveAd();
                }
            }
        });
    }

    /**
     * Nothing is displayed here: show only posts the close, as if the user shut the ad at once.
     */
    public void show() {
        if (!_isReady) {
            return;
        }
        _isReady = false;
        _handler.post(new Runnable() {
            @Override
            public void run() {
                _listener.onCloseInterstitial();
            }
        });
    }
}
