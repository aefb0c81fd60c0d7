package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.prilaren.stubs.FileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Card art: LoadArtActivity fetches the draft's art from the image host (the file server, reached
 * as the HTTP proxy), caches it on external storage, and rows and pages show it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtTest {
    static final int SD = Color.RED, HD = Color.BLUE;

    @Rule
    public TemporaryFolder host = new TemporaryFolder();
    FileServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        server = new FileServer(host.getRoot());
        TestSupport.proxy(server.start());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Writes a solid JPEG of the given size to file. */
    static void image(File file, int colour, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static File cached(int mvid, boolean hd) {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/com.prilaren/cache/images/" + (hd ? "hd-" : "") + mvid + ".jpg");
    }

    /** Puts the SD art of every Ashen Vale card but the skipped one on the host. */
    void hostArt(int skipped) throws Exception {
        for (int mvid = 1001; mvid <= 1042; mvid++) {
            if (mvid != skipped)
                image(new File(host.getRoot(), "sdart/Ashen Vale/" + mvid + ".jpg"), SD, 100, 140);
        }
    }

    /** Runs LoadArtActivity from the started draft until it opens the draft. */
    static LoadArtActivity loadArt() throws Exception {
        Intent next = TestSupport.startGame(true);
        assertEquals(LoadArtActivity.class.getName(), next.getComponent().getClassName());
        LoadArtActivity load = Robolectric.buildActivity(LoadArtActivity.class, next).setup().get();
        TestSupport.idleUntil("the draft to open", () -> shadowOf(load).peekNextStartedActivity() != null);
        assertEquals(DraftActivity.class.getName(), shadowOf(load).getNextStartedActivity().getComponent().getClassName());
        assertTrue(load.isFinishing());
        return load;
    }

    /** The size of the image a view shows (drawing on a canvas keeps no pixels here). */
    static String shown(View view) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** A new draft without art loads every card of its set from the host, counting down, then opens the draft. */
    @Test
    public void missingArtIsFetchedForEachCardThenTheDraftOpens() throws Exception {
        hostArt(0);
        LoadArtActivity load = loadArt();

        ProgressBar progress = load.getProgressBar();
        assertEquals(42, progress.getMax());
        assertEquals(42, progress.getProgress());
        for (int mvid = 1001; mvid <= 1042; mvid++)
            assertTrue("cached " + mvid, cached(mvid, false).isFile());
        assertEquals("100x140", shown(load.findViewById(R.id.cardImageView)));
    }

    /** With every card's art cached, a new draft skips the loading screen. */
    @Test
    public void cachedArtSkipsLoading() throws Exception {
        for (int mvid = 1001; mvid <= 1042; mvid++)
            image(cached(mvid, false), SD, 100, 140);
        assertEquals(DraftActivity.class.getName(), TestSupport.startGame(true).getComponent().getClassName());
    }

    /** A card row shows the cached SD art cropped, and the pager page the cached HD art. */
    @Test
    public void rowAndPageShowCachedArt() throws Exception {
        image(cached(1001, false), SD, 100, 140);
        image(cached(1001, true), HD, 200, 280);
        Intent intent = new Intent(TestSupport.app(), CardPagerActivity.class).putExtra("mvids", new int[] {1001});
        SherlockFragmentActivity pager = Robolectric.buildActivity(CardPagerActivity.class, intent).setup().get();
        TestSupport.idleUntil("the page", () -> pager.findViewById(R.id.main_card_image_view) != null);

        assertEquals("82x60", shown(pager.findViewById(R.id.card_row).findViewById(R.id.cardImageView)));
        assertEquals("200x280", shown(pager.findViewById(R.id.main_card_image_view)));
    }

    /** A cached image that cannot be decoded is fetched from the host again and shown. */
    @Test
    public void corruptCachedArtIsFetchedAgain() throws Exception {
        // As on a device, data that cannot be decoded gives no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        cached(1001, true).getParentFile().mkdirs();
        Files.writeString(cached(1001, true).toPath(), "partly written");
        image(new File(host.getRoot(), "sdart/Ashen Vale/1001.jpg"), SD, 100, 140);
        image(new File(host.getRoot(), "hdart/Ashen Vale/1001.jpg"), HD, 200, 280);
        Intent intent = new Intent(TestSupport.app(), CardPagerActivity.class).putExtra("mvids", new int[] {1001});
        SherlockFragmentActivity pager = Robolectric.buildActivity(CardPagerActivity.class, intent).setup().get();
        TestSupport.idleUntil("the fetched art", () -> pager.findViewById(R.id.main_card_image_view) != null
                && "200x280".equals(shown(pager.findViewById(R.id.main_card_image_view))));
    }

    /** Art the host lacks leaves that card's back showing, while the others load and the draft opens. */
    @Test
    public void artTheHostLacksLeavesTheCardBack() throws Exception {
        hostArt(1001);
        LoadArtActivity load = loadArt();
        assertEquals(42, load.getProgressBar().getProgress());
        assertFalse(cached(1001, false).exists());
        assertTrue(cached(1002, false).isFile());

        Intent intent = new Intent(TestSupport.app(), CardPagerActivity.class).putExtra("mvids", new int[] {1001});
        SherlockFragmentActivity pager = Robolectric.buildActivity(CardPagerActivity.class, intent).setup().get();
        TestSupport.idleUntil("the page", () -> pager.findViewById(R.id.main_card_image_view) != null);
        ImageView page = (ImageView) pager.findViewById(R.id.main_card_image_view);
        assertEquals(R.drawable.card_back, shadowOf(page.getDrawable()).getCreatedFromResId());
    }
}
