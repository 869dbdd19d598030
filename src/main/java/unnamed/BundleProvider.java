/*
 * Produces a Bundle on demand from one of three sources chosen by kind: a ComponentActivity for 0,
 * a FragmentManager for 1 and a BundleBuilder for any other value. For the builder, saveState
 * first pushes the current value of every flow entry through set, then the saved state of every
 * nested provider, and only then packs the regular map into the Bundle.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class BundleProvider implements BundleSource {
    public final int kind;
    public final Object source;

    public BundleProvider(final Object s, final int kind) {
        this.kind = kind;
        this.source = s;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            default: {
                final BundleBuilder bundleBuilder = (BundleBuilder) this.source;
                // The loop iterates over a toMap copy rather than the live map, so set calls made
                // inside it cannot disturb the iteration.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) bundleBuilder.flows).entrySet()) {
                    bundleBuilder.set((String) entry.getKey(), ((ValueSupplier) entry.getValue()).getValue());
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) bundleBuilder.providers).entrySet()) {
                    // This loop runs after the flow loop, so when a key is in both maps the
                    // provider's Bundle is the value passed to set last.
                    bundleBuilder.set((String) entry.getKey(), ((BundleSource) entry.getValue()).saveState());
                }
                final LinkedHashMap regular = (LinkedHashMap) bundleBuilder.regular;
                Pair[] array;
                // An empty regular map yields an empty Pair array, so bundleOf receives no pairs;
                // otherwise the pairs follow the LinkedHashMap's insertion order.
                if (regular.isEmpty()) {
                    array = new Pair[0];
                } else {
                    final ArrayList list = new ArrayList<>(regular.size());
                    for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    array = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleFactory.bundleOf(Arrays.copyOf(array, array.length));
            }
            case 1: {
                return ((FragmentManager) this.source).h0();
            }
            case 0: {
                return ComponentActivity.s0((ComponentActivity) this.source);
            }
        }
    }
}
