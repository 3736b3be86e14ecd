/*
 * Holds the bookshelf list as lazily created LiveData, which the home fragment fills and observes.
 */
package com.dordalor.bqgnovel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dordalor.bqgnovel.model.BookListBean

/**
 * 首页
 */
class HomeViewModel : ViewModel() {

    val list: MutableLiveData<List<BookListBean>> by lazy { MutableLiveData<List<BookListBean>>() }
}
