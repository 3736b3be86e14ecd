/*
 * Gives every subclassing screen a bottom banner on each resume. An AdMob AdView from its layout
 * is asked for an ad, and when that load fails, a Unity banner is built into the u3dBannerFL
 * container instead. The activity itself listens to the Unity banner, so the container stays
 * hidden until onBannerLoaded shows it, and it is hidden again on failure. Layouts that lack
 * either view just skip that part, because both lookups are nullable and null-checked.
 */
package com.dordalor.bqgnovel

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.dordalor.bqgnovel.ad.NovelAdFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

open class BaseActivity : AppCompatActivity(),BannerView.IListener {

    /**
     * Container for the Unity fallback banner. It is looked up again and hidden at each onResume,
     * then shown or hidden by the BannerView callbacks below.
     */
    var u3dBannerFL: FrameLayout? = null
    override fun onResume() {
        super.onResume()
        // Any exception from the view lookups or ad calls is printed and swallowed, so an ad
        // problem does not stop the screen from resuming.
        try {
            u3dBannerFL = findViewById(R.id.u3dBannerFL)
            u3dBannerFL?.visibility = View.GONE
            //预加载广告
            NovelAdFactory.getInstance().preload(this)
            val view: AdView? = findViewById(R.id.adView)
            if (null != view) {
                val adRequest: AdRequest = AdRequest.Builder().build()
                view.loadAd(adRequest)
                view.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }
                    override fun onAdClosed() {
                        super.onAdClosed()
                    }
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        // This path runs only when the AdMob request fails. The Unity banner is
                        // asked for at 320 by 50 and reports back through this activity's
                        // BannerView.IListener methods.
                        if (u3dBannerFL != null) {
                            val bannerView = BannerView(
                                this@BaseActivity,
                                AppConfig.unityBannerID,
                                UnityBannerSize(320, 50)
                            )
                            // Clearing first stops repeated failures from stacking several banners
                            // in the container; the old banner is destroyed, not just removed.
                            (u3dBannerFL?.getChildAt(0) as? BannerView)?.destroy()
                            u3dBannerFL?.removeAllViews()
                            u3dBannerFL?.addView(bannerView)
                            bannerView.listener = this@BaseActivity
                            bannerView.load()
                        }
                    }

                    override fun onAdOpened() {
                        super.onAdOpened()
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reveals the container only once a Unity banner has actually loaded.
     */
    override fun onBannerLoaded(p0: BannerView?) {
        u3dBannerFL?.visibility = View.VISIBLE
    }

    override fun onBannerClick(p0: BannerView?) {

    }

    /**
     * Logs the Unity error message and hides the container, so a failed fallback leaves no empty
     * space.
     */
    override fun onBannerFailedToLoad(p0: BannerView?, p1: BannerErrorInfo?) {
        LogUtils.d("加载失败"+p1?.errorMessage)
        u3dBannerFL?.visibility = View.GONE
    }

    override fun onBannerLeftApplication(p0: BannerView?) {

    }

}
