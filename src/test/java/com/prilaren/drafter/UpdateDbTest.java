package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import com.prilaren.decked.Card;
import com.prilaren.prilaren.CardDatabaseHolder;
import com.prilaren.stubs.FileServer;
import com.sun.net.httpserver.HttpExchange;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The database update jobs, with the file server standing in for the update server, reached as
 * the JVM's HTTP proxy. The installed database is the bundled dbdir-53.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDbTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();
    FileServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        CardDataStore.getInstance().getDbDir(TestSupport.app());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The server offers an update of version latest and zips of dbdir-N for the versions given,
     * with no folder entries. Their cards are the installed ones less Cinderflick.
     */
    private void serve(int latest, int... versions) throws IOException {
        File folder = root.newFolder("drafterandroid-updates", "2.0");
        Files.writeString(new File(folder, "update.xml").toPath(),
                "<update><version>" + latest + "</version><description>New cards</description></update>");
        File cards = root.newFile("cards.sqlite");
        Files.copy(new File(CardDataStore.getInstance().getDbDir(TestSupport.app()), "cards.sqlite").toPath(), cards.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(cards.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("DELETE FROM cards WHERE name = ?", new Object[] {"Cinderflick"});
        }
        for (int version : versions) {
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "dbdir-" + version + ".zip")))) {
                zip.putNextEntry(new ZipEntry("dbdir-" + version + "/cards.sqlite"));
                zip.write(Files.readAllBytes(cards.toPath()));
            }
        }
        server = new FileServer(root.getRoot());
        TestSupport.proxy(server.start());
    }

    /** Opens the update screen and waits for its check to report. */
    private static UpdateDbActivity open() throws InterruptedException {
        UpdateDbActivity activity = Robolectric.buildActivity(UpdateDbActivity.class).setup().get();
        TestSupport.idleUntil("the update check", () -> !status(activity).startsWith("Checking"));
        return activity;
    }

    private static String status(UpdateDbActivity activity) {
        return ((TextView) activity.findViewById(R.id.statusText)).getText().toString();
    }

    /** Presses the button as long as a finger would, then types the version into the dialog it opens. */
    private static void typeVersion(UpdateDbActivity activity, String version) {
        View button = activity.findViewById(R.id.updateBtn);
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The long press alone: no download of the latest version started behind the dialog.
        assertEquals("Database Version", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText(version);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The screen reports version 54; the button downloads and installs it, and dbdir-54's cards are used. */
    @Test
    public void buttonInstallsTheLatestVersion() throws Exception {
        serve(54, 54);
        UpdateDbActivity activity = open();
        assertEquals("Version 54 is available (installed: 53).\nNew cards", status(activity));
        assertTrue(CardDatabaseHolder.getInstance(activity).getDatabase(activity).findCardByName("Cinderflick", new Card()));

        activity.findViewById(R.id.updateBtn).performClick();
        TestSupport.idleUntil("the install", () -> CardDataStore.getInstance().getInstalledVersion() == 54);
        File dbDir = CardDataStore.getInstance().getDbDir(activity);
        assertEquals("dbdir-54", dbDir.getName());
        assertTrue(new File(dbDir, "cards.sqlite").isFile());
        assertEquals("The card database is up to date (version 54).", status(activity));
        assertFalse(CardDatabaseHolder.getInstance(activity).getDatabase(activity).findCardByName("Cinderflick", new Card()));
    }

    /** A typed version is the one downloaded; none, or one the server lacks, installs nothing. */
    @Test
    public void longPressDownloadsTheTypedVersion() throws Exception {
        serve(55, 54);
        UpdateDbActivity activity = open();

        typeVersion(activity, "");

        typeVersion(activity, "56");
        TestSupport.idleUntil("the download error", () -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog())
                .getMessage()).startsWith("Error downloading file:java.lang.Exception: Received response code 404"));
        assertEquals(53, CardDataStore.getInstance().getInstalledVersion());

        typeVersion(activity, "54");
        TestSupport.idleUntil("the install", () -> CardDataStore.getInstance().getInstalledVersion() == 54);
        assertEquals("dbdir-54", CardDataStore.getInstance().getDbDir(activity).getName());
    }

    /** A server that sends the update with no length, in chunks, still has it installed. */
    @Test
    public void updateSentInChunksInstalls() throws Exception {
        serve(54, 54);
        server.stop();
        File folder = root.getRoot();
        server = new FileServer(folder) {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(Files.readAllBytes(new File(folder, exchange.getRequestURI().getPath()).toPath()));
                exchange.close();
            }
        };
        TestSupport.proxy(server.start());
        UpdateDbActivity activity = open();
        activity.findViewById(R.id.updateBtn).performClick();
        TestSupport.idleUntil("the install", () -> CardDataStore.getInstance().getInstalledVersion() == 54);
    }

    /** Storage that cannot be read (its folder is a file here) finds no database, and the check still reports. */
    @Test
    public void unreadableStorageStillShowsTheCheck() throws Exception {
        TestSupport.reset();
        File dataDir = CardDataStore.getInstance().getDataDir(TestSupport.app());
        assertTrue(dataDir.renameTo(new File(root.getRoot(), "moved")));
        assertTrue(dataDir.createNewFile());
        assertTrue(status(open()).startsWith("Error checking for updates. "));
        assertEquals(-1, CardDataStore.getInstance().getInstalledVersion());
    }

    /** A server that cannot be reached (reset() leaves the proxy at a closed port) shows the error status. */
    @Test
    public void unreachableServerShowsTheError() throws Exception {
        assertTrue(status(open()).startsWith("Error checking for updates. "));
    }

    /** A server whose version is the installed one says the database is up to date. */
    @Test
    public void noNewerVersionSaysSo() throws Exception {
        serve(53);
        assertEquals("The card database is up to date (version 53).", status(open()));
    }

    /** The setup screen's start-up check toasts when the server has a newer version. */
    @Test
    public void setupScreenToastsAnUpdate() throws Exception {
        serve(54);
        Robolectric.buildActivity(StartDraftActivity.class).setup();
        TestSupport.idleUntil("the update toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("A database update is available. Please update from the menu.", ShadowToast.getTextOfLatestToast());
    }
}
