/*
 * Shows a paged book list for the id and type passed in the intent extras, with pull-to-refresh
 * and load-more. ItemViewModel.loadData fetches one page, and its list LiveData replaces the
 * adapter data. Its loading LiveData, once false, stops the refresh spinner and completes
 * load-more. Refresh and load-more share the page counter: refresh resets it to 1 and load-more
 * increments it. Tapping a book opens BookActivity.
 */
package com.dordalor.bqgnovel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dordalor.bqgnovel.BaseActivity
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.ad.NovelAdFactory
import com.dordalor.bqgnovel.adapter.BookListAdapter

class ItemActivity : BaseActivity() {
    lateinit var viewModel: ItemViewModel
    lateinit var adapter: BookListAdapter
    lateinit var id: String
    lateinit var type: String
    lateinit var title: String
    /**
     * Page number sent to loadData; 1 is the first page.
     */
    var page: Int = 1

    companion object {
        /**
         * Opens the list with a fixed id of "1" and a fixed title, so only the type varies.
         */
        fun createIntent(context: Context, type: String) {
            try {
                val intent = Intent(context, ItemActivity::class.java)
                intent.putExtra("id", "1")
                intent.putExtra("type", type)
                intent.putExtra("title", "书库")
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun createIntent(context: Context, id: String, type: String, title: String) {
            try {
                val intent = Intent(context, ItemActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("type", type)
                intent.putExtra("title", title)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_item)
        viewModel = ViewModelProvider(this).get(ItemViewModel::class.java)
        // A missing extra turns into the text "null" here, so the empty check below ends the
        // screen only when the id itself is an empty string.
        id = intent.getStringExtra("id").toString()
        type = intent.getStringExtra("type").toString()
        title = intent.getStringExtra("title").toString()
        if (TextUtils.isEmpty(id)) {
            finish()
            return
        }
        findViewById<TextView>(R.id.titleTv).text = title
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        adapter = BookListAdapter()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.srl)
        swipeRefreshLayout.setOnRefreshListener {
            // Refresh always restarts from the first page.
            page = 1
            viewModel.loadData(id, type, page)
        }
        adapter.setOnItemClickListener { _, _, position ->
            var item = adapter.getItem(position)
            item?.id?.let { it1 -> BookActivity.createIntent(this@ItemActivity, it1) }
        }
        // Paging advances only when loading is exactly false; a null value before any load
        // also blocks it.
        adapter.setOnLoadMoreListener {
            if (viewModel.loading.value == false) {
                page++
                viewModel.loadData(id, type, page)
            }
        }
        viewModel.list.observe(this, Observer {
            // Whatever list the view model posts replaces the adapter contents as a whole.
            adapter.setNewData(it)
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        })
        viewModel.loading.observe(this, Observer {
            try {
                // A false value means the load ended, so both the refresh spinner and the
                // load-more footer are released.
                if (!it) {
                    findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
                    adapter.loadMoreComplete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Shows the spinner for the first load; the list or loading observer clears it.
        findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = true
        // Loads the first page with the id and type from the extras.
        viewModel.loadData(id, type, page)
        //显示广告
        NovelAdFactory.getInstance().show(this) {

        }

    }

    /**
     * Takes a View so it matches a click handler signature; it only closes the screen.
     */
    fun finishClick(view: View) {
        finish()
    }
}
