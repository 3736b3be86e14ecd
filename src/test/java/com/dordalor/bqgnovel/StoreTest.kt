/*
 * Robolectric tests of the two store tabs and of how DashboardViewModel parses the local
 * NovelServer's section replies. sections launches MainActivity (launch starts the server first),
 * selects a bottom tab and waits until all six section headers are visible. opensFromHeaderAndBook
 * then checks the first book row, and checks that the fourth header starts ItemActivity and a book
 * row starts BookActivity, each with the expected extras. The last test calls the view model
 * directly and checks its six lists against the server's fixed catalogue.
 */
package com.dordalor.bqgnovel

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.ui.BookActivity
import com.dordalor.bqgnovel.ui.DashboardViewModel
import com.dordalor.bqgnovel.ui.ItemActivity
import novelserver.NovelServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private fun sections(tab: Int): Pair<MainActivity, Fragment> {
        val main = launch(MainActivity::class.java)
        val store = main.tab(tab)
        waitUntil("six sections") {
            (1..6).all { store.requireView().findViewById<View>(id("type0${it}LL")).visibility == View.VISIBLE }
        }
        return main to store
    }

    /**
     * Resolves a view id by its field name in biquge.books.novel.R.id, for example "type03LL";
     * getInt(null) works because the field is static.
     */
    private fun id(name: String) = biquge.books.novel.R.id::class.java.getField(name).getInt(null)

    private fun opensFromHeaderAndBook(tab: Int, type: String) {
        val (main, store) = sections(tab)
        val first = store.requireView().findViewById<RecyclerView>(R.id.mRecyclerView01)
        assertEquals("星河剑主", first.row(0).findViewById<TextView>(R.id.titleTv).text.toString())
        // The fourth section header opens the list screen; its "type" extra depends on which store
        // tab is shown.
        store.requireView().findViewById<View>(R.id.type04LL).performClick()
        val list = main.started()
        assertEquals(ItemActivity::class.java.name, list.component!!.className)
        assertEquals(type, list.getStringExtra("type"))
        first.row(0).performClick()
        val book = main.started()
        assertEquals(BookActivity::class.java.name, book.component!!.className)
        assertEquals("1001", book.getStringExtra("id"))
    }

    @Test
    fun storeTabShowsSectionsAndOpensTypeTwoListsAndBooks() = opensFromHeaderAndBook(R.id.navigation_dashboard, "2")

    @Test
    fun secondStoreTabOpensTypeOneLists() = opensFromHeaderAndBook(R.id.navigation_notifications, "1")

    @Test
    fun sectionRepliesParseBooksRanksAndScores() {
        // start returns at once when this JVM already runs the server.
        NovelServer.start()
        val model = DashboardViewModel()
        model.loadData(1)
        // list06 is the last list filled, so once it is set the earlier lists are set too.
        waitUntil("last section") { model.list06.value != null }
        // page 1: all channel-1 books, then the ranking flattened, described by score, then finished books
        assertEquals(10, model.list01.value!!.size)
        assertEquals("《星河剑主》是青山客所写的玄幻小说。", model.list01.value!![0].subTitle)
        // Channel 1 sorted by score descending begins 1001 (9.1), 1007 (8.9), 1010 (8.8); its two
        // halves of five flatten back to ten.
        assertEquals(listOf("1001", "1007", "1010"), model.list02.value!!.take(3).map { it.id })
        assertEquals("9.1分", model.list02.value!![0].subTitle)
        assertEquals(10, model.list02.value!!.size)
        // The finished books of channel 1, in catalogue order.
        assertEquals(listOf("1002", "1005", "1008", "1010"), model.list03.value!!.map { it.id })
        // page 2: one section per category
        assertEquals(listOf(7, 2, 1), listOf(model.list04, model.list05, model.list06).map { it.value!!.size })
        assertEquals("青山客", model.list01.value!![0].author)
    }
}
