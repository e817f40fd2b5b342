/*
 * Drives a single AdMob rewarded video through an Init, PreCaching, Ready, Watching cycle for a
 * Cocos2d-x activity, reporting show, reward and close to subclasses through empty hooks.
 * startAdsVideo must run first to create the ad object and register this activity as its listener.
 * Show and precache requests made at the wrong state are not dropped but stored as reservation
 * flags. The SDK callbacks advance the state and replay those flags through checkReserved.
 */
package jp.peltenix.cmm.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdsVideoActivity extends Cocos2dxActivity implements RewardedVideoAdListener {
	/* ▼=============================================================================================
	 * static:定数
	 * ==============================================================================================
	 */
	private enum VideoAdsStatus {
		Init,
		PreCaching,
		Ready,
		Watching
	}

	/* ▼=============================================================================================
	 * static:メンバ変数
	 * ==============================================================================================
	 */
	protected static final String TAG = "AdsVideoActivity";
	/**
	 * Set in onCreate and used by the load, show and callback code to post to the UI thread and
	 * call the hooks.
	 */
	private static AdsVideoActivity _this;

	/* ▼=============================================================================================
	 * 　　　インスタンス変数
	 * ==============================================================================================
	 */
	protected String _adsVideoAdmobId = "";
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Callbacks and request methods both read and write this; only precacheAdsVideoAdmob starts a
	 * load, and only from Init.
	 */
	private VideoAdsStatus _status = VideoAdsStatus.Init;
	/**
	 * A pending show, replayed once an ad has loaded or after the current ad closes.
	 */
	private boolean _isShowReserved = false;
	/**
	 * A pending load requested while an ad was Ready or Watching.
	 */
	private boolean _isCacheReserved = false;

	/* ▼=============================================================================================
	 * setter
	 * ==============================================================================================
	 */
	public void setAdsVideoAdmobId(String admobId) {
		this._adsVideoAdmobId = admobId;
	}

	/* ▼=============================================================================================
	 * オーバーライドしたメンバ関数
	 * ==============================================================================================
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_this = this;
	}

	@Override
	public void onResume() {
		// The ad object exists only after startAdsVideo, so every lifecycle forward is
		// null-guarded.
		if (mRewardedVideoAd != null) {
			mRewardedVideoAd.resume(this);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (mRewardedVideoAd != null) {
			mRewardedVideoAd.pause(this);
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (mRewardedVideoAd != null) {
			mRewardedVideoAd.destroy(this);
		}
		super.onDestroy();
	}

	/* ▼=============================================================================================
	 * 　　　public:エントリーポイント
	 * ==============================================================================================
	 */
	public void startAdsVideo() {
		startVideoAdsAdmob();
	}
	public void innerPrecacheAdsVideo() {
		precacheAdsVideoAdmob();
	}
	public void showAdsVideo() {
		showAdsVideoAdmob();
	}

	/* ▼=============================================================================================
	 * 　　　ロジック：Admob版
	 * ==============================================================================================
	 */
	protected void startVideoAdsAdmob() {
		// Must precede any show or precache; without it mRewardedVideoAd is null and the load
		// throws inside its caught block.
		try {
			Log.d(TAG, "■ads(video, admob): start");

			// ※AppIDでAdmob初期化
			MobileAds.initialize(this, _adsVideoAdmobId);

			mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
			mRewardedVideoAd.setRewardedVideoAdListener(this);
		}
		catch (RuntimeException ex) {
			Log.d(TAG, "■ads(video, admob): Admob SDK Exception: ", ex);
		}
	}

	/**
	 * Called after a load finishes or an ad closes, so a stored request runs as soon as the state
	 * allows it.
	 */
	private void checkReserved() {
		// キャッシュ予約を優先
		if (_isCacheReserved) {
			precacheAdsVideoAdmob();
		}
		else if(_isShowReserved) {
			showAdsVideoAdmob();
		}
	}

	// 動画再生
	protected void showAdsVideoAdmob() {
		// キャッシュが出来ているかどうかで動作を分ける
		if (_status == VideoAdsStatus.Ready) {
			// キャッシュが出来ている場合のみ、再生
			_isShowReserved = false;
			// The SDK call is posted to the UI thread; onInnerShowVideoAds fires even if isLoaded
			// returned false.
			_this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						Log.d(TAG, "■ads(video, admob): show");
						if(mRewardedVideoAd.isLoaded()){
							mRewardedVideoAd.show();
							Log.d(TAG, "■ads(video, admob): show(in)");
						}
						_this.onInnerShowVideoAds();
					}
					catch (RuntimeException ex) {
						Log.e(TAG, "■ads(video, admob): Admob SDK Exception: ", ex);
					}
				}
			});
		}
		else {
			// キャッシュが出来てない場合は、再生予約してキャッシュする
			_isShowReserved = true;
			// From Init this starts the load, and onRewardedVideoAdLoaded later replays the show;
			// during PreCaching the flag just waits for that callback.
			precacheAdsVideoAdmob();
		}
	}

	// 事前に動画をキャッシュ
	protected void precacheAdsVideoAdmob() {
		if (_status == VideoAdsStatus.Init) {
			_isCacheReserved = false;
			// Set before posting the load, so repeated calls while it is pending fall through both
			// branches and do nothing.
			_status = VideoAdsStatus.PreCaching;
			Log.d(TAG, "■ads(video, admob): precacheAdsVideo");
			_this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						mRewardedVideoAd.loadAd(_adsVideoAdmobId, new AdRequest.Builder().build());
					}
					catch (RuntimeException ex) {
						Log.e(TAG, "■ads(video, admob): Admob SDK Exception: ", ex);
						// Lets a later request retry the load, since only Init starts one.
						_status = VideoAdsStatus.Init;
					}
				}
			});
		}
		else if (_status != VideoAdsStatus.PreCaching) {
			// Ready or Watching: load the next ad once this one closes.
			_isCacheReserved = true;
		}
	}

	@Override
	public void onRewarded(RewardItem reward) {
		_this.onInnerResultVideoAds(true);
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
		_this.onInnerCloseVideoAds();
		// Reset before checkReserved so a reserved cache or show can start a new load, e.g. a show
		// reserved while Watching goes Init to PreCaching here.
		_status = VideoAdsStatus.Init;
		checkReserved();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		_this.onInnerCloseVideoAds();
		_this.onInnerResultVideoAds(false);
		_status = VideoAdsStatus.Init;
		// A failed load drops both reservations, so nothing retries automatically; the hooks
		// report a close and an unsuccessful result.
		_isCacheReserved = false;
		_isShowReserved = false;
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		// Ready lets a reserved show play immediately through checkReserved.
		_status = VideoAdsStatus.Ready;
		checkReserved();
	}

	@Override
	public void onRewardedVideoAdOpened() {
		_status = VideoAdsStatus.Watching;
	}

	@Override
	public void onRewardedVideoCompleted() {
		// 視聴完了通知
	}

	/* ▼=============================================================================================
	 * protected:オーバーライド用メソッド
	 * ==============================================================================================
	 */
	protected void onInnerShowVideoAds() {}
	/**
	 * Empty hooks for subclasses; onInnerResultVideoAds gets true on reward and false on load
	 * failure.
	 */
	protected void onInnerResultVideoAds(boolean isSuccess) {}
	protected void onInnerCloseVideoAds() {}
}
