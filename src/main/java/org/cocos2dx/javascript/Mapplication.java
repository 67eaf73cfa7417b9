/*
 * Application subclass that holds the vivo, game and analytics identifiers as constants and
 * exposes the running Application through a static getter. onCreate stores the instance, and
 * Platform's SDK initialisers pass it on.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static final String APP_ID = "YOUR_VIVO_AD_APP_ID";
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";     //banner 广告ID
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";    // 开屏广告ID
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";    //插屏广告ID
    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_AD_ID"; //原生icon广告滚动
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_AD_ID";  //原生全屏插屏广告ID
    public static final String NATIVED_BANNER_ID = "";  //原生articelList广告ID
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";        //激励视频广告ID

    public static final String GAME_ID = "YOUR_VIVO_GAME_ID"; // vivo后台游戏的id
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";

    private static Mapplication instance;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null until the framework has run onCreate.
     */
    public static Mapplication getInstance() {
        return instance;
    }
}
