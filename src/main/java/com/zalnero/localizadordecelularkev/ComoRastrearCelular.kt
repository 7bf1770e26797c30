/*
 * Screen that inflates its layout and, once created, loads a single banner ad into the AdView
 * found by R.id.adView.
 */
package com.zalnero.localizadordecelularkev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class ComoRastrearCelular : AppCompatActivity() {

    lateinit var mAdView :AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_como_rastrear_celular)

        // Must follow setContentView, because the lookup searches the layout inflated there.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



    }
}
