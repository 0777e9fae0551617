/*
 * Extends c_2 for OceanFragment. C() and z() do nothing, and m() repeats the b(...) call with a
 * new e_2 and then opens the stored wallpaper's details.
 */
package wallpaper.category;

public class OceanAdListener extends c.e.b.a.a.c_2 {
    public final OceanFragment fragment;

    public OceanAdListener(OceanFragment oceanFragment) {
        this.fragment=oceanFragment;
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
