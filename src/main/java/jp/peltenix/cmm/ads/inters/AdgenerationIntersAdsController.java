/*
 * Wraps an ad-generation interstitial ad in the base controller's lifecycle. setId stores the
 * location id, and init then builds the ad object once, attaches a listener and starts a preload.
 * The listener sets a shared ready flag when an ad arrives. show reads and clears that flag on the
 * UI thread, then either shows the ad or reports a close at once. Load failures and closes also
 * report a close to the activity, and most of them preload again.
 */
package jp.peltenix.cmm.ads.inters;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.interstitial.ADGInterstitial;
import com.socdm.d.adgeneration.interstitial.ADGInterstitialListener;

import jp.peltenix.cmm.GameActivity;

public class AdgenerationIntersAdsController extends BaseIntersAdsController {
    /**
     * Static, so setId can run before any controller exists; init copies it into the ad object
     * only when building it, so later changes do not reach an existing instance.
     */
    protected static String _locationId = "";
    protected ADGInterstitial _adsInstance = null;

    /**
     * Set by onReceiveAd and cleared after every show attempt, so each loaded ad is shown at most
     * once.
     */
    protected boolean _isReady = false;

    public static void setId(String locationId) {
        _locationId = locationId;
    }

    // Activityライフサイクル
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _adsInstance = null;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void init(GameActivity activity) {
        super.init(activity);
        if (_adsInstance == null) {
            _adsInstance = new ADGInterstitial(activity);
            // Test mode follows the app's debuggable flag, so debug builds request test ads.
            _adsInstance.setEnableTestMode((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            _adsInstance.setLocationId(_locationId);

            AdSettings.addTestDevice("4b2e640a53fcc28fcf50afd3cf484853");
            _adsInstance.setAdListener(new ADGInterstitialListener() {

                @Override
                public void onReceiveAd() {
                    Log.d("ADS", "inters(adg)> onReceiveAd");
                    _isReady = true;
                }

                @Override
                public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                    Log.d("ADS", "inters(adg)> onFailedToReceiveAd(" + code.toString() + ")");
                    switch (code) {
                        // These two codes fall through to break, so no retry preload starts, but
                        // the close below is still reported.
                        case NEED_CONNECTION: //接続不能状態(再接続処理保留)
                        case EXCEED_LIMIT: //上限到達
                            break;
                        default:
                            if(_adsInstance!=null){
                            	_adsInstance.preload();
                            }
                    }
                    _activity.onShowAdsInterstitialClose();
                }

                @Override
                public void onCloseInterstitial() {
                    Log.d("ADS", "inters(adg)> onCloseInterstitial");
                    _activity.onShowAdsInterstitialClose();

                    _adsInstance.preload();
                }

                @Override
                public void onOpenUrl() {
                    Log.d("ADS", "inters(adg)> onOpenUrl");

                }

            });
        }
        // Runs on every init, including when the instance already existed.
        _adsInstance.preload();
    }

    @Override
    public void release() {
        _adsInstance = null;
        super.release();
    }

    @Override
    public void show() {
        super.show();
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_isReady) {
                    _adsInstance.show();
                } else {
                    _activity.onShowAdsInterstitialClose();
                }
                // Cleared in both branches, so calling show again before the next onReceiveAd
                // reports a close immediately.
                _isReady = false;
            }
        });
    }
}
