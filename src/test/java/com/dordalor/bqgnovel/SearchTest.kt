/*
 * A Robolectric test of the search tab against NovelServer. It runs searches through the text
 * field and search icon, and checks the result list and the history tags, which the tab reads back
 * from the file cache when it is reopened. It also covers the empty-keyword toast, clearing the
 * history, a tag wider than the row, and the clear-input button.
 */
package com.dordalor.bqgnovel

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.ui.BookActivity
import com.dordalor.bqgnovel.ui.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // tags measure their real text widths
class SearchTest {
    /**
     * Replaced when the tab is reopened; results and tags are getters, so they always look inside
     * the current view.
     */
    private lateinit var view: View
    private val results get() = view.findViewById<RecyclerView>(R.id.resultRecyclerView)
    private val tags get() = view.findViewById<RecyclerView>(R.id.tagRecyclerView)

    private fun tagTexts() = (0 until tags.count()).map { tags.row(it).findViewById<TextView>(R.id.tv_tag).text.toString() }

    /**
     * Types the keyword, then taps the search icon, as a user would.
     */
    private fun search(keyword: String) {
        view.findViewById<EditText>(R.id.etSearch).setText(keyword)
        view.findViewById<View>(R.id.Iv_search).performClick()
    }

    @Test
    fun searchKeepsHistoryAndOpensResults() {
        val main = launch(MainActivity::class.java)
        view = main.tab(R.id.navigation_Search).requireView()
        // With no history yet, the empty view shows.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyTv).visibility)

        search("云裳") // the author card the server adds (show_type "3") is left out
        waitUntil("results") { results.count() == 3 && results.visibility == View.VISIBLE }
        // The clear-input button shows while the field holds text.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.delInput).visibility)
        results.row(0).performClick()
        assertEquals(BookActivity::class.java.name, main.started().component!!.className)
        search("星河")
        waitUntil("results") { results.count() == 1 }

        // leave the screen and come back: the history is read back from the file cache
        main.tab(R.id.navigation_home)
        view = main.tab(R.id.navigation_Search).requireView()
        waitUntil("history") { tags.count() == 2 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llHistory).visibility)
        // Newest first: the later search is listed before the earlier one.
        assertEquals(listOf("星河", "云裳"), tagTexts())

        tags.row(1).performClick() // searches again and goes to the front
        waitUntil("results") { results.count() == 3 }
        assertEquals(listOf("云裳", "星河"), tagTexts())

        // An empty keyword gives a toast and clears the results, but the history stays visible.
        search("")
        idle()
        assertEquals("请输入搜索关键词", latestToast())
        assertEquals(0, results.count())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llHistory).visibility)

        view.findViewById<View>(R.id.tvClearAllhistory).performClick()
        idle()
        // Clearing all removes every tag and brings back the empty view.
        assertEquals(0, tags.count())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyTv).visibility)

        // a keyword wider than the row lays out on a row of its own
        search("一个很长很长的搜索关键词，比整个屏幕的宽度还要宽得多，宽得多")
        waitUntil("history") { tags.count() == 1 && view.findViewById<View>(R.id.llHistory).visibility == View.VISIBLE }
        // The tag fills the whole inner width of the tag list, between its paddings.
        assertEquals(tags.width - tags.paddingLeft - tags.paddingRight, tags.row(0).width)

        view.findViewById<EditText>(R.id.etSearch).setText("x")
        view.findViewById<View>(R.id.delInput).performClick()
        assertEquals("", view.findViewById<EditText>(R.id.etSearch).text.toString())
        // The clear-input button empties the field and hides itself.
        assertEquals(View.GONE, view.findViewById<View>(R.id.delInput).visibility)
    }
}
