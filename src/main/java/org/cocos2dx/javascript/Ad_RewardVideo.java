/*
 * Plays a vivo rewarded video on demand and reports the outcome to the game's JavaScript side
 * through AppActivity.callJs_video_end. show_ad moves onto the UI thread, where showVivoVideo
 * builds a fresh VivoVideoAd and starts loading it. The listener shows the video as soon as it
 * loads. One shared instance comes from get_interface. The stored fail and close callbacks and the
 * state field are not used by the video flow here, so results reach the game only through
 * callJs_video_end.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface {
    public final static String TAG = "qrj";
    static Ad_RewardVideo _interface = null;
    private VivoVideoAd mVivoVideoAd;

    Runnable _fail_event = null;
    Runnable _close_event = null;
    int state = 0;
    public static Ad_RewardVideo get_interface() {
        if (_interface == null) {
            _interface = new Ad_RewardVideo();
        }
        return _interface;
    }

    @Override
    public void init_ad(AppActivity app) {

    }

    @Override
    public void show_ad(AppActivity app) {
        // Returns before any UI work when no ad id is configured.
        if (get_ad_id() == null) return;
        // Building and showing the ad is posted to the UI thread, so callers on other threads can
        // still start a show.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVivoVideo(app);
            }
        });

    }

    @Override
    public void close_ad(AppActivity app) {
    }

    @Override
    public void set_fail_event(Runnable fail) {
        _fail_event = fail;
    }

    /**
     * Runs the stored failure callback at most once: it is cleared after running, so a second call
     * does nothing until set_fail_event stores a new one.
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

    /**
     * Same one-shot rule as do_fail_event: the close callback is dropped after it runs.
     */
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


    @Override
    public String get_ad_id() {
        return Mapplication.VIDEO_ID;
    }

    //vivo观看视频
    private void showVivoVideo(final AppActivity mainActivity){
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());

        // A new listener is made for every show, so is_reward_verify starts false for each video.
        mVivoVideoAd = new VivoVideoAd(mainActivity, builder.build(),new VideoAdListener(){
            boolean is_reward_verify = false;
            @Override
            public void onAdLoad() {
                // Shows the video the moment loading finishes, so one show_ad call means load plus
                // play.
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String errMsg) {
                Log.e("test","video onAdFailed " + errMsg);
                Toast.makeText(mainActivity,"暂无广告",Toast.LENGTH_LONG).show();
                // A load failure always reports false, with a toast for the player.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test","video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int playTime) {
                Log.e("test","video onVideoClose "+ playTime);
                // Reports false only if no reward was verified. Example: onRewardVerify sends
                // true, then onVideoClose sees the flag and sends nothing, so the game gets
                // exactly one result for that video.
                if (is_reward_verify == false) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test","video onVideoCloseAfterComplete " );
                if (is_reward_verify == false) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onVideoError(String errMsg) {
                Log.e("test","video onVideoError " + errMsg);
                if (is_reward_verify == false) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onNetError(String errMsg) {
                Log.e("test","video onNetError " + errMsg);
                if (is_reward_verify == false) {
                    AppActivity.callJs_video_end(false);
                }
            }

            @Override
            public void onRewardVerify() {
                // The flag is set before reporting, so later close, error or network callbacks
                // skip their false report.
                is_reward_verify = true;
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoStart() {

            }
        });
        // Loading is asynchronous; onAdLoad or onAdFailed continues the flow.
        mVivoVideoAd.loadAd();
    }

}
