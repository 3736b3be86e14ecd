package com.dordalor.bqgnovel.model;

/**
 * Where a book was last read: the chapter's position in its chapter list, and the page in it.
 */
public class BookRecordBean {
    public String bookId;
    /**
     * Zero-based: a record of 2 opens the third chapter, as BookTest checks.
     */
    public int chapter;
    public int pagePos;

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }
}
