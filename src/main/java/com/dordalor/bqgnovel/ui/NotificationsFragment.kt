/*
 * Builds a screen of six book sections, each a header row plus a vertical list, on the dashboard
 * layout and its view model. onCreateView inflates the binding and makes one adapter per section.
 * It wires header taps to ItemActivity.createIntent and row taps to BookActivity.createIntent with
 * the tapped item's id, then attaches layout managers and adapters. It then observes the view
 * model's six lists, and last of all calls loadData(1). The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dordalor.bqgnovel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.BookHomeListAdapter
import com.dordalor.bqgnovel.databinding.FragmentDashboardBinding

class NotificationsFragment : Fragment() {

    /**
     * Obtained from ViewModelProvider(this), so it is scoped to the fragment and can outlive a
     * single view; each new view registers its observers on the same instance.
     */
    private lateinit var notificationsViewModel: DashboardViewModel

    /**
     * Recreated in every onCreateView, so a new view never reuses an adapter from an earlier view;
     * reading these before the first onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var adapter01: BookHomeListAdapter
    lateinit var adapter02: BookHomeListAdapter
    lateinit var adapter03: BookHomeListAdapter
    lateinit var adapter04: BookHomeListAdapter
    lateinit var adapter05: BookHomeListAdapter
    lateinit var adapter06: BookHomeListAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the old view
     * tree alive while it has no view.
     */
    private var _binding: FragmentDashboardBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetched before any observer is registered because the observe calls below need it.
        notificationsViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root


        // Adapters must exist before the click listeners and the RecyclerView setup below refer to
        // them.
        adapter01=BookHomeListAdapter()
        adapter02=BookHomeListAdapter()
        adapter03=BookHomeListAdapter()
        adapter04=BookHomeListAdapter()
        adapter05=BookHomeListAdapter()
        adapter06=BookHomeListAdapter()

        // Each header tap calls ItemActivity.createIntent with the current context and the string
        // "1"; with no attached context the tap does nothing.
        binding.type01LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        binding.type02LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        binding.type03LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        binding.type04LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        binding.type05LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        binding.type06LL.setOnClickListener {
            context?.let { it1 -> ItemActivity.createIntent(it1,"1") }
        }
        // Tapping a row is ignored while activity is null.
        adapter01.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                // getItem may return null, for example for a stale position, and a null item or a
                // null id skips the BookActivity call.
                val item=adapter01.getItem(position)
                item?.let { it1->
                    it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                }

            }
        }
        adapter02.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                // The lambda's adapter parameter is shadowed here, so the lookup goes through
                // adapter02 itself.
                adapter02?.let { adapter ->
                    val  item=adapter.getItem(position)
                    item?.let { it1->
                        it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                    }

                }
            }
        }
        adapter03.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                adapter03?.let { adapter ->
                    val  item=adapter.getItem(position)
                    item?.let { it1->
                        it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                    }
                }
            }
        }

        adapter04.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                adapter04?.let { adapter ->
                    val  item=adapter.getItem(position)
                    item?.let { it1->
                        it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                    }
                }
            }
        }

        adapter05.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                adapter05?.let { adapter ->
                    val  item=adapter.getItem(position)
                    item?.let { it1->
                        it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                    }
                }
            }
        }
        adapter06.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                adapter06?.let { adapter ->
                    val  item=adapter.getItem(position)
                    item?.let { it1->
                        it1.id?.let { it2 -> BookActivity.createIntent(it, it2) }
                    }
                }
            }
        }
        // Each list gets its own LinearLayoutManager; a RecyclerView needs a layout manager before
        // it can lay out any rows.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01)
            .layoutManager=
            LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView02)
            .layoutManager=
            LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView03)
            .layoutManager=
            LinearLayoutManager(activity)
        root.findViewById<RecyclerView>(R.id.mRecyclerView04)
            .layoutManager= LinearLayoutManager(activity)

        root.findViewById<RecyclerView>(R.id.mRecyclerView05)
            .layoutManager= LinearLayoutManager(activity)

        root.findViewById<RecyclerView>(R.id.mRecyclerView06)
            .layoutManager= LinearLayoutManager(activity)
        // The same six views are looked up by id again for each property; binding.mRecyclerView01
        // and the others below refer to these same views.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01).adapter=adapter01
        root.findViewById<RecyclerView>(R.id.mRecyclerView02).adapter=adapter02
        root.findViewById<RecyclerView>(R.id.mRecyclerView03).adapter=adapter03
        root.findViewById<RecyclerView>(R.id.mRecyclerView04).adapter=adapter04
        root.findViewById<RecyclerView>(R.id.mRecyclerView05).adapter=adapter05
        root.findViewById<RecyclerView>(R.id.mRecyclerView06).adapter=adapter06

        // Turning off nested scrolling keeps the lists from taking part in nested scroll dispatch,
        // so scroll gestures are left to the view that encloses them.
        root.findViewById<RecyclerView>(R.id.mRecyclerView01)
            .isNestedScrollingEnabled=false
        root.findViewById<RecyclerView>(R.id.mRecyclerView02)
            .isNestedScrollingEnabled=false
        root.findViewById<RecyclerView>(R.id.mRecyclerView03)
            .isNestedScrollingEnabled=false
        root.findViewById<RecyclerView>(R.id.mRecyclerView04)
            .isNestedScrollingEnabled=false
        root.findViewById<RecyclerView>(R.id.mRecyclerView05)
            .isNestedScrollingEnabled=false
        root.findViewById<RecyclerView>(R.id.mRecyclerView06)
            .isNestedScrollingEnabled=false

        // Registered with viewLifecycleOwner, so delivery stops at onDestroyView and the callback
        // does not reach binding after _binding is cleared.
        notificationsViewModel.list01.observe(viewLifecycleOwner) {
            // A null or empty list leaves this section's visibility unchanged and keeps the
            // adapter's previous rows; a non-empty list makes the header and list visible and
            // swaps in the new rows. An empty list arriving later never hides a section.
            if (it!=null && it.size>0) {
                binding.type01LL.visibility=View.VISIBLE
                binding.mRecyclerView01.visibility=View.VISIBLE
                adapter01.setNewData(it)
            }
        }
        notificationsViewModel.list02.observe(viewLifecycleOwner) {
            if (it!=null && it.size>0) {
                binding.type02LL.visibility=View.VISIBLE
                binding.mRecyclerView02.visibility=View.VISIBLE
                adapter02.setNewData(it)
            }
        }
        notificationsViewModel.list03.observe(viewLifecycleOwner) {
            if (it!=null && it.size>0) {
                binding.type03LL.visibility=View.VISIBLE
                binding.mRecyclerView03.visibility=View.VISIBLE
                adapter03.setNewData(it)
            }
        }
        notificationsViewModel.list04.observe(viewLifecycleOwner) {
            if (it!=null && it.size>0) {
                binding.type04LL.visibility=View.VISIBLE
                binding.mRecyclerView04.visibility=View.VISIBLE
                adapter04.setNewData(it)
            }
        }
        notificationsViewModel.list05.observe(viewLifecycleOwner) {
            if (it!=null && it.size>0) {
                binding.type05LL.visibility=View.VISIBLE
                binding.mRecyclerView05.visibility=View.VISIBLE
                adapter05.setNewData(it)
            }
        }
        notificationsViewModel.list06.observe(viewLifecycleOwner) {
            if (it!=null && it.size>0) {
                binding.type06LL.visibility=View.VISIBLE
                binding.mRecyclerView06.visibility=View.VISIBLE
                adapter06.setNewData(it)
            }
        }

        // Called last, after all six observers are in place, and again on every view creation
        // because the view model outlives the view.
        notificationsViewModel.loadData(1)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView; any access to binding after this throws a
        // NullPointerException from the !! in its getter.
        _binding = null
    }
}
