package com.dordalor.bqgnovel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a book list; itenTpe 1 is the shelf's add-book tile, 0 a book.
 */
public class BookListBean implements MultiItemEntity {
    public int itenTpe;
    public String id;
    public String author;
    public String coverUrl;
    public String title;
    public String subTitle;
    public String intro;

    public BookListBean(int itenTpe) {
        this.itenTpe = itenTpe;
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
        return itenTpe;
    }
}
