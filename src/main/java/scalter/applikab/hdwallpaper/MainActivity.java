/*
 * Hosts one category at a time in a single fragment container. On a fresh start it shows the home
 * fragment, and each handled menu item replaces whatever the container holds with a new instance
 * of that category's fragment.
 */
package scalter.applikab.hdwallpaper;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import wallpaper.category.AnimalsFragment;
import wallpaper.category.ArchiFragment;
import wallpaper.category.MainWallpaperFragment;
import wallpaper.category.NatureFragment;
import wallpaper.category.OceanFragment;

/** The launcher: one fragment container, opening on home; the menu switches the category. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped when state is restored, so the category the fragment manager brings back stays
        // instead of being replaced by home.
        if (savedInstanceState == null) {
            show(new MainWallpaperFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_home) {
            show(new MainWallpaperFragment());
        } else if (id == R.id.menu_animals) {
            show(new AnimalsFragment());
        } else if (id == R.id.menu_architecture) {
            show(new ArchiFragment());
        } else if (id == R.id.menu_nature) {
            show(new NatureFragment());
        } else if (id == R.id.menu_ocean) {
            show(new OceanFragment());
        } else {
            // Items not listed here go to the framework's default handling, and its result is
            // returned.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // replace drops the container's current fragment, and commit runs later, which is why the
        // tests call executePendingTransactions before looking up the new views.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
