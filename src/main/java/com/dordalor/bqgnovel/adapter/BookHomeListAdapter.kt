/*
 * Binds book entries to item_list_book_home rows. The title is rendered through Html.fromHtml, so
 * markup in it shows as styled text; the subtitle is set as plain text, and coverUrl is loaded
 * into the SimpleDraweeView.
 */
package com.dordalor.bqgnovel.adapter

import android.net.Uri
import android.text.Html
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

class BookHomeListAdapter : BaseQuickAdapter<BookListBean, BaseViewHolder>(R.layout.item_list_book_home) {
    override fun convert(helper: BaseViewHolder?, item: BookListBean?) {
        // Items with no title are skipped, which also means the title!! below cannot fail.
        if (item == null || item?.title == null) {
            return
        }
        helper?.setText(biquge.books.novel.R.id.titleTv, Html.fromHtml(item?.title!!))
        helper?.setText(biquge.books.novel.R.id.introTv, item.subTitle)
        var pic = helper?.getView<SimpleDraweeView>(biquge.books.novel.R.id.pic)
        pic?.setImageURI(Uri.parse(item?.coverUrl))
    }
}
