/*
 * Walks the elements of an rl0 node one at a time. l advances the iterator, keeps the element in g
 * and returns its k() value. Once the elements run out, l clears g and returns null.
 */
package unnamed;

import java.util.Iterator;

public final class j49 extends m49 {
    public rl0 g;
    public final Iterator f;

    public j49(rl0 node, m49 parent) {
        super(1, parent);
        this.f = node.p();
    }

    @Override
    public final mc7 l() {
        Iterator elements = this.f;
        if (!elements.hasNext()) {
            g = null;
            return null;
        }
        g = (rl0) elements.next();
        return g.k();
    }

    @Override
    public final rl0 j() {
        return g;
    }

    @Override
    public final boolean i() {
        return ((kz1) g).size() > 0;
    }

    @Override
    public final gc7 c() {
        return c;
    }

    @Override
    public final mc7 k() {
        return mc7.END_ARRAY;
    }
}
