/*
 * Robolectric tests drive the SuperPlatformerAndroid activity through its trackScreen and
 * trackEvent methods, with the ad and video libraries stubbed. Each test starts from a fresh
 * activity with video enabled and checks dialogs, toasts and the stored level count. The stubs
 * answer only through messages posted to the main looper, so each call is followed by idle()
 * before anything is asserted.
 */
package com.Gartavo.Force.Guns.Commando;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.ViewGroup;
import com.chartboost.sdk.Chartboost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuperPlatformerAndroidTest {
    private SuperPlatformerAndroid activity;
    private Dialog entryAd;

    @Before
    public void start() {
        // videoAvailable is a static field that outlives a single test, so it is set back to true
        // here after a test has set it false.
        Chartboost.videoAvailable = true;
        activity = Robolectric.buildActivity(SuperPlatformerAndroid.class).setup().get();
        // The stubbed ads cache through a posted message, so the looper must be drained before the
        // entry ad can show and be captured.
        idle();
        entryAd = ShadowDialog.getLatestDialog();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int openLevels() {
        // Reads the file that libGDX preferences named SuperPlatformer use on Android; the default
        // of 1 matches the game's default, so an untouched count reads 1.
        return activity.getSharedPreferences("SuperPlatformer", Context.MODE_PRIVATE).getInt("openLevels", 1);
    }

    @Test
    public void startPutsGameViewInLayoutAndShowsEntryAd() {
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        assertTrue(entryAd.isShowing());
    }

    @Test
    public void levelAdShowsOnEachEvent106() {
        entryAd.dismiss();
        // Two rounds check that a level ad shows again after the previous one is closed, not just
        // once.
        for (int i = 0; i < 2; i++) {
            activity.trackEvent(106);
            idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            // A new dialog object proves a fresh ad was shown rather than the entry ad still being
            // on record.
            assertNotSame(entryAd, ad);
            assertTrue(ad.isShowing());
            ad.dismiss();
            idle();
        }
    }

    @Test
    public void completedVideoUnlocksLevel() {
        activity.trackEvent(107);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Level unlocked", ShadowToast.getTextOfLatestToast());
        // One completed video raises the count from its default of 1 to 2.
        assertEquals(2, openLevels());
    }

    @Test
    public void missingVideoUnlocksNothing() {
        // Set before the event because the stub reads this flag when caching is requested, not
        // when its answer runs.
        Chartboost.videoAvailable = false;
        activity.trackEvent(107);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
        assertEquals(1, openLevels());
    }

    @Test
    public void otherIdsDoNothing() {
        activity.trackScreen(2);
        activity.trackEvent(103);
        activity.trackEvent(42);
        idle();
        // The same dialog object means none of these ids showed a new ad.
        assertSame(entryAd, ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void event105Exits() {
        activity.trackEvent(105);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishes() {
        // No idle() follows, so the activity must begin finishing within the back-press call
        // itself.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
