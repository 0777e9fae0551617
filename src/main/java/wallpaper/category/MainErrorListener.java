/*
 * Prints the stack trace of a failed home feed request; no adapter is attached and the fragment is
 * left unchanged.
 */
package wallpaper.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainErrorListener implements Response.ErrorListener {
    public MainErrorListener(MainWallpaperFragment mainWallpaperFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
