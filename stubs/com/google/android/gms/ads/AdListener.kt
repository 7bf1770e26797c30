// Stand-in for the Google Mobile Ads SDK's AdListener: an ad service is not rebuilt here.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdClosed() {}
}
