// Stand-in for the app's name of Volley's queue factory: a new real request queue per call.
package b.h.b;

import android.content.Context;
import com.android.volley.toolbox.Volley;

public class b_2 {
    public static c.b.b.p R(Context context) {
        return new c.b.b.p(Volley.newRequestQueue(context));
    }
}
