/*
 * Feeds c2g's two position hooks from a zzm: a ignores its argument and returns the zzm's a(),
 * while b returns the zzm's c() when its b accepts the given position and -1 otherwise.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzm;
import com.google.android.gms.internal.firebase_auth_api.zzt;

public final class SplitIterator extends c2g {
    public final zzm delimiter;

    public SplitIterator(zzt splitter, CharSequence charSequence, zzm matcher) {
        super(splitter, charSequence);
        this.delimiter = matcher;
    }

    @Override
    public final int a(int i3) {
        return this.delimiter.a();
    }

    @Override
    public final int b(int i3) {
        zzm matcher = this.delimiter;
        if (matcher.b(i3)) {
            return matcher.c();
        }
        return -1;
    }
}
