/*
 * Robolectric tests of start-up. The launcher activity waits about three seconds, then opens
 * MainActivity and finishes, and it still does so when an app-open ad fails to show. Pressing back
 * and destroying the launcher stops that start. The last test opens each bottom tab and checks the
 * fragment it shows, with an empty shelf holding only its add tile.
 */
package com.dordalor.bqgnovel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dordalor.bqgnovel.ui.ClassifyFragment
import com.dordalor.bqgnovel.ui.DashboardFragment
import com.dordalor.bqgnovel.ui.HomeFragment
import com.dordalor.bqgnovel.ui.NotificationsFragment
import com.dordalor.bqgnovel.ui.SearchFragment
import com.dordalor.bqgnovel.ui.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherWaitsThreeSecondsThenOpensMain() {
        // The test application is the app's own class, and its onCreate has already set the static
        // instance to it.
        val app = RuntimeEnvironment.getApplication() as NovelApp
        assertTrue(app === NovelApp.getInstance())
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Starting from the manifest's launch intent checks which activity a real launcher would
        // open, rather than naming SplashActivity.
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        // 2.9 s of main-looper time is not yet enough, but 0.2 s more, 3.1 s in all, is, so the
        // switch falls between the two.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertFalse(splash.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(splash.isFinishing)
        val next: Intent = splash.started()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun appOpenAdThatFailsToShowStillOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val failing = object : AppOpenAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: android.app.Activity) { callback!!.onAdFailedToShowFullScreenContent(AdError("cannot show")) }
        }
        // A fake ad goes into the private field so that its show goes straight to the failure
        // callback; the switch to main must still happen.
        SplashActivity::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }.set(splash, failing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, splash.started().component!!.className)
    }

    @Test
    fun backOnSplashCancelsItsWait() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Back, then the full teardown; afterwards 3.1 s of idle time must pass with no activity
        // started.
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun eachBottomTabShowsItsFragment() {
        val main = launch(MainActivity::class.java)
        idle()
        val home = main.tab(R.id.navigation_home)
        assertTrue(home is HomeFragment)
        val shelf = home.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // A fresh database has no books, so the shelf shows one row, and view type 1 marks it as
        // the add tile.
        assertEquals(1, shelf.count())
        assertEquals(1, (shelf.adapter as com.dordalor.bqgnovel.adapter.LocalAdapter).getItemViewType(0))
        assertTrue(main.tab(R.id.navigation_dashboard) is DashboardFragment)
        assertTrue(main.tab(R.id.navigation_woman) is ClassifyFragment)
        assertTrue(main.tab(R.id.navigation_notifications) is NotificationsFragment)
        assertTrue(main.tab(R.id.navigation_Search) is SearchFragment)
    }
}
