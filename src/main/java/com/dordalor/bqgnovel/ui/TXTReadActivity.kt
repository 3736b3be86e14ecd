/*
 * Displays the text of one chapter of a book. createIntent puts a BookBean and a chapter id into
 * the intent and starts the activity, and onCreate reads them back. On an IO thread, the chapter
 * is then fetched through SAX, with an empty id first resolved from the chapter list and the
 * reading record. The content is decrypted and emitted as a String, which the main-thread
 * subscriber writes into contentTv, and any failure shows a short toast.
 */
package com.dordalor.bqgnovel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.NovelApp
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookBean
import com.dordalor.bqgnovel.tools.SAX

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 文本阅读界面
 *
 */
class TXTReadActivity : AppCompatActivity() {
    /**
     * Read from the "book" extra in onCreate, and its id keys both the reading-record lookup and
     * the SAX requests.
     */
    lateinit var book: BookBean
    /**
     * Kept mutable because the background fetch replaces an empty id with the resolved chapter id.
     */
    lateinit var ctId:String

    companion object {
        /**
         * Starts the activity itself and returns nothing; any exception is printed and swallowed.
         */
        fun createIntent(context: Context, book: BookBean, ctId: String) {
            try {
                var intent = Intent(context, TXTReadActivity::class.java);
                intent.putExtra("book", book)
                intent.putExtra("ctId", ctId)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_txtread)



        book = intent.getSerializableExtra("book") as BookBean;
        ctId = intent.getStringExtra("ctId").toString();

        // 获取文本内容
        val contentObservable = Observable.create(ObservableOnSubscribe<String> { emitter ->
            try {
                // Without a chapter id, the chapter that the reading record names is opened, else
                // the first.
                if (TextUtils.isEmpty(ctId)) {
                    // A record's chapter is used as an index into chapter_lists, so chapter 5
                    // picks the sixth entry's id, and a null record gives index 0.
                    val record = NovelApp.getInstance().bookDB.dao.getBookRecordBean(book.id)
                    ctId = JSONObject.parseObject(SAX().chapterList(book.id)).getJSONObject("data")
                        .getJSONArray("chapter_lists").getJSONObject(record?.chapter ?: 0).getString("id")
                }
                var dataJson = SAX().chapterContent(book.id, ctId)
                // Takes data.chapter_contents[0].content from the response and passes it to
                // SAX.decrypt with the "CONTENT_DECRYPT_KEY" argument.
                var data = SAX.decrypt(JSONObject.parseObject(dataJson).getJSONObject("data").getJSONArray("chapter_contents").getJSONObject(0).get("content").toString(),"CONTENT_DECRYPT_KEY");
                emitter.onNext(String(data))
            } catch (e: Exception) {
                e.printStackTrace()
                // tryOnError delivers the error only if the subscriber is still attached, and the
                // onComplete that follows is ignored once the emitter has terminated.
                emitter.tryOnError(e)
            }
            emitter.onComplete()
        })


        // Network access and decryption run on the IO scheduler, and results are observed on the
        // main thread so that setText touches the view on the UI thread.
        contentObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { s: Any? ->
                val contentShowTxt: TextView =  findViewById(R.id.contentTv)
                contentShowTxt.setText(s.toString())
            }, Consumer<Throwable> { throwable: Throwable? ->
                LogUtils.d("失败");
                // Parse, network and decrypt failures all end in this same toast.
                ToastUtils.showShort("网络访问失败")
            }, Action { }
        )
    }
}
