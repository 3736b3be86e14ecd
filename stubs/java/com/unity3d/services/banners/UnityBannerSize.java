// Stand-in for Unity Ads (not served on Maven Central): a banner's size in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Ignores width and height, which Unity Ads keeps.
     */
    public UnityBannerSize(int width, int height) {
    }
}
