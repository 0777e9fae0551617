package wallpaper.category;

/**
 * The fragment argument is dropped; errors are only logged, and nothing retries.
 */
public class ArchiErrorListener implements c.b.b.q.a_2 {
    public ArchiErrorListener(ArchiFragment archiFragment) {
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
