package unnamed;

/** Kinds 4 of {@link MultiDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiDispatcherCases {
    // from MultiDispatcher, public long migrateDatabase(...)
    public long migrateDatabase(SQLiteDatabase db) {
        switch (this.kind) {
            case 4:
                SelectedBookFragment selectedBookFragment = (SelectedBookFragment) this.target;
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
                EventBus.getDefault().post(new BookListChangedEvent());
                break;
        }
    }
}
