/*
 * Unpacks the database bundled as a raw resource into the data directory. CardDataStore.getDbDir
 * runs it when no current install is found and then points dbDir at the matching folder.
 */
package com.prilaren.drafter;

import android.content.Context;

import com.prilaren.prilaren.cards.FileUtils;
import com.prilaren.prilaren.cards.StreamTask;

import java.io.IOException;
import java.io.InputStream;

/**
 * Installs the db from the bundled raw resource.
 */
class RawDatabaseTask extends StreamTask {
    final Context context;
    final CardDataStore owner;
    
    RawDatabaseTask(CardDataStore owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public InputStream openStream() {
        // The raw resource is looked up by its name at run time rather than through a generated
        // id.
        int resId = context.getResources().getIdentifier("dbdir53", "raw", 
                context.getPackageName());
        return context.getResources().openRawResource(resId);
    }

    @Override
    public void writeStream(InputStream in) throws IOException {
        FileUtils.unzip(in, owner.getDataDir(context));
    }
}
