/*
 * Drives a search screen made of a text field with a clear button, a wrapping grid of past search
 * terms and a list of book results, all fed from SearchViewModel. Both LiveData observers call
 * setView before handing data to their adapter, so the visible panel follows the latest result and
 * history lists. Every search, whether typed or picked from history, goes through the search
 * button's click handler. That handler saves the term and asks the view model for results. History
 * is reloaded from the cache each time the fragment resumes.
 */
package com.dordalor.bqgnovel.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.BookListAdapter
import com.dordalor.bqgnovel.adapter.TagAdapter
import com.dordalor.bqgnovel.tools.StringUtils
import kotlinx.android.synthetic.main.search_fragment.*

class SearchFragment : Fragment() {

    companion object {
        fun newInstance() = SearchFragment()
    }

    private lateinit var viewModel: SearchViewModel
    lateinit var adapter: BookListAdapter
    lateinit var tagAdapter: TagAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.search_fragment, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its lists survive configuration changes
        // as long as the fragment does.
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        adapter = BookListAdapter()
        tagAdapter = TagAdapter()
        resultRecyclerView.layoutManager = LinearLayoutManager(activity)
        resultRecyclerView.adapter = adapter
        // When the observer fires, the LiveData value is already the new list, so setView picks
        // the panel that matches the data about to be shown.
        viewModel.tagList.observe(viewLifecycleOwner) {
            setView()
            tagAdapter.setNewData(it)
        }
        viewModel.resultList.observe(viewLifecycleOwner) {
            setView()
            adapter.setNewData(it)
        }
        // Only afterTextChanged does work here: the clear button is shown while the field holds
        // text and hidden once it is empty.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(etSearch.text.toString())) {
                    delInput.visibility = View.GONE
                } else {
                    delInput.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        delInput.setOnClickListener {
            etSearch.text.clear()
            delInput.visibility = View.GONE
        }
        // Each grid span is one pixel of the usable row width, so a span size is a width in
        // pixels. For example, a 1080px screen where 20dp converts to 60px gives 1020 spans, and
        // tags share a row until their widths pass 1020.
        val manager =
            GridLayoutManager(activity, resources.displayMetrics.widthPixels - SizeUtils.dp2px(20f))
        // A detached tag item is inflated only to borrow its TextView's paint, so measurements use
        // the same text size and typeface as the real tags.
        val view = View.inflate(activity, R.layout.item_tag, null)
        val tv_tag = view.findViewById<TextView>(R.id.tv_tag)
        var textPaint = tv_tag.paint
        tagRecyclerView.layoutManager = manager
        tagRecyclerView.adapter = tagAdapter
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Width is the measured text plus a fixed dp allowance for the item's padding and
            // margins, e.g. a 100px tag measures 100px plus the converted allowance; a tag wider
            // than the row takes the whole row.
            override fun getSpanSize(position: Int): Int {
                //计算当前位置的TextView宽度
                return minOf(textPaint.measureText(viewModel.tagList.value?.get(position)).toInt() + SizeUtils.dp2px(
                    37.2f
                ), manager.spanCount)
            }

        }

        // Picking a history term fills the field and clicks the search button, reusing its save,
        // search and keyboard handling.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            etSearch.setText(viewModel.tagList.value?.get(position))
            Iv_search.performClick()
        }
        tvClearAllhistory.setOnClickListener {
            viewModel.clearTag()
        }

        Iv_search.setOnClickListener {
            var keyword = etSearch.text

            // An empty keyword shows a toast and posts an empty result list, so setView falls back
            // to history or the empty text.
            if (keyword.length == 0) {
                ToastUtils.showShort("请输入搜索关键词")
                viewModel.resultList.postValue(arrayListOf())
            } else {
                // Saving first moves the term to the front of history before the request starts.
                viewModel.saveTag(etSearch.text.toString())
                viewModel.search(etSearch.text.toString())
                // Hides the keyboard so the result list is not covered.
                StringUtils.hideSoftKeyboard(activity, etSearch)
            }
        }

        // Acts only when the fragment is attached to an activity and the tapped item has a
        // non-null id, passing both to BookActivity.createIntent.
        adapter.setOnItemClickListener { adapter, view, position ->
            activity?.let { it1 ->
                this.adapter.getItem(position)?.id?.let { id ->
                    BookActivity.createIntent(it1, id)
                }
            }
        }
    }

    // Shows exactly one of three panels: results when the result list is non-empty, otherwise
    // history when the tag list is non-empty, otherwise the empty text. A null list counts as
    // empty.
    fun setView() {
        if (viewModel.resultList.value != null && viewModel.resultList.value!!.size != 0) {
            llHistory.visibility = View.GONE
            emptyTv.visibility = View.GONE
            resultRecyclerView.visibility = View.VISIBLE
        } else if (viewModel.tagList.value != null && viewModel.tagList.value!!.size != 0) {
            emptyTv.visibility = View.GONE
            llHistory.visibility = View.VISIBLE
            resultRecyclerView.visibility = View.GONE
        } else {
            emptyTv.visibility = View.VISIBLE
            llHistory.visibility = View.GONE
            resultRecyclerView.visibility = View.GONE
        }
    }

    // Reloads history on every resume, so the history grid reflects the cached file whenever the
    // screen comes back to the foreground.
    override fun onResume() {
        super.onResume()
        viewModel.loadTag()
    }
}
