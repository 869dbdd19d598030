/*
 * Message handler that acts only on maps whose "hashCode" entry is non-empty and equals owner.a,
 * and then passes a DispatchRunnable to owner.c.execute. kind 0 builds the runnable with code 28
 * and any other kind with 29. A null map, a missing or empty hashCode, or a mismatch does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzcvg;

import java.util.Map;

public final class HashCodeMessageHandler implements zzbqs {
    public final int kind;
    public final zzcvg owner;

    @Override
    public final void a(Object obj, Map map) {
        switch (this.kind) {
            case 0: {
                zzcvg owner = this.owner;
                if (map != null) {
                    String hashCode = (String) map.get("hashCode");
                    // isEmpty screens out null and "" before equals runs.
                    if (!TextUtils.isEmpty(hashCode) && hashCode.equals(owner.a)) {
                        DispatchRunnable task = new DispatchRunnable(this, 28);
                        owner.c.execute(task);
                    }
                }
                return;
            }
            default: {
                zzcvg owner = this.owner;
                if (map != null) {
                    String hashCode = (String) map.get("hashCode");
                    if (!TextUtils.isEmpty(hashCode) && hashCode.equals(owner.a)) {
                        DispatchRunnable task = new DispatchRunnable(this, 29);
                        owner.c.execute(task);
                    }
                }
                return;
            }
        }
    }

    public HashCodeMessageHandler(zzcvg owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
