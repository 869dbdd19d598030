/*
 * Extension functions on TaskRunner that serve as callbacks: each casts first through fourth to
 * the inputs of one job and combines them with the callback's arguments. The AppLovin and
 * consent-form callbacks only forward these values in a fixed order to static methods.
 * taskRunnerSdkCreate builds one video track info per format of a track group and marks which
 * formats fit the viewport limit. taskRunnerSdkGet performs a Firestore local write: it computes
 * base mutations, stores a new batch and its per-document rows, saves the batch's overlays and
 * returns the result with the computed views.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.firebase.Timestamp
import com.google.protobuf.MessageLite
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/** The AppLovin and UMP listener methods, ExoPlayer's video track-info factory and Firestore's local write of [TaskRunner]: SDK and library-copy code (obfuscated or internal members) the shrinker merged into it. */
internal object TaskRunnerSdkCases {
    /**
     * The nullable casts let a null field pass through unchanged, while activity must be a
     * MaxDebuggerAdUnitDetailActivity or the cast throws ClassCastException.
     */
    internal fun TaskRunner.taskRunnerSdkA(activity: Activity) {
        val descriptor = first as com.applovin.impl.v2?
        val container = second as com.applovin.impl.n?
        val options = third as com.applovin.impl.o?
        val sdk = fourth as com.applovin.impl.sdk.l?
        val debuggerActivity = activity as MaxDebuggerAdUnitDetailActivity
        com.applovin.impl.l.b(descriptor, container, options, sdk, debuggerActivity)
    }

    /**
     * The stored fields are passed first, in field order, followed by the two callback arguments.
     */
    internal fun TaskRunner.taskRunnerSdkA(result: com.applovin.impl.n2?, recordGenerator: com.applovin.impl.v2?) {
        val owner = first as com.applovin.impl.l?
        val sdk = second as com.applovin.impl.sdk.l?
        val container = third as com.applovin.impl.n?
        val options = fourth as com.applovin.impl.o?
        com.applovin.impl.l.d(owner, sdk, container, options, result, recordGenerator)
    }

    internal fun TaskRunner.taskRunnerSdkA(adResult: com.applovin.impl.sdk.ad.b?, event: String?) {
        val tracker = first as com.applovin.impl.sdk.e?
        val trackerListener = second as com.applovin.impl.sdk.e.a?
        val eventListener = third as com.applovin.impl.sdk.d.a?
        val adObject = fourth as com.applovin.impl.u?
        com.applovin.impl.sdk.e.a(tracker, trackerListener, eventListener, adObject, adResult, event)
    }

