// Stand-in for the Google Mobile Ads SDK's interstitial ad: an ad service is not rebuilt here, and
// it reaches no network. It loads no ad unless a test sets supplyAds.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    /** With supplyAds set, an ad arrives on the main looper, as the SDK delivers it. */
    fun loadAd(request: AdRequest) {
        if (supplyAds) {
            Handler(Looper.getMainLooper()).post {
                isLoaded = true
                adListener?.onAdLoaded()
            }
        }
    }

    /** A shown ad closes at once. */
    fun show() {
        if (isLoaded) {
            isLoaded = false
            adListener?.onAdClosed()
        }
    }

    companion object {
        /** Only a test sets this. */
        var supplyAds = false
    }
}
