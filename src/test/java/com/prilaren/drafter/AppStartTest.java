package com.prilaren.drafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.prilaren.prilaren.CardDatabaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start job, and the README's start command: the manifest's launcher activity runs with the
 * billing stand-in in place, and the test says which screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherUnpacksTheDatabaseAndOpensTheDraftSetup() throws Exception {
        TestSupport.reset();
        TestSupport.store();
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        TestSupport.idleUntil("the next screen", () -> shadowOf(start).peekNextStartedActivity() != null);
        String reached = shadowOf(start).getNextStartedActivity().getComponent().getShortClassName();
        System.out.println("Started " + launcher.getSimpleName() + ", reached screen: " + reached);

        assertEquals(".StartDraftActivity", reached);
        assertTrue(start.isFinishing());
        File dbDir = CardDatabaseHolder.getDataDir(start);
        assertEquals("dbdir-53", dbDir.getName());
        assertTrue(new File(dbDir, "cards.sqlite").isFile());
        // The purchase restore ran against the stand-in store, which owns nothing, and let go of it.
        assertEquals(1, shadowOf(TestSupport.app()).getUnboundServiceConnections().size());
    }
}
