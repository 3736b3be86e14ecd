/*
 * A row for the list adapters, which read itemType through getItemType to pick a row layout. The
 * five-argument constructor leaves itemType at 0, so it always builds a book row.
 */
package com.dordalor.bqgnovel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a book list; itemType 1 is the shelf's add-book tile, 0 a book.
 */
public class BookListBean implements MultiItemEntity {
    public int itemType;
    public String id;
    public String author;
    public String coverUrl;
    public String title;
    public String subTitle;
    public String intro;

    /**
     * For rows that carry only a type, such as 1, with no book fields set.
     */
    public BookListBean(int itemType) {
        this.itemType = itemType;
    }

    public BookListBean(String id, String author, String coverUrl, String title, String subTitle) {
        this.id = id;
        this.author = author;
        this.coverUrl = coverUrl;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
