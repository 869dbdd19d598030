/*
 * AdClickHandler changes what it does with its kind: kind 0 holds an application context and a
 * clock, kind 5 works out property inclusion and static typing for a serializer, kinds 1 and 2
 * build and cache media source factories for each content type, and kind 3 wraps an ad payload,
 * starts it, reports progress and handles debounced clicks. The fields holder, cache, state,
 * events and clickState hold different types for each kind and are cast back where used, so a
 * method works only on the kind whose constructor filled those fields. Most kind 3 calls into the
 * core API catch any Throwable and report it to core rather than throw.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import android.os.SystemClock;
import android.content.Intent;
import android.content.ContextWrapper;
import android.content.ActivityNotFoundException;
import kotlin.jvm.internal.Lambda;
import io.bidmachine.media3.exoplayer.dash.DashMediaSource;
import io.bidmachine.media3.exoplayer.hls.HlsMediaSource;

/** Library/SDK code the shrinker merged into {@link AdClickHandler}: a JSON serializer's property typing (kind 5) and the BidMachine and Media3 media source factory caches (kinds 1 and 2). No construction in the tree builds these kinds (the tree builds kind 4, the speaking exam's hint cache). Also kind 3, the beacon SDK banner's click handler: only the banner renderer built it, which nothing live builds (left out). Also kind 0 (a list click-state holder over an SDK clock), which nothing builds. Kept as they stood, left out of the build. */
final class AdClickHandlerSdkCases {
    /**
     * Kind 0 keeps the application context, not the context passed in, so the handler does not
     * hold on to an Activity.
     */
    public AdClickHandler(Context context, MultiViewAdapter multiViewAdapter) {
        this.kind = 0;
        this.holder = context.getApplicationContext();
        this.cache = multiViewAdapter;
        this.clickState = Clock2.DEFAULT;
    }
    /**
     * Kind 5 builds inclusion settings in layers: an empty holder, the class annotation's
     * inclusion when the bean has annotations, then the per-type setting from settings; each
     * withOverrides call applies the next layer on top of the last.
     */
    public AdClickHandler(SerializerSettings settings, BeanSummary bean) {
        this.kind = 5;
        this.holder = settings;
        this.cache = bean;
        AnnotationsHolder empty = AnnotationsHolder.EMPTY;
        ClassAnnotationsHolder annotations = bean.annotations;
        AnnotationsHolder bundle = annotations != null ? empty.withOverrides(annotations.findInclusion(bean.classInfo)) : empty;
        AnnotationsHolder merged = bundle.withOverrides(settings.resolveInclusion(bean.type.rawClass));
        this.clickState = settings.base.defaults.merge(merged);
        // started is reused here to flag whether the merged inclusion mode, taken before the base
        // defaults are merged in, is NON_DEFAULT.
        this.started = merged.mode == InclusionMode.NON_DEFAULT;
        this.state = settings.getAnnotations();
    }

    /**
     * Kinds 1 and 2 start with empty maps and started set to true.
     */
    public AdClickHandler(BidMachineComponents components, MultiFeatureFactory multiFeatureFactory) {
        this.kind = 1;
        this.holder = components;
        this.clickState = multiFeatureFactory;
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
        this.started = true;
    }

    public AdClickHandler(Media3Components components, ArrayUtils3 arrayUtils3) {
        this.kind = 2;
        this.holder = components;
        this.clickState = arrayUtils3;
        this.cache = new HashMap<>();
        this.state = new HashMap<>();
        this.started = true;
    }

    /**
     * Returns the declared type in static-typing form when static typing applies, otherwise null.
     * A refined type must be related to the declared one by assignability in either direction:
     * with Number declared, Integer is accepted and String throws. An accepted refinement turns
     * static typing on, but a typing annotation other than DEFAULT_TYPING overrides that, so a
     * refined type under a non-STATIC annotation still yields null.
     */
    public TypeDescriptor resolveType(ValueAccessor valueAccessor, boolean bl, TypeDescriptor javaType2) {
        ClassAnnotationsHolder beanDescription = (ClassAnnotationsHolder)this.state;
        SerializerSettings settings = (SerializerSettings)this.holder;
        TypeDescriptor javaType = beanDescription.refineType(settings, valueAccessor, javaType2);
        if (javaType != javaType2) {
            Class<?> clazz;
            Class<?> clazz2;
            if (!(clazz2 = javaType.rawClass).isAssignableFrom(clazz = javaType2.rawClass) && !clazz.isAssignableFrom(clazz2)) {
                throw new IllegalArgumentException("Illegal concrete-type annotation for method '" + valueAccessor.getName() + "': class " + clazz2.getName() + " not a super-type of (declared) class " + clazz.getName());
            }
            javaType2 = javaType;
            bl = true;
        }
        boolean bl2 = false;
        TypingMode typingMode = beanDescription.findTyping(valueAccessor);
        if (typingMode != null && typingMode != TypingMode.DEFAULT_TYPING) {
            bl2 = typingMode == TypingMode.STATIC;
            bl = bl2;
        }
        if (bl) {
            return javaType2.withStaticTyping();
        }
        return null;
    }

