package scalter.applikab.hdwallpaper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            MainActivity activity = Hosted.launch();
            MainWallpaperFragment home = Hosted.home(activity);
            RecyclerView grid = home.recyclerView;
            // The adapter appears only once the home response is parsed, so this marks a filled
            // grid.
            Hosted.waitFor(() -> grid.getAdapter() != null);
            System.out.println(activity.getTitle() + ": category home (" + home.getClass().getSimpleName() + "), "
                    + grid.getAdapter().getItemCount() + " grid cells");
            for (int position = 0; position < home.items.size(); position++) {
                WallpaperItem item = home.items.get(position);
                // Null entries are the ad slots the listener inserts.
                System.out.println("  " + position + ": " + (item == null ? "ad slot" : item.image));
            }
        }
    }
}
