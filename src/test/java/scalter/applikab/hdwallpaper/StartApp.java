package scalter.applikab.hdwallpaper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.WallpaperDataHost;
import wallpaper.category.MainWallpaperFragment;
import wallpaper.ui.list.WallpaperItem;

/**
 * The start command (not a test; the test run leaves it out): runs the app as Robolectric hosts
 * it, with the stand-in data host, and prints what the screen shows once the home grid is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (WallpaperDataHost host = Hosted.start(Hosted.DATA)) {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            MainWallpaperFragment home = (MainWallpaperFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            RecyclerView grid = home.recyclerView;
            Hosted.waitFor(() -> grid.getAdapter() != null);
            System.out.println(activity.getTitle() + ": category home (" + home.getClass().getSimpleName() + "), "
                    + grid.getAdapter().getItemCount() + " grid cells");
            for (int position = 0; position < home.items.size(); position++) {
                WallpaperItem item = home.items.get(position);
                System.out.println("  " + position + ": " + (item == null ? "ad slot" : item.image));
            }
        }
    }
}
