package wallpaper.category;

/**
 * The fragment argument is not stored; failures are only logged, with no retry.
 */
public class NatureErrorListener implements c.b.b.q.a_2 {
    public NatureErrorListener(NatureFragment natureFragment) {
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
