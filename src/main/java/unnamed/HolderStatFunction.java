/*
 * Zero-argument Kotlin function over a StorageManager, picked by mode. Mode 0 builds a text report
 * of which holders hold each file, and any other mode returns the StorageManager itself.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class HolderStatFunction extends Lambda implements Function0 {
    
    public final int mode; public final StorageManager holder;
    
    public HolderStatFunction(final StorageManager holder, final int mode) { super(0); this.mode = mode; this.holder = holder; }
    
    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0:
                final StringBuilder sb = new StringBuilder("Holder stat:");
                final StorageManager holder = this.holder;
                // The report is built under the manager's lock, so the holders map cannot change
                // while it is read.
                synchronized (holder.lock) {
                    if (holder.holders.isEmpty()) {
                        sb.append("\n No active holds");
                    }
                    else {
                        // Each entry adds its file key and its holders joined with ", ", with no
                        // length limit. For example, key a with holders x and y adds "File: a" and
                        // then "Holders: [x, y]".
                        for (final Map.Entry entry : (Set<Map.Entry>) holder.holders.entrySet()) {
                            sb.append("\nFile: " + (String) entry.getKey() + "\nHolders: [" + CollectionsKt.joinToString((Iterable) entry.getValue(), ", ", "", "", -1, "...", null) + "]");
                        }
                    }
                }
                return sb.toString();
            
            default:
                return this.holder;
        }
    }
}
