/*
 * Robolectric tests of the category grid and paged book lists, run against NovelServer, an
 * in-process test server. They cover opening a category, the failure toast when the server is
 * down, and refresh and load-more in ItemActivity and its ItemViewModel. The last test checks that
 * the interstitial ad's finish callback runs whether or not a Google ad is loaded or manages to
 * show.
 */
package com.dordalor.bqgnovel

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dordalor.bqgnovel.ad.NovelAdFactory
import com.dordalor.bqgnovel.ui.BookActivity
import com.dordalor.bqgnovel.ui.ClassifyFragment
import com.dordalor.bqgnovel.ui.ClassifyViewModel
import com.dordalor.bqgnovel.ui.ItemActivity
import com.dordalor.bqgnovel.ui.ItemViewModel
import novelserver.NovelServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookListTest {
    @Test
    fun categoriesTabShowsGridAndOpensCategoryList() {
        val main = launch(MainActivity::class.java)
        val classify = main.tab(R.id.navigation_woman) as ClassifyFragment
        val grid = classify.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // The server returns six categories, and the grid waits until all six are bound.
        waitUntil("categories") { grid.count() == 6 }
        assertEquals("玄幻", grid.row(0).findViewById<TextView>(R.id.titleTv).text.toString())
        grid.row(3).performClick()
        val list = main.started()
        assertEquals(ItemActivity::class.java.name, list.component!!.className)
        // The fourth category's id, type and title travel as the extras of the list activity.
        assertEquals(listOf("1", "2", "古言"), listOf("id", "type", "title").map { list.getStringExtra(it) })
    }

    @Test
    fun categoriesThatCannotLoadShowTheFailureToast() {
        // With the server down the load fails; finally restarts it so that later tests find it
        // running.
        NovelServer.stop()
        try {
            ClassifyViewModel().loadData()
            waitUntil("failure toast") { latestToast() == "网络访问失败" }
        } finally {
            NovelServer.start()
        }
    }

    @Test
    fun bookListRefreshesLoadsMoreAndOpensBooks() {
        val intent = Intent().putExtra("id", "1").putExtra("type", "2").putExtra("title", "书库")
        val activity = launch(ItemActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        val srl = activity.findViewById<SwipeRefreshLayout>(R.id.srl)
        // Page 1 has six books, and the refresh spinner must also have stopped, so that the later
        // refresh starts from a settled state.
        waitUntil("page 1") { list.count() == 6 && !srl.isRefreshing }
        assertEquals("书库", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        val page1 = (0 until 6).map { activity.adapter.getItem(it)!!.id }.toSet()
        assertEquals((2001..2006).map { it.toString() }.toSet(), page1)

        // pull to refresh: page 1 again, replacing the list
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Setting the spinner first lets the wait below see it go back off once the reload ends.
        srl.isRefreshing = true
        (refresh.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("refreshed") { !srl.isRefreshing }
        // Still six rows, so a refresh replaces page 1 rather than adding it again.
        assertEquals(6, list.count())

        // scrolling to the last row loads page 2 and appends it
        list.row(5)
        // Page 2 holds two books, so the list grows from 6 to 8.
        waitUntil("page 2") { list.count() == 8 }
        assertEquals(page1, (0 until 6).map { activity.adapter.getItem(it)!!.id }.toSet())
        assertEquals(setOf("2007", "2008"), (6 until 8).map { activity.adapter.getItem(it)!!.id }.toSet())

        list.row(7).performClick()
        val book = activity.started()
        assertEquals(BookActivity::class.java.name, book.component!!.className)
        // The id extra is taken from the clicked row's item.
        assertEquals(activity.adapter.getItem(7)!!.id, book.getStringExtra("id"))
    }

    @Test
    fun pagingAppendsOnlyAfterPageOneAndIgnoresEmptyPages() {
        NovelServer.start()
        val model = ItemViewModel()
        model.loadData("0", "1", 1) // category "0" asks for category "1"
        waitUntil("page 1") { model.loading.value == false && model.list.value != null }
        // Page 1 sets the list outright: six items.
        assertEquals(6, model.list.value!!.size)
        model.loadData("0", "1", 2)
        // Page 2 adds its single item to the existing six.
        waitUntil("page 2") { model.list.value!!.size == 7 }
        model.loadData("0", "1", 3)
        waitUntil("page 3") { model.loading.value == false }
        idle()
        // Page 3 comes back empty, so the list keeps its seven items.
        assertEquals(7, model.list.value!!.size)
        assertEquals((1001..1007).map { it.toString() }.toSet(), model.list.value!!.map { it.id }.toSet())
        // a next page is not started while one is loading
        model.loading.value = true
        model.loadData("0", "1", 2)
        // The sleep gives a background load time to finish if one had started; the count stays at
        // seven.
        Thread.sleep(300)
        idle()
        assertEquals(7, model.list.value!!.size)
    }

    @Test
    fun interstitialFinishesWithoutGoogleAdAndWhenItFailsToShow() {
        val activity = launch(ItemActivity::class.java, Intent().putExtra("id", "1").putExtra("type", "1").putExtra("title", "书库"))
        var finished = false
        NovelAdFactory.getInstance().preload(activity)
        NovelAdFactory.getInstance().show(activity) { finished = true }
        // With no Google ad loaded, finish is posted rather than called at once, so it runs only
        // after the looper idles.
        assertFalse(finished)
        idle()
        assertTrue(finished)

        // a loaded Google ad that fails to show finishes at once and is dropped for the Unity path
        val failing = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
            override fun show(activity: android.app.Activity) { callback!!.onAdFailedToShowFullScreenContent(AdError("cannot show")) }
        }
        // Puts a fake loaded ad into the private field; its show goes straight to the failure
        // callback.
        NovelAdFactory::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }.set(NovelAdFactory.getInstance(), failing)
        finished = false
        NovelAdFactory.getInstance().show(activity) { finished = true }
        // The failed show calls finish at once, inside show.
        assertTrue(finished)
        finished = false
        NovelAdFactory.getInstance().show(activity) { finished = true }
        // The next show no longer uses the fake, so finish is again posted and waits for idle.
        assertFalse(finished)
        idle()
        assertTrue(finished)
    }
}
