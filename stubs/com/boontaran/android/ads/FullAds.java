/*
 * Caching needs one looper pass, show does nothing until then, and a dismissal reloads only when
 * auto-load is on.
 */
package com.boontaran.android.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad wrapper library: no network; an ad is cached through the main looper and shown as a plain Dialog. */
public abstract class FullAds {
    public interface Listener {
        void onCached();

        void onFailed();

        void onClosed();
    }

    private final Activity activity;
    private Listener listener;
    private boolean autoLoad, cached;

    protected FullAds(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        if (autoLoad) load();
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            cached = true;
            if (listener != null) listener.onCached();
        });
    }

    public void show() {
        if (!cached) return;
        cached = false;
        Dialog ad = new Dialog(activity);
        ad.setOnDismissListener(dialog -> {
            if (listener != null) listener.onClosed();
            if (autoLoad) load();
        });
        ad.show();
    }
}
