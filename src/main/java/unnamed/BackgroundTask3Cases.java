package unnamed;

/** Kinds 0 of {@link BackgroundTask3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class BackgroundTask3Cases {
    // from BackgroundTask3, public final Object doInBackground(...)
    public final Object doInBackground(Object[] params) {
        switch (this.taskType) {
            case 0: {
                ConfigSelector configSelector = (ConfigSelector) this.delegate;
                AppPreferences2 appPreferences2 = (EncryptedPreferences) this.owner;
                SQLiteDatabase database = (SQLiteDatabase) appPreferences2.database;
                // Falls back to the default database when the owner has none. It returns 0L
                // because onPostExecute casts the result to Long for both database jobs.
                configSelector.setDatabase(database == null ? appPreferences2.getDefaultDatabase() : database);
                return 0L;
            }
        }
    }
    // from BackgroundTask3, public final void onPostExecute(...)
    public final void onPostExecute(Object result) {
        switch (this.taskType) {
            case 0:
                ((ConfigSelector) this.delegate).onFinished((Long) result);
                return;
        }
    }
}
