/*
 * Adapts a byte array into a call to DataOwner.process with a fresh zzavy. In mode 0 the third
 * argument passed is false; any other mode passes true. apply always returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavy;
import com.google.android.gms.internal.ads.zzgvq;

public final class ByteArrayConsumer implements zzgvq {
    public final int mode;

    public final DataOwner owner;

    public ByteArrayConsumer(DataOwner dataOwner, int i) {
        this.mode = i;
        this.owner = dataOwner;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        byte[] bytes = (byte[]) obj;
        switch (mode) {
            case 0:
                zzavy payload = new zzavy();
                owner.process(payload, bytes, false);
                break;
            default:
                payload = new zzavy();
                owner.process(payload, bytes, true);
                break;
        }
        return null;
    }
}
