// Stand-in for the app's name of Volley's Response: its two listener types, as the app calls them.
package c.b.b;

public class q {
    /** Error listener. */
    public interface a_2 {
        void a(u error);
    }

    /** Response listener. */
    public interface b_2<T> {
        void a(T response);
    }
}
