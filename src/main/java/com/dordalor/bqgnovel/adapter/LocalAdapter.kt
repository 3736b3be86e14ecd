/*
 * Backs a local bookshelf list that mixes two kinds of row: item_add_book rows for type 1 and
 * item_local_book rows for type 0. Only type 0 rows are bound with data; a type 1 row shows its
 * layout unchanged.
 */
package com.dordalor.bqgnovel.adapter

import android.net.Uri
import android.text.Html
import android.text.TextUtils
import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookListBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Rows pick their layout from each item's itemType value.
 */
class LocalAdapter(list: MutableList<BookListBean>) :
    BaseMultiItemQuickAdapter<BookListBean, BaseViewHolder>(list) {
    /**
     * Each type value is tied to its layout here, in the init block, so the mapping exists before
     * any row is created.
     */
    init {
        addItemType(1, R.layout.item_add_book)
        addItemType(0, R.layout.item_local_book)
    }

    override fun convert(helper: BaseViewHolder?, item: BookListBean?) {
        if (item == null) {
            return
        }
        if (item.itemType==0) {
            //正常的视图
           helper?.addOnClickListener(R.id.moreLL)
            helper?.setText(biquge.books.novel.R.id.titleTv, Html.fromHtml(item?.title!!))
            // Same fallback as in BookListAdapter: when the author is null or empty, the intro is
            // shown as plain text instead.
            if(!TextUtils.isEmpty(item.author)){
                helper?.setText(biquge.books.novel.R.id.authorTv, Html.fromHtml(item.author!!))
            }else{
                helper?.setText(biquge.books.novel.R.id.authorTv, item.intro)
            }
            var pic = helper?.getView<SimpleDraweeView>(biquge.books.novel.R.id.pic)
            pic?.setImageURI(Uri.parse(item?.coverUrl))
        }
    }

}
