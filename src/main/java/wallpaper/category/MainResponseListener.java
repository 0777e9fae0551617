/*
 * Parses the home feed reply into MainWallpaperFragment's items and attaches a WallpaperAdapter.
 * Each "news" element gives a WallpaperItem holding its img and imgdetails strings. After the
 * loop, the grid is made visible with the new adapter.
 */
package wallpaper.category;

import android.view.View;

import com.android.volley.Response;

import wallpaper.ui.list.WallpaperAdapter;
import wallpaper.ui.list.WallpaperItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainResponseListener implements Response.Listener<JSONObject> {
    public final MainWallpaperFragment fragment;

    public MainResponseListener(MainWallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray jsonArray=response.getJSONArray("news");
            for (int i=0;i<jsonArray.length();i++){
                JSONObject object=jsonArray.getJSONObject(i);
                WallpaperItem item=new WallpaperItem();

                int ADS_DISPLAY_TIME=15;
                // The test uses the feed index, not the list size: 31 entries give 33 list
                // elements, with nulls at positions 15 and 31.
                if(i != 0 && (i % ADS_DISPLAY_TIME == 0)) {
                    fragment.items.add(null);
                }
                item.image=object.getString("img");
                item.imageDetails=object.getString("imgdetails");
                // the text is read but not kept
                object.getString("text");
                fragment.items.add(item);
            }
            // Stored on the fragment before setAdapter, since the fragment's span lookup reads
            // fragment.adapter.
            fragment.adapter=new WallpaperAdapter(fragment.items,fragment.getActivity(),fragment);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setAdapter(fragment.adapter);

        } catch (JSONException e) {
            // A missing "news" array or key stops the loop: entries already added stay in items,
            // but no adapter is attached.
            e.printStackTrace();
        }
    }
}
