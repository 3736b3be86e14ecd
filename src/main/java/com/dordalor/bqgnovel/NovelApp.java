package com.dordalor.bqgnovel;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dordalor.bqgnovel.db.BookDB;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * The application: holds the bookshelf database and sets up the image and utility libraries.
 */
public class NovelApp extends Application {
    private static NovelApp instance;
    private BookDB bookDB;

    public static NovelApp getInstance() {
        return instance;
    }

    public BookDB getBookDB() {
        return bookDB;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the libraries and the database below. Anything they call back
        // through getInstance() already sees this app; before onCreate it returns null.
        instance = this;
        Utils.init(this);
        // Fresco on its Java pipeline, so images decode without its native libraries.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
        // Creating the helper opens no file; book.db is opened or created on the first
        // getReadableDatabase() or getWritableDatabase() call.
        bookDB = new BookDB(this);
    }
}
