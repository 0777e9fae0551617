/*
 * Shows the architecture wallpaper category in a three-column grid and opens Wall_Details for a
 * tapped entry. onCreateView prepares interstitialAd, builds the grid and queues a Volley GET
 * whose reply ArchiResponseListener parses into items before attaching the adapter. onItemClick
 * records the tapped position and either calls openDetails directly or calls interstitialAd.f(),
 * after which ArchiAdListener.m() calls openDetails. The listeners read and write this fragment's
 * public fields directly.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ArchiFragment extends Fragment implements WallpaperAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerView;
    /**
     * Appended to by ArchiResponseListener, which also inserts a null before every fifteenth feed
     * entry, so list positions include those nulls.
     */
    public ArrayList<WallpaperItem> items;
    /**
     * Null until the feed reply is parsed; the span lookup reads this field.
     */
    public WallpaperAdapter adapter;
    public RequestQueue requestQueue;
    public Context context;
    public GridLayoutManager gridLayoutManager;
    public c.e.b.a.a.l interstitialAd;
    /**
     * Counts taps since the last reset and starts at 1, so tap four is the earliest that can take
     * the ad branch.
     */
    public int adCounter=1;
    /**
     * Stored on each tap because openDetails may run later, from ArchiAdListener.m(), rather than
     * inside onItemClick.
     */
    public int clickedPosition;

    public ArchiFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_archi_, container, false);
        context=container.getContext();
        // ArchiAdListener.m() later repeats the b() call below with a freshly built e_2.
        interstitialAd = new c.e.b.a.a.l(context);
        interstitialAd.d(InterAds.INTERSTITIAL);
        interstitialAd.c(new ArchiAdListener(this));
        c.e.b.a.a.e_2 interstitialRequest = new c.e.b.a.a.e_2(new c.e.b.a.a.e_2.a_2());
        interstitialAd.b(interstitialRequest);

        shimmerView= v.findViewById(R.id.archiFshimmerView);

        recyclerView=v.findViewById(R.id.archiFRecyclerView);
        recyclerView.setHasFixedSize(true);
        gridLayoutManager=new GridLayoutManager(context,3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is read from the field that ArchiResponseListener assigns before it
                // calls setAdapter.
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

        // Created before the request is queued because the reply handler appends straight into
        // fragment.items.
        items=new ArrayList<>();
        requestQueue= Volley.newRequestQueue(getContext());
        String url="https://wallpaper-data.example/wallpaper/archi.json";
        // Volley hands the parsed JSONObject to ArchiResponseListener, or a failure to
        // ArchiErrorListener, on the main thread.
        JsonObjectRequest request=new JsonObjectRequest(Request.Method.GET, url, null, new ArchiResponseListener(this), new ArchiErrorListener(this));
        requestQueue.add(request);

        return v;
    }
    /**
     * Starts Wall_Details with the imageDetails of the entry at clickedPosition as the "img"
     * extra; that entry must not be null.
     */
    public void openDetails(){
        Intent intent=new Intent(context, Wall_Details.class);
        intent.putExtra("img",items.get(clickedPosition).imageDetails);
        context.startActivity(intent);
    }

    /**
     * Trace from adCounter 1: taps one to three open details and raise it to 4. At tap four, a()
     * being true leads to f() and a reset to 1, while a() being false opens details and raises the
     * counter to 5.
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
