/*
 * Builds a dashboard of six book lists. Each list has its own header row, RecyclerView,
 * BookHomeListAdapter and LiveData field (list01 to list06) on DashboardViewModel, all matched by
 * the same number. onCreateView does the setup in this order: get the ViewModel, inflate the
 * binding, create the adapters, attach click handlers, configure the lists, observe the data, and
 * request a load only when no data is held yet. A tapped book row passes that book's id to
 * BookActivity.createIntent, and a tapped header calls ItemActivity.createIntent. The binding
 * exists only while the view does and is cleared in onDestroyView.
 */
package com.dordalor.bqgnovel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.BookHomeListAdapter
import com.dordalor.bqgnovel.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment() {

    /**
     * Obtained through ViewModelProvider(this), so the same instance comes back when the
     * fragment's view is recreated, and its lists survive that recreation.
     */
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentDashboardBinding? = null
    /**
     * The adapter fields are public lateinit, so reading any of them before the first onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter01: BookHomeListAdapter
    lateinit var adapter02: BookHomeListAdapter
    lateinit var adapter03: BookHomeListAdapter
    lateinit var adapter04: BookHomeListAdapter
    lateinit var adapter05: BookHomeListAdapter
    lateinit var adapter06: BookHomeListAdapter

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        dashboardViewModel =
                ViewModelProvider(this).get(DashboardViewModel::class.java)

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // New adapters are made for every new view, and the observers below refill them from the
        // ViewModel's current values.
        adapter01 = BookHomeListAdapter()
        adapter02 = BookHomeListAdapter()
        adapter03 = BookHomeListAdapter()
        adapter04 = BookHomeListAdapter()
        adapter05 = BookHomeListAdapter()
        adapter06 = BookHomeListAdapter()

        // Every header passes the same "2" argument. If the fragment is detached, context is null
        // and the click does nothing.
        binding.type01LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        binding.type02LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        binding.type03LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        binding.type04LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        binding.type05LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        binding.type06LL.setOnClickListener { view ->
            context?.let { ItemActivity.createIntent(it, "2") }
        }
        // The item is read back from the same adapter by position i. A null activity, item or id
        // skips the call, so tapping row 3 of the first list passes adapter01.getItem(3)'s id only
        // when all three are present.
        adapter01.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter01.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        adapter02.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter02.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        adapter03.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter03.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        adapter04.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter04.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        adapter05.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter05.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        adapter06.setOnItemClickListener { baseQuickAdapter, view, i ->
            activity?.let { act -> adapter06.getItem(i)?.id?.let { BookActivity.createIntent(act, it) } }
        }
        // A LinearLayoutManager built with only a context lays its rows out vertically.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01).layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView02).layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView03).layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView04).layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView05).layoutManager = LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView06).layoutManager = LinearLayoutManager(activity)

        // Adapters are attached before any data is observed, so each list starts empty until its
        // LiveData delivers.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01).adapter = adapter01
        root.findViewById<RecyclerView>(R.id.mRecyclerView02).adapter = adapter02
        root.findViewById<RecyclerView>(R.id.mRecyclerView03).adapter = adapter03
        root.findViewById<RecyclerView>(R.id.mRecyclerView04).adapter = adapter04
        root.findViewById<RecyclerView>(R.id.mRecyclerView05).adapter = adapter05
        root.findViewById<RecyclerView>(R.id.mRecyclerView06).adapter = adapter06

        // Nested scrolling is turned off for all six lists, so none of them cooperates with a
        // nested-scrolling parent while the user drags.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01).setNestedScrollingEnabled(false)
        root.findViewById<RecyclerView>(R.id.mRecyclerView02).setNestedScrollingEnabled(false)
        root.findViewById<RecyclerView>(R.id.mRecyclerView03).setNestedScrollingEnabled(false)
        root.findViewById<RecyclerView>(R.id.mRecyclerView04).setNestedScrollingEnabled(false)
        root.findViewById<RecyclerView>(R.id.mRecyclerView05).setNestedScrollingEnabled(false)
        root.findViewById<RecyclerView>(R.id.mRecyclerView06).setNestedScrollingEnabled(false)
        // Observing with viewLifecycleOwner removes the observer at onDestroyView and adds a fresh
        // one per view. LiveData hands over its current value on observe, so held data fills the
        // new adapter at once. A null or empty list is ignored: nothing is hidden and earlier rows
        // stay. For example, if list01 delivers five books, the header and list are shown and the
        // adapter gets five rows.
        dashboardViewModel.list01.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type01LL.visibility = View.VISIBLE
                binding.mRecyclerView01.visibility = View.VISIBLE
                adapter01.setNewData(it)
            }
        })
        // Same show-and-fill rule as the first list, for the second section.
        dashboardViewModel.list02.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type02LL.visibility = View.VISIBLE
                binding.mRecyclerView02.visibility = View.VISIBLE
                adapter02.setNewData(it)
            }
        })
        dashboardViewModel.list03.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type03LL.visibility = View.VISIBLE
                binding.mRecyclerView03.visibility = View.VISIBLE
                adapter03.setNewData(it)
            }
        })
        dashboardViewModel.list04.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type04LL.visibility = View.VISIBLE
                binding.mRecyclerView04.visibility = View.VISIBLE
                adapter04.setNewData(it)
            }
        })
        dashboardViewModel.list05.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type05LL.visibility = View.VISIBLE
                binding.mRecyclerView05.visibility = View.VISIBLE
                adapter05.setNewData(it)
            }
        })
        // The sixth observer ends the pattern. Sections are only ever made visible here and never
        // hidden again.
        dashboardViewModel.list06.observe(viewLifecycleOwner, Observer {
            if (it != null && it.size>0){
                binding.type06LL.visibility = View.VISIBLE
                binding.mRecyclerView06.visibility = View.VISIBLE
                adapter06.setNewData(it)
            }
        })
        // The ViewModel is scoped to this fragment and outlives its view, so data already held
        // from an earlier view is reused. Only an empty or null first list triggers loadData(1),
        // and the other five lists are assumed to arrive from that same call.
        if (null==dashboardViewModel.list01.value || dashboardViewModel.list01.value!!.size==0){
            dashboardViewModel.loadData(1)
        }

        // The returned view is binding.root, the same hierarchy searched by findViewById above.
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance and its ViewModel live on.
        _binding = null
    }
}