    /** Trả (và lưu đệm) factory nguồn media cho contentType [n]; kind 1 dùng bản io.bidmachine, còn lại bản androidx. */
    public Provider5 getMediaSourceFactory(int n) {
        // The cache map is keyed by content type, so each factory is created once and later calls
        // return the same instance.
        try {
            switch (this.kind) {
                case 1: {
                    HashMap hashMap = (HashMap)this.cache;
                    Provider5 supplier = (Provider5) hashMap.get(n);
                    if (supplier == null) {
                        DataHolder3 dataHolder3 = (DataHolder3)this.events;
                        // Content types 0 to 3 get a factory for one class loaded from its name,
                        // and 4 gets a ProviderFactory over this handler; any other number throws
                        // IllegalArgumentException.
                        if (n == 0) {
                            supplier = new DelegatingProvider(DashMediaSource.Factory.class.asSubclass(BidMachineSourceFactory.class), dataHolder3, 0);
                        } else if (n == 1) {
                            supplier = new DelegatingProvider(Class.forName("io.bidmachine.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(BidMachineSourceFactory.class), dataHolder3, 1);
                        } else if (n == 2) {
                            supplier = new DelegatingProvider(HlsMediaSource.Factory.class.asSubclass(BidMachineSourceFactory.class), dataHolder3, 2);
                        } else if (n == 3) {
                            supplier = new ReflectiveProvider(Class.forName("io.bidmachine.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(BidMachineSourceFactory.class), 1);
                        } else if (n == 4) {
                            supplier = new ProviderFactory(1, this, dataHolder3);
                        } else {
                            throw new IllegalArgumentException(HashUtils.format(n, "Unrecognized contentType: "));
                        }
                        // A factory is stored only after it is built, so a failed lookup leaves
                        // nothing cached and the next call tries again.
                        hashMap.put(n, supplier);
                    }
                    return supplier;
                }
                default: {
                    // Every kind other than 1 takes this branch and uses the androidx Media3
                    // classes instead.
                    HashMap hashMap = (HashMap)this.cache;
                    Provider5 supplier = (Provider5) hashMap.get(n);
                    if (supplier == null) {
                        SourceFactoryHolder factoryHolder = (SourceFactoryHolder)this.events;
                        if (n == 0) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 0);
                        } else if (n == 1) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 1);
                        } else if (n == 2) {
                            supplier = new AndroidxDelegatingProvider(Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(Media3SourceFactory.class), factoryHolder, 2);
                        } else if (n == 3) {
                            supplier = new ReflectiveProvider(Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(Media3SourceFactory.class), 2);
                        } else if (n == 4) {
                            supplier = new ProviderFactory(2, this, factoryHolder);
                        } else {
                            throw new IllegalArgumentException(HashUtils.format(n, "Unrecognized contentType: "));
                        }
                        hashMap.put(n, supplier);
                    }
                    return supplier;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows checked exceptions such as ClassNotFoundException from
            // Class.forName without their being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kind 3: lastUrl starts unset, so the first accepted click always passes the URL test without
     * the lastClickAt of Long.MIN_VALUE being read.
     */
    public AdClickHandler(AdPayload payload, DataInbox dataInbox, BeaconSdk core, MultiPurposeHolder adsHandlers) {
        this.kind = 3;
        this.holder = payload;
        this.cache = dataInbox;
        this.state = core;
        this.events = adsHandlers;
        ClickRecord clickRecord = new ClickRecord();
        clickRecord.lastClickAt = Long.MIN_VALUE;
        this.clickState = clickRecord;
        // started is copied from the payload, so a payload that is already started makes start()
        // do nothing on this handler.
        this.started = payload.started;
    }

    /**
     * Sends the placement and retry count to the core API only after start(); a failure goes to
     * core.reportError.
     */
    public void invokeApi() {
        if (this.started) {
            CoreApi coreApi2 = (CoreApi)this.cache;
            RequestMetadata model2 = ((AdPayload)this.holder).request;
            String placementId2 = model2.placement;
            int retries2 = model2.retries;
            CoreApiCall safe = new CoreApiCall(coreApi2, (Object) placementId2, retries2, 0);
            try {
                safe.invoke();
                return;
            }
            catch (Throwable cause) {
                BeaconSdk core2 = coreApi2.core;
                core2.reportError("core api", cause);
                return;
            }
        }
    }

    /**
     * Debounce theo URL: click trong 400ms đầu bị bỏ qua; click cùng URL trong 500ms bỏ qua (chống
     * double-tap). Đổi URL nhanh thì KHÔNG chặn.
     */
    public Boolean handleClick(Context context, String string, String string2) {
        // Returns null when the handler is not started, when shownAt is unset, or when the click
        // is debounced; true means the ad was dismissed, and false means it was not. With shownAt
        // 1000: a click at 1300 returns null, a click on A at 1500 is handled, A again at 1800
        // returns null, and B at 1800 is handled.
        if (this.started) {
            ClickRecord clickRecord = (ClickRecord)this.clickState;
            long now = SystemClock.uptimeMillis();
            Long shownAt = clickRecord.shownAt;
            if (shownAt != null && now - shownAt >= 400L && (!string2.equals(clickRecord.lastUrl) || now - clickRecord.lastClickAt >= 500L)) {
                clickRecord.lastUrl = string2;
                clickRecord.lastClickAt = now;
                FormatterSpec urlAllowlist = ActionIntents.allowlist;
                DataInbox dataInbox = (DataInbox)this.cache;
                BeaconSdk core = (BeaconSdk)this.state;
                RequestMetadata metadata = ((AdPayload)this.holder).request;
                MultiPurposeHolder multiPurposeHolder = (MultiPurposeHolder)this.events;
                ActionSpec action = metadata.action;
                String actionName = (String) action.name;
                CoreApi coreApi = (CoreApi) dataInbox;
                BeaconSdk core4 = coreApi.core;
                // The click is reported to the core API before any action runs; a failure there is
                // logged and does not stop the click.
                ClickReportCall r3 = new ClickReportCall(coreApi, metadata, string, actionName, 0);
                try {
                    r3.invoke();
                } catch (Throwable th) {
                    core4.reportError("core api", th);
                }
                CampaignRequest request = metadata.config;
                // Without a campaign config in the metadata, one is made from the metadata's own
                // fields with zero timestamps and null label and bounds.
                if (request == null) {
                    request = new CampaignRequest(metadata.adUnit, metadata.caption, metadata.requestId, metadata.tags, 0L, 0L, null, null);
                }
                String resolvedUrl = ActionIntents.resolveUrl(action);
                CampaignContext clickContext = new CampaignContext(request.campaignId, request.campaignType, request.requestId, request.placeholders, request.timestamp, request.minValue, request.maxValue, request.label, string, actionName, resolvedUrl);
                boolean bl = false;
                boolean close;
                try {
                    // The host handler returns whether it handled the click itself; a handler that
                    // throws counts as false, so the default action still runs.
                    close = multiPurposeHolder.handleClick(clickContext);
                }
                catch (Throwable tr) {
                    Class<? extends Throwable> exceptionClass = tr.getClass();
                    core.log("onAdClicked n\u00e9m " + exceptionClass.getSimpleName() + ": coi nh\u01b0 false");
                    close = false;
                }
                // A "dismiss" action always runs the load action and returns true, whatever the
                // host returned.
                if (actionName.equals("dismiss")) {
                    AdLoadAction adLoadAction = new AdLoadAction(coreApi, metadata, 0);
                    try {
                        adLoadAction.invoke();
                    } catch (Throwable th2) {
                        core4.reportError("core api", th2);
                    }
                    bl = true;
                } else if (!close) {
                    String referrer = (String) action.referrer;
                    List intents = CollectionsKt.emptyList();
                    String str;

                    // The switch tests hashCode, and each case also checks equals, so an action
                    // name that is unknown or shares a hash keeps the empty list and is logged
                    // below.
                    switch (actionName.hashCode()) {
                        case 116079:
                            if (actionName.equals("url")) {
                                str = ActionIntents.resolveUrl(action);
                                intents = UtilsKt.listOfNotNull(str != null ? ActionIntents.toIntent(str) : null);
                            }
                            break;
                        case 109770977:
                            if (actionName.equals("store")) {
                                String packageName = (String) action.packageName;
                                List list;
                                if (packageName != null) {
                                    // A package outside the allowlist is dropped, which leaves no
                                    // intents. Otherwise there are two: a market URI limited to
                                    // the Play Store app, then the web store page as a fallback.
                                    if (!ActionIntents.allowlist.allows(packageName)) {
                                        packageName = null;
                                    }
                                    if (packageName != null) {
                                        list = UtilsKt.listOf(new Intent[]{ActionIntents.toIntent(ActionIntents.buildUri("market://details", packageName, referrer))
                                                .setPackage("com.android.vending"),
                                                ActionIntents.toIntent(ActionIntents.buildUri("https://play.google.com/store/apps/details", packageName, referrer))});
                                    } else {
                                        list = null;
                                    }
                                } else {
                                    list = null;
                                }
                                if (list != null) {
                                    intents = list;
                                }
                            }
                            break;
                        case 629233382:
                            if (actionName.equals("deeplink")) {
                                str = ActionIntents.resolveUrl(action);
                                intents = UtilsKt.listOfNotNull(str != null ? ActionIntents.toIntent(str) : null);
                            }
                            break;
                        default:
                            break;
                    }
                    if (!intents.isEmpty()) {
                        // Intents are tried in order and the loop stops after the first one that
                        // starts; ActivityNotFoundException or SecurityException is logged and the
                        // next intent is tried.
                        for (Intent intent : (List<Intent>) intents) {
                            // Tìm Activity bọc bên trong context; không có thì mở trong task mới.
                            Context current = context;
                            Context owner;
                            while (true) {
                                // Unwraps ContextWrapper layers until an Activity is found or the
                                // chain ends at a context that is not a wrapper.
                                if (!(current instanceof ContextWrapper)) {
                                    if (current instanceof Activity) {
                                        owner = (Activity) current;
                                    } else {
                                        owner = null;
                                    }
                                    break;
                                }
                                if (current instanceof Activity) {
                                    owner = (Activity) current;
                                    break;
                                }
                                current = ((ContextWrapper) current).getBaseContext();
                            }
                            // Starting an activity from a context that is not an Activity needs
                            // this flag; the original context is then used to start the intent.
                            if (owner == null) {
                                intent.addFlags(268435456);
                            }
                            if (owner == null) {
                                owner = context;
                            }
                            try {
                                owner.startActivity(intent);
                                break;
                            } catch (ActivityNotFoundException ex) {
                                core.log("action " + actionName + ": kh\u00f4ng c\u00f3 app x\u1eed l\u00fd");
                            } catch (SecurityException ex2) {
                                core.log("action " + actionName + ": SecurityException");
                            }
                        }
                    } else {
                        core.log("action " + actionName + ": \u0111\u00edch r\u1ed7ng ho\u1eb7c ngo\u00e0i allowlist, kh\u00f4ng m\u1edf");
                    }
                }
                // true only on the dismiss path; every other accepted click returns false.
                return bl;
            }
        }
        return null;
    }

    /** Chỉ chạy lần đầu: đánh dấu đã bắt đầu, báo core rồi gọi handler chính. */
    public void start() {
        // A second call returns at once. The payload is marked as well, so a new handler built on
        // the same payload also skips start.
        if (this.started) return;
        this.started = true;
        ((AdPayload)this.holder).started = true;

        CoreApi coreApi = (CoreApi) cache;
        RequestMetadata data = ((AdPayload) holder).request;
        AdLoadAction loadAction = new AdLoadAction(coreApi, data, 1);
        // Asks the core API for an id through runSafely with "" as the default, updates core with
        // retries, placement and ad unit, and then calls the host's start function held in
        // events.primary.
        String auctionId = (String) coreApi.runSafely("", loadAction);
        String placement = data.placement;
        String adMarkup = data.adUnit;
        coreApi.update(data.retries, placement, adMarkup);
        StartResult result = (StartResult) ((kotlin.jvm.functions.Function0) (Lambda) ((MultiPurposeHolder) events).primary).invoke();
    }

    /** Báo tiến trình phát; lỗi chỉ được ghi lại, không ném ra. */
    public void reportProgress(long progress) {
        CoreApi coreApi = (CoreApi) cache;
        // progress is narrowed to int, so values past Integer.MAX_VALUE wrap: 2147483648 becomes
        // -2147483648.
        int progressInt = (int) progress;
        CoreApiCall task = new CoreApiCall(coreApi, ((AdPayload) holder).request, progressInt, 1);
        try {
            task.invoke();
        } catch (Throwable t) {
            coreApi.core.reportError("core api", t);
        }
    }

    /**
     * Uses the same 400 ms gate as handleClick, with no URL test and no record of the click.
     */
    public boolean isCooldownElapsed() {
        if (this.started) {
            ClickRecord clickRecord = (ClickRecord) clickState;
            long now = SystemClock.uptimeMillis();
            Number shownAt = clickRecord.shownAt;
            if (shownAt != null && now - shownAt.longValue() >= 400L) return true;
        }
        return false;
    }
}
