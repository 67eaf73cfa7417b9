// Stand-in for vivo's reward video ad: no ad service or player; load and show answer later on the
// main looper, and the listener is kept so that a reward, a close or an error reaches the project.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    public static VivoVideoAd last;
    public final VideoAdListener listener;
    public int showCount;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
        last = this;
    }

    public void loadAd() {
        handler.post(listener::onAdLoad);
    }

    public void showAd(Activity activity) {
        showCount++;
        handler.post(listener::onVideoStart);
    }
}
