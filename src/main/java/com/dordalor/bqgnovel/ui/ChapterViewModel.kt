/*
 * Loads a book's chapter list on an IO thread and publishes it through the list LiveData on the
 * main thread. The reply from SAX().chapterList is parsed with fastjson, and the
 * data.chapter_lists array is turned into BookChapterBean objects. Each chapter gets its index in
 * the list as position before the list is emitted. A failure is passed to onError, which shows a
 * toast and leaves list unchanged.
 */
package com.dordalor.bqgnovel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.model.BookChapterBean
import com.dordalor.bqgnovel.tools.SAX
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class ChapterViewModel : ViewModel() {
    val list by lazy { MutableLiveData<List<BookChapterBean>>() }

    fun loadData(id: String) {
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<List<BookChapterBean>> ->
            try {
                val sax = SAX()
                val res = sax.chapterList(id) //读取
                val js = JSONObject.parseObject(res)
                val data = js.getJSONObject("data")
                // The array is turned back into a string so fastjson can rebuild it as a typed
                // list, with the element type supplied by a Gson TypeToken.
                val array = JSON.parseObject(data.getJSONArray("chapter_lists")
                    .toJSONString(), object : TypeToken<List<BookChapterBean>>() {}.type) as List<BookChapterBean>

                val beanList: MutableList<BookChapterBean> = ArrayList()
                beanList.addAll(array)
                //填充下标
                var position = 0
                // With three chapters the positions become 0, 1 and 2, in the order of the reply;
                // ChapterActivity saves this value as the reading position.
                for (bean1 in beanList) {
                    bean1?.position =position++
                }
                emitter.onNext(beanList)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.tryOnError(e)
            }
            // After a failure this completion is ignored, and the onError toast below shows.
            emitter.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<BookChapterBean> ->
                this.list.postValue(list)
            }, {
                //onError
                LogUtils.d("失败")
                ToastUtils.showShort("网络访问失败")
            }) {
                //onComplete
            }
    }

}
