/*
 * Maps one input object to a result chosen by kind. Some kinds read cached rows through a SQL
 * statement; others group queued events by owner, resolve a type constructor to a descriptor or
 * flow, merge error flows, or rebuild a BaseResponse. Each kind casts the argument itself, so the
 * caller must pass the type that kind expects or the cast throws.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

/** Kinds 4, 9, 18, 20, 22, 23, 24, 28 of {@link ActionDispatcher2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionDispatcher2Cases {
    // from ActionDispatcher2, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                QueuedEventBatch batch = (QueuedEventBatch) obj;
                Intrinsics.checkNotNullParameter(batch, "it");
                ArrayList events = batch.events;
                // Only the owner of the first event counts, and an empty batch yields null rather
                // than an empty pair.
                QueuedEvent queuedEvent = (QueuedEvent) CollectionsKt.firstOrNull(events);
                if (queuedEvent == null) {
                    return null;
                }
                // Example: events owned by A, B, A give owner A with the first and third events;
                // at most the first 100 matching events go into the returned pair, in their batch
                // order.
                ArrayList sameOwnerEvents = new ArrayList();
                for (Object event : events) {
                    if (Intrinsics.areEqual(((QueuedEvent) event).getOwner(), queuedEvent.getOwner())) {
                        sameOwnerEvents.add(event);
                    }
                }
                return new Pair(queuedEvent.getOwner(), CollectionsKt.take(sameOwnerEvents, 100));
            case 9:
                ihb packIdStatement = ((igb) obj).D("SELECT DISTINCT packId FROM cache_pack_word");
                try {
                    ArrayList packIds = new ArrayList();
                    while (packIdStatement.C()) {
                        // Each row contributes one packId, and a null column is kept as a null
                        // entry, so the list may hold nulls.
                        packIds.add(packIdStatement.isNull(0) ? null : packIdStatement.h0(0));
                    }
                    return packIds;
                } finally {
                    packIdStatement.close();
                }
            case 18:
                ihb notificationStatement = ((igb) obj).D("SELECT * FROM cache_review_notification LIMIT 1");
                try {
                    // Column positions are looked up by name once, before any row is read.
                    int idIndex = AppHelpers.getColumnIndexOrThrow(notificationStatement, "id");
                    int payloadIndex = AppHelpers.getColumnIndexOrThrow(notificationStatement, "payloadJson");
                    int updatedAtIndex = AppHelpers.getColumnIndexOrThrow(notificationStatement, "updatedAt");
                    int lastSyncedAtIndex = AppHelpers.getColumnIndexOrThrow(notificationStatement, "lastSyncedAt");
                    // LIMIT 1 means at most one row is read, and with no row the result stays
                    // null.
                    ReviewNotificationCache reviewNotificationCache = null;
                    if (notificationStatement.C()) {
                        String notificationId = notificationStatement.isNull(idIndex) ? null : notificationStatement.h0(idIndex);
                        String payloadJson = notificationStatement.isNull(payloadIndex) ? null : notificationStatement.h0(payloadIndex);
                        long updatedAt = notificationStatement.getLong(updatedAtIndex);
                        long lastSyncedAt = notificationStatement.getLong(lastSyncedAtIndex);
                        // The constructor takes the two timestamps before id and payload, an order
                        // unlike the column lookups above.
                        reviewNotificationCache = new ReviewNotificationCache(updatedAt, lastSyncedAt, notificationId, payloadJson);
                    }
                    return reviewNotificationCache;
                } finally {
                    notificationStatement.close();
                }
            case 20:
                return Boolean.valueOf(io.bidmachine.analytics.internal.h.a.class.isInstance(obj));
            case 22:
                TypeConstructor typeConstructor = (TypeConstructor) obj;
                Intrinsics.checkNotNullParameter(typeConstructor, "it");
                Descriptor descriptor = FlowBuilders.findDescriptor(typeConstructor);
                if (descriptor != null) {
                    return descriptor;
                }
                // With no descriptor found, an ErrorType2 wrapping the constructor is returned
                // only when c17.I accepts the constructor; otherwise the result is null.
                return !c17.I(typeConstructor) ? null : new ErrorType2(typeConstructor);
            case 23:
                TypeConstructor flowTypeConstructor = (TypeConstructor) obj;
                Intrinsics.checkNotNullParameter(flowTypeConstructor, "it");
                Descriptor flowDescriptor = FlowBuilders.findDescriptor(flowTypeConstructor);
                if (flowDescriptor == null) {
                    if (c17.I(flowTypeConstructor)) {
                        flowDescriptor = new ErrorType2(flowTypeConstructor);
                    } else {
                        flowDescriptor = null;
                    }
                }
                // Resolves the constructor the same way as kind 22, then turns the descriptor into
                // a flow; a null descriptor gives null.
                if (flowDescriptor != null) {
                    return FlowBuilders.toFlow(flowDescriptor);
                }
                return null;
            case 24:
                return ServiceProvider.D1((ServicesRegistry) obj);
            case 28:
                ErrorFlow errors = (ErrorFlow) obj;
                Intrinsics.checkNotNullParameter(errors, "errors");
                if (1 + 2 <= 2147483647L) {
                    ErrorCollector errorCollector = new ErrorCollector();
                    ValueHolder valueHolder = new ValueHolder(9);
                    ArrayStack arrayStack = new ArrayStack(valueHolder, 14);
                    ValueMapper valueMapper = new ValueMapper(arrayStack, 24);
                    SubscriptionDrainer[] subscriptionDrainers = {errors, errorCollector};
                    // The one buffer size is checked as positive and then used for the merge and
                    // for both combine sizes.
                    final int bufferSize = ErrorFlow.DEFAULT_BUFFER;
                    Analytics4.checkPositive(bufferSize, "bufferSize");
                    // The merge draws from the given errors and a fresh collector, mapping values
                    // through the nested holder, stack and mapper built above.
                    final MergedErrorFlow mergedErrorFlow = new MergedErrorFlow(subscriptionDrainers, valueMapper, bufferSize);
                    SyncTaskFunction syncTaskFunction = new SyncTaskFunction(0);
                    return mergedErrorFlow.combine(new ArrayStack(syncTaskFunction, 15), bufferSize, bufferSize);
                }
                throw new IllegalArgumentException("Integer overflow");
        }
    }

    // from ActionDispatcher2, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 25:
                BaseResponse response = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // Copies code, message and data into a new response, passing null for the other
                // slots and the constant 42 unchanged; kind 26 below does exactly the same.
                return new BaseResponse(response.getCode(), null, response.getMessage(), null, response.getData(), null, 42, null);
            case 26:
                BaseResponse sourceResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(sourceResponse, "response");
                return new BaseResponse(sourceResponse.getCode(), null, sourceResponse.getMessage(), null, sourceResponse.getData(), null, 42, null);
        }
    }
}
