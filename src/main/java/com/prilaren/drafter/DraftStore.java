/*
 * Process-wide holder of the current draft and the draft manager, created on the first getInstance
 * call. Construction restores a saved draft from drafter.xml under the app's external storage
 * folder. It then loads four decrypted data files into the manager in order (packs, draft formats,
 * sealed formats, bundles) and registers a fixed set of packs. saveDraft and replaceDraft write to
 * that same file. The native library is loaded when the class initialises, before any Draft is
 * created.
 */
package com.prilaren.drafter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.prilaren.decked.Draft;
import com.prilaren.decked.DraftManager;
import com.prilaren.decked.Drafter;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.prilaren.cards.FileUtils;
import com.prilaren.prilaren.ui.TextDialog;

import dblog.DbLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class DraftStore {
    static {
        System.loadLibrary("drafter-jni");
    }

    private static DraftStore instance;

    /**
     * Filled from the save file when one exists, and replaced by replaceDraft.
     */
    Draft draft = new Draft();
    DraftManager draftManager;

    /**
     * Reads a file from the android folder of the card data directory and decrypts its text,
     * passing xmlName along to the decrypt step. A missing file surfaces as an IOException.
     */
    String readDecryptedFile(Context context, String filename, String xmlName) throws IOException {
        File file = new File(CardDatabaseHolder.getDataDir(context) + "/android", filename);
        FileInputStream fis = new FileInputStream(file);
        String contents = FileUtils.readStreamToString(fis);
        return Drafter.decrypt(contents, xmlName);
    }

    private DraftStore(Context context) {
        File saveFile = getSaveFile(context);
        // With no save file the draft stays empty, and a read failure is only logged.
        if (saveFile.exists()) {
            try {
                String contents = FileUtils.readFileToString(saveFile);
                draft.load(CardDatabaseHolder.getInstance(context).getDatabase(context), contents);
            } catch (IOException e) {
                Log.e(getClass().getName(), "Error loading " + saveFile.getAbsolutePath(), e);
            }
        }

        draftManager = new DraftManager();

        // The four loads run in order and the first failure stops the rest. A false return from
        // the manager becomes an IOException, so both kinds of failure share one handler.
        try {
            String contents = readDecryptedFile(context, "packs.txt", "packs.xml");
            if (!draftManager.loadPacks(contents)) {
                throw new IOException("Error loading packs");
            }

            contents = readDecryptedFile(context, "draft_formats.txt", "draft_formats.xml");
            if (!draftManager.loadFormats(contents, true)) {
                throw new IOException("Error loading draft_formats");
            }

            contents = readDecryptedFile(context, "sealed_formats.txt", "sealed_formats.xml");
            if (!draftManager.loadFormats(contents, false)) {
                throw new IOException("Error loading sealed_formats");
            }

            contents = readDecryptedFile(context, "bundles.txt", "bundles.xml");
            if (!draftManager.loadBundles(contents)) {
                throw new IOException("Error loading bundles");
            }

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "Error loading startup Files", ioe);
            // Returning here also skips the pack registrations below.
            return;
        }

        // These packs are registered on every construction that gets past the data file loads.
        draftManager.purchasePack("drafthelper.set.som");
        draftManager.purchasePack("drafthelper.set.mbs");
        draftManager.purchasePack("drafthelper.set.nph");
        draftManager.purchasePack("drafthelper.set.m12");
        draftManager.purchasePack("drafthelper.set.m13");
        draftManager.purchasePack("drafthelper.set.isd");
        draftManager.purchasePack("drafthelper.set.dka");
        draftManager.purchasePack("drafthelper.set.avr");

        Log.i(getClass().getName(), "deviceid:" + Build.MANUFACTURER + "*:*" + Build.MODEL + "*:*" + Build.SERIAL);
        if ("47900ab080c1d000".equals(Build.SERIAL)) {
            draftManager.purchase("drafthelper.set.mma");

            draftManager.purchase("drafthelper.bundle.isd");

            draftManager.purchase("drafthelper.set.m13");
            draftManager.purchase("drafthelper.set.rtr");
            draftManager.purchase("drafthelper.set.gtc");
            draftManager.purchase("drafthelper.set.dgm");
            draftManager.purchase("drafthelper.set.ths");
            draftManager.purchase("drafthelper.set.bng");
            draftManager.purchase("drafthelper.set.nyx");

            draftManager.purchase("drafthelper.set.ktk");
            draftManager.purchase("drafthelper.set.frf");

            draftManager.purchase("drafthelper.set.dtk");
            draftManager.purchase("drafthelper.set.mm2");
            draftManager.purchase("drafthelper.set.ori");
        }
    }

    /**
     * Applies a purchase for each id in array order; an empty array does nothing.
     */
    public void purchaseAll(String[] ids) {
        for (String id : ids)
            draftManager.purchase(id);
    }

    public Draft getDraft() {
        return draft;
    }

    public DraftManager getDraftManager() {
        return draftManager;
    }

    /**
     * Serialises the draft to the save file. On failure it logs the error and shows an error
     * dialog on the given activity instead of throwing.
     */
    public void saveDraft(SherlockFragmentActivity activity) {
        try {
            String contents = draft.save();
            FileUtils.writeStringToFile(getSaveFile(activity), contents);
        } catch (IOException e) {
            Log.e(getClass().getName(), "Error saving draft", e);
            TextDialog.show(activity, "Error", "Error saving draft " + e);
        }
    }

    /**
     * Writes the new draft to disk before swapping it in, so if the write throws, the current
     * draft stays in place.
     */
    public void replaceDraft(Context context, Draft rules) throws IOException {
        String contents = rules.save();
        FileUtils.writeStringToFile(getSaveFile(context), contents);
        draft = rules;
    }

    /**
     * Checks only that the save file exists and does not read its contents.
     */
    public boolean hasSavedDraft(Context context) {
        return getSaveFile(context).exists();
    }

    /**
     * The logger is registered before construction so that native log output from loading goes to
     * Android's log.
     */
    public static DraftStore getInstance(Context context) {
        if (instance == null) {
            DbLog.registerLogger(new AndroidLogCallback());
            instance = new DraftStore(context);
            DbLog.testLogger();
        }
        return instance;
    }

    /**
     * Builds Android/data/<package>/drafter.xml under external storage and creates the folder on
     * each call. The lookup uses the app's own package name, so NameNotFoundException is rethrown
     * unchecked.
     */
    private static File getSaveFile(Context context) {
        try {
            String pkg = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).packageName;

            File dataDir = new File(Environment.getExternalStorageDirectory(),
                    "/Android/data/" + pkg);
            dataDir.mkdirs();

            return new File(dataDir, "drafter.xml");
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
