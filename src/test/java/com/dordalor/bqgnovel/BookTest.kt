/*
 * Robolectric tests of the book page, the chapter list and the reader, against NovelServer, with
 * the shelf database read directly through BookDao. They check the details shown and the close on
 * an unknown id, and the shelf button against the book table. They also check that chapter order
 * and the saved record decide which chapter the reader opens, and that chapter text decrypts.
 */
package com.dordalor.bqgnovel

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.model.BookRecordBean
import com.dordalor.bqgnovel.ui.BookActivity
import com.dordalor.bqgnovel.ui.ChapterActivity
import com.dordalor.bqgnovel.ui.TXTReadActivity
import com.dordalor.bqgnovel.tools.SAX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookTest {
    /**
     * A getter, so each use goes through the running app's BookDB.
     */
    private val dao get() = NovelApp.getInstance().bookDB.dao

    /** Opens the book page and waits for its details. */
    private fun book(id: String, title: String) = launch(BookActivity::class.java, Intent().putExtra("id", id)).also { activity ->
        waitUntil("details") { text(activity, R.id.titleTv) == title }
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Launches the reader with the given intent and returns its text once some has arrived.
     */
    private fun read(intent: Intent): String {
        val reader = launch(TXTReadActivity::class.java, intent)
        waitUntil("chapter text") { text(reader, R.id.contentTv).isNotEmpty() }
        return text(reader, R.id.contentTv)
    }

    @Test
    fun bookPageShowsDetailsAndUnknownIdClosesWithServerError() {
        val activity = book("1001", "星河剑主")
        // Author, category with status, and chapter count, each taken from the details reply.
        assertEquals(listOf("青山客", "玄幻 · 连载", "共3章"), listOf(R.id.authorTv, R.id.statusTv, R.id.allconutTv).map { text(activity, it) })
        assertTrue(text(activity, R.id.introTv).startsWith("简介: 《星河剑主》"))

        val unknown = launch(BookActivity::class.java, Intent().putExtra("id", "9999"))
        // An id the server doesn't know makes the page finish with a toast.
        waitUntil("close") { unknown.isFinishing }
        assertEquals("没有找到这本书", latestToast())
    }

    @Test
    fun shelfButtonAddsAndRemovesAndFollowsDatabaseOnResume() {
        // A controller rather than a bare launch allows the pause and resume below; the server is
        // started before setup so the page's first load finds it.
        val controller = Robolectric.buildActivity(BookActivity::class.java, Intent().putExtra("id", "2003")).also { novelserver.NovelServer.start() }.setup()
        val activity = controller.get()
        val label = activity.findViewById<TextView>(R.id.addShujiaTv)
        waitUntil("details") { text(activity, R.id.titleTv) == "盛世医妃" }
        assertEquals("加入书架", label.text.toString())
        activity.findViewById<View>(R.id.addShujiaLL).performClick()
        // A click adds the book: the label switches, takes the orange colour, and the row appears
        // in the book table.
        assertEquals("移除书架", label.text.toString())
        assertEquals(Color.parseColor("#ff7c34"), label.currentTextColor)
        assertEquals("盛世医妃", dao.getBookById("2003").title)
        activity.findViewById<View>(R.id.addShujiaLL).performClick()
        assertEquals("加入书架", label.text.toString())
        assertEquals(Color.parseColor("#444444"), label.currentTextColor)
        // A second click removes the book, restores the grey label and deletes the row.
        assertNull(dao.getBookById("2003"))

        // A row inserted behind the page's back shows on the next resume, so the button follows
        // the database rather than its own state.
        dao.insertBook(BookBean("2003"))
        controller.pause().resume()
        assertEquals("移除书架", label.text.toString())
    }

    @Test
    fun chaptersSortAndOpenReaderAtChapter() {
        val activity = book("1002", "万古神帝")
        activity.findViewById<View>(R.id.chapterLL).performClick()
        val intent = activity.started()
        assertEquals(ChapterActivity::class.java.name, intent.component!!.className)

        val chapters = launch(ChapterActivity::class.java, intent)
        val list = chapters.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil("chapters") { list.count() == 3 }
        assertEquals("共3章", text(chapters, R.id.updateTitleTv))
        val sortRow = chapters.findViewById<View>(R.id.sortTv).parent as View
        fun sort() = sortRow.performClick().also { idle() }
        // One tap reverses the list, so chapter 3 comes first; the label then reads as shown.
        sort()
        assertEquals("正序", text(chapters, R.id.sortTv))
        assertEquals("第3章", list.row(0).findViewById<TextView>(R.id.titleTv).text.toString())
        sort()
        assertEquals("倒序", text(chapters, R.id.sortTv))
        // A third tap reverses the list again for the click below.
        sort()

        list.row(1).performClick() // the second chapter shown, reversed: 第2章
        // The record stores the chapter's list position, 1 for the second chapter, not its title
        // or id.
        assertEquals(1, dao.getBookRecordBean("1002").chapter)
        val reader = chapters.started()
        // ctId joins the book id and the chapter number, as in 1002-2.
        assertEquals("1002-2", reader.getStringExtra("ctId"))
        assertTrue(read(reader).startsWith("第2章"))
    }

    @Test
    fun startReadingOpensSavedChapterElseFirst() {
        val activity = book("1005", "九霄龙吟")
        activity.findViewById<View>(R.id.readTv).performClick()
        val first = activity.started()
        assertEquals(TXTReadActivity::class.java.name, first.component!!.className)
        // With no saved record the reader starts at the first chapter.
        assertTrue(read(first).contains("《九霄龙吟》第1章，第1段。"))

        // Saved position 2 is the third chapter, so the next read starts with it.
        dao.insertBookRecordBean(BookRecordBean("1005", 2, 0))
        activity.findViewById<View>(R.id.readTv).performClick()
        assertTrue(read(activity.started()).startsWith("第3章"))
    }

    @Test
    fun decryptReadsServerTextAndRejectsWhatItCannotRead() {
        novelserver.NovelServer.start()
        val reply = com.alibaba.fastjson.JSONObject.parseObject(SAX().chapterContent("2001", "2001-1"))
        val content = reply.getJSONObject("data").getJSONArray("chapter_contents").getJSONObject(0).getString("content")
        assertTrue(String(SAX.decrypt(content, "CONTENT_DECRYPT_KEY")).startsWith("第1章"))
        // Input it cannot decrypt throws rather than returning bytes.
        assertTrue(runCatching { SAX.decrypt("c2hvcnQ=", "CONTENT_DECRYPT_KEY") }.isFailure)
        // a chapter the server doesn't hold: the reader shows nothing and stays open
        val reader = launch(TXTReadActivity::class.java, Intent().putExtra("book", BookBean("2001")).putExtra("ctId", "2001-9"))
        // The sleep and the idle give the failed load time to finish before the empty text is
        // checked.
        Thread.sleep(300)
        idle()
        assertEquals("", text(reader, R.id.contentTv))
    }
}
