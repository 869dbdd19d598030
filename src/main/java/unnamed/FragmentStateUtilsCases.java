package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

/** Static members of {@link FragmentStateUtils} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class FragmentStateUtilsCases
{
    /**
     * The supplier runs only when the optional is empty. A null result from it throws
     * NullPointerException.
     */
    public static Optional orOptional(Optional optional, OptionalSupplier supplier) {
        return optional.isPresent() ? optional : (Optional) Objects.requireNonNull((Optional) supplier.get());
    }

    /**
     * Same pattern as casArrayElement, applied to a field through its updater.
     */
    public static boolean casFieldReference(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, NodeOwner nodeOwner, LinkedNode expected, LinkedNode update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(nodeOwner, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(nodeOwner) == expected);
        return false;
    }
}
