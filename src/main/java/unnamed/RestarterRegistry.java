/*
 * Registers with a state registry on construction and saves the recorded class names to a Bundle
 * under "classes_to_restore".
 */
package unnamed;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterRegistry implements StateProvider {
    /**
     * The linked set drops duplicate names and keeps the order they were first added.
     */
    public final LinkedHashSet restorableClasses = new LinkedHashSet();

    public RestarterRegistry(StateRegistry registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    public final void addRestoredClass(String className) {
        this.restorableClasses.add(className);
    }

    @Override // unnamed.StateProvider
    public final Bundle saveState() {
        Bundle bundle = HiltKeyGroup.create(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionsKt.toList(this.restorableClasses);
        // putStringArrayList needs an ArrayList, so any other List from toList is copied into one.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
