package unnamed;

import java.io.IOException;
import java.util.Objects;

import com.google.android.gms.internal.ads.zzadj;
import com.google.android.gms.internal.ads.zzaek;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzafx;
import com.google.android.gms.internal.ads.zzahb;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaju;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzaky;
import com.google.android.gms.internal.firebase_auth_api.zzalw;
import com.google.android.gms.internal.firebase_auth_api.zzamv;

/** Members of the Play services ads and Firebase Auth internals (packages com.google.android.gms.internal.ads and
 * .firebase_auth_api, which no served library exposes) that the shrinker merged into {@link ResultAdapter}: the protobuf
 * output writer constructors and writes, and kind 29 of ResultAdapter(int) (every construction passes 3). Nothing in the
 * tree builds them with these types. Kept as they stood; left out of the build. */
final class ResultAdapterSdkCases {
    /**
     * Rejects a null output with the message "output", then stores this adapter in the output's
     * field a, so the two refer to each other.
     */
    public ResultAdapter(zzaky value) {
        byte[] ignored = zzalw.a;
        if (value == null) {
            throw new NullPointerException("output");
        }
        this.value = value;
        value.a = this;
    }

    /**
     * Any obj that is not a zzakb is cast to zzamv, so other types throw ClassCastException.
     */
    public void j(int i, Object obj) throws IOException {
        zzaky zzaky = (zzaky) value;
        if (obj instanceof zzakb) {
            zzaky.o(i, (zzakb) obj);
        } else {
            zzaky.g(i, (zzamv) obj);
        }
    }

    /**
     * The order matters: first the header t(i, 2), then the value from c(p9g), then the body
     * written through p9g.i.
     */
    public void m(int i, Object obj, p9g p9g) throws IOException {
        zzaju zzaju = (zzaju) obj;
        zzaky zzaky = (zzaky) value;
        zzaky.t(i, 2);
        zzaky.s(zzaju.c(p9g));
        p9g.i(zzaju, this);
    }

    /**
     * zzaba is only null-checked; it is not stored.
     */
    public ResultAdapter(zzaba zzaba, zzaeu zzaeu) {
        value = zzaeu;
        Objects.requireNonNull(zzaba);
    }

    // from ResultAdapter(int i)
    public ResultAdapter(int i) {
        switch (i) {
            case 29: {
                SettingsUtil settings = SettingsUtil.p;
                byte[] ignored = zzalw.a;
                this.value = settings;
                break;
            }
        }
    }
}
