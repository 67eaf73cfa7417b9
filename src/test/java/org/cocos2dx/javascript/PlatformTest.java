/*
 * Robolectric tests for the platform layer: each starts AppActivity, then acts as the vivo account
 * SDK by calling the callbacks its stub kept, and checks the SDK and Umeng setup arguments, the
 * login and real-name flow, the login tips dialog and the back-key exit. The stub's counters are
 * static and grow from start to start, so checks compare against counts read just before the
 * action, and a callback is nulled first wherever a test must see it set again.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void vivoSdkInitPassesPrivacyAndRunsBothInits() {
        // Nulled so that the assert below can only pass on a value set during this start.
        VivoUnionSDK.configInfo = null;
        int inits = VivoUnionSDK.initCount;
        start();
        assertEquals(Mapplication.GAME_ID, VivoUnionSDK.appId);
        assertTrue(VivoUnionSDK.configInfo.passPrivacy);
        // The four-argument initSdk counts once through the three-argument one, so a rise of 2
        // means two initSdk calls in one start.
        assertEquals(inits + 2, VivoUnionSDK.initCount);
    }

    @Test
    public void umengInitUsesAppKeyChannelPhoneAndAutoPages() {
        start();
        assertEquals(Mapplication.UM_ID, UMConfigure.appKey);
        assertEquals("vivo", UMConfigure.channel);
        assertEquals(UMConfigure.DEVICE_TYPE_PHONE, UMConfigure.deviceType);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
    }

    @Test
    public void loginAsksRealNameCheck() {
        VivoUnionSDK.accountCallback = null;
        start();
        // Cleared after start so that only the login below can set it.
        VivoUnionSDK.realNameCallback = null;
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
        assertNotNull(VivoUnionSDK.realNameCallback);
    }

    @Test
    public void logoutAndCancelShowLoginTipsThatAskLoginAgain() {
        start();
        // A logout and a cancel must each show the tips dialog; the helper resets the shadow, so
        // the second check needs a new dialog.
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertLoginTips();
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        AlertDialog dialog = assertLoginTips();

        int logins = VivoUnionSDK.loginCount;
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("确定", ok.getText().toString());
        // Pressing the positive button and then idling must call login exactly once more.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
    }

    /**
     * Checks the latest dialog's title, message, icon and buttons, then resets ShadowAlertDialog
     * so that a later call finds no dialog unless a new one is shown.
     */
    private AlertDialog assertLoginTips() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ShadowAlertDialog shadow = shadowOf(dialog);
        ShadowAlertDialog.reset();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadow.getTitle().toString());
        assertEquals("请登录vivo账号，拒绝将退出游戏", shadow.getMessage().toString());
        // Not cancelable, so the back key cannot dismiss the dialog; only a button can.
        assertFalse(shadow.isCancelable());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNotNull(icon.getDrawable());
        assertEquals("拒绝", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        return dialog;
    }

    @Test
    public void realNameCodesToastAndFinishOnFailure() {
        // Status codes 0 to 5 index this table; codes 0 and 1 must keep the activity, and 2 and up
        // must finish it, so code 3 expects the fourth text and isFinishing true.
        String[] texts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持"};
        for (int code = 0; code < texts.length; code++) {
            // A new activity for each code, because codes of 2 or more leave the previous one
            // finishing.
            AppActivity activity = start();
            VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
            VivoUnionSDK.realNameCallback.onRealNameStatus(code);
            assertEquals(texts[code], ShadowToast.getTextOfLatestToast());
            assertEquals("code " + code, code >= 2, activity.isFinishing());
        }
        AppActivity activity = start();
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
        int toasts = ShadowToast.shownToastCount();
        // Code 6 lies outside the table and must neither toast nor finish.
        VivoUnionSDK.realNameCallback.onRealNameStatus(6);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAsksExitAndOnlyConfirmFinishes() {
        AppActivity activity = start();
        VivoUnionSDK.exitCallback = null;
        // The back key reaches onKeyDown, which must open the exit dialog; a cancel keeps the
        // activity and only a confirm finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
