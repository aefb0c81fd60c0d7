package com.prilaren.drafter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Tracks the card database directory. It finds the highest dbdir-N under the app's external data
 * directory and unpacks the bundled copy when none is found or it is older than dbVersion.
 */
public class CardDataStore {
    private static CardDataStore instance;

    public static CardDataStore getInstance() {
        if (instance == null)
            instance = new CardDataStore();
        return instance;
    }

    private final String version = "1";
    /**
     * Lowest accepted database version. getDbDir also records the bundled copy as
     * dbdir-<dbVersion>.
     */
    private final int dbVersion = 53;

    public CardDataStore() {

    }

    File dbDir;
    /**
     * -1 means no dbdir-N has been found yet. Only scanDataDir raises it; getDbDir sets it to
     * dbVersion after unpacking.
     */
    int installedVersion = -1;
    
    public int getInstalledVersion() {
        return installedVersion;
    }
    
    /**
     * Returns the top-level data directory for this application.  Creates it
     * in external storage if it does not exist.
     */
    final File getDataDir(Context ctx) {
        String packageName;
        try {
            packageName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Resolves to <external storage>/Android/data/<package>/. mkdirs leaves an existing
        // directory alone.
        File baseDir = new File(Environment.getExternalStorageDirectory(),"/Android/data/" + packageName + "/");
        baseDir.mkdirs();
        return baseDir;
    }

    /**
     * Returns true if the database needs to be installed.
     */
    public boolean needsInstall(Context ctx) {
        // With only dbdir-52 present this gives true; with dbdir-53 or higher it gives false.
        return !scanDataDir(ctx) || installedVersion < dbVersion;
    }

    /**
     * Installs the database from the given file.
     */
    public void installDatabase(Context ctx, final File target)
            throws IOException {
        Log.i(getClass().getName(), "Installing database "
                + target.getAbsolutePath() + " to " + getDataDir(ctx));

        // This unpacks into the data directory but leaves dbDir and installedVersion as they
        // are. A later scanDataDir records any new dbdir-N.
        new DatabaseInstallTask(this, target, ctx).execute();
    }

    /**
     * Scans the data directory for the highest version of the database
     * installed, setting installedVersion and dbDir if found.
     */
    public boolean scanDataDir(Context ctx) {
        boolean result = false;
        File baseDir = getDataDir(ctx);
        Log.i(getClass().getName(), "dataDir=" + baseDir.getAbsolutePath());
        // Storage that is unmounted or cannot be read lists nothing, so no dbdir-N is found.
        File[] files = baseDir.listFiles();
        for (File f : files != null ? files : new File[0]) {
            if (f.getName().startsWith("dbdir-")) {
                try {
                    // The prefix "dbdir-" is 6 characters, so "dbdir-53" yields 53. Names with a
                    // non-numeric suffix are skipped.
                    int versionNum = Integer.parseInt(f.getName().substring(6));
                   Log.i(getClass().getName(), "found " + f.getAbsolutePath());
                   if (versionNum > installedVersion) {
                       dbDir = f;
                       installedVersion = versionNum;
    
                   }
                } catch (NumberFormatException e) {
                    // ignore
                }
            }
        }
        // True whenever dbDir is set, including when an earlier call set it.
        if (dbDir != null) {
            result = true;
        }
        return result;
    }

    public File getDbDir(Context ctx) {
        // Once set, dbDir is returned without rescanning.
        if (dbDir != null)
            return dbDir;
        // needsInstall scans first, so when no install is needed, dbDir comes from that scan.
        if (this.needsInstall(ctx)) {
            RawDatabaseTask rawDatabaseTask = new RawDatabaseTask(this, ctx);
            try {
                rawDatabaseTask.execute();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            installedVersion = dbVersion;
            // Assumes the bundled archive unpacks to dbdir-<dbVersion>, e.g. dbdir-53.
            this.dbDir = new File(getDataDir(ctx), "dbdir-" + dbVersion + "/");
        }
        Log.i(getClass().getName(), "dbdir="+dbDir.getAbsolutePath());
        return dbDir;
    }
    
    /**
     * Loads a bitmap from the database directory.
     */
    public Bitmap loadBitmap(Context ctx, String path) {
        BitmapLoadTask task = new BitmapLoadTask(this, ctx, path);
        Bitmap result = null;
        try {
            // Any IOException gives null, so callers must handle a missing bitmap.
            result = (Bitmap) task.executeAndGetResult();
        } catch (IOException e) {
            // ignored; returns null
        }
        return result;
    }

    /**
     * Loads a text resource.
     */
    public String loadText(Context ctx, String path) {
        try {
            return new TextLoadTask(this, ctx, path).executeAndGetResult().toString();
        } catch (IOException e) {
            // Logs the failure and returns null instead of throwing.
            Log.e(getClass().getName(),"Error loading "+path,e);
            return null;
        }
    }
}
