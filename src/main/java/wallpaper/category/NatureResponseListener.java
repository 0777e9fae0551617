/*
 * Turns the nature feed reply into list entries and shows the grid. Each "news" element becomes a
 * WallpaperItem with its img and imgdetails strings, appended to fragment.items. The adapter is
 * then built over that list, the shimmer stops and is hidden, and the RecyclerView is shown.
 */
package wallpaper.category;

import android.view.View;

import com.android.volley.Response;

import wallpaper.ui.list.WallpaperAdapter;
import wallpaper.ui.list.WallpaperItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NatureResponseListener implements Response.Listener<JSONObject> {
    public final NatureFragment fragment;

    public NatureResponseListener(NatureFragment wallpaperFragment) {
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
                // i counts feed entries, not list elements: 31 entries yield 33 elements, with
                // nulls at list positions 15 and 31.
                if(i != 0 && (i % ADS_DISPLAY_TIME == 0)) {
                    fragment.items.add(null);
                }
                item.image=object.getString("img");
                item.imageDetails=object.getString("imgdetails");
                // the text is read but not kept
                object.getString("text");
                fragment.items.add(item);
            }
            // Assigned to the fragment before setAdapter, since the fragment's span lookup reads
            // fragment.adapter.
            fragment.adapter=new WallpaperAdapter(fragment.items,fragment.getActivity(),fragment);
            fragment.shimmerView.stopShimmer();
            fragment.shimmerView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setAdapter(fragment.adapter);

        } catch (JSONException e) {
            // A missing "news" array or key ends parsing: items already added remain, but no
            // adapter is attached and the shimmer keeps running.
            e.printStackTrace();
        }
    }
}
