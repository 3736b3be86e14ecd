/*
 * SQLite store for the shelf, with two tables: book holds one row per book id, and record holds
 * one reading position per book id. Callers reach both tables through the one BookDao this helper
 * creates.
 */
package com.dordalor.bqgnovel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The bookshelf database: the books on the shelf and each book's reading record.
 */
public class BookDB extends SQLiteOpenHelper {
    private final BookDao dao = new BookDao(this);

    public BookDB(Context context) {
        super(context, "book.db", null, 1);
    }

    public BookDao getDao() {
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE book (id TEXT PRIMARY KEY, coverUrl TEXT, author TEXT, title TEXT, subTitle TEXT,"
                + " intro TEXT, lastUpdateDesc TEXT, lastUpdateTime TEXT)");
        // Since bookId is the key, a second record for the same book replaces the first rather
        // than adding a row.
        db.execSQL("CREATE TABLE record (bookId TEXT PRIMARY KEY, chapter INTEGER, pagePos INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
