/*
 * Adapts a java.util.regex Matcher to the zzm interface by forwarding end, start and
 * find-from-index to the wrapped matcher, which keeps all match state.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzm;

import java.util.regex.Matcher;

public final class RegexMatchResult extends zzm {

    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher) {
        // getClass rejects a null matcher with NullPointerException at construction.
        matcher.getClass();
        this.matcher = matcher;
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzm
    public final int a() {
        return this.matcher.end();
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzm
    public final int c() {
        return this.matcher.start();
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.zzm
    public final boolean b(int i) {
        // find(i) resets the matcher and searches from index i; an index outside the input throws
        // IndexOutOfBoundsException.
        return this.matcher.find(i);
    }
}
