/*
 * Shows the animal wallpaper category as a three-column grid and opens a detail screen for a
 * tapped wallpaper. onCreateView sets up interstitialAd, the grid and a Volley GET for the
 * category feed. AnimalsResponseListener then fills items and attaches the adapter. Taps arrive
 * through onItemClick, which either opens details at once or calls interstitialAd.f(); in that
 * case AnimalsAdListener.m() calls openDetails later.
 */
package wallpaper.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.config.InterAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import scalter.applikab.hdwallpaper.R;
import scalter.applikab.hdwallpaper.Wall_Details;
import wallpaper.ui.list.WallpaperAdapter;
import wallpaper.ui.list.WallpaperItem;

public class AnimalsFragment extends Fragment implements WallpaperAdapter.OnItemClickListener{
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerView;
    /**
     * Created in onCreateView and appended to by AnimalsResponseListener, which also adds a null
     * before feed entries 15, 30, 45 and so on, so tap positions count those nulls.
     */
    public ArrayList<WallpaperItem> items;
    public WallpaperAdapter adapter;
    public RequestQueue requestQueue;
    public Context context;
    public GridLayoutManager gridLayoutManager;
    public c.e.b.a.a.l interstitialAd;
    /**
     * Taps since the last reset, starting at 1, so the fourth tap is the first that can take the
     * ad branch.
     */
    public int adCounter=1;
    /**
     * Set on every tap and read by openDetails, which may run later from AnimalsAdListener.m().
     */
    public int clickedPosition;
    public AnimalsFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.animals_fragment, container, false);
        context=container.getContext();

        // AnimalsAdListener.m() passes the same e_2 construction to b() again each time it runs.
        interstitialAd = new c.e.b.a.a.l(context);
        interstitialAd.d(InterAds.INTERSTITIAL);
        interstitialAd.c(new AnimalsAdListener(this));
        c.e.b.a.a.e_2 interstitialRequest = new c.e.b.a.a.e_2(new c.e.b.a.a.e_2.a_2());
        interstitialAd.b(interstitialRequest);

        shimmerView= v.findViewById(R.id.animalFshimmerView);
        recyclerView=v.findViewById(R.id.animalFRecyclerView);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager=new GridLayoutManager(context,3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the fragment's adapter field, which the response listener assigns before
                // attaching it to recyclerView.
                switch(adapter.getItemViewType(position)){
                    case WallpaperAdapter.TYPE_ITEM:
                        return 1; // each item will take 1 span out of 3 spans in a single row
                    case WallpaperAdapter.TYPE_AD_SLOT:
                        return 3; // each item will take 3 spans out of 3 spans, thus scan available space horizontally
                    default:
                        return position;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // The list must exist before the request is queued, since the response listener appends to
        // fragment.items.
        items=new ArrayList<>();
        requestQueue= Volley.newRequestQueue(getContext());
        String url="https://wallpaper-data.example/wallpaper/animal.json";
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, url, null, new AnimalsResponseListener(this), new AnimalsErrorListener(this));
        requestQueue.add(request);
        return v;
    }

    /**
     * Passes the imageDetails string of items[clickedPosition] to Wall_Details under the "img"
     * extra; that entry must be non-null.
     */
    public void openDetails(){
        Intent intent=new Intent(context, Wall_Details.class);
        intent.putExtra("img",items.get(clickedPosition).imageDetails);
        context.startActivity(intent);
    }

    /**
     * Example: from adCounter 1, taps one to three open details and raise it to 4. On tap four, if
     * a() is true, f() runs and the counter resets to 1. If a() is false, details open and the
     * counter rises to 5.
     */
    @Override
    public void onItemClick(int position) {
        clickedPosition=position;
        // the loaded interstitial is shown once the counter has reached four
        if(interstitialAd.a()&&adCounter>=4){
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
            } else {
                openDetails();
            }
            if(adCounter>=4){
                adCounter=1;
            }
        } else {
            openDetails();
            adCounter++;
        }
    }
}
