/*
 * Shows a splash screen while two ads load at the same time: an AdMob app-open ad and a Unity ad,
 * which is initialized first and then loaded. Their load callbacks fill the shared fields
 * appOpenAd and u3dCanShow. After 3 seconds, run reads those fields and shows the app-open ad if
 * there is one, otherwise the Unity ad, otherwise it goes straight to the home screen. Each ad's
 * dismiss, complete or failure callback ends in goHome, which starts MainActivity and finishes the
 * splash, and onDestroy removes run if it is still pending.
 */
package com.dordalor.bqgnovel.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.dordalor.bqgnovel.AppConfig
import com.dordalor.bqgnovel.MainActivity
import com.dordalor.bqgnovel.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class SplashActivity : AppCompatActivity() {

    /**
     * Stays null until the AdMob load callback delivers an ad, and showOpenAD uses that null to
     * decide whether an app-open ad can be shown.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * Set to true by goHome just before MainActivity is started.
     */
    var isGoto = false
    /**
     * Becomes true only after Unity init and load have both succeeded, and is reset to false on
     * either failure, so run tries the Unity ad only when one is loaded.
     */
    var u3dCanShow = false;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so run executes on the UI thread.
     */
    var handler = Handler();


    /**
     * Works through the choices in order: app-open ad, then Unity ad, then home. For example, if
     * AdMob has not loaded within 3 seconds but Unity has, the Unity ad shows; if neither has,
     * goHome runs at once.
     */
    var run = Runnable{
        if (!showOpenAD()){
            if(u3dCanShow){
                UnityAds.show(this@SplashActivity,AppConfig.adUnitId,showListener)
            }else{
                goHome()
            }
        }
    }

    private val showListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for $placementId with error: [$error] $message")
            // Optionally execute additional code, such as attempting to load another ad.
            // 广告播放失败时，尝试播放，如果没有广告就直接进入
            if(showOpenAD()){
            }else{
                // Reached only when the Unity ad could not show and no app-open ad is loaded
                // either; removeCallbacks drops run if it is still queued.
                goHome()
                handler.removeCallbacks(run)
            }
        }

        override fun onUnityAdsShowStart(placementId: String) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: $placementId")
        }

        override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: $placementId")
            // Completion, whether the ad was watched or skipped, always leads home.
            goHome()
            handler.removeCallbacks(run)
        }
    }

    /**
     * Both ad loads are asynchronous, so only results that arrive before the delayed run fires
     * affect what is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        //初始化并加载AdMob广告
        try {
            val request: AdRequest = AdRequest.Builder().build()
            // Asks for a portrait app-open ad, and a successful callback stores it in appOpenAd
            // for run to find.
            AppOpenAd.load(
                this,
                AppConfig.SplashAdID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    // Stores the ad for showOpenAD. If this arrives after the 3-second run, the ad
                    // is never shown from here.
                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(appOpenAd)

                        appOpenAd = ad
                    }

                    // On failure appOpenAd stays null, so run falls back to the Unity ad or home.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }
                }
            )
        } catch (e: Exception) {

        }


        // Unity loading is requested only after initialization completes, so both steps must
        // finish within the 3-second delay posted at the end of onCreate for the Unity ad to be
        // used.
        UnityAds.initialize(this,AppConfig.unityGameID,AppConfig.testMode,object :IUnityAdsInitializationListener{
            override fun onInitializationComplete() {
                LogUtils.d("u3D广告初始话成功");


                UnityAds.load(AppConfig.adUnitId,object :IUnityAdsLoadListener{
                    override fun onUnityAdsAdLoaded(placementId: String) {
                        u3dCanShow = true
                        LogUtils.d("广告加载成功"+placementId);
                    }

                    override fun onUnityAdsFailedToLoad(
                        placementId: String,
                        unityAdsLoadError: UnityAds.UnityAdsLoadError,
                        message: String
                    ) {
                        LogUtils.d("广告加载失败"+placementId+"，"+message);
                        u3dCanShow = false
                    }

                })
            }

            override fun onInitializationFailed(
                error: UnityAds.UnityAdsInitializationError?,
                message: String?
            ) {
                u3dCanShow = false

                LogUtils.d("u3D广告初始话失败"+message);
            }

        })


        //启动开屏广告,加载失败直接进入首页
        handler.postDelayed(run, 3000)  //延迟3秒执行
    }

    /**
     * Returns false without showing anything when no app-open ad has loaded. Returns true once
     * show is called, leaving navigation to the dismiss or show-failure callback.
     */
    fun showOpenAD():Boolean{
        if(appOpenAd == null){
            return false
        }
         // The callback is set before show so that both dismissal and a show failure lead home,
         // while the start of showing does nothing.
         appOpenAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                goHome()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                goHome()
            }
            override fun onAdShowedFullScreenContent() {
            }
        })

        appOpenAd!!.show(this);
        return true;
    }


    // Back within the 3 seconds destroys the splash; the pending run must not go on from it.
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(run)
    }

    /**
     * Finishing after startActivity keeps Back from returning to the splash, and the finish leads
     * to onDestroy, which removes run.
     */
    fun goHome(){
        isGoto = true;
        val intent: Intent = Intent(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
