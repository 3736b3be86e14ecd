/*
 * Loads one page of book listings on an IO thread and publishes it to `list` on the main thread.
 * `SAX().noveList` returns JSON whose `data.books` array is turned into shuffled `BookListBean`
 * items. `loading` is set while a request runs and cleared on success, error or completion. While
 * it is set, calls for later pages are ignored.
 */
package com.dordalor.bqgnovel.ui

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.model.BookListBean
import com.dordalor.bqgnovel.tools.SAX

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Collections

class ItemViewModel : ViewModel() {
    val list: MutableLiveData<MutableList<BookListBean>> by lazy {
        MutableLiveData<MutableList<BookListBean>>()
    }

    val loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /*按分类加载数据，page 为 1 时替换列表，否则追加*/
    fun loadData(cid:String,type: String, page: Int) {
        // Only later pages are skipped while loading; a page-1 request always runs, so a refresh
        // is never blocked by a pending append.
        if (page>1&& loading.value == true) return
        Observable.create<MutableList<BookListBean>> {
            try {
                loading.postValue(true)
                val str: String
                // A `cid` of "0" is sent as "1"; any other `cid` is passed through unchanged.
                str =if (TextUtils.equals(cid,"0") ) {
                    SAX().noveList(type,"1",page.toString(),"-99","-99", "5")
                }else {
                    SAX().noveList(type,cid,page.toString(),"-99","-99", "5")
                }
                // If `data` is absent, the chained call throws, and the catch below routes that to
                // the error consumer.
                val jsonArray = JSONObject.parseObject(str).getJSONObject("data").getJSONArray("books")


                val bookList = mutableListOf<BookListBean>()
                // An empty `books` array gives the range 0..-1, which does not run, so an empty
                // list is emitted.
                for (i in 0..(jsonArray.size - 1)) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val id = jsonObject.getString("id")
                    val image = jsonObject.getString("image_link")
                    val intro = jsonObject.getString("intro")
                    val title = jsonObject.getString("title")
                    val subTitle = jsonObject.getString("sub_title")
                    val bookListBean = BookListBean(id,"", image , title, subTitle)
                    bookListBean.intro=intro
                    bookList.add(bookListBean)
                }
                // Shuffling means the items within each page do not keep the server's order.
                Collections.shuffle(bookList);
                it.onNext(bookList)
            } catch (ee: Exception) {
                ee.printStackTrace()
                it.tryOnError(ee)
            }

            // A failed request or bad JSON reaches the error handler above, which clears the
            // loading flag and shows the toast; this completion is then ignored.
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            Consumer {
                if (page==1) {
                    list.postValue(it)
                }else{
                    // The current list is changed in place and reposted, so observers receive the
                    // same instance with the new page added at its end.
                    val value = list.value
                    value?.addAll(it)
                    list.postValue(value)
                }
                loading.postValue(false)
            },
            Consumer {
                LogUtils.d("失败")
                loading.postValue(false)
                ToastUtils.showShort("网络访问失败")
            },
            Action {
                // Clears the flag even when a page produced no `onNext`.
                loading.postValue(false)
            })
    }


}
