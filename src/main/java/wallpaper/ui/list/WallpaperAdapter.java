/*
 * Turns the shared entry list into grid cells, with a null entry standing for an ad slot. The view
 * type comes from whether the entry is null, and it picks the layout to inflate. Only real entries
 * get an image and a click handler, which reports the cell's position to the listener.
 */
package wallpaper.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import scalter.applikab.hdwallpaper.R;

/**
 * The grid of a category: an entry is a cell showing its image (view type 1); a null slot is a
 * full-width ad slot (view type 2) that opens nothing.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final int TYPE_ITEM = 1;
    public static final int TYPE_AD_SLOT = 2;

    /**
     * The list is kept by reference, not copied, so the caller and the grid see the same entries
     * and the same null slots.
     */
    private final ArrayList<WallpaperItem> items;
    private final Context context;
    private final OnItemClickListener listener;

    public WallpaperAdapter(ArrayList<WallpaperItem> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_AD_SLOT : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD_SLOT ? R.layout.wallpaper_ad_slot : R.layout.wallpaper_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperItem item = items.get(position);
        if (item == null) {
            // Ad slots get no image and no click listener, so a tap on one starts nothing.
            return;
        }
        ImageView image = holder.itemView.findViewById(R.id.wallpaperImage);
        Glide.with(context).load(item.image).into(image);
        // The position is read when the click happens, not when the cell is bound, so it stays
        // right after items move. It is NO_POSITION (-1) if the holder has been removed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
