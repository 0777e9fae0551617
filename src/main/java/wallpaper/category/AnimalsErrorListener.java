package wallpaper.category;

/**
 * The fragment argument is not kept; failures are only logged, with no retry.
 */
public class AnimalsErrorListener implements c.b.b.q.a_2 {
    public AnimalsErrorListener(AnimalsFragment animalsFragment) {
    }

    @Override
    public void a(c.b.b.u error) {
        error.printStackTrace();
    }
}
