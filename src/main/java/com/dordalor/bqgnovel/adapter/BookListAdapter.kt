/*
 * Binds book entries to item_list_book rows with an HTML-rendered title, author and subtitle, and
 * a cover image loaded from coverUrl. Rows for items without a title are left unbound.
 */
package com.dordalor.bqgnovel.adapter

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

class BookListAdapter : BaseQuickAdapter<BookListBean, BaseViewHolder>(R.layout.item_list_book) {
    override fun convert(helper: BaseViewHolder?, item: BookListBean?) {
        if (item == null || item?.title == null) {
            return
        }
        helper?.setText(biquge.books.novel.R.id.titleTv, Html.fromHtml(item?.title!!))
        // TextUtils.isEmpty treats null and "" alike, so a book whose author is null or "" shows
        // its intro in the author slot, as plain text rather than parsed HTML.
        if(!TextUtils.isEmpty(item.author)){
            helper?.setText(biquge.books.novel.R.id.authorTv, Html.fromHtml(item.author!!))
        }else{
            helper?.setText(biquge.books.novel.R.id.authorTv, item.intro)
        }
        helper?.setText(biquge.books.novel.R.id.introTv, Html.fromHtml(item?.subTitle!!))
        var pic = helper?.getView<SimpleDraweeView>(biquge.books.novel.R.id.pic)
        pic?.setImageURI(Uri.parse(item?.coverUrl))
    }
}
