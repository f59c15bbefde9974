/*
 * Hosts the game inside a full-screen Android activity and connects it to three ad networks.
 * onCreate embeds the game view and starts a StartApp interstitial that shows as soon as it
 * caches. It also sets up an AdMob interstitial that reloads itself, and Chartboost. The game
 * reports screens and events as integer ids through the GameTracker methods, which post them to a
 * Handler. That handler shows the AdMob ad for 106, starts a rewarded video for 107 and exits for
 * 105. The rewarded video path runs from loadRewardedVideo through the Chartboost delegate back to
 * the game's onVideoCompleted.
 */
package com.Gartavo.Force.Guns.Commando;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.boontaran.android.ads.AdmobAds;
import com.boontaran.android.ads.FullAds;
import com.boontaran.android.ads.StartappAds;
import com.boontaran.games.superplatformer.SuperPlatformer;
import com.boontaran.games.superplatformer.tracker.GameTracker;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class SuperPlatformerAndroid extends AndroidApplication implements GameTracker {
    private static final String TAG = "SuperPlatformerAndroid";

    private RelativeLayout mainLayout;
    private SuperPlatformer game;
    /**
     * Created during field initialization, so it binds to the looper of the thread that builds the
     * activity, the main thread; ids sent from the game's thread are handled there.
     */
    private Handler handler = new HandlerExtension();
    private FullAds enterAds;
    private FullAds levelAds;

    private static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    private static final String STARTAPP_ID = "YOUR_STARTAPP_ID";
    private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    private static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
    private ProgressDialog progress;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        mainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main, null);
        setContentView(mainLayout);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;

        game = new SuperPlatformer(this);
        // initializeForView returns the render view instead of setting it as content, so it can be
        // added into mainLayout next.
        View gameView =  initializeForView(game, config);

        mainLayout.addView(gameView);

        enterAds = new StartappAds(this,STARTAPP_ID);

        // Shows the ad the moment it finishes loading; load is called once here, so it appears at
        // startup only, and failures or closes are ignored.
        enterAds.setListener(new FullAds.Listener() {

            @Override
            public void onCached() {
                enterAds.show();
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onClosed() {

            }
        });
        enterAds.load();

        levelAds = new AdmobAds(this,ADMOB_INTERSTITIAL_ID);
        levelAds.setAutoLoad(true);

        Chartboost.startWithAppId(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);
        Chartboost.onCreate(this);
        // With auto caching off, a rewarded video exists only after loadRewardedVideo caches it
        // explicitly.
        Chartboost.setAutoCacheAds(false);

        Chartboost.setDelegate(cbDelegate);

        // Shared by loadRewardedVideo and the delegate: shown when caching starts, dismissed when
        // the video caches or fails to load.
        progress = new ProgressDialog(this);
        progress.setTitle("Loading");
        progress.setMessage("please wait .... ");
    }

	private final class HandlerExtension extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Only 105, 106 and 107 trigger actions; every other id, including those matched by
			// the first two branches, is dropped.
			if (msg.what == 1 || msg.what == 2 || msg.what == 3) {

            }else if (msg.what == 102 || msg.what == 101 || msg.what == 103 || msg.what == 104) {

            }else if (msg.what == 106) {
				if (levelAds != null) levelAds.show();
			}else if (msg.what == 107) {
                loadRewardedVideo();
            }else if (msg.what == 105) {
                exitApp();
			}

		}
	}

/**
 * Chartboost reports rewarded video results here; this is what turns a 107 request into a reward
 * for the game.
 */
private ChartboostDelegate cbDelegate = new ChartboostDelegate() {

    @Override
        public void didCacheRewardedVideo(String location){
            super.didCacheRewardedVideo(location);
            Gdx.app.log(TAG, "Video Cached");
            // Caching is requested only by loadRewardedVideo, so a cache here ends that wait: the
            // dialog closes and the video plays at once.
            progress.dismiss();
            showRewardedVideo();
        }

       @Override
        public void didCompleteRewardedVideo(String location, int reward){
        super.didCompleteRewardedVideo(location,reward);
        Gdx.app.log(TAG, "Video Completed");
        Toast.makeText(SuperPlatformerAndroid.this.getApplicationContext(),  "Level unlocked", Toast.LENGTH_LONG).show();
        // Tells the game the reward was earned; the toast text reflects the game unlocking a level
        // on this call.
        videoCompleted();
        }

    @Override
    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error){
      super.didFailToLoadRewardedVideo(location,error);
        Gdx.app.log(TAG, "Video failed : "+error);
        // The dialog must be closed here too, or it would stay up after a failed load.
        progress.dismiss();
        Toast.makeText(SuperPlatformerAndroid.this.getApplicationContext(),  "Video not available", Toast.LENGTH_LONG).show();
    }
};

/**
 * Uses the same location name as showRewardedVideo, so the video cached here is the one played
 * from didCacheRewardedVideo.
 */
private void loadRewardedVideo(){
    Chartboost.cacheRewardedVideo("Game Over");
    progress.show();
}

private void showRewardedVideo(){
    Chartboost.showRewardedVideo("Game Over");
}

    private void videoCompleted(){
       game.onVideoCompleted();
    }

public void exitApp() {
        Gdx.app.log(TAG,"exit ");
        Gdx.app.exit();
        }

    /**
     * Both tracker methods post the id unchanged, so screen ids and event ids share one number
     * space in the handler, and the work runs later on the handler's thread instead of the
     * caller's.
     */
    @Override
    public void trackScreen(int id) {
        Gdx.app.log(TAG, "trackScreen, id=" + id);
        handler.sendEmptyMessage(id);
    }

    @Override
    public void trackEvent(int id) {
        Gdx.app.log(TAG, "trackEvent, id=" + id);
        handler.sendEmptyMessage(id);
    }

    @Override
     public void onBackPressed() {
        // Chartboost gets the key first; when it reports the press as handled, the activity does
        // not close.
        if (!Chartboost.onBackPressed())
        super.onBackPressed();
        }

        @Override
        protected void onStart() {
        // Each lifecycle callback forwards to Chartboost before calling the superclass.
        Chartboost.onStart(this);
        super.onStart();
        }

        @Override
        protected void onResume() {
        Chartboost.onResume(this);
        super.onResume();
        }

        @Override
        protected void onPause() {
        Chartboost.onPause(this);
        super.onPause();
        }

        @Override
        protected void onStop() {
        Chartboost.onStop(this);
        super.onStop();
        }

        @Override
        protected void onDestroy() {
        Chartboost.onDestroy(this);
        super.onDestroy();
        }

}
