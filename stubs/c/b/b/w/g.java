// Stand-in for the app's name of Volley's JSON object request: the real
// com.android.volley.toolbox.JsonObjectRequest, reporting to the app's listener types.
package c.b.b.w;

import c.b.b.q;
import c.b.b.u;
import com.android.volley.toolbox.JsonObjectRequest;
import org.json.JSONObject;

public class g extends JsonObjectRequest {
    public g(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
