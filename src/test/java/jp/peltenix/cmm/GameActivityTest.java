/*
 * Supplies adsLog and start, which IntersAdsTest and VideoAdsTest share, and checks the launch
 * itself. The stubs answer only from the main looper, so no ad callback reaches the log until
 * adsLog runs the queued tasks. A test's log therefore holds both what its calls logged at once
 * and what their posted answers logged later.
 */
package jp.peltenix.cmm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: Android (here Robolectric) launches GameActivity, and the ads start with it. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** The ad log lines since the last call, "■ads" ones and the controller's ("ADS"). */
    static List<String> adsLog() {
        // Bounded, so that an endless retry fails the test rather than hanging it.
        for (int i = 0; i < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            // One task at a time, so tasks that earlier ones post are run in the same loop.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Only these prefixes are kept, so other log lines cannot break the exact-list asserts.
        List<String> lines = ShadowLog.getLogs().stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith("■ads") || msg.startsWith("inters")).collect(Collectors.toList());
        ShadowLog.clear();
        return lines;
    }

    /** Launches GameActivity and lets its first ads load. */
    static GameActivity start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Drops the launch lines, so a test's first adsLog holds only what the test caused.
        adsLog();
        return activity;
    }

    @Test
    public void launchStartsTheAdsAndGoesThroughItsLifecycle() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(List.of("■ads(video, admob): start", "inters(adg)> onReceiveAd"), adsLog());
        controller.pause().stop().destroy();
    }
}
