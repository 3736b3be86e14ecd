/*
 * Holds search history and search results as LiveData for the search screen. History is a
 * LinkedList of terms, newest first, written to the file cache under the key "hd" whenever it
 * changes and read back by loadTag. search fetches results on an IO thread, keeps only books of
 * certain display types and posts them to resultList. On failure it shows a toast and leaves
 * resultList unchanged.
 */
package com.dordalor.bqgnovel.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.NovelApp
import com.dordalor.bqgnovel.model.BookListBean
import com.dordalor.bqgnovel.tools.SAX
import com.dordalor.bqgnovel.tools.Util
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList

class SearchViewModel : ViewModel() {
    val resultList: MutableLiveData<List<BookListBean>> by lazy { MutableLiveData<List<BookListBean>>() }
    val tagList: MutableLiveData<LinkedList<String>> by lazy { MutableLiveData<LinkedList<String>>() }


    /**
     * Returns silently when nothing is cached. A failed read or cast is printed and leaves tagList
     * unchanged.
     */
    fun loadTag() {
        try {
            val o = Util.readDataCacheOfFile(NovelApp.getInstance(), "hd") ?: return
            val tags = o as LinkedList<String>
            tagList.postValue(tags)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps terms unique with the newest first: for example, history [b, a] plus "a" becomes [a,
     * b].
     */
    fun saveTag(tag: String) {
        if (tagList.value == null)
            tagList.value = LinkedList<String>()
        // Breaking right after the removal stops the loop from iterating over a list it has just
        // changed.
        for (s in tagList.value!!) {
            if (TextUtils.equals(s, tag)) {
                tagList.value!!.remove(s)
                break
            }
        }
        tagList.value!!.add(0, tag)
        // Re-posting the same instance notifies observers, because changing the list in place does
        // not.
        tagList.postValue(tagList.value)
        Util.saveDataCacheOfFile(NovelApp.getInstance(), "hd", tagList.value)
    }


    fun clearTag() = try {
        // Clearing in place empties tagList.value at once, since postValue is applied later, so
        // the save below writes an empty list.
        tagList.value?.clear()
        tagList.postValue(LinkedList<String>())
        Util.saveDataCacheOfFile(NovelApp.getInstance(), "hd", tagList.value)
    } catch (e: Exception) {
        e.printStackTrace()
    }


    @SuppressLint("CheckResult")
    fun search(keyword: String) {
        // The request and parsing run on Schedulers.io. Any exception goes to tryOnError, which
        // routes it to the subscriber's error branch and its toast.
        Observable.create(ObservableOnSubscribe<List<BookListBean>> {
            try {
                val result = SAX().search(keyword, "1")
                val jsonArray =
                    JSONObject.parseObject(result).getJSONObject("data").getJSONArray("books")
                val list: MutableList<BookListBean> = mutableListOf()
                val size = jsonArray.size
                if (size > 0)
                    for (i in 0 until size) {
                        val jo = jsonArray.getJSONObject(i)
                        val type = jo.getString("show_type")
                        // Only entries whose show_type is "5" or "0" become BookListBean items;
                        // all others are skipped.
                        if (type == "5" || type == "0") {
                            val id = jo.getString("id")
                            val imageLink = jo.getString("image_link")
                            val author = jo.getString("author")
                            val name = jo.getString("title")
                            val desc = jo.getString("sub_title")
                            val book = BookListBean(id, author, imageLink, name, desc)
                            list.add(book)
                        }
                    }

                it.onNext(list)
            } catch (e: Exception) {
                e.printStackTrace()
                it.tryOnError(e)
            }
            it.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread because of observeOn, replacing the result list that the
                // fragment's observer shows.
                resultList.postValue(it)
            }, {
                LogUtils.d("失败")
                ToastUtils.showShort("网络访问失败")
            }, {
            })
    }

}
