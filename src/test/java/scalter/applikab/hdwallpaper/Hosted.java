/*
 * Shared test helpers. They give the folder the data host serves, launch the app the way the
 * system launcher would, and find the home fragment. They also capture System.err and poll the
 * main looper until an asynchronous condition holds.
 */
package scalter.applikab.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaper.category.MainWallpaperFragment;

/**
 * Test helpers: the stand-in data host's folder, launching the app, and waiting for
 * the host's answers.
 */
final class Hosted {
    /**
     * A relative path, resolved against the JVM's working directory.
     */
    static final File DATA = new File("stubs/wallpaper-data");

    private Hosted() {
    }

    /** Starts the launcher activity that the manifest names. */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("scalter.applikab.hdwallpaper");
        // Fails early if the manifest's launcher entry is not MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static MainWallpaperFragment home(MainActivity activity) {
        // Casts whatever sits in the container, so call this only while the home fragment is
        // shown.
        return (MainWallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** What is printed to System.err while it is open; the listeners log their failures there. */
    static final class Log implements AutoCloseable {
        /**
         * The stream in place when the Log is built is put back on close; nested Logs must close
         * in reverse order.
         */
        private final PrintStream original = System.err;
        private final ByteArrayOutputStream text = new ByteArrayOutputStream();

        Log() {
            System.setErr(new PrintStream(text, true));
        }

        String text() {
            return text.toString();
        }

        @Override
        public void close() {
            System.setErr(original);
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds, and 500 × 20 ms gives the ten seconds. Each round advances the main
        // looper's clock and runs due tasks, then really sleeps so background network and image
        // threads can post their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
