/*
 * Shows a full-screen ad and signals the caller when it ends, using an AdMob interstitial if one
 * is loaded and a Unity Ads placement otherwise. preload starts an asynchronous AdMob load whose
 * result is stored in mInterstitialAd. show uses that ad if present, or else loads and then shows
 * the Unity placement. Both paths report through ADShowListener.adFinish so the caller can
 * continue. The single shared instance keeps the loaded ad between calls.
 */
package com.dordalor.bqgnovel.ad;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.dordalor.bqgnovel.AppConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class NovelAdFactory {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static NovelAdFactory instance;
    public static NovelAdFactory getInstance() {
        if(instance==null)
        {
            instance=new NovelAdFactory();
        }
        return instance;
    }
    private NovelAdFactory(){}


    /**
     * Holds the interstitial from the latest successful preload; it is reset to null after it is
     * dismissed or fails to show, so later show calls take the Unity path until preload runs
     * again.
     */
    InterstitialAd mInterstitialAd;
    private boolean u3dCanShow=false;
    public void preload(Context context) {
        try {
            // The load is asynchronous and the ad is stored only when onAdLoaded fires, so a show
            // made before then falls back to Unity.
            InterstitialAd.load(context, AppConfig.Companion.getInterstitialAd_ID(), new AdRequest.Builder().build(),new InterstitialAdLoadCallback(){
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    mInterstitialAd=interstitialAd;
                }
            });
            u3dCanShow = false;

        }catch (Exception e)
        {
            mInterstitialAd=null;
        }
    }



    ADShowListener listener;
    public void show(Context context, ADShowListener listener)
    {
        this.listener = listener;
       if(mInterstitialAd!=null)
       {
           // Both failure and dismissal report adFinish and drop the used ad.
           mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
               @Override
               public void onAdFailedToShowFullScreenContent(AdError adError) {
                   super.onAdFailedToShowFullScreenContent(adError);
                   // These callbacks read the listener passed to this call, because the parameter
                   // shadows the field of the same name.
                   if(listener!=null)
                   listener.adFinish();
                   mInterstitialAd=null;
               }

               @Override
               public void onAdShowedFullScreenContent() {
                   super.onAdShowedFullScreenContent();
               }

               @Override
               public void onAdDismissedFullScreenContent() {
                   super.onAdDismissedFullScreenContent();
                   if(listener!=null)
                   listener.adFinish();
                   mInterstitialAd=null;
               }

               @Override
               public void onAdImpression() {
                   super.onAdImpression();
               }

               @Override
               public void onAdClicked() {
                   super.onAdClicked();
               }
           });
           // context must be an Activity here, or the cast throws ClassCastException.
           mInterstitialAd.show((Activity) context);
           // Returning here keeps the Unity fallback from also loading.
           return;
       }else

        UnityAds.load(AppConfig.Companion.getAdUnitId(), new IUnityAdsLoadListener() {
            // The Unity ad is shown only after its placement has loaded.
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                LogUtils.d("工厂初始完成");
                if(context==null){
                    return;
                }
                // Only a live Activity can host the Unity ad
                if(!(context instanceof Activity)) {
                    // Here and in the checks around it, the method returns without calling
                    // adFinish, so the caller gets no completion signal.
                    return;
                }
                if(((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                    return;
                }
                UnityAds.show((Activity) context, AppConfig.Companion.getAdUnitId(), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String s) {
                        // A failure to show ends the flow just as completion does.
                        if(listener!=null) {
                            listener.adFinish();
                        }
                        LogUtils.d("工厂显示错误"+placementId+","+s);

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        if(listener!=null) {
                            listener.adFinish();
                        }
                        LogUtils.d("工厂结束");
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String s) {
                LogUtils.d("工厂初始失败"+placementId+","+s);
                // A failed load still reports adFinish, so the caller is not left waiting.
                if(listener!=null) {
                    listener.adFinish();
                }
            }
        });
    }

    /**
     * A single callback, fired once an ad is closed or could not be loaded or shown.
     */
    public interface ADShowListener{
        void adFinish();
    }
}
