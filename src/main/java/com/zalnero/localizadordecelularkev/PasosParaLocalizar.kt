/*
 * Shows a banner ad and three buttons, each paired with its own interstitial ad and its own target
 * screen. A click shows that button's interstitial if one is loaded; otherwise it opens the target
 * screen at once. When the interstitial closes, it is reloaded and then the same screen opens, so
 * the user reaches the screen either way. A finished interstitial load enables the matching
 * button.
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

class PasosParaLocalizar : AppCompatActivity() {

    /**
     * Banner view taken from the layout in onCreate. Because it is lateinit, any read before
     * onCreate runs throws.
     */
    lateinit var mAdView: AdView

    /**
     * There is one interstitial per button, and all three load the same ad unit id string. Each
     * one is touched only by its own click listener, its own ad listener and its own reload
     * method.
     */
    private lateinit var mInterstitialAd4: InterstitialAd
    private lateinit var mInterstitialAd5: InterstitialAd
    private lateinit var mInterstitialAd6: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pasos_para_localizar)


        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd4 = InterstitialAd(this)
        mInterstitialAd4.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd4.loadAd(AdRequest.Builder().build())
        // On close, the listener requests a new ad before it navigates, so this button can show an
        // ad again after the user comes back.
        mInterstitialAd4.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btnnumero).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial4()
                Numusa()
            }
        }

        mInterstitialAd5 = InterstitialAd(this)
        mInterstitialAd5.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd5.loadAd(AdRequest.Builder().build())
        mInterstitialAd5.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btngps).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial5()
                Porusa()
            }
        }

        mInterstitialAd6 = InterstitialAd(this)
        mInterstitialAd6.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd6.loadAd(AdRequest.Builder().build())
        mInterstitialAd6.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btnrastrear).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial6()
                Rasusa()
            }
        }

        // If the ad is still loading or failed to load, this falls through to direct navigation,
        // so the button is never blocked waiting for an ad.
        findViewById<Button>(R.id.btnnumero).setOnClickListener {
            if (mInterstitialAd4.isLoaded) {
                mInterstitialAd4.show()
            } else {
                Numusa()
            }
        }

        findViewById<Button>(R.id.btngps).setOnClickListener {
            if (mInterstitialAd5.isLoaded) {
                mInterstitialAd5.show()
            } else {
                Porusa()
            }
        }
        findViewById<Button>(R.id.btnrastrear).setOnClickListener {
            if (mInterstitialAd6.isLoaded) {
                mInterstitialAd6.show()
            } else {
                Rasusa()
            }
        }
    }

    /**
     * Opens ConNumeroDeTelefono on top of this activity. It is reached either from the click
     * fallback or from onAdClosed, never from both for one click.
     */
    private fun Numusa() {
        val intent = Intent(this, ConNumeroDeTelefono::class.java)
        startActivity(intent)
    }

    /**
     * A shown interstitial cannot be shown again, so every close issues a fresh request on the
     * same object.
     */
    private fun requestNewIntersticial4() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd4.loadAd(adRequest)
    }

    /**
     * Opens PorGPS. Like Numusa, it runs after the ad closes or directly when no ad is loaded.
     */
    private fun Porusa() {
        val intent = Intent(this, PorGPS::class.java)
        startActivity(intent)
    }

    private fun requestNewIntersticial5() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd5.loadAd(adRequest)
    }

    /**
     * Opens ComoRastrearCelular, with the same two entry paths as the other navigation methods.
     */
    private fun Rasusa() {
        val intent = Intent(this, ComoRastrearCelular::class.java)
        startActivity(intent)
    }

    private fun requestNewIntersticial6() {
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd6.loadAd(adRequest)
    }
}
