package wallpaper.category;

/**
 * The fragment argument is ignored; errors are only logged and never retried.
 */
public class OceanErrorListener implements c.b.b.q.a_2 {
    public OceanErrorListener(OceanFragment oceanFragment) {
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
