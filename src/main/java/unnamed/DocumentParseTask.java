/*
 * Decodes one serialized document on a worker thread, stamps it with a read time, and can cache
 * it. If it passes an optional filter, it is added to a results map that other tasks share. Each
 * task holds its inputs in fields and copies them into locals when it runs.
 */
package unnamed;

import com.google.firebase.Timestamp;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DocumentParseTask implements Runnable {
   public final ClientBuilder2 client;
   public final byte[] bytes;
   public final int seconds;
   public final int nanos;
   public final boolean cacheResult;
   public final String path;
   public final DocumentFilter filter;
   public final HashMap results;

   public DocumentParseTask(ClientBuilder2 client, byte[] bytes, int seconds, int nanos, boolean cacheResult, String path, DocumentFilter filter, HashMap results) {
      this.client = client;
      this.bytes = bytes;
      this.seconds = seconds;
      this.nanos = nanos;
      this.cacheResult = cacheResult;
      this.path = path;
      this.filter = filter;
      this.results = results;
   }

   @Override
   public final void run() {
      ClientBuilder2 client = this.client;
      byte[] bytes = this.bytes;
      int seconds = this.seconds;
      int nanos = this.nanos;
      boolean cacheResult = this.cacheResult;
      String path = this.path;
      DocumentFilter filter = this.filter;
      HashMap results = this.results;

      MutableDocument document;
      try {
         document = ((DecorViewWrapper)client.serializer).decodeMaybeDocument(MaybeDocumentParser.parseFrom(bytes));
         // The read time is built from the stored seconds and nanos, for example 1700000000
         // seconds and 500 nanos.
         document.readTime = new SnapshotVersion(new Timestamp((long)seconds, nanos));
      } catch (InvalidProtocolBufferException e) {
         CoroutineUtils.fail("MaybeDocument failed to parse: %s", e);
         // fail reports the parse error; throw null ends this path for the compiler.
         throw null;
      }

      if (cacheResult) {
         MultiTypeWrapper cache = (MultiTypeWrapper)client.documentCache;
         // Path, seconds and nanos together form the key, so the same document at a different read
         // time gets its own entry.
         DocumentCacheKey key = new DocumentCacheKey(path, seconds, nanos);
         DocumentCacheEntry entry = DocumentCacheEntry.of(document);
         ((ConcurrentHashMap)cache.target).putIfAbsent(key, entry);
      }

      // A null filter accepts every document.
      if (filter == null || (Boolean)filter.apply(document)) {
         // Locking on results serializes puts from tasks that share it, because HashMap does no
         // locking of its own; a document with a key already present replaces the earlier one.
         synchronized(results) {
            results.put(document.key, document);
            return;
         }
      }

   }
}
