/*
 * Shows the chapter list of a book passed in as a serializable extra and lets the user open a
 * chapter in the reader. onCreate wires a ChapterViewModel's list LiveData to a ChapterAdapter,
 * then asks the view model to load chapters for the book's id. Tapping a chapter stores a
 * BookRecordBean for that book and chapter in the app database before starting TXTReadActivity.
 * sortClick flips the displayed order in place.
 */
package com.dordalor.bqgnovel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordalor.bqgnovel.BaseActivity
import com.dordalor.bqgnovel.NovelApp
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.ChapterAdapter
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.model.BookChapterBean
import com.dordalor.bqgnovel.model.BookRecordBean
import kotlinx.android.synthetic.main.activity_chapter.*

class ChapterActivity : BaseActivity() {
    lateinit var viewModel: ChapterViewModel
    lateinit var adapter: ChapterAdapter
    lateinit var book: BookBean
    var page = 1
    var reversed = false

    companion object {
        /**
         * Failures to start the activity are caught and printed, so a caller gets no signal if the
         * screen does not open.
         */
        fun createIntent(context: Context, book: BookBean) {
            try{
                val intent = Intent(context, ChapterActivity::class.java)
                intent.putExtra("book", book)
                context.startActivity(intent)
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chapter)

        val bean: BookBean = intent.getSerializableExtra("book") as BookBean
        if (bean == null) {
            finish()
            return
        }
        book = bean
        viewModel = ViewModelProvider(this).get(ChapterViewModel::class.java)
        mRecyclerView.layoutManager = LinearLayoutManager(this@ChapterActivity)
        adapter = ChapterAdapter()
        mRecyclerView.adapter = adapter
        updateTitleTv.text = book.lastUpdateDesc
        titleTv.text = book.title
        viewModel.list.observe(this,
            Observer<List<BookChapterBean?>?> { list -> adapter.setNewData(list) })
        adapter.setOnItemClickListener { _, _, position: Int ->
            val chapter = adapter.getItem(position)
            if (chapter?.id != null) {
                // Remember the chosen chapter as the reading position, then open the reader
                NovelApp.getInstance().bookDB.getDao()
                    .insertBookRecordBean(
                        adapter.getItem(position)?.let {
                            // position is the index ChapterViewModel gave the chapter when
                            // loading, so it stays the same after sortClick reverses the list.
                            BookRecordBean(
                                book.id,
                                it.position,
                                0
                            )
                        }
                    )
                TXTReadActivity.createIntent(this, book, chapter.id)
            }
        }

        viewModel.loadData(book.id)
    }


    fun sortClick(view: View) {
        // The cast works because ChapterViewModel posts an ArrayList. Reversing it changes the
        // very list the adapter shows, and posting it again makes the observer hand it back to the
        // adapter.
        var list: MutableList<BookChapterBean>? = viewModel.list.value as MutableList<BookChapterBean>?
        if (list == null || list.size == 0) {
            return
        }
        // The label shows the order a further tap will switch to.
        reversed = !reversed
        list.reverse()
        viewModel.list.postValue(list)
        // After the first tap reversed is true and the label reads 正序; a second tap restores the
        // order and sets the label back to 倒序.
        if (reversed) {
            sortTv.text = "正序"
        } else {
            sortTv.text = "倒序"
        }
        }

    fun finishClick(view: View) {
        finish()
    }

}
