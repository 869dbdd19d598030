package unnamed;

/** Kinds 3 of {@link ItemDiffCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ItemDiffCallbackCases {
    // from ItemDiffCallback, public boolean areContentsTheSame(...)
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 3:
                ExamItem examItem = (ExamItem) obj;
                ExamItem examItem2 = (ExamItem) obj2;
                return examItem.equals(examItem2);
        }
    }
    // from ItemDiffCallback, public boolean areItemsTheSame(...)
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 3:
                ExamItem examItem = (ExamItem) obj;
                ExamItem examItem2 = (ExamItem) obj2;
                // Reads exam on both items, so an ExamItem with a null exam throws
                // NullPointerException.
                return Intrinsics.areEqual(examItem.exam.getId(), examItem2.exam.getId());
        }
    }

    // from ItemDiffCallback, public boolean areContentsTheSame(...)
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 12:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                return listEntry.equals(listEntry2);
        }
    }
    // from ItemDiffCallback, public boolean areItemsTheSame(...)
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (type) {
            case 12:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                // Headers match by title and tutor rows by tutor id. A header never matches a
                // tutor row.
                if (listEntry instanceof Header && (listEntry2 instanceof Header)) {
                    if (Intrinsics.areEqual(((Header) listEntry).title, ((Header) listEntry2).title)) {
                        return true;
                    }
                } else if ((listEntry instanceof TutorItemRow) && (listEntry2 instanceof TutorItemRow)) {
                    return Intrinsics.areEqual(((TutorItemRow) listEntry).tutor.getId(), ((TutorItemRow) listEntry2).tutor.getId());
                }
                // Reached for mixed kinds, for other ListEntry subclasses, and for headers whose
                // titles differ.
                return false;
        }
    }
}
