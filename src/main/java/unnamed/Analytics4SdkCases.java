/*
 * Translates privacy settings into a request's Regs protobuf. fillRegsBuilder fills a publisher
 * section from PublisherPrivacySettings and a CMP section from PlatformPrivacySettings, copying
 * each field only when it is non-null. It then sets the persisted restriction mode, attaches the
 * given masked-signals builder and appends one restriction kind per consent type. The instance
 * methods cast this object to BaseLoader or AdLoadSession and forward to its sink or worker: they
 * write or flush only while the sink is open, and they run a worker task under the worker's lock.
 * callOrThrow runs a Callable for a Scheduler4 and rethrows any failure through ErrorHelper.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import com.explorestack.protobuf.BoolValue;
import com.explorestack.protobuf.StringValue;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.protobuf.sdk.Regs;
import io.bidmachine.protobuf.sdk.RestrictionKind;
import io.bidmachine.protobuf.sdk.RestrictionMode;

/** Library/SDK code the shrinker merged into {@link Analytics4}: BidMachine's request-signals builder (Regs/MaskedSignals protobuf) and a gRPC-style stream sink's members (writeItem, addListener, flush ... on BaseLoader/AdLoadSession internals). Nothing calls fillRegsBuilder, and nothing extends the abstract Analytics4, so no instance reaches the stream members.
 * Also RxJava's scheduler-callable check (callOrThrow = RxJavaPlugins.callRequireNonNull), which nothing calls. */
