package unnamed;

/** Kinds 0, 1, 2, 3, 5, 6, 7, 17, 20, 24 of {@link SwitchingDelegate}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchingDelegateCases {
    // from SwitchingDelegate, public Object apply(...)
    public Object apply(Object value) {
        switch (kind) {
            case 3: {
                MapToSourceLambda fn = (MapToSourceLambda)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (Single)fn.invoke(value);
            }
            case 7: {
                TutorResponseMapper fn = (TutorResponseMapper)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (TutorResult)fn.invoke(value);
            }
            case 17: {
                SwitchLambda2 fn = (SwitchLambda2)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (StreamSource)fn.invoke(value);
            }
            case 20: {
                PurchaseHandler fn = (PurchaseHandler)target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (StreamSource)fn.invoke(value);
            }
        }
    }
    // from SwitchingDelegate, public void accept(...)
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                ((CapturingLambda)target).invoke(value);
                return;
            }
            case 1: {
                ((ResultCallbackLambda)target).invoke(value);
                return;
            }
            case 2: {
                ((ResultCallbackLambda)target).invoke(value);
                return;
            }
        }
    }
    // from SwitchingDelegate, public Object execute(...)
    public Object execute() {
        switch (kind) {
            case 24: {
                EventDatabase store = (EventDatabase)(MetricsSource)target;
                store.getClass();
                int marker = mi1.e;
                DatabaseCacheIndex databaseCacheIndex = new DatabaseCacheIndex();
                databaseCacheIndex.dependency = null;
                databaseCacheIndex.listener = new ArrayList();
                databaseCacheIndex.target = null;
                databaseCacheIndex.owner = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase sqLiteDatabase = store.getDatabase();
                // The rows are read inside a transaction. Unless it is marked successful before
                // endTransaction, the transaction is rolled back.
                sqLiteDatabase.beginTransaction();
                mi1 clientMetrics;
                try {
                    Cursor cursor = sqLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    CallbackDispatcher6 rowReader = new CallbackDispatcher6(24, store, hashMap, databaseCacheIndex);
                    Object result = EventDatabase.readCursor(cursor, rowReader);

                    clientMetrics = (mi1)result;
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return clientMetrics;
            }
        }
    }

    // from SwitchingDelegate, public void accept(...): kinds 5 and 6 call TutorShadowingAction2, which is left out
    // with the fuller shadowing session it drives; nothing builds these kinds.
    public void accept(Object value) {
        switch (kind) {
            case 5: {
                ((TutorShadowingAction2)target).invoke(value);
                return;
            }
            case 6: {
                ((TutorShadowingAction2)target).invoke(value);
                return;
            }
        }
    }
}
