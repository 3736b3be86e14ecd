package com.dordalor.bqgnovel.model;

import java.io.Serializable;

/**
 * A book's details from noveBase; also the row kept on the shelf.
 */
public class BookBean implements Serializable {
    public String id;
    public String coverUrl;
    public String author;
    public String title;
    public String subTitle;
    public String intro;
    public String lastUpdateDesc;
    public String lastUpdateTime;

    /**
     * Serializable, so a book can travel as an Intent extra, as the reader's "book" extra does.
     */
    public BookBean() {
    }

    public BookBean(String id) {
        this.id = id;
    }
}
