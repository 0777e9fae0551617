/*
 * Tests the path from a home cell to the details screen. A tap on a real cell starts Wall_Details
 * with an "img" URL, and an ad slot's view takes no click. The details screen loads the URL from
 * its extra into its image.
 */
package scalter.applikab.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.WallpaperDataHost;
import wallpaper.ui.list.WallpaperAdapter;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Test
    public void tappingTheSecondHomeCellOpensItsDetailsAndAnAdSlotOpensNothing() throws Exception {
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            MainActivity activity = Hosted.launch();
            RecyclerView grid = activity.findViewById(R.id.mainWallpaper);
            // First waits until position 1 is laid out, then until Glide has set its image, so the
            // cell is fully bound when clicked.
            Hosted.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
            // The cell's root is the image view itself; the adapter's findViewById returns that
            // root because its own id matches.
            ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(1).itemView;
            Hosted.waitFor(() -> cell.getDrawable() != null);

            cell.performClick();
            Intent details = shadowOf(activity).getNextStartedActivity();
            assertEquals(Wall_Details.class.getName(), details.getComponent().getClassName());
            assertEquals("https://wallpaper-data.example/images/green.png", details.getStringExtra("img"));

            // Builds an ad-slot holder and binds it at 15, the home data's null slot. Binding
            // returns early, so no click listener is attached and performClick returns false.
            RecyclerView.ViewHolder adSlot = grid.getAdapter().createViewHolder(grid, WallpaperAdapter.TYPE_AD_SLOT);
            grid.getAdapter().bindViewHolder(adSlot, 15);
            assertFalse(adSlot.itemView.performClick());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void detailsShowTheImageOfTheImgExtra() throws Exception {
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wall_Details.class)
                    .putExtra("img", "https://wallpaper-data.example/images/teal.png");
            Wall_Details details = Robolectric.buildActivity(Wall_Details.class, intent).setup().get();
            ImageView image = details.findViewById(R.id.detailsImage);
            // Passes once Glide has fetched the image through the data host and set it; otherwise
            // the helper times out and fails.
            Hosted.waitFor(() -> image.getDrawable() != null);
        }
    }
}
