/*
 * Extends q60 with an extra vw1 value H. Its e method copies the object and keeps H and G, and its
 * h method runs uu3.s with a new s60 and returns either the suspension marker or pl5.a.
 */
package unnamed;

public final class v60 extends q60 {
    public final vw1 H;

    public v60(vw1 vw, gr1 gr, sk0 sk, int i, iz iz) {
        super(gr, sk, i, iz);
        H = vw;
    }

    @Override
    public final p60 e(sk0 sk, int i, iz iz) {
        return new v60(H, G, sk, i, iz);
    }

    @Override
    public final Object h(ir1 ir, dj0 dj) {
        Object o = uu3.s(new s60(this, ir, null), dj);
        return o == dl0.COROUTINE_SUSPENDED ? o : pl5.a;
    }
}
