/*
 * Branches of a kind-switched function that casts its incoming object to whatever the chosen kind
 * expects and uses the stored string argument. Two kinds run one SQL statement on a connection,
 * deleting a pack's cached words or testing whether a prerequisite has dependents. The others
 * record a consumed quiz quota, remember a round whose consume call failed, log a failed recording
 * cancel, or pick the folder whose id matches the argument.
 */
package unnamed;

/** Kinds 0, 19, 25 of {@link DatabaseQueryFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DatabaseQueryFunctionCases {
    // from DatabaseQueryFunction, public final Object invoke(...)
    public final Object invoke(Object object) {
            // kind picks the branch; argument is the id or key that branch works with.
            switch (this.kind) {
                case 25: {
                    QuotaResponse response = (QuotaResponse) object;
                    // read only to make sure the quota holder is initialized
                    QuotaStore store = QuizVocabQuota.store;
                    Intrinsics.checkNotNull(response);
                    QuizVocabQuota.onConsumed(response, this.argument);
                    return Unit.INSTANCE;
                }
                case 19: {
                    // Deletes every cached word row of the pack; the finally block closes the
                    // statement even when step throws.
                    SQLiteStatement statement = ((Connection) object).prepare("DELETE FROM cache_pack_word WHERE packId=?");
                    try {
                        // A null argument is bound as SQL NULL, and packId=NULL is never true in
                        // SQL, so no row is deleted.
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                case 0: {
                    Connection connection = (Connection) object;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // COUNT(*)>0 yields 0 or 1. For example, two rows with this prerequisite_id
                    // give COUNT 2, so the query returns 1 and the branch returns true.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean result;
                    try {
                        statement.bindText(1, this.argument);
                        // The result is false when step finds no row and when the count test gives
                        // 0.
                        result = statement.step() && (int) statement.getLong(0) != 0;
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
            }
    }

    // from DatabaseQueryFunction, public final Object invoke(...)
    public final Object invoke(Object object) {
            switch (this.kind) {
                case 24: {
                    Throwable throwable = (Throwable) object;
                    Timber.Forest.w("quiz vocab consume failed", throwable);
                    List rounds = QuizVocabQuota.getPrefs().getRounds();
                    // The round is added only when not already stored. takeLast(20) keeps the
                    // newest twenty, so with twenty stored, adding a new one drops the oldest.
                    if (!rounds.contains(this.argument)) {
                        QuizVocabQuota.getPrefs().setRounds(CollectionsKt.takeLast(CollectionsKt.plus(rounds, this.argument), 20));
                    }
                    // Drops the cached quota together with the user id it was cached for.
                    QuizVocabQuota.cachedQuota = null;
                    QuizVocabQuota.cachedUserId = null;
                    return Unit.INSTANCE;
                }
                case 16: {
                    Throwable throwable = (Throwable) object;
                    Timber.Forest.e(TextConcat.join("[MicRecording] cancelRecording failed turn=", this.argument), throwable);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Iterable folders = (List) object;
                    // read only to make sure the fragment class is initialized
                    int requestCode = ChatHostFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(folders, "folders");
                    VocabFolder match = null;
                    // The loop stops at the first folder whose id matches, so a duplicate id later
                    // in the list is ignored. The result is a one-element list or an empty list.
                    for (Object item : folders) {
                        VocabFolder folder = (VocabFolder) item;
                        Gson gson = VocabFolderCodec.gson;
                        if (VocabFolderCodec.matchesFolderId(folder, this.argument)) {
                            match = folder;
                            break;
                        }
                    }
                    return match != null ? CollectionsKt.listOf(match) : CollectionsKt.emptyList();
                }
            }
    }
}
