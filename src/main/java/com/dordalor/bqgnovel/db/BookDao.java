/*
 * Maps BookBean and BookRecordBean to rows of the book and record tables and back. Every call
 * opens the helper's database on the calling thread, and cursors close through try-with-resources.
 * Both inserts replace on a key conflict, so saving a book or a position twice leaves a single row
 * holding the latest values.
 */
package com.dordalor.bqgnovel.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dordalor.bqgnovel.model.BookBean;
import com.dordalor.bqgnovel.model.BookRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the shelf and the reading records.
 */
public class BookDao {
    private final BookDB db;

    BookDao(BookDB db) {
        this.db = db;
    }

    /** The books on the shelf, in the order they were added. */
    public List<BookBean> bookshelf() {
        List<BookBean> list = new ArrayList<>();
        // Ordering by rowid gives insertion order. A book saved again is deleted and reinserted by
        // the replace, so it moves to the end of the shelf.
        try (Cursor c = db.getReadableDatabase().query("book", null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                list.add(toBook(c));
            }
        }
        return list;
    }

    public BookBean getBookById(String id) {
        try (Cursor c = db.getReadableDatabase().query("book", null, "id=?", new String[]{id}, null, null, null)) {
            // Returns null when no row has this id.
            return c.moveToFirst() ? toBook(c) : null;
        }
    }

    public void insertBook(BookBean book) {
        ContentValues v = new ContentValues();
        v.put("id", book.id);
        v.put("coverUrl", book.coverUrl);
        v.put("author", book.author);
        v.put("title", book.title);
        v.put("subTitle", book.subTitle);
        v.put("intro", book.intro);
        v.put("lastUpdateDesc", book.lastUpdateDesc);
        v.put("lastUpdateTime", book.lastUpdateTime);
        db.getWritableDatabase().insertWithOnConflict("book", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delBook(BookBean book) {
        // Deletes only the book row; the book's record row is left in place.
        db.getWritableDatabase().delete("book", "id=?", new String[]{book.id});
    }

    public void insertBookRecordBean(BookRecordBean record) {
        ContentValues v = new ContentValues();
        v.put("bookId", record.bookId);
        v.put("chapter", record.chapter);
        v.put("pagePos", record.pagePos);
        db.getWritableDatabase().insertWithOnConflict("record", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public BookRecordBean getBookRecordBean(String bookId) {
        try (Cursor c = db.getReadableDatabase().query("record", null, "bookId=?", new String[]{bookId}, null, null, null)) {
            // Null when no position was ever saved for the book. chapter is an index into the
            // chapter list, so 2 means the third chapter.
            return c.moveToFirst() ? new BookRecordBean(bookId, c.getInt(c.getColumnIndexOrThrow("chapter")),
                    c.getInt(c.getColumnIndexOrThrow("pagePos"))) : null;
        }
    }

    /**
     * Columns are looked up by name, so this works for any cursor over the whole book table,
     * whatever the column order.
     */
    private static BookBean toBook(Cursor c) {
        BookBean book = new BookBean(c.getString(c.getColumnIndexOrThrow("id")));
        book.coverUrl = c.getString(c.getColumnIndexOrThrow("coverUrl"));
        book.author = c.getString(c.getColumnIndexOrThrow("author"));
        book.title = c.getString(c.getColumnIndexOrThrow("title"));
        book.subTitle = c.getString(c.getColumnIndexOrThrow("subTitle"));
        book.intro = c.getString(c.getColumnIndexOrThrow("intro"));
        book.lastUpdateDesc = c.getString(c.getColumnIndexOrThrow("lastUpdateDesc"));
        book.lastUpdateTime = c.getString(c.getColumnIndexOrThrow("lastUpdateTime"));
        return book;
    }
}
