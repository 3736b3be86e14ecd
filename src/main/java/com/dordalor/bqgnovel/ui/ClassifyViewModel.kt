/*
 * Fetches book categories with two `classifyList` requests, for "1" and then "2", on an IO thread.
 * It flattens the "list" array of every `category_list` entry into one list and hands it to
 * observers of `list` on the main thread. If either request fails, it logs the error and shows a
 * short toast. The subscription is held until `onCleared`.
 */
package com.dordalor.bqgnovel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.model.BookClassifyBean
import com.dordalor.bqgnovel.tools.SAX
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ClassifyViewModel : ViewModel() {
    /**
     * Holds the merged categories from both requests, with the "1" entries first.
     */
    val list by lazy { MutableLiveData<List<BookClassifyBean>>() }

    // Disposed when the view model is cleared, so a running load stops with its screen.
    private val disposables = CompositeDisposable()

    fun loadData() {
        disposables.add(Observable.create<List<BookClassifyBean>> { emitter ->
            try {
                val data2 = mutableListOf<BookClassifyBean>()
                val json = SAX().classifyList("1")
                val jsonObject = JSONObject.parseObject(json)
                // If a key is missing, the chained call throws, and that is caught below.
                val data: JSONArray = jsonObject.getJSONObject("data").getJSONArray("category_list")
                (0 until data.size).forEach {
                    // Each entry's array is turned back into a JSON string and parsed as a bean
                    // list, with the type taken from a Gson `TypeToken`.
                    val list = JSON.parseObject<List<BookClassifyBean>>(
                        data.getJSONObject(it).getJSONArray("list").toJSONString(),
                        object : TypeToken<List<BookClassifyBean>>() {}.type
                    )
                    data2.addAll(list)
                }
                val json1 = SAX().classifyList("2")
                val jsonObject1 = JSONObject.parseObject(json1)
                val data3: JSONArray = jsonObject1.getJSONObject("data").getJSONArray("category_list")
                (0 until data3.size).forEach {
                    val list = JSON.parseObject<List<BookClassifyBean>>(
                        data3.getJSONObject(it).getJSONArray("list").toJSONString(),
                        object : TypeToken<List<BookClassifyBean>>() {}.type
                    )
                    data2.addAll(list)
                }

                // Emits once, and only after both requests have parsed.
                emitter.onNext(data2)
            } catch (e: Exception) {
                e.printStackTrace()
                // After this error, the `onComplete` below is ignored.
                emitter.tryOnError(e)
            }

            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                list.postValue(it)
            }, {
                // On failure `list` is left as it was.
                LogUtils.d("失败")
                ToastUtils.showShort("网络访问失败")
            }, {

            }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
