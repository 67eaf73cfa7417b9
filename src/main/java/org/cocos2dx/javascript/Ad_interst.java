/*
 * Loads and shows a new vivo interstitial on each show_ad call, tracking progress in state and
 * firing the registered fail or close callback. On the UI thread, showVivoInstAD creates the ad,
 * starts loading and sets state to 1, and readiness shows the ad at once. Showing sets state to 2
 * and drops the fail callback. A failure runs the fail callback and resets state to 0, and closing
 * runs the close callback and resets it to 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface {
    private final static String TAG = "qrj";
    static Ad_interst _interface = null;
    private VivoInterstitialAd mVivoInterstitialAd;

    Runnable _fail_event;
    Runnable _close_event;
    int state = 0;
    public static Ad_interst get_interface() {
        if (_interface == null) {
            _interface = new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity app) {

    }

    @Override
    public void show_ad(final AppActivity app) {
        if (get_ad_id() == null) return;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoInstAD(app);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity app) {
    }

    @Override
    public void set_fail_event(Runnable fail) {
        _fail_event = fail;
    }

    /**
     * One-shot: the callback is cleared after running, so a repeated failure does not run it
     * twice.
     */
    private void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable close) {
        _close_event = close;
    }

    private void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    @Override
    public String get_ad_id() {
        return Mapplication.INTERST_ID;
    }

    //展示中插广告
    private void showVivoInstAD(AppActivity activity){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());

        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                // Once the ad is on screen, the fail callback is dropped, so a later failure
                // report cannot run it; the close callback still fires on close.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test","vivoAdError "+vivoAdError.getErrorMsg());
                // The callback runs before state is reset. Example: load sets 1, the failure
                // arrives, and get_state still returns 1 inside the callback before it becomes 0.
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdReady() {
                //业务方展示广告
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdClosed() {
                do_close_event();
                state = 0;
            }

            @Override
            public void onAdClick() {
            }
        });
        mVivoInterstitialAd.load();
        // Marks loading in progress; the listener later moves state to 2 on show or back to 0 on
        // failure or close.
        state = 1;
    }
}
