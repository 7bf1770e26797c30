/*
 * Shows a banner ad and one button that leads to PasosParaLocalizar, gated by an interstitial ad.
 * A click shows the interstitial if it is loaded and otherwise navigates immediately. Closing the
 * ad reloads it and then navigates, and a finished load enables the button.
 */
package com.zalnero.localizadordecelularkev

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class VerPasosParaLocalizar : AppCompatActivity() {

    lateinit var mAdView: AdView
    private lateinit var mInterstitialAd4: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ver_pasos_para_localizar)


        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd4 = InterstitialAd(this)
        mInterstitialAd4.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd4.loadAd(AdRequest.Builder().build())
        // onAdClosed reloads first, so returning to this screen can show the ad again, and then
        // navigates, so the ad only delays the screen change.
        mInterstitialAd4.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btnverpasos).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial4()
                Pasosusa()
            }
        }

        // When isLoaded is false, whether from a pending or a failed load, the button skips the ad
        // and opens the next screen directly.
        findViewById<Button>(R.id.btnverpasos).setOnClickListener {
            if (mInterstitialAd4.isLoaded) {
                mInterstitialAd4.show()
            } else {
                Pasosusa()
            }
        }
    }

    private fun Pasosusa() {
        val intent = Intent(this, PasosParaLocalizar::class.java)
        startActivity(intent)
    }

    /**
     * Reuses the same InterstitialAd object with a new request, because a shown interstitial is
     * spent.
     */
    private fun requestNewIntersticial4() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd4.loadAd(adRequest)
    }
}
