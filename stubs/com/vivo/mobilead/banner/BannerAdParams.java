// Stand-in for vivo's ad SDK banner request.
package com.vivo.mobilead.banner;

/**
 * The builder ignores posId and the refresh interval, unlike vivo's SDK, which keeps them.
 */
public class BannerAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
