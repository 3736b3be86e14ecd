/*
 * Shows the details of one book, which BookViewModel fetches using the id passed in the launch
 * intent, and lets the user add the book to or remove it from the local bookshelf database, open
 * its chapter list, or start reading. onCreate subscribes to the view model's error and book data
 * before calling loadData, and also loads a native ad into templateView. onResume reads the
 * database to set the shelf button. dbBean holds the stored copy, or null when the book is not on
 * the shelf, and addShujiaClick keeps it in step with each insert or delete.
 */
package com.dordalor.bqgnovel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.dordalor.bqgnovel.AppConfig
import com.dordalor.bqgnovel.BaseActivity
import com.dordalor.bqgnovel.NovelApp
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.ad.TemplateView
import com.dordalor.bqgnovel.model.BookBean
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import kotlinx.android.synthetic.main.activity_book.*

class BookActivity : BaseActivity() {
    // Mirrors whether the book is on the shelf, as last read in onResume or changed by
    // addShujiaClick.
    var dbBean: BookBean? = null
    lateinit var viewModel: BookViewModel
    lateinit var id: String

    companion object {
        /**
         * Opens the screen with a fixed id; launch failures are printed rather than thrown.
         */
        fun createIntent(context: Context) {
            try {
                val intent = Intent(context, BookActivity::class.java)
                intent.putExtra("id", "4315789421")
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        fun createIntent(context: Context,id: String) {
            try {
                val intent = Intent(context, BookActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book)
        viewModel = ViewModelProvider(this).get(BookViewModel::class.java)
        id = intent.getStringExtra("id").toString()
        // With an empty id there is nothing to load, so the screen closes before any observer or
        // request is set up.
        if (TextUtils.isEmpty(id)) {
            finish()
            return
        }
        //显示视图后订阅
        viewModel.errors.observe(this, Observer<String> { s ->
            ToastUtils.showShort(s) // 获取到 错误提示
            finish()
        })

        // setFlags replaces all paint flags with the underline flag, so antialiasing has to be
        // switched back on next.
        authorTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        authorTv.getPaint().setAntiAlias(true);

        // Null values are ignored, and the views keep what they showed before.
        viewModel.book.observe(this, object : Observer<BookBean?> {
            override fun onChanged(bean: BookBean?) {
                if (bean != null) {
                    titleTv.text = bean.title
                    authorTv.text = bean.author
                    statusTv.text = bean.subTitle
                    // The intro is parsed as HTML after a bold label, so any markup inside it is
                    // rendered as well.
                    introTv.setText(Html.fromHtml("<strong>简介: </strong>" + bean.intro))
                    allconutTv.text = bean.lastUpdateDesc
                    val simpleDraweeView = findViewById<SimpleDraweeView>(R.id.pic)
                    simpleDraweeView?.setImageURI(Uri.parse(bean.coverUrl))
                }
            }
        })

        // The ad view is made visible only once an ad arrives.
        AdLoader.Builder(this, AppConfig.NativeID)
            .forNativeAd { nativeAd ->
                findViewById<TemplateView>(R.id.templateView).visibility = View.VISIBLE
                if (findViewById<TemplateView>(R.id.templateView) != null)
                    findViewById<TemplateView>(R.id.templateView).setNativeAd(nativeAd)
            }
            .build().loadAd(AdRequest.Builder().build())


        // The request is made last, after both observers are registered.
        viewModel.loadData(id)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The database is read again on every resume, so a shelf change made on another screen
        // shows up in the button.
        dbBean = NovelApp.getInstance().bookDB.dao.getBookById(id)
        if (dbBean == null) {
            addShujiaTv.text = "加入书架"
            addShujiaTv.setTextColor(Color.parseColor("#444444"))
        } else {
            addShujiaTv.text = "移除书架"
            addShujiaTv.setTextColor(Color.parseColor("#ff7c34"))
        }
    }

    @SuppressLint("SetTextI18n")
    fun addShujiaClick(view: View) {
        // Does nothing until the book has loaded. After that it flips between insert and delete
        // according to dbBean, styling the button the same way onResume does.
        var bean = viewModel.book.getValue()
        if (bean != null) {
            if (dbBean == null) {
                dbBean = bean
                NovelApp.getInstance().bookDB.dao.insertBook(bean)
                addShujiaTv.text = "移除书架"
                addShujiaTv.setTextColor(Color.parseColor("#ff7c34"))
            } else {
                dbBean = null
                NovelApp.getInstance().bookDB.dao.delBook(bean)
                addShujiaTv.text = "加入书架"
                addShujiaTv.setTextColor(Color.parseColor("#444444"))
            }
        }
    }


    fun finishClick(view: View) {
        finish()
    }

    fun showChapterClick(view: View) {
        // Both this handler and startClick need the loaded book and do nothing before it arrives.
        val bookBean = viewModel.book.getValue()
        if (bookBean != null) {
            ChapterActivity.createIntent(this, bookBean)
        }
    }

    fun startClick(view: View) {
        val bookBean = viewModel.book.getValue()
        if (bookBean != null) {
            TXTReadActivity.createIntent(this, bookBean, "")
        }
    }
}
