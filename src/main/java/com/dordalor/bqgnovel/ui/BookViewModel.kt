/*
 * Fetches one book's details off the main thread and exposes them through two LiveData fields:
 * book for a successful result and errors for a message to show. loadData runs SAX().noveBase on
 * an IO thread, parses the reply with fastjson, copies fields of data.book into a BookBean and
 * emits it. The subscriber then posts that bean to book on the main thread. A server-reported
 * error or any exception while fetching or parsing is posted to errors instead, and then no bean
 * is emitted.
 */
package com.dordalor.bqgnovel.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.tools.SAX
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookViewModel : ViewModel() {
    val book by lazy { MutableLiveData<BookBean>() }
    val errors by lazy { MutableLiveData<String>() }

    fun loadData(id: String) {
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<BookBean?> ->
            try {
                val sax = SAX()
                val res = sax.noveBase(id)
                val js = JSONObject.parseObject(res)
                // A reply carrying an errors object is treated as failure, and the title text
                // inside it becomes the message that observers of errors receive.
                if (js.containsKey("errors")){
                    errors.postValue(js.getJSONObject("errors").getString("title"))
                } else {
                    val data = js.getJSONObject("data")
                    val bookbase = data.getJSONObject("book")
                    // This id comes from the reply and shadows the id argument, so the bean holds
                    // the server's value rather than the one passed in.
                    val id = bookbase.getString("id")
                    val coverUrl = bookbase.getString("image_link")
                    val author = bookbase.getString("author")
                    val title = bookbase.getString("title")
                    val subTitle = bookbase.getString("category_over_words")
                    val intro = bookbase.getString("intro")
                    val lastUpdateDesc = bookbase.getString("chapter_list_desc")
                    val lastUpdateTime = bookbase.getString("update_time_desc")

                    val bookBean = BookBean()
                    bookBean.id = id
                    bookBean.coverUrl = coverUrl
                    bookBean.author = author
                    bookBean.title = title
                    bookBean.subTitle = subTitle
                    bookBean.intro = intro
                    bookBean.lastUpdateDesc = lastUpdateDesc
                    bookBean.lastUpdateTime = lastUpdateTime

                    emitter.onNext(bookBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errors.postValue("没有找到你需要的图书")
            }
            // Completion is called on every path, including after a message was posted to errors,
            // so the stream ends either way.
            emitter.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bookBean ->
                book.postValue(bookBean)
            }, {
                //onError
                LogUtils.d("失败")
                ToastUtils.showShort("网络访问失败")
            }) {
                //onComplete
            }
    }
}
