/*
 * Reads a text file under the card database directory for CardDataStore.loadText. openStream
 * resolves the path against getDbDir, which may first unpack the bundled database. writeStream
 * stores the whole text with setValue, and loadText returns it through toString.
 */
package com.prilaren.drafter;

import android.content.Context;

import com.prilaren.prilaren.cards.StreamTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class TextLoadTask extends StreamTask {
    final Context context;
    final String path;
    final CardDataStore owner;
    
    TextLoadTask(CardDataStore owner, Context context, String path) {
        this.owner = owner;
        this.context = context;
        this.path = path;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(new File(owner.getDbDir(context),path));
    }

    @Override
    public void writeStream(InputStream in) throws IOException {
        setValue(StreamTask.readString(in));
    }
}
