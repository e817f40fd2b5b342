/*
 * Builds one interstitial controller in onCreate and hands it every later lifecycle step, so no
 * override may run before onCreate sets _intersAdsController. The location id is set before init
 * because init reads it, and each launch sets it again. Going up, the controller hears each step
 * after super; going down, it hears it before super, while the activity is still whole. The
 * notices below only log, and the tests match their exact text.
 */
package jp.peltenix.cmm;

import android.os.Bundle;
import android.util.Log;

import jp.peltenix.cmm.ads.AdsVideoActivity;
import jp.peltenix.cmm.ads.inters.AdgenerationIntersAdsController;
import jp.peltenix.cmm.ads.inters.BaseIntersAdsController;

/**
 * The launcher activity: sets the ad ids, starts the ads and passes its lifecycle on to the
 * interstitial controller. The game (C++, not part of this project) calls the entry points and is
 * handed the ad events.
 */
public class GameActivity extends AdsVideoActivity {
	// Placeholder test ids: no real account id is known.
	static final String ADG_LOCATION_ID = "test-location-id";
	static final String ADMOB_VIDEO_ID = "ca-app-pub-3940256099942544/5224354917";

	private BaseIntersAdsController _intersAdsController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdgenerationIntersAdsController.setId(ADG_LOCATION_ID);
		setAdsVideoAdmobId(ADMOB_VIDEO_ID);
		startAdsVideo();
		_intersAdsController = new AdgenerationIntersAdsController();
		_intersAdsController.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		_intersAdsController.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		_intersAdsController.onResume();
	}

	@Override
	public void onPause() {
		_intersAdsController.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		_intersAdsController.onStop();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		_intersAdsController.onDestroy();
		// release follows onDestroy; both are empty in the base class, so what they free is up to
		// each subclass.
		_intersAdsController.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		_intersAdsController.onBackPressed();
		super.onBackPressed();
	}

	/* ▼=============================================================================================
	 * 　　　public:エントリーポイント
	 * ==============================================================================================
	 */
	public void showAdsInterstitial() {
		// With no ad ready, the close is still reported, and at once (see IntersAdsTest).
		_intersAdsController.show();
	}

	/* ▼=============================================================================================
	 * 　　　ゲームへの通知 (the game itself is not part of this project)
	 * ==============================================================================================
	 */
	public void onShowAdsInterstitialClose() {
		Log.d(TAG, "■ads(inters): close");
	}

	@Override
	protected void onInnerShowVideoAds() {
		Log.d(TAG, "■ads(video): show");
	}

	@Override
	protected void onInnerResultVideoAds(boolean isSuccess) {
		// A failed load logs close first, then result(false).
		Log.d(TAG, "■ads(video): result(" + isSuccess + ")");
	}

	@Override
	protected void onInnerCloseVideoAds() {
		Log.d(TAG, "■ads(video): close");
	}
}
