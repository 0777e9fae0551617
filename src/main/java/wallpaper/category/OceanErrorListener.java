/*
 * Prints the stack trace of a failed ocean feed request; no adapter is attached and the fragment
 * stays unchanged.
 */
package wallpaper.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class OceanErrorListener implements Response.ErrorListener {
    public OceanErrorListener(OceanFragment oceanFragment) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
