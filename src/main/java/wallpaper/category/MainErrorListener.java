package wallpaper.category;

/**
 * The fragment argument is unused; failures are just logged and not retried.
 */
public class MainErrorListener implements c.b.b.q.a_2 {
    public MainErrorListener(MainWallpaperFragment mainWallpaperFragment) {
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
