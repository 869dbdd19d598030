/*
 * Holds allowed and blocked string lists in a d25 subtype. Every copy method goes through
 * super.c_4() and casts the result back to AccessRules, and b forwards to d with its arguments
 * swapped.
 */
package unnamed;

import java.util.List;

public final class AccessRules extends d25 {

    @of7
    private List<String> allowed;

    @of7
    private List<String> blocked;

    @Override
    public final a25 a_5() {
        return (AccessRules) super.c_4();
    }

    @Override
    public final void b(String str, Object obj) {
        super.d(obj, str);
    }

    @Override
    public final d25 c_4() {
        return (AccessRules) super.c_4();
    }

    @Override
    public final Object clone() {
        return (AccessRules) super.c_4();
    }

    @Override
    public final d25 d(Object obj, String str) {
        super.d(obj, str);
        return this;
    }
}
