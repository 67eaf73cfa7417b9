/*
 * Checks what one start of AppActivity leaves behind: the application instance, the ad SDK's app
 * id, a registered login callback, exactly one login call and a hidden LinearLayout banner as the
 * content view's last child.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsGoingAdSdkLoginAndHiddenBanner() {
        // loginCount is static and keeps growing across tests, so it is read before this start and
        // compared afterwards.
        int logins = VivoUnionSDK.loginCount;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals(Mapplication.APP_ID, VivoAdManager.getInstance().appId);
        assertNotNull(VivoUnionSDK.accountCallback);
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(LinearLayout.class, banner.getClass());
        assertEquals(View.GONE, banner.getVisibility());
    }
}
