package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It starts the SDKs and the login, and holds the static methods that the
 * game's JS calls through the engine's reflection bridge.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        // Mapplication.onCreate has run by now, so getInstance is set for the init calls.
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        Platform.onInit(this);
        // onCreate runs on the UI thread, as Ad_banner.init_ad requires.
        Ad_banner.get_interface().init_ad(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Platform.onExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void show_banner() {
        Ad_banner.get_interface().show_ad(app);
    }

    public static void close_banner() {
        Ad_banner.get_interface().close_ad(app);
    }

    public static void show_interst() {
        Ad_interst.get_interface().show_ad(app);
    }

    public static void show_video() {
        Ad_RewardVideo.get_interface().show_ad(app);
    }

    /**
     * Sends the reward video's result to the game's JS function video_end on the GL thread.
     */
    public static void callJs_video_end(final boolean success) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("video_end(" + success + ")");
            }
        });
    }
}
