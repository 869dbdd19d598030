/*
 * Coroutine body that stores a byte payload under a key and version while keeping the store within
 * a 3,000,000-byte budget. When the compressed flag is false, nothing is written. Otherwise it
 * sums the sizes of the existing manifest records, picks records to evict, deletes them, and
 * writes the bytes under a name joined from version and key. After a successful write it deletes
 * the other known versions of the key except the excluded one. Every path returns a pair of the
 * success flag and the regrouped manifests.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class CacheTrimCoroutine extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
   public final boolean compressed;
   public final ContentUpdater repository;
   public final String key;
   public final int version;
   public final byte[] bytes;
   /**
    * Version of this key that is spared both from eviction and from the cleanup after writing.
    */
   public final Integer excludedVersion;

   public CacheTrimCoroutine(boolean compressed, ContentUpdater repository, String key, int version, byte[] bytes, Integer excludedVersion, Continuation completion) {
      super(2, completion);
      this.compressed = compressed;
      this.repository = repository;
      this.key = key;
      this.version = version;
      this.bytes = bytes;
      this.excludedVersion = excludedVersion;
   }

   /**
    * The incoming value is ignored; every captured argument is copied into a fresh instance bound
    * to the new completion.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte[] bytes = this.bytes;
      Integer excludedVersion = this.excludedVersion;
      return new CacheTrimCoroutine(this.compressed, this.repository, this.key, this.version, bytes, excludedVersion, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance and runs its body straight away with Unit as the resumed result.
      return ((CacheTrimCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ContentUpdater repository = this.repository;
      AppEnvironment config = repository.config;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Helpers.throwIfFailed(result);
      boolean compressed = this.compressed;
      Integer excludedVersion = this.excludedVersion;
      int version = this.version;
      String key = this.key;
      boolean written;
      // Without the compressed flag the result reports false, but the manifest grouping is still
      // returned.
      if (compressed) {
         ManifestRepository manifests = config.manifests;
         LocalFileStore blobs = manifests.blobs;
         byte[] bytes = this.bytes;
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         ArrayList records = manifests.listManifests();
         long incoming = bytes.length;
         long total = 0L;
         // total is the combined count of all existing records and is lowered as each eviction
         // candidate is marked.
         for (MissionRecord record : (ArrayList<MissionRecord>) records) {
            total += record.count;
         }

         ArrayList toDelete = new ArrayList<>();
         ArrayList unlabeled = new ArrayList<>();
         for (Object item : records) {
            if (((MissionRecord) item).label == null) {
               unlabeled.add(item);
            }
         }

         ArrayList otherKeys = new ArrayList<>();
         for (Object item : records) {
            String label = ((MissionRecord) item).label;
            if (label != null && !label.equals(key)) {
               otherKeys.add(item);
            }
         }

         // Records of this key carrying the excluded version are in none of these lists, so they
         // are never evicted.
         ArrayList otherRecords = CollectionsKt.plus(otherKeys, unlabeled);
         ArrayList staleVersions = new ArrayList<>();
         for (Object item : records) {
            MissionRecord record = (MissionRecord) item;
            if (Intrinsics.areEqual(record.label, key) && !Intrinsics.areEqual(record.rank, excludedVersion)) {
               staleVersions.add(item);
            }
         }

         // Evicts older versions of this key first, then other entries, until the new data fits in 3,000,000 bytes.
         for (MissionRecord record : (ArrayList<MissionRecord>) CollectionsKt.plus(staleVersions, otherRecords)) {
            // Example: with 2,800,000 stored and a 500,000-byte payload, records are marked until
            // total is at most 2,500,000. A record is marked only while the sum still exceeds the
            // limit.
            if (total + incoming <= 3000000L) {
               break;
            }
            toDelete.add(record.name);
            total -= record.count;
         }

         boolean stored;
         // If evicting every candidate still leaves the sum over budget, nothing is deleted and
         // the write fails. A payload larger than 3,000,000 bytes therefore never clears anything.
         if (total + incoming > 3000000L) {
            stored = false;
         } else {
            for (String name : (ArrayList<String>) toDelete) {
               blobs.delete2(name);
            }

            FormatterSpec pattern = ManifestRepository.ENV_FILE_PATTERN;
            // Deletions happen only after the data is known to fit, and the flag returned by
            // writeBytes decides success.
            stored = blobs.writeBytes(KotlinChecks.joinKey(version, key), bytes);
         }

         written = stored;
      } else {
         written = false;
      }

      if (written) {
         // A key missing from availableVersions is treated as having no versions, so nothing is
         // cleaned.
         Iterable versions = (Set) repository.availableVersions.get(key);
         Iterable knownVersions = versions == null ? SetsKt.emptySet() : versions;
         ArrayList obsolete = new ArrayList<>();
         for (Object item : knownVersions) {
            int value = ((Number) item).intValue();
            // Example: known versions {1, 2, 3}, current version 3 and excluded 2 means only
            // version 1's blob is deleted.
            if (value != version && (excludedVersion == null || value != excludedVersion.intValue())) {
               obsolete.add(item);
            }
         }

         for (Number number : (ArrayList<Number>) obsolete) {
            int value = number.intValue();
            config.manifests.blobs.delete2(KotlinChecks.joinKey(value, key));
         }
      }

      Boolean success = written;
      // The grouping is read after all deletions and the write, so it reflects the store's final
      // state.
      LinkedHashMap grouped = config.manifests.groupedManifests();
      return new Pair(success, grouped);
   }
}
