// Stand-in for the Google Mobile Ads SDK's banner view: an ad service is not rebuilt here, and
// it reaches no network.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}
