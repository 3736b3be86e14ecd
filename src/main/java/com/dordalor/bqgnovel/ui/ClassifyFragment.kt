/*
 * Displays book categories in a two-column grid and opens ItemActivity for the one tapped. Once
 * the view exists, it gets a ClassifyViewModel, binds that model's list LiveData to a
 * BookClassifyAdapter and calls loadData. Because this happens in onViewCreated, the categories
 * are requested again each time the view is recreated.
 */
package com.dordalor.bqgnovel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.BookClassifyAdapter
import com.dordalor.bqgnovel.model.BookClassifyBean
import kotlinx.android.synthetic.main.classify_fragment.*

class ClassifyFragment : Fragment() {
    private lateinit var viewModel: ClassifyViewModel
    lateinit var adapter: BookClassifyAdapter

    companion object {
        fun newInstance(): ClassifyFragment {
            return ClassifyFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.classify_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(ClassifyViewModel::class.java)
        adapter = BookClassifyAdapter()
        mRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        mRecyclerView.adapter = adapter
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view and mRecyclerView are destroyed.
        viewModel.list.observe(viewLifecycleOwner,
            Observer<List<BookClassifyBean?>?> { list ->
                adapter.setNewData(
                    list
                )
            })
        adapter.setOnItemClickListener { _, _, position: Int ->
            context?.let { context ->
                val data: BookClassifyBean? = adapter.getItem(position)
                data?.apply {
                    ItemActivity.createIntent(
                        context, id = data.category_id,
                        type = data.category_type,
                        title = data.title
                    )
                }
            }
        }

        viewModel.loadData()
    }

}
