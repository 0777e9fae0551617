// Stand-in for the app's name of Volley's request queue: hands each request on to the real
// com.android.volley.RequestQueue.
package c.b.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p {
    private final RequestQueue queue;

    public p(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds the request to the real queue, which runs it and delivers on the main thread. */
    public void a(Request<?> request) {
        queue.add(request);
    }
}
