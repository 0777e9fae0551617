/*
 * Reads the image URL from the intent's "img" extra and has Glide load it asynchronously into the
 * screen's image view.
 */
package scalter.applikab.hdwallpaper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/** Shows the wallpaper whose URL comes under the "img" extra. */
public class Wall_Details extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_details);
        ImageView image = findViewById(R.id.detailsImage);
        Glide.with(this).load(getIntent().getStringExtra("img")).into(image);
    }
}
