// Plain stand-in for the ad service's interstitial ad: no network and no ad shown. b() makes it
// loaded; f() shows it, and the shown ad closes at once: it is no longer loaded, then the
// listener's m() runs.
package c.e.b.a.a;

import android.content.Context;

public class l {
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    /** Sets the ad unit id; any id is taken. */
    public void d(String unitId) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        // Loading finishes synchronously here and no listener callback reports it. A real
        // interstitial loads asynchronously and reports the result through its listener.
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            // The close callback runs inside f() itself. A real interstitial closes only when the
            // user dismisses it.
            listener.m();
        }
    }
}
