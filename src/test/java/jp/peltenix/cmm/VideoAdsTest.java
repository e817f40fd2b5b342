/*
 * Drives the video calls GameActivity inherits against the RewardedVideoAd stub and asserts the
 * exact log order. PLAYED is one full play: the base class's show lines, then GameActivity's show,
 * result and close hooks.
 */
package jp.peltenix.cmm;

import static jp.peltenix.cmm.GameActivityTest.adsLog;
import static jp.peltenix.cmm.GameActivityTest.start;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest {
    static final String PRECACHE = "■ads(video, admob): precacheAdsVideo";
    static final List<String> PLAYED = List.of("■ads(video, admob): show", "■ads(video, admob): show(in)",
            "■ads(video): show", "■ads(video): result(true)", "■ads(video): close");

    @Test
    public void showBeforeLoadingReservesLoadsAndPlaysToTheReward() {
        GameActivity activity = start();
        for (int i = 0; i < 2; i++) {
            activity.showAdsVideo();
            List<String> log = adsLog();
            // Nothing is loaded at launch or left after a play, so every show first precaches and
            // then plays once the load answers.
            assertEquals(PRECACHE, log.remove(0));
            assertEquals(PLAYED, log);
        }
    }

    @Test
    public void showAfterPrecachingPlaysAtOnce() {
        GameActivity activity = start();
        activity.innerPrecacheAdsVideo();
        assertEquals(List.of(PRECACHE), adsLog());
        activity.showAdsVideo();
        assertEquals(PLAYED, adsLog());
    }

    @Test
    public void failedLoadReportsCloseAndNoResultAndDropsTheReservation() {
        GameActivity activity = start();
        activity.setAdsVideoAdmobId("");
        activity.showAdsVideo();
        assertEquals(List.of(PRECACHE, "■ads(video): close", "■ads(video): result(false)"), adsLog());
        activity.setAdsVideoAdmobId(GameActivity.ADMOB_VIDEO_ID);
        // Only PRECACHE: the failed show was not kept waiting, so this load plays nothing.
        activity.innerPrecacheAdsVideo();
        assertEquals(List.of(PRECACHE), adsLog());
    }
}
