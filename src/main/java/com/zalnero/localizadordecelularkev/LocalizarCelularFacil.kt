/*
 * Screen with a banner and an interstitial that stands in front of the btnpasos button's move to
 * VerPasosParaLocalizar. A click shows the interstitial if it is ready and otherwise navigates at
 * once. Closing the ad requests the next one and then navigates, so both paths reach the same
 * screen.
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

class LocalizarCelularFacil : AppCompatActivity() {

    lateinit var mAdView :AdView
    /**
     * Loaded in onCreate and again after every close, because a shown interstitial reports not
     * loaded until loadAd runs again.
     */
    private lateinit var mInterstitialAd4: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_localizar_celular_facil)

        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Create and load the interstitial ad.
        mInterstitialAd4 = InterstitialAd(this)
        mInterstitialAd4.adUnitId = getString(R.string.intlocusa)
        mInterstitialAd4.loadAd(AdRequest.Builder().build())



        // Set the ad listener.
        mInterstitialAd4.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Runs for the first load and also for each reload requested after a close, so the
                // button is re-enabled every time.
                findViewById<Button>(R.id.btnpasos).isEnabled = true
            }

            override fun onAdClosed() {
                requestNewIntersticial4()
                Verusa()
            }
        }

        findViewById<Button>(R.id.btnpasos).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // False while a load is pending or has failed; the else branch keeps the tap
                // working without an ad.
                if (mInterstitialAd4.isLoaded) {
                    mInterstitialAd4.show()

                } else {
                    Verusa()

                }
            }

        })
    }

    private fun Verusa (){

        val intent = Intent (this, VerPasosParaLocalizar::class.java)
        startActivity(intent)
    }

    private fun requestNewIntersticial4() {
        val adRequest = AdRequest.Builder().build()

        mInterstitialAd4.loadAd(adRequest)
    }
}
