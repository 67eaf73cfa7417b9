// Stand-in for vivo's ad SDK setup: no ad service; init keeps its arguments and answers success
// later on the main looper, and a failure reaches the kept callback as the SDK would bring it.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public String appId;
    public VInitCallback callback;
    public int initCount;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String appId, VInitCallback callback) {
        this.appId = appId;
        this.callback = callback;
        initCount++;
        new Handler(Looper.getMainLooper()).post(callback::suceess);
    }
}
