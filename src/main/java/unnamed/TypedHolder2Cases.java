package unnamed;

/** Kinds 9 of {@link TypedHolder2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TypedHolder2Cases {
    // from TypedHolder2, public void onPlayerError(...)
    public void onPlayerError(SnapshotData we) {
        switch (this.type) {
            case 9:
                selveBex = (SelveBex) this.first;
                c = (VocabSyncManager) this.second;
                // With more than 500 children, each child of the pack is cleared one by one. With
                // 500 or fewer, or a missing snapshot, the whole pack node is cleared in a single
                // write.
                if (we.exists() && we.indexedNode.node.getChildCount() > 500L) {
                    DataSnapshotHolder a = we.getChildren();
                    Iterator b = (Iterator) a.iterator;
                    while (b.hasNext()) {
                        ChildEntry o = (ChildEntry) b.next();
                        zg = ((SnapshotData) a.snapshot).reference.child(o.key.name);
                        Holder.wrap(o.node);
                        if (zg.getKey() != null) {
                            ((DbReference) c.selveBexRef).child(selveBex.getId()).child(zg.getKey()).setValue(null);
                        }
                    }
                    return;
                }
                ((DbReference) c.selveBexRef).child(selveBex.getId()).setValue(null);
                return;
        }
    }

    // from TypedHolder2: static members that nothing in the tree references (tools/movedead.py)
    public static ServiceConnector sharedHelper;
}
