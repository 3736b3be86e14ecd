/*
 * Binds category entries to item_classify rows, showing each title as text and loading image_link
 * into a Fresco SimpleDraweeView. A null item leaves the row unbound.
 */
package com.dordalor.bqgnovel.adapter

import android.net.Uri
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookClassifyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

class BookClassifyAdapter : BaseQuickAdapter<BookClassifyBean, BaseViewHolder>(R.layout.item_classify) {
    override fun convert(helper: BaseViewHolder?, item: BookClassifyBean?) {
        if (item == null) {
            return
        }
        helper?.setText(biquge.books.novel.R.id.titleTv, item?.title)
        var pic = helper?.getView<SimpleDraweeView>(biquge.books.novel.R.id.pic)
        pic?.setImageURI(Uri.parse(item?.image_link))
    }
}
