/*
 * Keeps one bottom-centred vivo banner attached to the activity and shows or hides it. init_ad
 * must run first: it creates a LinearLayout overlay, adds it to the activity content, puts the SDK
 * banner view inside and hides it. After that, show_ad and close_ad only change that layout's
 * visibility on the UI thread. Listener events are only logged, and the stored fail and close
 * callbacks and state are not used by this flow.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface {
    private static final String TAG = "qrj";
    private LinearLayout adMiniLayout;
    private VivoBannerAd mBottomVivoBannerAd;
    static Ad_banner _interface = null;
    Runnable _fail_event;
    Runnable _close_event;
    int state = 0;

    public static Ad_banner get_interface() {
        if (_interface == null) {
            _interface = new Ad_banner();
        }
        return _interface;
    }


    @Override
    public void init_ad(final AppActivity app) {
        // Unlike show_ad and close_ad, this touches views directly, so it must be called on the UI
        // thread. Each call creates and adds another overlay layout and replaces the reference to
        // the previous one.
        if (get_ad_id() == null) return;
        initVivoBanner(app);
    }

    @Override
    public void show_ad(final AppActivity app) {
        if (get_ad_id() == null) return;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_banner();
            }
        });
    }

    @Override
    public void close_ad(final AppActivity app) {
        if (get_ad_id() == null) return;
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close_banner();
            }
        });

    }

    @Override
    public void set_fail_event(Runnable fail) {
        _fail_event = fail;
    }

    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable close) {
        _close_event = close;
    }

    public void do_close_event() {
        if (_close_event != null) {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state() {
        return state;
    }

    private void initVivoBanner(final AppActivity activity){
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        // WRAP_CONTENT with BOTTOM and CENTER_HORIZONTAL gravity places the banner at the bottom
        // centre, on top of the game view, only as wide as the ad view.
        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(adMiniLayout, adLayoutParams);

        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        // The SDK loads a new banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);

        mBottomVivoBannerAd = new VivoBannerAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d("test","onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test","reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test","onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test","onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test","onAdClosed: Bottom");
            }
        });

        adMiniLayout.addView(mBottomVivoBannerAd.getAdView());
        // Hidden with GONE until the first show_ad, so it takes no space before then.
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner() {
        // The null check makes show_ad and close_ad do nothing if init_ad never ran.
        if (adMiniLayout != null) {
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }
    private void close_banner() {
        if (adMiniLayout != null) {
            // INVISIBLE hides the banner but keeps its layout space, unlike the GONE used at init.
            // The ad view stays attached, so show_ad can reveal it again without rebuilding it.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public String get_ad_id() {
        return Mapplication.BANNER_ID;
    }
}
