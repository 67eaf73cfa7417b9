// Stand-in for vivo's ad SDK reward video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errMsg);

    void onVideoCompletion();

    void onVideoClose(int playTime);

    void onVideoCloseAfterComplete();

    void onVideoError(String errMsg);

    void onNetError(String errMsg);

    void onRewardVerify();

    void onRequestLimit();

    void onFrequency();

    void onVideoCached();

    void onVideoStart();
}
