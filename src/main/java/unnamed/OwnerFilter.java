/*
 * Function object whose behaviour is picked by kind. Kind 0 is a predicate on a QueuedEvent that
 * is true only when the event's owner is not in ownerSet. Every other kind maps a list of HeldSlot
 * items to a list that keeps the slots whose id is not in ownerSet.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.QueuedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OwnerFilter implements Function1 {
    public final int kind;
    public final Set ownerSet;

    public OwnerFilter(int kind, Set set) {
        this.kind = kind;
        this.ownerSet = set;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to OwnerFilterCases.
            case 0:
                QueuedEvent queuedEvent = (QueuedEvent) obj;
                Intrinsics.checkNotNullParameter(queuedEvent, "it");
                return Boolean.valueOf(!this.ownerSet.contains(queuedEvent.getOwner()));
            default:
                List list = (List) obj;
                // Matches are appended, in the input list's order, to the list returned by
                // HashUtils.copyWithPrefix, and that list is the result.
                ArrayList filtered = HashUtils.copyWithPrefix("h", list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!this.ownerSet.contains(((HeldSlot) next).getSlotId())) {
                        filtered.add(next);
                    }
                }
                return filtered;
        }
    }
}