final class Analytics4SdkCases {
    /**
     * Mutates both builders in place and returns nothing, so the caller builds the Regs message
     * afterwards. Protobuf's builder-taking setters build the nested message at call time, so
     * later changes to maskedSignalsBuilder are not seen.
     */
    public static final void fillRegsBuilder(Regs.Builder regsBuilder, MaskedSignals.Builder maskedSignalsBuilder, DataSettings dataSettings) {
        Intrinsics.checkNotNullParameter(regsBuilder, "regsBuilder");
        Intrinsics.checkNotNullParameter(maskedSignalsBuilder, "maskedSignalsBuilder");
        // dataSettings itself is not checked, so a null dataSettings throws a NullPointerException
        // on this read.
        PublisherPrivacySettings publisherPrivacySettings = dataSettings.publisherSettings;
        Intrinsics.checkNotNullParameter(publisherPrivacySettings, "publisherPrivacySettings");
        Regs.Pub.Builder newBuilder = Regs.Pub.newBuilder();
        // Each optional field below follows one rule: null leaves the proto field unset, so the
        // receiver can tell "not given" from false or an empty string. A present value is first
        // wrapped in a StringValue or BoolValue.
        String str = publisherPrivacySettings.consentString;
        if (str != null) {
            StringValue stringValue = ProtoValues.toStringValue(str);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setConsentString(stringValue);
        }
        Boolean bool = publisherPrivacySettings.gdprZone;
        if (bool != null) {
            BoolValue boolValue = ProtoValues.toBoolValue(bool);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setGdprZone(boolValue);
        }
        Boolean bool2 = publisherPrivacySettings.gdprConsent;
        if (bool2 != null) {
            BoolValue boolValue2 = ProtoValues.toBoolValue(bool2);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setGdprConsent(boolValue2);
        }
        Boolean bool3 = publisherPrivacySettings.coppa;
        if (bool3 != null) {
            BoolValue boolValue3 = ProtoValues.toBoolValue(bool3);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setCoppa(boolValue3);
        }
        String str2 = publisherPrivacySettings.ccpa;
        if (str2 != null) {
            StringValue stringValue2 = ProtoValues.toStringValue(str2);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setCcpa(stringValue2);
        }
        String str3 = publisherPrivacySettings.gpp;
        if (str3 != null) {
            StringValue stringValue3 = ProtoValues.toStringValue(str3);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setGpp(stringValue3);
        }
        Boolean bool4 = publisherPrivacySettings.nonPersonalized;
        if (bool4 != null) {
            BoolValue boolValue4 = ProtoValues.toBoolValue(bool4);
            Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
            newBuilder.setNonPersonalized(boolValue4);
        }
        // An empty gppSids list is treated like null, so no sids are added. Otherwise each element
        // is read as a Number and narrowed to int in list order; for example, [2, 7] adds 2 and
        // then 7. An element that is not a Number throws ClassCastException.
        List list = publisherPrivacySettings.gppSids;
        // Used only at the end, where it stays null when dataSettings.restrictions is empty.
        List restrictions = null;
        if (list != null) {
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                for (Object sid : list) {
                    newBuilder.addGppSid(((Number) sid).intValue());
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(newBuilder, "builder");
        // setPub builds the publisher message from the builder now, so every publisher field must
        // be set above this line.
        regsBuilder.setPub(newBuilder);
        PlatformPrivacySettings platformPrivacySettings = dataSettings.platformSettings;
        Regs.CMP.Builder newBuilder2 = Regs.CMP.newBuilder();
        String str4 = platformPrivacySettings.tcfV1String;
        if (str4 != null) {
            StringValue stringValue4 = ProtoValues.toStringValue(str4);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setTcfV1String(stringValue4);
        }
        Boolean bool5 = platformPrivacySettings.tcfV1Zone;
        if (bool5 != null) {
            BoolValue boolValue5 = ProtoValues.toBoolValue(bool5);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setTcfV1Zone(boolValue5);
        }
        String str5 = platformPrivacySettings.tcfV2String;
        if (str5 != null) {
            StringValue stringValue5 = ProtoValues.toStringValue(str5);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setTcfV2String(stringValue5);
        }
        Boolean bool6 = platformPrivacySettings.tcfV2Zone;
        if (bool6 != null) {
            BoolValue boolValue6 = ProtoValues.toBoolValue(bool6);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setTcfV2Zone(boolValue6);
        }
        String str6 = platformPrivacySettings.ccpa;
        if (str6 != null) {
            StringValue stringValue6 = ProtoValues.toStringValue(str6);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setCcpa(stringValue6);
        }
        String str7 = platformPrivacySettings.gpp;
        if (str7 != null) {
            StringValue stringValue7 = ProtoValues.toStringValue(str7);
            Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
            newBuilder2.setGpp(stringValue7);
        }
        // Same empty-as-null rule as the publisher's gppSids.
        List list3 = platformPrivacySettings.gppSids;
        if (list3 != null) {
            if (list3.isEmpty()) {
                list3 = null;
            }
            if (list3 != null) {
                for (Object sid : list3) {
                    newBuilder2.addGppSid(((Number) sid).intValue());
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(newBuilder2, "builder");
        // As with setPub, the CMP message is built here from the fields set above.
        regsBuilder.setCmp(newBuilder2);
        // mapToIndex turns this int into an index into PrivacyMappings.restrictionModes. That
        // entry's value 1, 2 or 3 picks strict, moderate or open. Any other value throws
        // NoWhenBranchMatchedException, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        int i = dataSettings.persistedMode;
        Helpers.requireNonNullParam(i, "<this>");
        RestrictionMode restrictionMode;
        switch (PrivacyMappings.restrictionModes[StringUtils.mapToIndex(i)]) {
            case 1:
                restrictionMode = RestrictionMode.RESTRICTION_MODE_STRICT;
                break;
            case 2:
                restrictionMode = RestrictionMode.RESTRICTION_MODE_MODERATE;
                break;
            case 3:
                restrictionMode = RestrictionMode.RESTRICTION_MODE_OPEN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        regsBuilder.setPersistedMode(restrictionMode);
        regsBuilder.setMaskedSignals(maskedSignalsBuilder);
        // Read without a null check, so a null list throws here. An empty list leaves
        // restrictionKinds untouched.
        List list4 = dataSettings.restrictions;
        if (!list4.isEmpty()) {
            restrictions = list4;
        }
        if (restrictions != null) {
            // Every consent type is mapped first and all of them are added afterwards, so an
            // unmatched ordinal throws before any kind reaches the builder. The list's size sets
            // the capacity, and 10 is only the fallback for non-collections.
            ArrayList<RestrictionKind> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restrictions, 10));
            for (Object item : restrictions) {
                ConsentType consentType = (ConsentType) item;
                Intrinsics.checkNotNullParameter(consentType, "<this>");
                RestrictionKind restrictionKind;
                // Follows ConsentType's declaration order: ordinals 0 to 4 give COPPA,
                // non-personalized, GDPR no consent, CCPA opt-out and none. For example, [ordinal
                // 2, ordinal 0] adds GDPR_NO_CONSENT then COPPA. Duplicates are kept, so a type
                // listed twice adds its kind twice.
                switch (consentType.ordinal()) {
                    case 0:
                        restrictionKind = RestrictionKind.RESTRICTION_KIND_COPPA;
                        break;
                    case 1:
                        restrictionKind = RestrictionKind.RESTRICTION_KIND_NON_PERSONALIZED;
                        break;
                    case 2:
                        restrictionKind = RestrictionKind.RESTRICTION_KIND_GDPR_NO_CONSENT;
                        break;
                    case 3:
                        restrictionKind = RestrictionKind.RESTRICTION_KIND_CCPA_OPT_OUT;
                        break;
                    case 4:
                        restrictionKind = RestrictionKind.RESTRICTION_KIND_NONE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                arrayList.add(restrictionKind);
            }
            for (RestrictionKind restrictionKind : arrayList) {
                regsBuilder.addRestrictionKinds(restrictionKind);
            }
        }
    }

    /**
     * Takes ownership of the stream: it is closed in finally whether or not it was written, even
     * if writeMessage throws. When the sink is already closed, the message is dropped without
     * error.
     */
    public void writeItem(MessageInputStream messageInputStream) {
        try {
            if (!((BaseLoader) (Object) this).sink.isClosed()) {
                ((BaseLoader) (Object) this).sink.writeMessage(messageInputStream);
            }
        } finally {
            StreamUtil.closeQuietly(messageInputStream);
        }
    }

    /**
     * Passes the store straight to the sink's withSettings and keeps no reference of its own.
     */
    public void addListener(StreamStore streamStore) {
        ((BaseLoader) (Object) this).sink.withSettings(streamStore);
    }

    /**
     * Links the worker state and its reader both ways: the reader reports to the state, and the
     * state records that reader as its active one.
     */
    public void unlinkNodes() {
        WorkerState state = ((AdLoadSession) (Object) this).worker;
        MessageReader reader = state.reader;
        reader.listener = state;
        state.activeReader = reader;
    }

    /**
     * TraceMarker.mark() runs before the lock is taken. The WorkerTask is created outside the lock
     * and run on this thread while holding loaderWorker.lock, so it never overlaps other code
     * synchronized on that lock. The method returns only after the task has run.
     */
    public void scheduleAt(int position) {
        LoaderWorker loaderWorker = ((AdLoadSession) (Object) this).worker;
        TraceMarker.mark();
        Runnable dispatchAddView = new WorkerTask(loaderWorker, position, 0);
        synchronized (loaderWorker.lock) {
            dispatchAddView.run();
        }
    }

    /**
     * Like writeItem, this skips the sink once it is closed instead of failing.
     */
    public void flush() {
        if (!((BaseLoader) (Object) this).sink.isClosed()) {
            ((BaseLoader) (Object) this).sink.flush();
        }
    }

    /**
     * Either returns the callable's result as a Scheduler4 or throws. Any Throwable from the call,
     * the non-null check or the cast is caught and passed to ErrorHelper.wrapOrThrow, and what
     * that returns is thrown.
     */
    public static Scheduler4 callOrThrow(Callable<Scheduler4> callable) {
        try {
            Object call = callable.call();
            checkNotNull(call, "Scheduler Callable result can't be null");
            // The cast is inside the try, so a result of another type is routed through
            // wrapOrThrow as well.
            return (Scheduler4) call;
        } catch (Throwable th) {
            throw ErrorHelper.wrapOrThrow(th);
        }
    }
}
