package scalter.applikab.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallpaper.category.MainResponseListener;
import wallpaper.category.MainWallpaperFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /** Starts the launcher activity that the manifest names. */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("scalter.applikab.hdwallpaper");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    static MainWallpaperFragment home(MainActivity activity) {
        return (MainWallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void launchOpensOnTheHomeGrid() {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.mainWallpaper);
        assertTrue(grid == home(activity).recyclerView);
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void homeResponseGetsAFullRowAdSlotBeforeEveryFifteenthEntry() throws Exception {
        MainWallpaperFragment home = home(launch());
        JSONArray news = new JSONArray();
        for (int i = 0; i < 31; i++) {
            news.put(new JSONObject().put("img", "thumb" + i).put("imgdetails", "full" + i).put("text", "t" + i));
        }
        new MainResponseListener(home).a(new JSONObject().put("news", news));

        assertEquals(33, home.items.size());
        assertNull(home.items.get(15));
        assertNull(home.items.get(31));
        assertEquals("thumb15", home.items.get(16).image);
        assertEquals("full30", home.items.get(32).imageDetails);
        assertEquals(View.VISIBLE, home.recyclerView.getVisibility());
        assertTrue(home.recyclerView.getAdapter() == home.adapter);
        GridLayoutManager.SpanSizeLookup spans = home.gridLayoutManager.getSpanSizeLookup();
        for (int position = 0; position < 33; position++) {
            assertEquals("span at " + position, position == 15 || position == 31 ? 3 : 1, spans.getSpanSize(position));
        }
    }
}
