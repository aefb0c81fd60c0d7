/*
 * Reads one image file from the card database directory and decodes it into a Bitmap for
 * CardDataStore.loadBitmap. openStream resolves the path against getDbDir, which may first unpack
 * the bundled database. writeStream decodes the stream and stores the bitmap with setValue, and
 * loadBitmap casts that value back to Bitmap.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.prilaren.prilaren.cards.StreamTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Loads a bitmap from file under the database directory.
 */
class BitmapLoadTask extends StreamTask {
    final Context context;
    final String path;
    final CardDataStore owner;

    BitmapLoadTask(CardDataStore owner, Context context, String path) {
        this.owner = owner;
        this.context = context;
        this.path = path;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(new File(owner.getDbDir(context),path));
    }

    @Override
    public void writeStream(InputStream in) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
        // decodeStream returns null for data it cannot decode, so loadBitmap can return null even
        // when no IOException occurs.
        setValue(BitmapFactory.decodeStream(in, null, opts));
    }
}
