/*
 * Static screen from its own layout with one banner ad, which is requested as soon as the activity
 * is created.
 */
package com.zalnero.localizadordecelularkev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class ConNumeroDeTelefono : AppCompatActivity() {

    /**
     * lateinit, so any read before onCreate assigns it throws instead of returning null.
     */
    lateinit var mAdView :AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_con_numero_de_telefono)

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }
}
