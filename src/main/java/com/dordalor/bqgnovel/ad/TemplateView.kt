package com.dordalor.bqgnovel.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The book page's native ad slot; it keeps the ad that AdLoader hands it.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The reference keeps the ad object reachable for as long as this view lives.
     */
    private var nativeAd: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
