/*
 * Prints the stack trace of a failed animals feed request; nothing in the fragment changes, so no
 * adapter is ever attached.
 */
package wallpaper.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AnimalsErrorListener implements Response.ErrorListener {
    public AnimalsErrorListener(AnimalsFragment animalsFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
