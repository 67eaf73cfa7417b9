// Stand-in for vivo's interstitial ad: no ad service; load and show answer later on the main
// looper, and the listener is kept so that a failure or a close reaches the project.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    public static VivoInterstitialAd last;
    public final IAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
        last = this;
    }

    public void load() {
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        handler.post(listener::onAdShow);
    }
}
