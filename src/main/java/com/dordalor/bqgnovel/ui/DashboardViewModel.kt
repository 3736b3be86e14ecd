/*
 * Fetches the store page in two requests on a background thread and spreads the first three
 * sections of each reply over six LiveData lists. loadData calls SAX().bookStore with ("1","1")
 * and then ("1","2"), parses each reply with fastjson from data.sections, and turns each book
 * entry into a BookListBean. Reply one fills list01 to list03 and reply two fills list04 to
 * list06. Results are handed over with postValue, and only a failure ends up on the main thread,
 * as a toast.
 */
package com.dordalor.bqgnovel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.model.BookListBean
import com.dordalor.bqgnovel.tools.SAX
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DashboardViewModel : ViewModel() {

    /**
     * Each LiveData holds one section of the store page and is created on first access, so
     * observers may attach before loadData runs.
     */
    val list01: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }
    val list02: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }
    val list03: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }
    val list04: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }
    val list05: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }
    val list06: MutableLiveData<List<BookListBean>> by lazy {
        MutableLiveData<List<BookListBean>>()
    }

    /**
     * Both requests run one after the other inside the same emitter, each in its own try/catch, so
     * the second request still runs and posts its lists when the first one throws.
     */
    fun loadData(cid: Int) {
        Observable.create<Any> {
            try {
                // The reply must have the shape {"data":{"sections":[...]}}; a missing key gives a
                // null from fastjson, and the next call on it throws into the catch below.
                val str: String = SAX().bookStore("1", "1")
                val parseObject = JSONObject.parseObject(str)
                val data = parseObject.getJSONObject("data")
                val sections: JSONArray = data.getJSONArray("sections")

                // Sections past index 2 are parsed but never posted. A failure in a later section
                // leaves the earlier sections already posted.
                sections.forEachIndexed { index, jsonObject ->
                    jsonObject as JSONObject
                    // Each section gets a new list, so no two LiveData values share one list.
                    val list: MutableList<BookListBean> = mutableListOf()
                    // A section with "books" is read as books even if it also has "ranks". A
                    // section with neither key posts an empty list.
                    when {
                        jsonObject.containsKey("books") -> {
                            val books = jsonObject.getJSONArray("books")
                            // Books keep their JSON order; the list's index in the page is the
                            // book's position in this array.
                            books.forEachIndexed { index, jsonObject ->
                                jsonObject as JSONObject

                                val strId = jsonObject.getString("id")
                                val strImageLink = jsonObject.getString("image_link")
                                val strTitle = jsonObject.getString("title")
                                // Description falls back in order: sub_title, then score with 分
                                // appended (a score of 9.1 gives "9.1分"), then an empty string.
                                val strDesc = when {
                                    jsonObject.containsKey("sub_title") -> jsonObject.getString("sub_title")
                                    jsonObject.containsKey("score") -> jsonObject.getString("score") + "分"
                                    else -> ""
                                }
                                // A missing author becomes "" rather than null, while id,
                                // image_link and title are passed on as fastjson returns them.
                                val strAuthor =
                                    if (jsonObject.containsKey("author")) jsonObject.getString("author") else ""

                                list?.add(
                                    BookListBean(
                                        strId,
                                        strAuthor,
                                        strImageLink,
                                        strTitle,
                                        strDesc
                                    )
                                )
                            }
                        }
                        // "ranks" is an array of arrays; every inner array is walked in turn and
                        // all entries go into one flat list. Two ranks of 5 books give a section
                        // of 10.
                        jsonObject.containsKey("ranks") -> {
                            val ranks: JSONArray = jsonObject.getJSONArray("ranks")
                            ranks.forEachIndexed { index, jsonArray ->
                                jsonArray as JSONArray
                                // Each element is cast, so an inner value that is not a JSONArray
                                // or JSONObject throws ClassCastException, which the catch below
                                // handles like a network error.
                                jsonArray.forEachIndexed { index, jsonObject ->
                                    jsonObject as JSONObject
                                    val strId = jsonObject.getString("id")
                                    val strImageLink = jsonObject.getString("image_link")
                                    val strTitle = jsonObject.getString("title")
                                    val strDesc = when {
                                        jsonObject.containsKey("sub_title") -> jsonObject.getString("sub_title")
                                        jsonObject.containsKey("score") -> jsonObject.getString("score") + "分"
                                        else -> ""
                                    }
                                    val strAuthor =
                                        if (jsonObject.containsKey("author")) jsonObject.getString("author") else ""

                                    list?.add(
                                        BookListBean(
                                            strId,
                                            strAuthor,
                                            strImageLink,
                                            strTitle,
                                            strDesc
                                        )
                                    )
                                }
                            }
                        }
                    }

                    //前三个分区依次对应 list01 ~ list03
                    when (index) {
                        // postValue may be called from the io thread; LiveData delivers on the
                        // main thread, and if several posts land before it runs, only the last is
                        // delivered.
                        0 -> list01.postValue(list)
                        1 -> list02.postValue(list)
                        2 -> list03.postValue(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // tryOnError passes the error on only if the stream has not already ended or been
                // disposed; otherwise it returns false and the error is dropped instead of
                // reaching RxJava's global handler.
                it.tryOnError(e)
            }


            try {
                // The second request is read with the same JSON path as the first.
                val str: String = SAX().bookStore("1", "2")
                val parseObject = JSONObject.parseObject(str)
                val data = parseObject.getJSONObject("data")
                val sections: JSONArray = data.getJSONArray("sections")

                sections.forEachIndexed { index, jsonObject ->
                    jsonObject as JSONObject
                    val list: MutableList<BookListBean> = mutableListOf()
                    // Only "books" sections count here; a "ranks" section from this reply posts an
                    // empty list.
                    if (jsonObject.containsKey("books")) {
                        val books = jsonObject.getJSONArray("books")
                        books.forEachIndexed { index, jsonObject ->
                            jsonObject as JSONObject

                            val strId = jsonObject.getString("id")
                            val strImageLink = jsonObject.getString("image_link")
                            val strTitle = jsonObject.getString("title")
                            val strDesc = when {
                                jsonObject.containsKey("sub_title") -> jsonObject.getString("sub_title")
                                // Same fallback as the first reply: sub_title, then score plus 分,
                                // then "".
                                jsonObject.containsKey("score") -> jsonObject.getString("score") + "分"
                                else -> ""
                            }
                            val strAuthor =
                                if (jsonObject.containsKey("author")) jsonObject.getString("author") else ""

                            list?.add(
                                BookListBean(
                                    strId,
                                    strAuthor,
                                    strImageLink,
                                    strTitle,
                                    strDesc
                                )
                            )
                        }
                    }

                    //前三个分区依次对应 list04 ~ list06
                    when (index) {
                        // list04 to list06 take sections 0 to 2 of the second reply, matching how
                        // the first reply fills list01 to list03.
                        0 -> list04.postValue(list)
                        1 -> list05.postValue(list)
                        2 -> list06.postValue(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                it.tryOnError(e)
            }
            // Emits no items, so the success callback never runs. A parse or network failure in
            // either request reaches the error callback and its toast once; completion after it is
            // ignored.
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //http请求成功
            }, {
                //http请求失败
                LogUtils.d("失败")
                // Runs on the main thread because of observeOn, so the toast can be shown directly
                // from here.
                ToastUtils.showShort("网络访问失败")
            }, {
                //http请求完成
            })
    }
}
