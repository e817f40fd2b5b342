/*
 * Follows each interstitial from GameActivity through the controller into the ADGInterstitial stub
 * and asserts the exact log order, GameActivity's CLOSE line included.
 */
package jp.peltenix.cmm;

import static jp.peltenix.cmm.GameActivityTest.adsLog;
import static jp.peltenix.cmm.GameActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.socdm.d.adgeneration.interstitial.ADGInterstitial;

import java.lang.reflect.Field;
import java.util.List;

import jp.peltenix.cmm.ads.inters.AdgenerationIntersAdsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntersAdsTest {
    static final String CLOSE = "■ads(inters): close";

    @Test
    public void eachShownAdReportsItsCloseAndTheNextOnePreloads() {
        GameActivity activity = start();
        for (int i = 0; i < 2; i++) {
            activity.showAdsInterstitial();
            // Each round: show hands over the ready ad, the stub posts its close, CLOSE is logged,
            // and the next preload answers onReceiveAd.
            assertEquals(List.of("inters(adg)> onCloseInterstitial", CLOSE, "inters(adg)> onReceiveAd"), adsLog());
        }
    }

    @Test
    public void showWithNoAdReadyReportsTheCloseAtOnce() {
        GameActivity activity = start();
        activity.showAdsInterstitial();
        // The first show used up the launch ad and only posted its close, so this one finds none
        // ready, and its immediate CLOSE heads the list.
        activity.showAdsInterstitial();
        assertEquals(List.of(CLOSE, "inters(adg)> onCloseInterstitial", CLOSE, "inters(adg)> onReceiveAd"), adsLog());
    }

    @Test
    public void offlineReportsACloseAndDoesNotRetry() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(List.of("■ads(video, admob): start", "inters(adg)> onFailedToReceiveAd(NEED_CONNECTION)", CLOSE),
                adsLog());
    }

    @Test
    public void noLocationIdRetriesUntilTheLimitReportingEachFailure() {
        GameActivity activity = start();
        // The id is static, so the controller below inits with it; each GameActivity launch sets
        // it back.
        AdgenerationIntersAdsController.setId("");
        new AdgenerationIntersAdsController().init(activity);
        String noAd = "inters(adg)> onFailedToReceiveAd(NO_AD)";
        // Trace with the stub's limit of 3: failures 1 and 2 give NO_AD and the third gives
        // EXCEED_LIMIT, each followed by CLOSE; nothing comes after, so the retries end there.
        assertEquals(List.of(noAd, CLOSE, noAd, CLOSE, "inters(adg)> onFailedToReceiveAd(EXCEED_LIMIT)", CLOSE), adsLog());
    }

    @Test
    public void releaseBuildAsksForRealAds() throws ReflectiveOperationException {
        GameActivity activity = start();
        Field testMode = ADGInterstitial.class.getDeclaredField("_enableTestMode");
        testMode.setAccessible(true);
        // An anonymous subclass, so its initializer can read the protected _adsInstance.
        new AdgenerationIntersAdsController() {{
            init(activity);
            assertFalse(testMode.getBoolean(_adsInstance));
        }};
    }
}
