/*
 * Home screen with a banner and two interstitials, each tied to one button. btniniciar leads to
 * IniciarLocUsa behind mInterstitialAd4, and btnloc leads to LocalizarCelularFacil behind
 * mInterstitialAd5. A tap shows the matching ad when it is loaded and otherwise navigates at once.
 * Closing an ad requests a fresh load and then navigates. Each ad keeps its own load state, so one
 * being shown or reloaded does not hold up the other button.
 */
package com.zalnero.localizadordecelularkev

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class MainActivity : AppCompatActivity() {

    lateinit var mAdView :AdView

    private lateinit var mInterstitialAd4: InterstitialAd

    /**
     * Separate interstitial with the same ad unit string as mInterstitialAd4, so each button waits
     * only on its own load.
     */
    private lateinit var mInterstitialAd5: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Create and load the interstitial ad.
        mInterstitialAd4 = InterstitialAd(this)
        mInterstitialAd4.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd4.loadAd(AdRequest.Builder().build())

        // Create and load the interstitial ad.
        mInterstitialAd5 = InterstitialAd(this)
        mInterstitialAd5.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd5.loadAd(AdRequest.Builder().build())

        // Set the ad listener.
        mInterstitialAd4.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btniniciar).isEnabled = true
            }

            override fun onAdClosed() {
                // Reload before leaving; without it the next tap on btniniciar would find isLoaded
                // false and skip the ad.
                requestNewIntersticial4()
                Iniusa()
            }
        }

        mInterstitialAd5.adListener = object : AdListener() {
            override fun onAdLoaded() {
                findViewById<Button>(R.id.btnloc).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial5()
                Lousa()
            }
        }

        findViewById<Button>(R.id.btniniciar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // False while the first load or a reload after a close is still pending or has
                // failed; the else branch still opens the next screen.
                if (mInterstitialAd4.isLoaded) {
                    mInterstitialAd4.show()

                } else {
                    Iniusa()

                }
            }

        })

        findViewById<Button>(R.id.btnloc).setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View?) {
               if (mInterstitialAd5.isLoaded) {
                   mInterstitialAd5.show()

               } else {
                   Lousa()

               }
           }

       })
    }


    /**
     * Plain explicit Intent with no extras, since the target screen takes no data from here.
     */
    private fun Iniusa (){

        val intent = Intent (this, IniciarLocUsa::class.java)
        startActivity(intent)
    }

    private fun requestNewIntersticial4() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd4.loadAd(adRequest)
    }

    private fun Lousa (){

        val intent = Intent (this, LocalizarCelularFacil::class.java)
        startActivity(intent)
    }

    private fun requestNewIntersticial5() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd5.loadAd(adRequest)
    }
}
