/*
 * Tests how the home fragment paces its interstitial with the stub ad. A counter on the fragment
 * rises with each opening. On the fourth opening the ad is shown, which in the stub closes at
 * once, and only then are the details started. The wrapped listener counts closings and still runs
 * the fragment's own close handling.
 */
package scalter.applikab.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.WallpaperDataHost;
import wallpaper.category.MainAdListener;
import wallpaper.category.MainWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private MainActivity activity;
    private RecyclerView grid;

    /** Taps the cell and returns the "img" extra of the details it started. */
    private String tap(int position) {
        // Needs the cell to be bound already, or the holder lookup returns null.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("img");
    }

    @Test
    public void theFourthOpeningShowsTheAdAndOpensDetailsWhenItCloses() throws Exception {
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            activity = Hosted.launch();
            MainWallpaperFragment home = Hosted.home(activity);
            grid = home.recyclerView;
            Hosted.waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
            int[] closed = {0};
            // Replaces the fragment's listener with one that counts closings and then delegates,
            // so super.m() still opens the details.
            home.interstitialAd.c(new MainAdListener(home) {
                @Override
                public void m() {
                    closed[0]++;
                    super.m();
                }
            });

            for (int opening = 1; opening <= 3; opening++) {
                assertEquals("https://wallpaper-data.example/images/green.png", tap(1));
                assertEquals(0, closed[0]);
                // The counter starts at 1 and rises by one per opening with no ad: 2, 3, 4.
                assertEquals(opening + 1, home.adCounter);
            }
            assertEquals("https://wallpaper-data.example/images/blue.png", tap(2));
            assertEquals(1, closed[0]);
            // The stub's show unloads the ad, so seeing it loaded again means the close handling
            // requested a new one.
            assertTrue(home.interstitialAd.a());
            // Back at 1, the cycle starts over.
            assertEquals(1, home.adCounter);

            assertEquals("https://wallpaper-data.example/images/green.png", tap(1));
            assertEquals(1, closed[0]);
            assertEquals(2, home.adCounter);
        }
    }
}
