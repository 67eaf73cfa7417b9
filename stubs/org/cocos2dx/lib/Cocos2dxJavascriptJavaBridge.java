// Stand-in for the cocos2d-x JS bridge: there is no JS VM here, so each script is logged and kept.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    public static int evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", script);
        scripts.add(script);
        return 0;
    }
}
