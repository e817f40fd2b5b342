/*
 * Every hook and show is empty, so a subclass overrides only what it uses; init must come first,
 * since it alone sets the _activity field that subclasses reach through.
 */
package jp.peltenix.cmm.ads.inters;

import jp.peltenix.cmm.GameActivity;

/**
 * Base of the interstitial controllers: GameActivity hands it its lifecycle and the game's show
 * calls.
 */
public abstract class BaseIntersAdsController {
    protected GameActivity _activity;

    // Activityライフサイクル
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public void onBackPressed() {}

    public void init(GameActivity activity) {
        _activity = activity;
    }

    public void release() {}

    public void show() {}
}
