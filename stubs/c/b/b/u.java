// Stand-in for the app's name of Volley's error: wraps the real com.android.volley.VolleyError.
package c.b.b;

import com.android.volley.VolleyError;

public class u extends Exception {
    public u(VolleyError cause) {
        super(cause);
    }
}
