/*
 * Extends c_2 for AnimalsFragment. C() and z() do nothing, and m() repeats the fragment's b(...)
 * setup call and then opens the tapped wallpaper's details.
 */
package wallpaper.category;

public class AnimalsAdListener extends c.e.b.a.a.c_2 {
    public final AnimalsFragment fragment;
    public AnimalsAdListener(AnimalsFragment animalsFragment) {
        this.fragment=animalsFragment;
    }

    @Override
    public void C() {
    }

    @Override
    public void z() {
    }

    @Override
    public void m() {
        fragment.interstitialAd.b(new c.e.b.a.a.e_2(new c.e.b.a.a.e_2.a_2()));
        fragment.openDetails();
    }
}
