/*
 * Unzips a database archive file into the application data directory for
 * CardDataStore.installDatabase. openStream reads the given file and writeStream unpacks it with
 * FileUtils.unzip.
 */
package com.prilaren.drafter;

import android.content.Context;

import com.prilaren.prilaren.cards.FileUtils;
import com.prilaren.prilaren.cards.StreamTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

class DatabaseInstallTask extends StreamTask {
    final File source;
    final Context context;
    final CardDataStore owner;
    
    DatabaseInstallTask(CardDataStore owner, File source, Context context) {
        this.owner = owner;
        this.source = source;
        this.context = context;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(source);
    }

    @Override
    public void writeStream(InputStream in) throws IOException {
        // Unpacks into getDataDir, not getDbDir, so the folders inside the archive decide where
        // the files land.
        FileUtils.unzip(in, owner.getDataDir(context));
    }
}
