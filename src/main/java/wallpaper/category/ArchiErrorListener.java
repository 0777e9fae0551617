/*
 * Prints the stack trace of a failed architecture feed request; the fragment gets no adapter and
 * is left as it was.
 */
package wallpaper.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ArchiErrorListener implements Response.ErrorListener {
    public ArchiErrorListener(ArchiFragment archiFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
