package unnamed;

import timber.log.Timber;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchingLambda extends BaseLambda implements NoArgSupplier {
    /**
     * Selects which branch invoke runs. target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object target;
    public DispatchingLambda(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = null;
        // Indices above 28 fall through to the default branch and behave exactly like 28.
        switch (i) {
            // Kinds 4 and 5: only the beacon SDK's banner renderer (left out of the build) builds them; moved to DispatchingLambdaCases.
            // Kind 8: only TemplateNativeAdView builds it, and that ads SDK view is left out of the build; moved to DispatchingLambdaCases.
            case 0:
                return (ooe) ((UnlockDialogLambda) this.target).invoke();
            case 1:
                return (UnlockAiDialog) this.target;
            case 2:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 3:
                Countdown fragment = (Countdown) this.target;
                // Transient focus gain (2), with media usage (1) and movie content type (3). Focus
                // changes go to the fragment's listener.
                AudioFocusRequest build = new AudioFocusRequest.Builder(2).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build()).setOnAudioFocusChangeListener((AudioFocusListener) fragment.focusListener).build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder(AudioManager.AUD…ner)\n            .build()");
                return build;
            case 6:
                // Cancels only for native-format requests, and only while a client exists and its
                // state is not DISABLED. Otherwise this is a no-op.
                if (((RequestMetadata) this.target).format == AdFormat.NATIVE) {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    BeaconSdk beaconSdk = AppInitializer.client;
                    if (!(beaconSdk == null || AppInitializer.getState() == LogLevel.DISABLED)) {
                        obj = (CoreApi) beaconSdk.coreApi.getValue();
                    }
                    if (obj != null) {
                        ((CoreApiFacade) obj).cancelRequest(((RequestMetadata) this.target).requestId);
                    }
                }
                return UnitValue.INSTANCE;
            case 7:
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) this.target;
                AppInitializer appInitializer2 = AppInitializer.INSTANCE;
                // Only logs the fallback reason for the slot's ad unit. No state changes here.
                DetailedReason reasonFor = RejectionReasons.reasonFor("render_failed");
                String reason = reasonFor.getReason();
                String reasonDetail = reasonFor.getReasonDetail();
                Intrinsics.checkNotNullParameter(reason, "reason");
                Intrinsics.checkNotNullParameter(reasonDetail, "reasonDetail");
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.d("native slot %s beacon fallback → %s", ((NativeAdSlot) trackOutputHolder.slot).adUnitId, reason);
                return UnitValue.INSTANCE;
            case 9:
                ((AppEnvironment) this.target).clock.getClass();
                return Long.valueOf(System.currentTimeMillis());
            case 10:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return UnitValue.INSTANCE;
            case 11:
                return (ooe) ((PromptFragmentLambda) this.target).invoke();
            case 12:
                return (ConversationPromptFragment) this.target;
            case 13:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 14:
                return CollectionsKt.toList(((ItemsHolder) this.target).items);
            case 15:
                Iterable iterable;
                List arrayList;
                // Collects every counter key for the campaign context, records each one once and
                // returns one CounterResult(0) per key.
                CampaignContext campaignContext = (CampaignContext) this.target;
                Iterable iterable2 = CollectionsKt.emptyList();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // Insertion order is kept and triples that vid treats as equal are dropped.
                // Example: one campaign with two creatives and no stats gives 2 global + 2
                // campaign + 6 creative = 10 keys.
                linkedHashSet.add(new vid("global", "*", "day"));
                linkedHashSet.add(new vid("interruptive", "*", "day"));
                CampaignList campaignList = (CampaignList) ((ActionDispatcher3) campaignContext.campaignState).second;
                if (campaignList != null) {
                    iterable = campaignList.campaigns;
                } else {
                    iterable = null;
                }
                // A missing campaign list or stats bucket falls back to CollectionsKt.emptyList(), so neither null
                // stops the collection.
                if (iterable == null) {
                    iterable = iterable2;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Campaign campaign = (Campaign) it.next();
                    linkedHashSet.add(new vid("campaign", campaign.id, "day"));
                    linkedHashSet.add(new vid("campaign", campaign.id, "lifetime"));
                    ArrayList arrayList2 = campaign.creativeGroups;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        CollectionAdders.addAll(((CreativeGroup) it2.next()).creatives, arrayList3);
                    }
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        String str = ((Creative) it3.next()).id;
                        linkedHashSet.add(new vid("creative", str, "day"));
                        linkedHashSet.add(new vid("creative", str, "lifetime"));
                        linkedHashSet.add(new vid("dismiss", str, "lifetime"));
                    }
                }
                StatsBucket statsBucket = (StatsBucket) campaignContext.statsBucket;
                if (statsBucket != null) {
                    arrayList = statsBucket.entries;
                } else {
                    arrayList = null;
                }
                if (arrayList != null) {
                    iterable2 = arrayList;
                }
                Iterator it4 = iterable2.iterator();
                while (it4.hasNext()) {
                    StatsEntry statsEntry = (StatsEntry) it4.next();
                    linkedHashSet.add(new vid(statsEntry.counterType, statsEntry.key, statsEntry.window));
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                Iterator it5 = linkedHashSet.iterator();
                while (it5.hasNext()) {
                    vid triple = (vid) it5.next();
                    String str2 = (String) triple.a;
                    String str3 = (String) triple.b;
                    String str4 = (String) triple.c;
                    ((StatsTracker) campaignContext.statsTracker).record(str2, str3, str4);
                    arrayList4.add(new CounterResult(0));
                }
                return arrayList4;
            case 16:
                return (QuizRemindWordDialog) this.target;
            case 17:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 18:
                return (SkipConfirmDialog) this.target;
            case 19:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 20:
                return (ReadingGameFragment) this.target;
            case 21:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 22:
                return (IeltsBankFragment) this.target;
            case 23:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 24:
                return (IeltsConfirmDialogFragment) this.target;
            case 25:
                return (ooe) ((DispatchingLambda) this.target).invoke();
            case 26:
                return (ooe) ((ConstantSupplier) this.target).invoke();
            case 27:
                return (ooe) ((ConstantSupplier) this.target).invoke();
            case 28:
                return (ooe) ((ProviderLambda3) this.target).invoke();
            default:
                return (ooe) ((ProviderLambda3) this.target).invoke();
        }

    }
}
