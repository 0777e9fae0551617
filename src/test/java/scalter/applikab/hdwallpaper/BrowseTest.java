package scalter.applikab.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.io.File;
import java.nio.file.Files;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.WallpaperDataHost;
import wallpaper.category.MainResponseListener;
import wallpaper.category.MainWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Test
    public void launchShowsTheHomeGridFilledFromTheDataHost() throws Exception {
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            MainActivity activity = Hosted.launch();
            MainWallpaperFragment home = Hosted.home(activity);
            RecyclerView grid = activity.findViewById(R.id.mainWallpaper);
            // Confirms that the grid found in the layout is the very field the fragment fills, so
            // the asserts on home.items and the adapter describe the same grid.
            assertTrue(grid == home.recyclerView);
            // The adapter is set only after the response is parsed, so its presence marks the end
            // of the load.
            Hosted.waitFor(() -> grid.getAdapter() != null);

            assertEquals(View.VISIBLE, grid.getVisibility());
            // 18 cells: 17 entries from home.json plus the null ad slot at position 15.
            assertEquals(18, grid.getAdapter().getItemCount());
            assertEquals("https://wallpaper-data.example/images/red-thumb.png", home.items.get(0).image);
            assertNull(home.items.get(15));
            GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
            assertEquals(3, layout.getSpanCount());
            // The ad slot at 15 spans all 3 columns; a normal cell at 16 spans 1.
            assertEquals(3, layout.getSpanSizeLookup().getSpanSize(15));
            assertEquals(1, layout.getSpanSizeLookup().getSpanSize(16));
        }
    }

    @Test
    public void eachCategoryFromTheMenuShowsItsShimmerThenItsGrid() throws Exception {
        // Each row holds the menu item id, the category's shimmer and grid ids as the layouts
        // spell them, and the expected cell count.
        int[][] categories = {
                {R.id.menu_animals, R.id.animalFshimmerView, R.id.animalFRecyclerView, 3},
                {R.id.menu_architecture, R.id.archiFshimmerView, R.id.archiFRecyclerView, 4},
                {R.id.menu_nature, R.id.natuteFshimmerView, R.id.natuteFRecyclerView, 2},
                {R.id.menu_ocean, R.id.oceanFshimmerView, R.id.oceanFRecyclerView, 3}};
        try (WallpaperDataHost host = WallpaperDataHost.start(Hosted.DATA)) {
            MainActivity activity = Hosted.launch();
            for (int[] category : categories) {
                shadowOf(activity).clickMenuItem(category[0]);
                // The menu click only commits the transaction; executing it now puts the new
                // fragment's views in place before they are looked up.
                activity.getSupportFragmentManager().executePendingTransactions();
                View shimmer = activity.findViewById(category[1]);
                RecyclerView grid = activity.findViewById(category[2]);
                // Right after the switch, the shimmer shows and the grid stays hidden until the
                // response arrives.
                assertEquals(View.VISIBLE, shimmer.getVisibility());
                assertEquals(View.GONE, grid.getVisibility());

                Hosted.waitFor(() -> grid.getAdapter() != null);
                assertEquals(View.GONE, shimmer.getVisibility());
                assertEquals(View.VISIBLE, grid.getVisibility());
                assertEquals(category[3], grid.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void failedRequestReachesTheErrorListenerAndSetsNoAdapter() throws Exception {
        // home.json is served, oce.json is missing
        File data = temporaryFolder.newFolder();
        new File(data, "wallpaper").mkdir();
        // Only home.json is copied, so the launch's home request succeeds and the ocean request
        // gets the host's 404.
        Files.copy(new File(Hosted.DATA, "wallpaper/home.json").toPath(), new File(data, "wallpaper/home.json").toPath());
        try (WallpaperDataHost host = WallpaperDataHost.start(data);
             Hosted.Log log = new Hosted.Log()) {
            MainActivity activity = Hosted.launch();
            shadowOf(activity).clickMenuItem(R.id.menu_ocean);
            // Volley reports the 404 as a ClientError, and the error listener prints it to
            // System.err, where the Log captures it. That text shows the error path has run.
            Hosted.waitFor(() -> log.text().contains("com.android.volley.ClientError"));

            RecyclerView grid = activity.findViewById(R.id.oceanFRecyclerView);
            assertNull(grid.getAdapter());
            assertEquals(View.GONE, grid.getVisibility());
        }
    }

    @Test
    public void entryMissingAKeyStopsTheListenerBeforeTheAdapter() throws Exception {
        File data = temporaryFolder.newFolder();
        new File(data, "wallpaper").mkdir();
        // The second entry lacks imgdetails, so the JSON lookup throws during parsing. Even the
        // valid first entry is never shown.
        Files.writeString(new File(data, "wallpaper/animal.json").toPath(),
                "{\"news\": [{\"img\": \"a\", \"imgdetails\": \"b\", \"text\": \"c\"}, {\"img\": \"d\", \"text\": \"e\"}]}");
        try (WallpaperDataHost host = WallpaperDataHost.start(data);
             Hosted.Log log = new Hosted.Log()) {
            MainActivity activity = Hosted.launch();
            shadowOf(activity).clickMenuItem(R.id.menu_animals);
            Hosted.waitFor(() -> log.text().contains("JSONException: No value for imgdetails"));

            assertNull(((RecyclerView) activity.findViewById(R.id.animalFRecyclerView)).getAdapter());
            // The exception also skips the step that hides the shimmer, so it stays visible.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.animalFshimmerView).getVisibility());
        }
    }

    @Test
    public void homeResponseGetsAFullRowAdSlotBeforeEveryFifteenthEntry() throws Exception {
        // No data host is started; the response is handed straight to the listener.
        MainWallpaperFragment home = Hosted.home(Hosted.launch());
        JSONArray news = new JSONArray();
        for (int i = 0; i < 31; i++) {
            news.put(new JSONObject().put("img", "thumb" + i).put("imgdetails", "full" + i).put("text", "t" + i));
        }
        new MainResponseListener(home).onResponse(new JSONObject().put("news", news));

        // 31 entries plus 2 slots. Positions 0–14 hold entries 0–14, 15 is a slot, 16–30 hold
        // entries 15–29, 31 is a slot, and 32 holds entry 30.
        assertEquals(33, home.items.size());
        assertNull(home.items.get(15));
        assertNull(home.items.get(31));
        assertEquals("thumb15", home.items.get(16).image);
        assertEquals("full30", home.items.get(32).imageDetails);
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        assertTrue(home.recyclerView.getAdapter() == home.adapter);
        GridLayoutManager.SpanSizeLookup spans = home.gridLayoutManager.getSpanSizeLookup();
        for (int position = 0; position < 33; position++) {
            // Every slot position spans all three columns, and every entry position spans one.
            assertEquals("span at " + position, position == 15 || position == 31 ? 3 : 1, spans.getSpanSize(position));
        }
    }
}
