/*
 * Shows each chapter's title as plain text in an item_chatper row. Chapters that are null or have
 * no title are skipped without binding.
 */
package com.dordalor.bqgnovel.adapter

import com.dordalor.bqgnovel.R
import com.dordalor.bqgnovel.model.BookChapterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChapterAdapter : BaseQuickAdapter<BookChapterBean, BaseViewHolder>(R.layout.item_chatper) {
    override fun convert(baseViewHolder: BaseViewHolder, item: BookChapterBean?) {
        if (item == null || item?.title == null) {
            return
        }
        baseViewHolder?.setText(biquge.books.novel.R.id.titleTv, item?.title)
    }
}
