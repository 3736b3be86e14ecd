/*
 * Binds each tag string to the tv_tag text of an item_tag row. A null string leaves the row's text
 * as it was.
 */
package com.dordalor.bqgnovel.adapter

import com.dordalor.bqgnovel.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(baseViewHolder: BaseViewHolder, str: String?) {
        str?.let { baseViewHolder.setText(R.id.tv_tag, it) }

    }


}