    internal fun TaskRunner.taskRunnerSdkCreate(
        rendererIndex: Int,
        groups: TrackGroup,
        tracks: IntArray,
    ): ImmutableItems {
        // first through fourth hold the selection parameters, an optional label, per-renderer
        // values and an optional viewport Point that replaces the parameters' viewport when given.
        val trackSelectorField = first as VideoSelectionParameters
        val label = second as String?
        val tracksField = third as IntArray
        val viewportSizeField = fourth as Point?
        val tracksIndex = tracksField[rendererIndex]
        // A null Point falls back to the parameters' viewport width and height. If either equals
        // Int.MAX_VALUE, there is no viewport limit and every format is marked within constraints.
        val maxWidth = viewportSizeField?.x ?: trackSelectorField.viewportWidth
        val maxHeight = viewportSizeField?.y ?: trackSelectorField.viewportHeight
        val orientationMayChange = trackSelectorField.viewportOrientationMayChange

        val maxVideoPixelsToRetainForViewport: Int
        if (maxWidth != Int.MAX_VALUE && maxHeight != Int.MAX_VALUE) {
            // retainedPixels ends as the smallest pixel count among formats that reach at least 98
            // percent of their fitted size on both axes. If none qualifies, it stays Int.MAX_VALUE
            // and nothing is limited.
            var retainedPixels = Int.MAX_VALUE
            for (groupIndex in 0 until groups.length) {
                val group = groups.formats[groupIndex]
                val groupWidth = group.u
                val groupHeight = group.v
                // Formats without a positive groupWidth and groupHeight take no part in this
                // search.
                if (groupWidth > 0 && groupHeight > 0) {
                    // Swap the viewport axes when track and viewport orientations differ.
                    val (viewportWidth, viewportHeight) = if (
                        orientationMayChange &&
                        ((groupWidth > groupHeight) != (maxWidth > maxHeight))
                    ) {
                        Pair(maxHeight, maxWidth)
                    } else {
                        Pair(maxWidth, maxHeight)
                    }
                    // Example with orientationMayChange: viewport 1080x1920 and format 1920x1080
                    // differ in orientation, so the axes swap to 1920x1080. Both products are
                    // 2,073,600, so maxVideoSize is (1920, 2073600/1920 = 1080), the cut-offs are
                    // 1881 and 1058, and the format qualifies with 2,073,600 pixels.
                    val scaledWidth = groupWidth * viewportHeight
                    val scaledHeight = groupHeight * viewportWidth
                    val maxVideoSize = if (scaledWidth >= scaledHeight) {
                        Point(viewportWidth, MediaMath.ceilDivide(scaledHeight, groupWidth))
                    } else {
                        Point(MediaMath.ceilDivide(scaledWidth, groupHeight), viewportHeight)
                    }
                    val currentWidth = group.u
                    val groupPixels = currentWidth * groupHeight
                    if (
                        currentWidth >= (maxVideoSize.x * 0.98f).toInt() &&
                        groupHeight >= (maxVideoSize.y * 0.98f).toInt() &&
                        groupPixels < retainedPixels
                    ) {
                        retainedPixels = groupPixels
                    }
                }
            }
            maxVideoPixelsToRetainForViewport = retainedPixels
        } else {
            maxVideoPixelsToRetainForViewport = Int.MAX_VALUE
        }

        val builder = ItemLists.builder()
        for (groupIndex in 0 until groups.length) {
            val group = groups.formats[groupIndex]
            val width = group.u
            // A format with either value at -1 gets pixel count -1 and counts as within
            // constraints only when no limit applies.
            val pixelCount = if (width != -1 && group.v != -1) width * group.v else -1
            val isWithinMaxConstraints =
                maxVideoPixelsToRetainForViewport == Int.MAX_VALUE ||
                    (pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport)
            // tracksIndex, read from tracksField at rendererIndex, is the same for every info,
            // while tracks supplies one value per format.
            builder.add(
                VideoTrackInfo(
                    rendererIndex,
                    groups,
                    groupIndex,
                    trackSelectorField,
                    tracks[groupIndex],
                    label,
                    tracksIndex,
                    isWithinMaxConstraints,
                ),
            )
        }
        return builder.build()
    }

