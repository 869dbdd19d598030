/*
 * Each method switches on this.kind and casts this.target to the fragment it serves, so the kind
 * and the target have to be set to match. Kind 4 deletes the selected book's row from m_book and
 * posts a BookListChangedEvent when an update is reported. The pack methods act for every kind:
 * selecting a pack asks for confirmation before deleting its bookmark, and an updated pack is
 * opened in a new screen stacked above the list.
 */
package unnamed;

/** Kinds 4 of {@link MultiDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiDispatcherCases {
    // from MultiDispatcher, public long migrateDatabase(...)
    public long migrateDatabase(SQLiteDatabase db) {
        // Only case 4 acts, so any other kind returns without touching the database.
        switch (this.kind) {
            case 4:
                SelectedBookFragment selectedBookFragment = (SelectedBookFragment) this.target;
                // The book id is passed as the bound argument for the "?" in the where clause, so
                // it is never spliced into the SQL text.
                String bookID = ((Book) selectedBookFragment.book).getBookId();
                String[] args = new String[]{bookID};
                db.delete("m_book", "book_id = ?", args);
                break;
        }
    }
    // from MultiDispatcher, public void onUpdate(...)
    public void onUpdate(long j) {
        switch (this.kind) {
            case 4:
                // Every call posts a fresh event on the default bus, whatever value j carries.
                EventBus.getDefault().post(new BookListChangedEvent());
                break;
        }
    }

    // from MultiDispatcher, public void onPackSelected(...)
    public void onPackSelected(SelveBex pack) {
        // Case 27 and default share one branch, so every kind shows the dialog.
        switch (this.kind) {
            case 27:
            default:
                // Confirming is handled by the DialogHolder built with code 11, this dispatcher
                // and the pack, so the deletion itself happens there and not here.
                ActivityUtils.showConfirmDialog(((SelveBexListFragment2) this.target).getContext(),
                        R.string.sure_to_delete_bookmark, R.string.delete, new DialogHolder(11, this, pack));
                break;
        }
    }

    // from MultiDispatcher, public void onPackUpdated(...)
    public void onPackUpdated(SelveBex selveBex) {
        // Default is the only branch, so every kind runs it.
        switch (this.kind) {
            default: {
                Fragment selveBexListFragment2 = (SelveBexListFragment2) this.target;
                // A pack with children opens a nested list of its children; a pack without
                // children opens its word list.
                if (selveBex.hasChildrens()) {
                    FragmentManager fragmentManager2 = selveBexListFragment2.getFragmentManager();
                    FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(fragmentManager2,
                            fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction2.add(R.id.container_all, SelveBexChildFragment.newInstance(selveBex),
                            "ListVocabularyPreviewFragment");
                    // Adding to the back stack makes the back button pop the new screen and return
                    // to this list.
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                } else {
                    // The folder describes the leaf pack to the screen that lists its words.
                    VocabFolder folder2 = new VocabFolder();
                    folder2.setKey(selveBex.getId());
                    folder2.setIsPack(true);
                    // The parent id is copied only when it is non-null and non-empty; otherwise
                    // the folder keeps its own default.
                    if (selveBex.getParentId() != null && !selveBex.getParentId().isEmpty()) {
                        folder2.setParentFolderID(selveBex.getParentId());
                    }
                    folder2.setName(selveBex.getDisplayName());
                    folder2.setDownloaded(selveBex.isDownloaded());
                    folder2.setBelongTeacher(selveBex.isBelongTeacher());
                    FragmentManager fragmentManager3 = selveBexListFragment2.getFragmentManager();
                    // getClass() throws a NullPointerException here when the fragment has no
                    // manager, before any transaction is begun.
                    fragmentManager3.getClass();
                    FragmentTransaction transaction3 = FragmentTransactionHelper.beginAnimatedTransaction(
                            fragmentManager3, R.anim.enter_from_right, R.anim.exit_to_left);
                    // Downloaded packs open DownloadedVocabFragment and the rest open
                    // VocabularyListFragment, both under the same tag.
                    transaction3.add(R.id.container_all, selveBex.isDownloaded() ? DownloadedVocabFragment.newInstance(folder2)
                            : VocabularyListFragment.newInstance(folder2), "ListVocabularyPreviewFragment");
                    transaction3.addToBackStack(null);
                    transaction3.commit();
                }
                break;
            }
        }
    }
}
