/*
 * Inflates its layout and loads the banner at R.id.adView with a fresh ad request, with no other
 * behaviour.
 */
package com.zalnero.localizadordecelularkev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class IniciarLocUsa : AppCompatActivity() {

    lateinit var mAdView :AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iniciar_loc_usa)

        // Needs the layout already set, since the lookup only searches views inflated by
        // setContentView.
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }
}
