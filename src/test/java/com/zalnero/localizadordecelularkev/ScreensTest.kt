/*
 * Drives the app's screens under Robolectric: the launcher must open MainActivity with a banner
 * and two enabled buttons, each button in routes must start its listed screen, and the guide
 * screens must carry a banner. Each tap builds a fresh activity, clicks one button and reads the
 * intent it started from the activity's shadow. The last test sets InterstitialAd.supplyAds, so
 * each ad request posts its load to the main looper, and noAds clears the flag after every test.
 */
package com.zalnero.localizadordecelularkev

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @After
    fun noAds() {
        // The flag lives in a companion object and is shared by every test, so without this reset
        // supplied ads would carry into later tests.
        InterstitialAd.supplyAds = false
    }

    /**
     * setup() takes the activity through create, start and resume, so its layout and any ad
     * requests made there exist before it is returned.
     */
    private fun open(screen: Class<out Activity>): Activity = Robolectric.buildActivity(screen).setup().get()

    /** Taps the button on a new screen and returns the screen that it starts. */
    private fun tap(screen: Class<out Activity>, button: Int): String? {
        val activity = open(screen)
        activity.findViewById<Button>(button).performClick()
        // Gives null when the click starts no screen; reading nextStartedActivity removes that
        // intent from the shadow's queue.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** Each screen's buttons and the screen that each opens, as shared/PROJECT.md gives them. */
    private val routes: Map<Class<out Activity>, List<Pair<Int, Class<out Activity>>>> = mapOf(
        MainActivity::class.java to listOf(
            R.id.btniniciar to IniciarLocUsa::class.java,
            R.id.btnloc to LocalizarCelularFacil::class.java,
        ),
        LocalizarCelularFacil::class.java to listOf(R.id.btnpasos to VerPasosParaLocalizar::class.java),
        VerPasosParaLocalizar::class.java to listOf(R.id.btnverpasos to PasosParaLocalizar::class.java),
        PasosParaLocalizar::class.java to listOf(
            R.id.btnnumero to ConNumeroDeTelefono::class.java,
            R.id.btngps to PorGPS::class.java,
            R.id.btnrastrear to ComoRastrearCelular::class.java,
        ),
    )

    private fun assertRoutes(screen: Class<out Activity>) {
        // getValue throws for a screen with no routes entry, and a null from tap fails the string
        // comparison.
        for ((button, target) in routes.getValue(screen)) assertEquals(target.name, tap(screen, button))
    }

    @Test
    fun appStartsWithBannerAndBothButtons() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launch: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        assertNotNull(main.findViewById<AdView>(R.id.adView))
        assertTrue(main.findViewById<Button>(R.id.btniniciar).isEnabled)
        assertTrue(main.findViewById<Button>(R.id.btnloc).isEnabled)
    }

    @Test
    fun mainMenuOpensItsScreensWithNoAdLoaded() = assertRoutes(MainActivity::class.java)

    @Test
    fun localizarOpensVerPasos() = assertRoutes(LocalizarCelularFacil::class.java)

    @Test
    fun verPasosOpensPasos() = assertRoutes(VerPasosParaLocalizar::class.java)

    @Test
    fun pasosOpensEachWay() = assertRoutes(PasosParaLocalizar::class.java)

    @Test
    fun guideScreensOpenWithTheirBanner() {
        for (screen in listOf(IniciarLocUsa::class.java, ConNumeroDeTelefono::class.java, PorGPS::class.java,
                ComoRastrearCelular::class.java)) {
            assertNotNull(screen.simpleName, open(screen).findViewById<AdView>(R.id.adView))
        }
    }

    @Test
    fun eachButtonShowsItsAdThenOpensItsScreenAndRequestsANewAd() {
        InterstitialAd.supplyAds = true
        for ((screen, buttons) in routes) for ((id, target) in buttons) {
            val activity = open(screen)
            val button = activity.findViewById<Button>(id)
            // The test disables the button itself; idling then shows that no ad already queued on
            // the looper enables it again.
            button.isEnabled = false
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("no ad before a new request", button.isEnabled)
            button.performClick()
            assertEquals(target.name, shadowOf(activity).nextStartedActivity?.component?.className)
            // nextStartedActivity was already consumed above, so a second intent here would mean
            // one tap started two screens.
            assertNull("one screen a tap", shadowOf(activity).nextStartedActivity)
            // Runs the ad load posted by the request after the click, whose onAdLoaded should
            // enable the button again.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("the new ad enables " + activity.resources.getResourceEntryName(id), button.isEnabled)
        }
    }
}