    internal fun TaskRunner.taskRunnerSdkGet(): Any {
        val localStore = first as LocalDocumentStore
        val documentKeys = second as HashSet<DocumentKey>
        val mutations = third as List<Mutation>
        val localWriteTime = fourth as Timestamp
        // Remote documents for all keys are read first. Keys whose document does not exist go into
        // docsWithoutRemoteVersion, which later replaces their overlay mask with null.
        val documents = localStore.remoteDocuments.getAll(documentKeys)
        val docsWithoutRemoteVersion = HashSet<DocumentKey>()
        for (entry in documents.entries) {
            if (!(entry.value as MutableDocument).exists()) {
                docsWithoutRemoteVersion.add(entry.key as DocumentKey)
            }
        }
        val localDocuments = localStore.localDocuments
        val overlays = HashMap<Any, Any>()
        localDocuments.populateOverlays(overlays, documents.keys)
        // The views apply the stored overlays to the remote documents, and the base values below
        // are computed from these views.
        val views = localDocuments.computeViews(documents, overlays, HashSet())

        // Base mutations capture the current values that field transforms build upon.
        val baseMutations = ArrayList<Mutation>()
        for (mutation in mutations) {
            val document = (views[mutation.key] as DocumentView).document
            var baseObject: ObjectValue? = null
            for (transform in mutation.fieldTransforms as List<FieldTransform>) {
                val fieldPath = transform.fieldPath
                val existingValue = document.data.get(fieldPath)
                // Only transforms whose computeBaseValue returns non-null add to the base object,
                // so a mutation without such transforms produces no base mutation.
                val baseValue = transform.operation.computeBaseValue(existingValue)
                if (baseValue != null) {
                    if (baseObject == null) {
                        baseObject = ObjectValue()
                    }
                    baseObject.set(transform.fieldPath, baseValue)
                }
            }
            if (baseObject != null) {
                // The base values become a PatchMutation whose field mask comes from the base
                // object and whose precondition is exists(true).
                baseMutations.add(
                    PatchMutation(
                        mutation.key,
                        baseObject,
                        ObjectValue.extractFieldMask(baseObject.toValue().mapValue()),
                        Preconditions.exists(true),
                    ),
                )
            }
        }

        val mutationQueue = localStore.mutationQueue
        // The batch id is taken from nextBatchId and the counter is advanced at once: for example,
        // 7 is used and 8 is left for the next write.
        val batchId = mutationQueue.nextBatchId
        mutationQueue.nextBatchId = batchId + 1
        val batch = MutationBatch(batchId, localWriteTime, baseMutations, mutations)
        val serializer = mutationQueue.serializer as LocalSerializer
        val builder = WriteBatchProto.newBuilder()
        builder.setBatchId(batch.batchId)
        val remoteSerializer = serializer.remoteSerializer as RemoteSerializer
        builder.setLocalWriteTime(RemoteSerializer.encodeTimestamp(batch.localWriteTime))
        for (mutation in batch.baseMutations as ArrayList<Mutation>) {
            builder.addBaseWrites(remoteSerializer.encodeMutation(mutation))
        }
        for (mutation in batch.mutations as List<Mutation>) {
            builder.addWrites(remoteSerializer.encodeMutation(mutation))
        }
        // The batch is stored as one serialized WriteBatchProto in a mutations row keyed by uid
        // and batch id; base writes and writes keep their list order.
        val batchProto: MessageLite = builder.build() as WriteBatchProto
        val database = mutationQueue.database as SqlDatabase
        val uid = mutationQueue.uid as String
        val args = arrayOfNulls<Any>(3)
        args[0] = uid
        args[1] = batchId
        args[2] = batchProto.toByteArray()
        database.execute(
            "INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)",
            args,
        )

        val writtenKeys = HashSet<DocumentKey>()
        val statement =
            database.db.compileStatement(
                "INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)",
            )
        // One document_mutations row is written per distinct key, since writtenKeys skips a second
        // mutation on the same document. Each written key's parent path is passed to the index
        // manager.
        for (mutation in mutations) {
            val key = mutation.documentKey()
            if (!writtenKeys.add(key)) {
                continue
            }
            val rowArgs = arrayOf<Any?>(uid, CommonUtils.encodePath(key.path), batchId)
            statement.clearBindings()
            SqlDatabase.bind(statement, rowArgs)
            statement.executeUpdateDelete()
            (mutationQueue.indexManager as CollectionIndex).addParent(key.parentPath())
        }

        val batchOverlays = HashMap<DocumentKey, Mutation>()
        for (key in batch.keys() as HashSet<DocumentKey>) {
            val document = (views[key] as DocumentView).document
            // For keys whose remote document did not exist, the computed mask is replaced by null
            // before the overlay is calculated; a null overlay is not stored.
            var mask = batch.applyToLocalDocument(document, (views[key] as DocumentView).mutatedFields)
            if (docsWithoutRemoteVersion.contains(key)) {
                mask = null
            }
            val overlay = Mutation.calculateOverlay(document, mask)
            if (overlay != null) {
                batchOverlays[key] = overlay
            }
            // A document that still reports not existing after applyToLocalDocument gets read time
            // DocumentVersion.NONE.
            if (!document.exists()) {
                document.setReadTime(DocumentVersion.NONE)
            }
        }
        val savedBatchId = batch.batchId
        // The overlays are saved under the new batch id, and the result pairs that id with the
        // views.
        localStore.overlayCache.saveOverlays(savedBatchId, batchOverlays)
        return LocalWriteResult.create(savedBatchId, views)
    }

    /**
     * Like the other forwarders, this passes the four fields first and then the loaded form to
     * com.applovin.impl.privacy.cmp.a.e.
     */
    internal fun TaskRunner.taskRunnerSdkOnConsentFormLoadSuccess(consentForm: ConsentForm) {
        val cmpManager = first as com.applovin.impl.privacy.cmp.a?
        val listener = second as com.applovin.impl.privacy.cmp.a.a_2?
        val formError = third as FormError?
        val onFormClosedAction = fourth as com.applovin.impl.m0?
        com.applovin.impl.privacy.cmp.a.e(
            cmpManager,
            listener,
            formError,
            onFormClosedAction,
            consentForm,
        )
    }
}
