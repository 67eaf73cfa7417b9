/*
 * Robolectric tests for the ad layer: each builds AppActivity, drains the main looper so that
 * callbacks posted during start run, then calls the listeners the vivo stubs kept and checks ad
 * states, one-shot events, banner visibility and the scripts sent to JS. The ad objects and the
 * bridge's script list are static, so the ad tests reach the newest ad through the stubs' last
 * field and read scripts from a list emptied before each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private AppActivity activity;

    @Before
    public void start() {
        // setup runs the activity through onCreate and resume; the idle that follows runs
        // callbacks posted meanwhile, such as the ad SDK's init success.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        // The list is static and can still hold scripts from earlier starts, so the exact-list
        // checks below need it empty.
        Cocos2dxJavascriptJavaBridge.scripts.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adSdkInitRetriesUntilSuccess() {
        VivoAdManager manager = VivoAdManager.getInstance();
        assertEquals(Mapplication.APP_ID, manager.appId);
        int inits = manager.initCount;
        // A failure given to the kept init callback must make the app call init exactly once more;
        // the retry's own posted success never runs, since the looper is not idled.
        manager.callback.failed(new com.vivo.mobilead.unified.base.VivoAdError(1, "no network"));
        assertEquals(inits + 1, manager.initCount);
    }

    @Test
    public void bannerSitsBottomCentreAndSwitchesVisibility() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner container is taken as the content view's last child.
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // The banner starts GONE, while close_banner gives INVISIBLE, not GONE, as the last assert
        // expects.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        AppActivity.show_banner();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.close_banner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialStatesAndOneShotEvents() {
        Ad_interst ad = Ad_interst.get_interface();
        AtomicInteger fails = new AtomicInteger();
        AtomicInteger closes = new AtomicInteger();
        ad.set_fail_event(fails::incrementAndGet);
        ad.set_close_event(closes::incrementAndGet);

        // show_interst must set state 1 at once; only after idling runs the stub's posted
        // callbacks is state 2 expected.
        AppActivity.show_interst();
        assertEquals(1, ad.get_state());
        idle();
        assertEquals(2, ad.get_state());
        // A failure after the ad has shown must not fire the fail event.
        VivoInterstitialAd.last.listener.onAdFailed(new VivoAdError("after show"));
        assertEquals(0, fails.get());
        // Two closes must give one close event, because events are one-shot, and state must return
        // to 0.
        VivoInterstitialAd.last.listener.onAdClosed();
        VivoInterstitialAd.last.listener.onAdClosed();
        assertEquals(1, closes.get());
        assertEquals(0, ad.get_state());

        // The fail event is set again, so this half does not depend on the first one surviving the
        // close.
        ad.set_fail_event(fails::incrementAndGet);
        AppActivity.show_interst();
        // With no idle, the failure comes while state is still 1; the repeat must not fire the
        // event a second time.
        VivoInterstitialAd.last.listener.onAdFailed(new VivoAdError("no fill"));
        VivoInterstitialAd.last.listener.onAdFailed(new VivoAdError("no fill"));
        assertEquals(1, fails.get());
        assertEquals(0, ad.get_state());
    }

    @Test
    public void rewardVideoSendsTrueOnceAfterReward() {
        AppActivity.show_video();
        idle();
        // The test expects exactly one showAd call once the posted onAdLoad has run.
        VivoVideoAd video = VivoVideoAd.last;
        assertEquals(1, video.showCount);
        // A reward followed by a close must send video_end(true) once; the stub's runOnGLThread
        // runs the script at once, so it is already in the list.
        video.listener.onRewardVerify();
        video.listener.onVideoClose(30);
        assertEquals(Collections.singletonList("video_end(true)"), Cocos2dxJavascriptJavaBridge.scripts);
    }

    @Test
    public void rewardVideoSendsFalseWithoutReward() {
        AppActivity.show_video();
        idle();
        // A close with no reward, and later a play error, must each send video_end(false).
        VivoVideoAd.last.listener.onVideoClose(3);
        AppActivity.show_video();
        idle();
        VivoVideoAd.last.listener.onVideoError("decode");
        assertEquals(Arrays.asList("video_end(false)", "video_end(false)"), Cocos2dxJavascriptJavaBridge.scripts);
    }

    @Test
    public void rewardVideoLoadFailureToastsAndSendsFalse() {
        AppActivity.show_video();
        VivoVideoAd video = VivoVideoAd.last;
        // This failure comes before any idle, while the ad is still loading; it must toast and
        // send false.
        video.listener.onAdFailed("no fill");
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("video_end(false)"), Cocos2dxJavascriptJavaBridge.scripts);
    }
}
