// Plain stand-in for the ad service's ad listener; m() runs when a shown ad is closed.
package c.e.b.a.a;

public abstract class c_2 {
    public void C() {
    }

    public void z() {
    }

    public void m() {
    }
}
