/*
 * Handles one row of a cursor whose column 0 holds an encoded document path. The reference handler
 * is asked first, and document_mutations is queried only when it finds no match. Only when neither
 * holds the path are the shared counter and list updated and the row deleted. The caller passes in
 * the arrays and list and reads them after all rows have been visited.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Removes a document's entry from target_documents when neither a reference nor a pending
 * mutation still holds it, and keeps the last path it saw in [keyHolder].
 */
public final class OrphanDocumentRemover implements ConsumerFunction {
  public final StorageContext storage;
  /**
   * The one-element arrays serve as mutable out-values shared across calls, since a callback
   * cannot reassign the caller's locals.
   */
  public final int[] removedCount;
  public final ArrayList removedKeys;
  public final ResourcePath[] keyHolder;

  public OrphanDocumentRemover(
      final StorageContext storage,
      final int[] removedCount,
      final ArrayList removedKeys,
      final ResourcePath[] keyHolder
  ) {
    this.storage = storage;
    this.removedCount = removedCount;
    this.removedKeys = removedKeys;
    this.keyHolder = keyHolder;
  }

  @Override
  public final void accept(final Object o) {
    final var cursor = (Cursor) o;
    final var storageContext = this.storage;
    final var executor = ((RemoteDocumentCacheSqliteImpl) storageContext.sqlExecutor);
    final var path = DatabaseId.decodePath(cursor.getString(0));
    final var target = new ItemQuery(path);
    boolean docExists = ((ReferenceHandler) storageContext.handler).hasMatching(target);
    final var targetPath = target.path;
    if (!docExists) {
      final var query = executor.query("SELECT 1 FROM document_mutations WHERE path = ?");
      query.setArgs(DatabaseId.encodePath(targetPath));
      // Only whether a row exists matters, and moveToFirst is true exactly when one does;
      // try-with-resources closes the cursor even if that call throws.
      try (Cursor mutations = query.runQuery()) {
        docExists = mutations.moveToFirst();
      }
    }
    if (!docExists) {
      ++removedCount[0];
      removedKeys.add(target);
      // Only the row for this path with target_id 0 is deleted.
      executor.execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", DatabaseId.encodePath(targetPath));
    }
    // Set for every row, kept or removed, so after the last row it holds the last path visited.
    keyHolder[0] = path;
  }
}
