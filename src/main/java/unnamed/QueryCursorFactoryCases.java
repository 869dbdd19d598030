package unnamed;

/** Kinds 0 of {@link QueryCursorFactory}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class QueryCursorFactoryCases {
    // from QueryCursorFactory, public final Cursor newCursor(...)
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String query, SQLiteQuery sqLiteQuery) {
        switch (kind) {
            case 0: {
                SupportQueryHolder queryHolder = (SupportQueryHolder) value;
                SupportSQLiteQuery supportSQLiteQuery = queryHolder.query;
                SQLiteCursorDriver sqLiteCursorDriver = driver;
                // Arguments are bound onto the query before the cursor is built, so the query runs
                // with them. A null query fails here.
                Intrinsics.checkNotNull(sqLiteQuery);
                supportSQLiteQuery.bindTo(new SQLiteProgramWrapper(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, query, sqLiteQuery);
            }
        }
    }
}
