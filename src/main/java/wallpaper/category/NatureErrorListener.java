/*
 * Prints the stack trace of a failed nature feed request; the fragment never receives an adapter
 * and stays unchanged.
 */
package wallpaper.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NatureErrorListener implements Response.ErrorListener {
    public NatureErrorListener(NatureFragment natureFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
