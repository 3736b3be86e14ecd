package com.dordalor.bqgnovel

class AppConfig {
    companion object {
        /**
         * Selects test or live ads; the ad unit IDs below are used as they stand whichever way
         * this is set.
         */
        val testMode = false // true ：测试广告 false:正式广告
        //全屏广告
        val InterstitialAd_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"
        //激励广告
        val rewardedAdID = "ca-app-pub-3940256099942544/5224354917"
        //开屏广告
        val SplashAdID = "YOUR_ADMOB_SPLASH_AD_UNIT_ID"
        //Native广告
        val NativeID = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"
        /**unity广告**/
        val unityGameID = "YOUR_UNITY_GAME_ID"
        /**
         * Unity placement IDs; the banner one feeds the fallback banner in BaseActivity.
         */
        val adUnitId = "Interstitial_Android"
        val unityBannerID = "Banner_Android"
        /** The novel server that SAX asks; this machine's stand-in listens here. */
        val novelServer = "http://127.0.0.1:8866/"
    }
}
