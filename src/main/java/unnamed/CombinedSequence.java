/*
 * A lazy sequence with three modes fixed by the constructor used. It can walk files from a start
 * File in a WalkDirection, generate values from a supplier and a next-value function, or give a
 * sorted view of another sequence. source and option hold a different pair of objects in each
 * mode, and iterator() picks its behavior from kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CombinedSequence implements LazySequence {
    /**
     * 0 = file walk, 1 = generator, 2 = sorted. Set only by the constructors.
     */
    public final int kind;
    /**
     * Either the WalkDirection, the getNextValue function or the Comparator, depending on kind.
     */
    public final Object option;
    /**
     * Either the start File, the supplier or the upstream LazySequence, depending on kind.
     */
    public final Object source;

    public CombinedSequence(File file, WalkDirection walkDirection) {
        this.kind = 0;
        this.option = walkDirection;
        Intrinsics.checkNotNullParameter(file, "start");
        this.source = file;
    }

    /**
     * Only getNextValue is null-checked; the supplier is stored as given.
     */
    public CombinedSequence(kotlin.jvm.functions.Function0 noArgSupplier, Function1 function1) {
        this.kind = 1;
        this.source = noArgSupplier;
        Intrinsics.checkNotNullParameter(function1, "getNextValue");
        this.option = function1;
    }

    public CombinedSequence(LazySequence lazySequence, Comparator comparator) {
        this.kind = 2;
        this.source = lazySequence;
        this.option = comparator;
    }

    @Override // unnamed.LazySequence
    public final Iterator iterator() {
        // Kinds 0 and 1 build their iterators over this object, so they read source and option
        // themselves.
        switch (this.kind) {
            case 0:
                return new FileWalkIterator(this);
            case 1:
                return new GeneratorIterator(this);
            default:
                LazySequence lazySequence = (LazySequence) this.source;
                // The sorted kind drains the whole upstream sequence before returning anything. An
                // endless upstream never returns, and each iterator() call re-reads and re-sorts
                // it.
                Iterator it = lazySequence.iterator();
                ArrayList arrayList = new ArrayList();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                // Sorts a fresh list copy; the upstream sequence itself is left untouched.
                kotlin.collections.CollectionsKt.sortWith(arrayList, (Comparator) this.option);
                return arrayList.iterator();
        }
    }
}
