package unnamed;

/** Kinds 0, 19, 20, 25 of {@link DatabaseQueryFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DatabaseQueryFunctionCases {
    // from DatabaseQueryFunction, public final Object invoke(...)
    public final Object invoke(Object object) {
            switch (this.kind) {
                case 25: {
                    QuotaResponse response = (QuotaResponse) object;
                    // read only to make sure the quota holder is initialized
                    QuotaStore store = QuizVocabQuota.store;
                    Intrinsics.checkNotNull(response);
                    QuizVocabQuota.onConsumed(response, this.argument);
                    return Unit.INSTANCE;
                }
                case 20: {
                    SQLiteStatement statement = ((Connection) object).prepare("SELECT * FROM cache_pack_word WHERE packId=?");
                    ArrayList<PackWordCacheEntry> list;
                    try {
                        // A null packId binds NULL, which matches no row. The method returns an
                        // empty list, never null, when nothing matches.
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int packIdIndex = AppHelpers.requireColumnIndex(statement, "packId");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int localizeIndex = AppHelpers.requireColumnIndex(statement, "localize");
                        int firebaseIdIndex = AppHelpers.requireColumnIndex(statement, "firebaseId");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                            String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String localize = statement.isNull(localizeIndex) ? null : statement.getText(localizeIndex);
                            String firebaseId = statement.isNull(firebaseIdIndex) ? null : statement.getText(firebaseIdIndex);
                            list.add(new PackWordCacheEntry(id, packId, payloadJson, updatedAt, localize, firebaseId));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    // Rows arrive in whatever order SQLite returns them, since the query has no
                    // ORDER BY.
                    return list;
                }
                case 19: {
                    // Removes every cached word of the pack, not only one. A null packId removes
                    // nothing.
                    SQLiteStatement statement = ((Connection) object).prepare("DELETE FROM cache_pack_word WHERE packId=?");
                    try {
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
                    // True when at least one dependency lists the argument as its prerequisite.
                    // For example, two such rows give COUNT 2, so the comparison yields 1.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean result;
                    try {
                        statement.bindText(1, this.argument);
                        result = statement.step() && (int) statement.getLong(0) != 0;
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
            }
    }
}
