/*
 * Robolectric tests of the bookshelf home tab, the banner slot, the book database and the file
 * cache. The shelf tests save books through dao, then drive MainActivity through its lifecycle and
 * wait with waitUntil until the shelf's rows appear. They use the TestUtil helpers tab, row and
 * started to pick a tab, bind a row and read the activity a click starts. The shelf lists the
 * saved books followed by one add tile of view type 1, and each book row's more button opens a
 * dialog that can open or delete the book. The database and cache tests call dao and Util
 * directly, and they start from an empty shelf.
 */
package com.dordalor.bqgnovel

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.model.BookRecordBean
import com.dordalor.bqgnovel.tools.Util
import com.dordalor.bqgnovel.ui.BookActivity
import com.dordalor.bqgnovel.ui.DashboardFragment
import com.dordalor.bqgnovel.ui.HomeFragment
import com.unity3d.services.banners.BannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShelfTest {
    /**
     * A getter rather than a stored value, so the app's database is looked up again on each use.
     */
    private val dao get() = NovelApp.getInstance().bookDB.dao

    /**
     * Author and cover come from the id alone, so shelved("1001", ...) has the author "作者1001" and
     * a blank cover URL.
     */
    private fun shelved(id: String, title: String) = BookBean(id).apply { this.title = title; author = "作者$id"; coverUrl = "" }

    @Test
    fun bookshelfShowsSavedBooksAddTileAndRemoves() {
        dao.insertBook(shelved("1001", "星河剑主"))
        dao.insertBook(shelved("2001", "凤归长安"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.tab(R.id.navigation_home) as HomeFragment
        val shelf = home.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // Three rows means the two saved books plus the add tile, which sits at position 2, after
        // the books.
        waitUntil("shelf") { shelf.count() == 3 }
        assertEquals("凤归长安", shelf.row(1).findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals(1, home.adapter.getItemViewType(2))

        // newest state on every resume
        dao.insertBook(shelved("1003", "太初道尊"))
        // Pausing and resuming makes the shelf reload: it grows to four rows, and the tile moves
        // to position 3.
        controller.pause().resume()
        waitUntil("resumed shelf") { shelf.count() == 4 }
        assertEquals(1, home.adapter.getItemViewType(3))

        shelf.row(0).performClick()
        assertEquals("1001", main.started().getStringExtra("id"))

        // Row 1 is still "2001", so "1003" is shown after the books saved earlier, not in id order
        // between them.
        shelf.row(1).findViewById<View>(R.id.moreLL).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.lookDetailTv)!!.performClick()
        assertEquals("2001", main.started().getStringExtra("id"))

        // A fresh dialog is opened, because the first one was used to open the book.
        shelf.row(1).findViewById<View>(R.id.moreLL).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.delTv)!!.performClick()
        // The three rows are "1001", "1003" and the tile; the database no longer holds "2001".
        waitUntil("removed") { shelf.count() == 3 }
        assertNull(dao.getBookById("2001"))
        assertEquals(listOf("1001", "1003"), dao.bookshelf().map { it.id })
    }

    @Test
    fun addTileOpensStoreTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.tab(R.id.navigation_home)
        // No book is saved in this test, so row 0 is the add tile.
        home.requireView().findViewById<RecyclerView>(R.id.mRecyclerView).row(0).performClick()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DashboardFragment)
    }

    @Test
    fun bannerFallsBackToUnityThenHidesAndScreensWithoutBannerResume() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val slot = main.findViewById<FrameLayout>(R.id.u3dBannerFL)
        // Idling runs the ad stubs' posted failure callbacks; afterwards the slot holds one Unity
        // BannerView and stays hidden until a banner reports it has loaded.
        idle()
        assertEquals(1, slot.childCount)
        assertTrue(slot.getChildAt(0) is BannerView)
        assertEquals(View.GONE, slot.visibility)
        // The stub banner never loads, so the loaded callback is called by hand to check that the
        // slot becomes visible.
        main.onBannerLoaded(slot.getChildAt(0) as BannerView)
        assertEquals(View.VISIBLE, slot.visibility)

        // BookActivity has no banner slot: its u3dBannerFL is null, and the activity still reaches
        // RESUMED.
        val book = launch(BookActivity::class.java, Intent().putExtra("id", "1001"))
        assertNull(book.u3dBannerFL)
        assertTrue(book.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
    }

    @Test
    fun databaseKeepsBooksAndRecords() {
        assertTrue(dao.bookshelf().isEmpty())
        assertNull(dao.getBookById("1"))
        dao.insertBook(shelved("1", "一"))
        dao.insertBook(shelved("2", "二"))
        // Inserting an existing id replaces the row, so after three inserts book "1" has the title
        // "一改" and the shelf holds two books.
        dao.insertBook(shelved("1", "一改")) // same id replaces
        assertEquals("一改", dao.getBookById("1").title)
        assertEquals(2, dao.bookshelf().size)
        // Deletion is matched by id, so a bare BookBean("1") with no title removes the stored
        // book.
        dao.delBook(BookBean("1"))
        assertEquals(listOf("2"), dao.bookshelf().map { it.id })

        assertNull(dao.getBookRecordBean("2"))
        dao.insertBookRecordBean(BookRecordBean("2", 4, 0))
        // A second record for book "2" replaces the first, so chapter 7 and page position 1 are
        // read back.
        dao.insertBookRecordBean(BookRecordBean("2", 7, 1))
        assertEquals(7, dao.getBookRecordBean("2").chapter)
        assertEquals(1, dao.getBookRecordBean("2").pagePos)
    }

    @Test
    fun fileCacheRoundTripsAndGivesNullWhenMissingOrUnreadable() {
        val app = NovelApp.getInstance()
        Util.saveDataCacheOfFile(app, "hd", java.util.LinkedList(listOf("a", "b")))
        assertEquals(listOf("a", "b"), Util.readDataCacheOfFile(app, "hd"))
        assertNull(Util.readDataCacheOfFile(app, "missing"))
        // A cache file that does not hold a saved object reads as null rather than throwing.
        File(app.cacheDir, "bad").writeText("not an object")
        assertNull(Util.readDataCacheOfFile(app, "bad"))
    }
}
