/*
 * Shows the bookshelf saved in the local book database as a list whose last row is a footer item
 * (itemType 1) that opens the dashboard destination. Each onResume reads the shelf rows, maps them
 * to BookListBean and posts them to the view model's LiveData. The observer appends the footer
 * when needed and hands the list to LocalAdapter. Tapping a book row opens BookActivity, and its
 * moreLL child opens ConfirmDialog to remove the book or open it. After each observer run, the
 * fragment's list field and the LiveData value are the same mutable list.
 */
package com.dordalor.bqgnovel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.NovelApp
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.adapter.LocalAdapter
import com.dordalor.bqgnovel.databinding.FragmentHomeBinding
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.model.BookListBean

class HomeFragment : Fragment() {

    private lateinit var homeViewModel: HomeViewModel
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var adapter: LocalAdapter
    /**
     * Starts as the footer-only list and is replaced by whatever list the observer receives.
     */
    lateinit var list: MutableList<BookListBean>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        root.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(activity);
        // Seeds the adapter with only the footer, so the dashboard entry is visible before the
        // shelf loads.
        list = mutableListOf<BookListBean>(BookListBean(1))
        adapter = LocalAdapter(list)
        root.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (list[position].itemType == 1) {
                findNavController().navigate(R.id.navigation_dashboard)
            } else {
                activity?.let { context ->
                    homeViewModel.list.value!!.get(position)?.let {
                        BookActivity.createIntent(context, it.id!!)
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.moreLL) {
                ConfirmDialog().show(activity, object : ConfirmDialog.OnDialogClickListener {
                    override fun onDelete() {
                        try {
                            // This cast list is the same object the adapter shows, so removing
                            // from it changes the adapter's data directly. Example: two books plus
                            // the footer make three rows, and deleting position 0 leaves two rows.
                            // The footer is still last, so the observer adds no second footer.
                            var data: MutableList<BookListBean> = homeViewModel.list.value as MutableList<BookListBean>
                            // The row is deleted from the database by id before it leaves the
                            // in-memory list.
                            NovelApp.getInstance().bookDB.dao.delBook(BookBean(data.get(position).id))
                            data.remove(data.get(position))
                            // Posting the same list runs the observer again, which refreshes the
                            // adapter.
                            homeViewModel.list.postValue(data)
                            ToastUtils.showShort("书架已经移除书架！")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onGotoDetail() {
                        try {
                            activity?.let { context ->
                                BookActivity.createIntent(context, homeViewModel.list.value!!.get(position)?.id!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
        homeViewModel.list.observe(viewLifecycleOwner, Observer {
            list = it as MutableList<BookListBean>
            // Adds the footer when the list is empty or ends in a book row (itemType 0). Example:
            // three books posted from onResume give four rows, with the footer last.
            if (list.size == 0 || list[list.lastIndex].itemType == 0) {
                list.add(BookListBean(1))
            }
            adapter.setNewData(list)
        })

        return root
    }

    override fun onResume() {
        super.onResume()
        try {
            // Skips the database read if there is no application instance.
            if(NovelApp.getInstance()==null){
                return
            }
            var bookshelfs = NovelApp.getInstance().bookDB.dao.bookshelf()
            var list = mutableListOf<BookListBean>()
            bookshelfs.forEach {
                list.add(BookListBean(it.id, it.author, it.coverUrl, it.title, it.subTitle))
            }
            // The observer registered in onCreateView receives this on the main thread and
            // rebuilds the adapter.
            homeViewModel.list.postValue(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }
}
