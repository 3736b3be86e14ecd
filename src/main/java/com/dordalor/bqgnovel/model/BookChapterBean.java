package com.dordalor.bqgnovel.model;

/**
 * One entry of chapter_lists; position is its index in the server's order.
 */
public class BookChapterBean {
    public String id;
    public String title;
    /**
     * Zero-based, like a record's chapter: 1 is the second chapter.
     */
    public int position;
}
