/*
 * This code reuses one set of six untyped slots, plus a variant number, for several separate jobs:
 * opening an OMID HTML ad session, wiring ad signal components, sending a Firebase Auth request,
 * caching reCAPTCHA config tasks, tracking media periods across timeline changes, and keeping an
 * id-indexed content map backed by storage. Each constructor sets a variant and fills the slots
 * with what one job needs. Later methods cast the slots back to those types, so a method only
 * works on an instance built by the matching constructor. In the content index, getOrCreate calls
 * allocate ids and mark them new, and removeSession records removals. clearSessions hands the map
 * to storage and then purges the removed ids. The period and track code pairs find lookups with
 * update rebuilds that read the map held in third.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdoq;
import com.google.android.gms.internal.ads.zzfig;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import org.json.JSONObject;
import org.json.JSONException;
import java.util.Set;
import java.util.Objects;
import java.util.List;
import java.util.Arrays;
import java.io.IOException;
import java.io.File;
import java.io.DataOutputStream;
import java.io.DataInputStream;
import com.google.firebase.auth.FirebaseAuth;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.internal.firebase_auth_api.zzafx;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.ads.zzns;
import com.google.android.gms.internal.ads.zzipg;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzgzd;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzfie;
import com.google.android.gms.internal.ads.zzfid;
import com.google.android.gms.internal.ads.zzeuo;
import com.google.android.gms.internal.ads.zzeun;
import com.google.android.gms.internal.ads.zzetr;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzba;
import android.util.SparseBooleanArray;
import android.util.SparseArray;
import android.text.TextUtils;
import android.webkit.WebView;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzemv;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfwi;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwo;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiv;
import java.util.UUID;

/** Methods of the ad, measurement, Firebase Auth and media SDK interfaces (obfuscated: zzaga, zzfig, zzdoq, ssg) that the shrinker merged into {@link ObfuscatedSessionHolder}; those SDKs are not served, so the class no longer implements them. */
final class ObfuscatedSessionHolderSdkCases {
    /**
     * Only releaseTo, removeSession and clearSessions read this. They take their first branch for
     * 2, the single-directory constructor, and the default branch for any other value.
     */
    private int variant;
    /**
     * Holds the ad component, the period object, the first request string, the Context, the lock
     * for the task map, the id-to-key SparseArray, or the list passed to build(), depending on the
     * constructor or setter used.
     */
    private Object first;
    /**
     * Holds the creative-type holder, the zzfjl module, the ad size, the set of removed ids, the
     * period queue or the event category, depending on the use.
     */
    private Object second;
    /**
     * In the content index this is the set of ids created since the last clearSessions; in the
     * period code it is the period-to-timeline map that each update call replaces.
     */
    private Object third;
    /**
     * In the content index this is the primary store; elsewhere it is the WebView, the component,
     * the FirebaseAuth object or a tracked period id.
     */
    private Object fourth;
    /**
     * In the content index and the task cache this is the key-to-value HashMap; elsewhere it is a
     * callback, a provider, the signal or a tracked period id.
     */
    private Object fifth;
    /**
     * In the content index this is the secondary store, or null when there is none; releaseTo sets
     * it to null once that store has been handed off.
     */
    private Object sixth;

    private ObfuscatedSessionHolderSdkCases() {
    }

    /**
     * The six slots must hold, in order, the version, the creative-type holder, the video-events
     * owner name, the WebView, the custom reference data and the impression-type holder. Any parse
     * failure is logged and gives null, while a missing version or an inactive SDK throws instead.
     */
    static Object zza_4(ObfuscatedSessionHolder self) {
        String version = (String) self.first;
        String creativeTypeName = ((zzemu) self.second).a;
        String videoEventsOwnerName = (String) self.third;
        WebView webView = (WebView) self.fourth;
        String customReferenceData = (String) self.fifth;
        zzemv impressionType = (zzemv) self.sixth;
        if (TextUtils.isEmpty("Google")) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        zzfww partner = new zzfww("Google", version);
        // The impression owner is always parsed from the fixed text "javascript", so the caller
        // has no input that can change this result.
        zzfwv impressionOwner = zzems.j("javascript");
        zzfwo creativeType = zzems.l(creativeTypeName);
        zzfwv noOwner = zzfwv.NONE;
        // A NONE owner is how the parser signals an unreadable value here, so it is treated as a
        // parse failure.
        if (impressionOwner == noOwner) {
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid html session error; Unable to parse impression owner: javascript");
            return null;
        }
        // A null creative type is the parse-failure signal for this field, and the log message
        // includes the raw name for diagnosis.
        if (creativeType == null) {
            String message = "Omid html session error; Unable to parse creative type: ".concat(creativeTypeName);
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi(message);
            return null;
        }
        zzfwv videoEventsOwner = zzems.j(videoEventsOwnerName);
        // Only video creatives need a known video-events owner. With owner text that maps to NONE,
        // a VIDEO creative returns null, while any other creative type goes on and passes NONE
        // into the configuration.
        if (creativeType == zzfwo.VIDEO && videoEventsOwner == noOwner) {
            String ownerText = String.valueOf(videoEventsOwnerName);
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Omid html session error; Video events owner unknown for video creative: ".concat(ownerText));
            return null;
        }
        // The context always uses the empty string and the HTML kind for its fourth and fifth
        // arguments, with partner, view and reference data coming from the slots.
        zzfwi context = new zzfwi(partner, webView, customReferenceData, "", zzfwj.HTML);
        zzfwh configuration = zzfwh.a(creativeType, zzems.k(impressionType.a), impressionOwner, videoEventsOwner, true);
        // The activation check runs after the configuration is built but before the session
        // exists, so an inactive SDK throws IllegalStateException rather than returning null like
        // the parse failures.
        if (!zzfwd.a.a) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        // A random UUID gives each created session its own identifier, and the result pairs the
        // session with the same context used to build it.
        zzfwk session = new zzfwk(configuration, context, UUID.randomUUID().toString());
        return new zzemy(session, context);
    }

    /**
     * Needs first to hold the component, second and third to hold the modules set through b/d and
     * a/c, and fourth to sixth to hold the three modules passed to zzipn.b with their classes. The
     * returned xkg gets fresh zzebl and zzeqx instances and the slot values otherwise.
     */
    static xkg zzh(ObfuscatedSessionHolder self) {
        zzipn.b(zzdkc.class, (zzdkc) self.fourth);
        zzipn.b(zzddm.class, (zzddm) self.fifth);
        zzipn.b(zzest.class, (zzest) self.sixth);
        new zzdae();
        new zzfnp();
        new zzdch();
        zzebl eventModule = new zzebl();
        zzdkc adModule = (zzdkc) self.fourth;
        zzddm eventsModule = (zzddm) self.fifth;
        zzeqx requestModule = new zzeqx();
        zzest sourceModule = (zzest) self.sixth;
        zzfjl zzfjlValue = (zzfjl) self.second;
        zzfip zzfipValue = (zzfip) self.third;
        kkg component = (kkg) self.first;
        return new xkg(component, eventModule, adModule, eventsModule, requestModule, sourceModule, zzfjlValue, zzfipValue);
    }

    /**
     * The message is turned into a Status by utf.b. That status goes to the zzaeu in fifth, which
     * is the callback stored by the six-argument constructor.
     */
    static void zza(ObfuscatedSessionHolder self, String message) {
        Status status = utf.b(message);
        ((zzaeu) self.fifth).a(status);
    }

    /**
     * Builds the zzaiv request from the four strings stored by the six-argument constructor plus
     * the b value of the response. A response that is not a zzaia throws ClassCastException. The
     * first two strings must be non-empty, or checkNotEmpty throws, while the third and fourth may
     * be null.
     */
    static void A(ObfuscatedSessionHolder self, zzafi response) {
        zzaia result = (zzaia) response;
        String firstValue = (String) self.first;
        String secondValue = (String) self.second;
        String thirdValue = (String) self.third;
        String fourthValue = (String) self.fourth;
        String resultValue = result.b;
        zzaiv request = new zzaiv();
        request.a = Preconditions.checkNotEmpty(firstValue);
        request.b = Preconditions.checkNotEmpty(secondValue);
        request.c = thirdValue;
        request.d = fourthValue;
        request.e = resultValue;
        zzaba api = (zzaba) self.sixth;
        zzaeu callback = (zzaeu) self.fifth;
        Preconditions.checkNotNull(callback);
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(self);
        // The request goes out through the api's a member, and the ir7 wrapper carries the api,
        // the callback and this holder together.
        api.a.e(request, new ir7(api, callback, self));
    }

    /**
     * a and c both store a zzfip into third, and b and d both store a zzfjl into second. Each pair
     * differs only in its declared return type, and every one returns the holder for chaining; zzh
     * later reads both values.
     */
    static zzddj a(ObfuscatedSessionHolder self, zzfip value) {
        self.third = value;
        return self;
    }

    static zzddj b(ObfuscatedSessionHolder self, zzfjl value) {
        self.second = value;
        return self;
    }

    static ObfuscatedSessionHolder c(ObfuscatedSessionHolder self, zzfip value) {
        self.third = value;
        return self;
    }

    static ObfuscatedSessionHolder d(ObfuscatedSessionHolder self, zzfjl value) {
        self.second = value;
        return self;
    }

    /**
     * Variant 19 fills only first, which is the slot zzh reads as the component.
     */
    public ObfuscatedSessionHolder(kkg component) {
        this.variant = 19;
        this.first = component;
    }

    /**
     * Variant 22 pairs with the zzxt track code: updateTracks reads second as the queue and
     * replaces third. Both start from the constant values s.e and w5h.d.
     */
    public ObfuscatedSessionHolder(zzbd period) {
        this.variant = 22;
        this.first = period;
        o4h emptyQueue = zzgzb.b;
        this.second = com.google.android.gms.internal.ads.s.e;
        this.third = w5h.d;
    }

    /**
     * Variant 16 is the layout read by A and zza. Only the api is null-checked here, with
     * requireNonNull throwing NullPointerException; the first two strings are checked later in A.
     */
    public ObfuscatedSessionHolder(zzaba api, String first, String second, String third, String fourth, zzaeu callback) {
        this.variant = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = callback;
        Objects.requireNonNull(api);
        this.sixth = api;
    }

    /**
     * Variant 18 is the layout read by buildSignalSource. Context, ad size, ad unit id and
     * component go straight into slots, and each of fifth and sixth holds a zzipe built by
     * zzipe.a. Sixth combines component providers, the signals provider in fifth, two more
     * providers, and factories for the context and the ad size.
     */
    public ObfuscatedSessionHolder(kkg component, Context context, String adUnitId, zzr adSize) {
        this.variant = 18;
        this.fourth = component;
        this.first = context;
        this.second = adSize;
        this.third = adUnitId;
        zzipg contextFactory = zzipg.a(context);
        zzipg adSizeFactory = zzipg.a(adSize);
        zzipe o = component.o;
        zzipe signalsProvider = zzipe.a(new zzeuo(o));
        this.fifth = signalsProvider;
        zzipe firstProvider = zzipe.a(vtg.a);
        zzipe secondProvider = zzipe.a(yng.a);
        zzipe componentProvider = component.d;
        zzipg componentFactory = component.L;
        int flag = rvg.a;
        this.sixth = zzipe.a(new zzfie(componentProvider, signalsProvider, firstProvider, secondProvider, contextFactory, adSizeFactory, componentFactory));
    }

    /**
     * Variant 17 is the layout read by getRecaptchaTask and getCachedTask. A fresh Object in first
     * is the lock for the tenant-keyed task map in fifth.
     */
    public ObfuscatedSessionHolder(j04 recaptchaConfig, FirebaseAuth auth) {
        this.variant = 17;
        kzd factory = new kzd(11);
        this.first = new Object();
        this.fifth = new HashMap<>();
        this.third = recaptchaConfig;
        this.fourth = auth;
        this.sixth = factory;
    }

    /**
     * Variant 2 keeps one vz0 on "cached_content_index.exi" inside the given directory. Sixth
     * stays null, so releaseTo has no secondary store to consult.
     */
    public ObfuscatedSessionHolder(File file) {
        this.variant = 2;
        this.fifth = new HashMap<>();
        this.first = new SparseArray<>();
        this.second = new SparseBooleanArray();
        this.third = new SparseBooleanArray();
        vz0 storage = new vz0(new File(file, "cached_content_index.exi"), 2);
        int flag = jce.a;
        this.fourth = storage;
        this.sixth = null;
    }

    /**
     * With a database provider, the new bxb becomes the primary store and the file store becomes
     * the secondary in sixth. Without one, the file store is primary and sixth is null. Either way
     * the file store is created.
     */
    public ObfuscatedSessionHolder(yg2 databaseProvider, File file) {
        this.variant = 3;
        this.fifth = new HashMap<>();
        this.first = new SparseArray<>();
        this.second = new SparseBooleanArray();
        this.third = new SparseBooleanArray();
        bxb databaseStorage;
        if (databaseProvider != null) {
            databaseStorage = new bxb();
            databaseStorage.b = databaseProvider;
            databaseStorage.c = new SparseArray<>();
        } else {
            databaseStorage = null;
        }
        vz0 fileStorage = new vz0(new File(file, "cached_content_index.exi"), 3);
        if (databaseStorage != null) {
            this.fourth = databaseStorage;
            this.sixth = fileStorage;
        } else {
            int flag = nce.a;
            this.fourth = fileStorage;
            this.sixth = databaseStorage;
        }
    }

    /**
     * Variants 6, 4 and 5 differ only in the period type kept in first. Second and third start at
     * t2b.e and y2b.g, which the update methods read as the queue and the stored timelines.
     */
    public ObfuscatedSessionHolder(g9d period) {
        this.variant = 6;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

    public ObfuscatedSessionHolder(e9d period) {
        this.variant = 4;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

    public ObfuscatedSessionHolder(f9d period) {
        this.variant = 5;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

    /**
     * The ids must share the uid. During an ad they must also share ad group and ad index; outside
     * an ad the id must have ad group -1 and its e value must equal the next ad group index.
     * Example: not in an ad, id with b=-1 and e=2, next index 2, gives true; an id with b=0 gives
     * false.
     */
    public static boolean matchesPeriodIdentity(lf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    /**
     * Applies the same identity rule as matchesPeriodIdentity to mf8 ids.
     */
    public static boolean matchesMediaPeriodIdentity(mf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    /**
     * Applies the same identity rule as matchesPeriodIdentity to nf8 ids.
     */
    public static boolean matchesNewPeriodIdentity(nf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    /**
     * The layout is an int entry count followed, for each entry, by a UTF key, an int byte length
     * and that many bytes. A negative length throws IOException, and a repeated key keeps the last
     * value read.
     */
    public static cm2 readContentMetadata(DataInputStream stream) throws IOException {
        int count = stream.readInt();
        HashMap map = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String key = stream.readUTF();
            int size = stream.readInt();
            if (size < 0) {
                throw new IOException(fi9.k(size, "Invalid value size: "));
            }
            // read large values in bounded chunks so a corrupt size cannot allocate everything at once
            int chunk = Math.min(size, 10485760);
            byte[] value = nce.f;
            int end;
            // Each pass grows the array by copyOf and fills only the new part. For a length of
            // 25,000,000 the chunks are 10,485,760, 10,485,760 and 4,028,480, and the array grows
            // to 10,485,760, 20,971,520 and then 25,000,000. A length of 0 skips the loop and
            // stores nce.f unchanged.
            for (int offset = 0; offset != size; offset = end) {
                end = offset + chunk;
                value = Arrays.copyOf(value, end);
                stream.readFully(value, offset, chunk);
                chunk = Math.min(size - end, 10485760);
            }
            map.put(key, value);
        }
        return new cm2(map);
    }

    /**
     * Writes the same layout readContentMetadata reads, in the entry order of the map. writeUTF
     * throws UTFDataFormatException for a key longer than 65,535 encoded bytes.
     */
    public static void writeContentMetadata(cm2 metadata, DataOutputStream stream) throws IOException {
        Set set = metadata.b.entrySet();
        stream.writeInt(set.size());
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            stream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            stream.writeInt(value.length);
            stream.write(value);
        }
    }

    /**
     * Uses the same layout as writeContentMetadata, taking the map from a bm2 instead.
     */
    public static void writeMetadataEntries(bm2 metadata, DataOutputStream stream) throws IOException {
        Set set = metadata.b.entrySet();
        stream.writeInt(set.size());
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            stream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            stream.writeInt(value.length);
            stream.write(value);
        }
    }

    /**
     * The uid is taken from the current period, or is null when the timeline's g() is true. The
     * first queued track that matches wins. The currently playing track is tried only when the
     * queue is empty, so a non-empty queue with no match returns null.
     */
    public static zzxt findMatchingTrack(zzns player, zzgzb queue, zzxt playingTrack, zzbd period) {
        zzbf timeline = player.zzq();
        player.c.b();
        int periodIndex = player.b.q();
        Object uid;
        if (timeline.g()) {
            uid = null;
        } else {
            uid = timeline.f(periodIndex);
        }
        boolean playingAd = player.f();
        int i = 0;
        // The only lasting effect here is that getClass() throws NullPointerException if
        // timeline.d returns null.
        if (!playingAd && !timeline.g()) {
            zzbd currentPeriod = timeline.d(periodIndex, period, false);
            player.d();
            String tag = zzfq.a;
            currentPeriod.getClass();
        }
        for (; i < queue.size(); i++) {
            zzxt track = (zzxt) queue.get(i);
            if (matchesTrackState(track, uid, player.f(), player.g(), player.h())) {
                return track;
            }
        }
        if (queue.isEmpty() && playingTrack != null && matchesTrackState(playingTrack, uid, player.f(), player.g(), player.h())) {
            return playingTrack;
        }
        return null;
    }

    /**
     * Unlike the period matchers, outside an ad this needs both b and e to equal -1 rather than
     * comparing e with a next ad group index. Example: not in an ad, a track with b=-1 and e=0
     * gives false.
     */
    public static boolean matchesTrackState(zzxt track, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup) {
        Object trackUid = track.a;
        int trackAdGroupIndex = track.b;
        return trackUid.equals(uid) && (isPlayingAd ? trackAdGroupIndex == adGroupIndex && track.c == adIndexInAdGroup : trackAdGroupIndex == -1 && track.e == -1);
    }

    /**
     * The uid is null for an empty timeline. The next ad group index is computed only outside an
     * ad with a non-empty timeline: the position is converted by jce.I and the period's e offset
     * is subtracted; otherwise it is -1. The queue is scanned first, and playingPeriod is tried
     * only when the queue is empty.
     */
    public static lf8 findCurrentPeriod(h5a player, mr6 queue, lf8 playingPeriod, e9d period) {
        k9d currentTimeline = player.getCurrentTimeline();
        int currentPeriodIndex = player.getCurrentPeriodIndex();
        Object uid;
        if (currentTimeline.p()) {
            uid = null;
        } else {
            uid = currentTimeline.l(currentPeriodIndex);
        }
        int nextAdGroupIndex = !player.isPlayingAd() && !currentTimeline.p()
                ? currentTimeline.f(currentPeriodIndex, period, false).b(jce.I(player.getCurrentPosition()) - period.e) : -1;
        for (int i = 0; i < queue.size(); i++) {
            lf8 candidate = (lf8) queue.get(i);
            if (matchesPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matchesPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * The period index comes from the timeline in the k0 playback info, read after R0(): it is 0
     * when that timeline is empty, else the index of the stored period id's uid in it. The uid is
     * then read from the x0() timeline at that index.
     */
    public static mf8 findCurrentMediaPeriod(i5a basePlayer, mr6 queue, mf8 playingPeriod, f9d period) {
        io.bidmachine.media3.exoplayer.a player = (io.bidmachine.media3.exoplayer.a) basePlayer;
        l9d timeline = player.x0();
        player.R0();
        boolean empty = ((l9d) player.k0.o).p();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            m4a playbackInfo = player.k0;
            periodIndex = ((l9d) playbackInfo.o).b(((mf8) playbackInfo.p).a);
        }
        Object uid;
        if (timeline.p()) {
            uid = null;
        } else {
            uid = timeline.l(periodIndex);
        }
        // This follows the same rule as findCurrentPeriod, with lce.L converting the position
        // before the period's e offset is subtracted.
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.p() ? timeline.f(periodIndex, period, false).b(lce.L(player.getCurrentPosition()) - period.e)
                : -1;
        for (; i < queue.size(); i++) {
            mf8 candidate = (mf8) queue.get(i);
            if (matchesMediaPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matchesMediaPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * This is the same search as findCurrentMediaPeriod, using a0 for the playback info, O0()
     * before reading it, and nce.B for the position conversion.
     */
    public static nf8 findCurrentNewPeriod(j5a basePlayer, mr6 queue, nf8 playingPeriod, g9d period) {
        tp3 player = (tp3) basePlayer;
        m9d timeline = player.w0();
        player.O0();
        boolean empty = ((m9d) player.a0.o).p();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            m4a playbackInfo = player.a0;
            periodIndex = ((m9d) playbackInfo.o).b(((nf8) playbackInfo.p).a);
        }
        Object uid;
        if (timeline.p()) {
            uid = null;
        } else {
            uid = timeline.l(periodIndex);
        }
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.p() ? timeline.f(periodIndex, period, false).b(nce.B(player.getCurrentPosition()) - period.e)
                : -1;
        for (; i < queue.size(); i++) {
            nf8 candidate = (nf8) queue.get(i);
            if (matchesNewPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matchesNewPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * SparseArray keys stay sorted, so keyAt(size - 1) is the largest id, and a new id is one past
     * it, or 0 for an empty index. Example: ids {0,1,2,5} give 6. Ids whose key was cleared by
     * removeSession still count, so they are not reused before clearSessions.
     */
    public k21 getOrCreateSession(String key) {
        HashMap contents = (HashMap) this.fifth;
        k21 content = (k21) contents.get(key);
        if (content == null) {
            SparseArray idToKey = (SparseArray) this.first;
            int size = idToKey.size();
            int i = 0;
            int id;
            if (size == 0) {
                id = 0;
            } else {
                id = idToKey.keyAt(size - 1) + 1;
            }
            if (id < 0) {
                // ids overflowed: take the lowest id not yet in use
                for (; i < size && i == idToKey.keyAt(i); i++) {}
                id = i;
            }
            // The new entry goes into the key map and the id map, is marked as created since the
            // last clearSessions, and is passed to the store's y.
            k21 created = new k21(id, key, cm2.c);
            contents.put(key, created);
            idToKey.put(id, key);
            ((SparseBooleanArray) this.third).put(id, true);
            ((l21) this.fourth).y(created);
            return created;
        }
        return content;
    }

    /**
     * Both stores receive f(positionUs) first. If the primary's z() is false while a secondary
     * exists and its z() is true, the secondary fills the maps and the primary's m gets the
     * contents. Otherwise the primary fills them. Afterward the secondary gets L() and is dropped,
     * so later calls touch only the primary.
     */
    public void releaseTo(long positionUs) throws IOException {
        switch (this.variant) {
            case 2:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    HashMap contents = (HashMap) this.fifth;
                    vz0 storage = (vz0) this.fourth;
                    storage.f(positionUs);
                    vz0 previousStorage = (vz0) this.sixth;
                    if (previousStorage != null) {
                        previousStorage.f(positionUs);
                    }
                    vz0 previous;
                    if (!storage.z() && (previous = (vz0) this.sixth) != null && previous.z()) {
                        ((vz0) this.sixth).K(contents, idToKey);
                        storage.m(contents);
                    } else {
                        storage.K(contents, idToKey);
                    }
                    vz0 oldStorage = (vz0) this.sixth;
                    if (oldStorage != null) {
                        oldStorage.L();
                        this.sixth = null;
                    }
                    return;
                }
            default:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    HashMap contents = (HashMap) this.fifth;
                    l21 storage = (l21) this.fourth;
                    storage.f(positionUs);
                    l21 previousStorage = (l21) this.sixth;
                    if (previousStorage != null) {
                        previousStorage.f(positionUs);
                    }
                    l21 previous;
                    if (!storage.z() && (previous = (l21) this.sixth) != null && previous.z()) {
                        ((l21) this.sixth).K(contents, idToKey);
                        storage.m(contents);
                    } else {
                        storage.K(contents, idToKey);
                    }
                    l21 oldStorage = (l21) this.sixth;
                    if (oldStorage != null) {
                        oldStorage.L();
                        this.sixth = null;
                    }
                    return;
                }
        }
    }

    /**
     * An entry is removed only if it exists and both its c and d are empty; otherwise the call
     * does nothing. Example: an id created since the last clearSessions is removed from the id map
     * at once. An older id keeps its slot with a null key and is marked in second until
     * clearSessions purges it.
     */
    public void removeSession(String key) {
        switch (this.variant) {
            case 2:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    SparseBooleanArray newIds = (SparseBooleanArray) this.third;
                    HashMap contents = (HashMap) this.fifth;
                    j21 content = (j21) contents.get(key);
                    if (content != null && content.c.isEmpty() && content.d.isEmpty()) {
                        contents.remove(key);
                        int id = content.a;
                        boolean isNew = newIds.get(id);
                        ((vz0) this.fourth).b = true;
                        if (isNew) {
                            idToKey.remove(id);
                            newIds.delete(id);
                        } else {
                            idToKey.put(id, null);
                            ((SparseBooleanArray) this.second).put(id, true);
                        }
                    }
                    return;
                }
            default:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    SparseBooleanArray newIds = (SparseBooleanArray) this.third;
                    HashMap contents = (HashMap) this.fifth;
                    k21 content = (k21) contents.get(key);
                    if (content != null && content.c.isEmpty() && content.d.isEmpty()) {
                        contents.remove(key);
                        int id = content.a;
                        boolean isNew = newIds.get(id);
                        ((l21) this.fourth).F(content, isNew);
                        if (isNew) {
                            idToKey.remove(id);
                            newIds.delete(id);
                        } else {
                            idToKey.put(id, null);
                            ((SparseBooleanArray) this.second).put(id, true);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * setBinaries rejects null at once, while the other setters accept any value and only fifth
     * and sixth are checked by build().
     */
    public void setThird(b62 value) {
        this.third = value;
    }

    public void setBinaries(List binaries) {
        if (binaries == null) {
            throw new NullPointerException("Null binaries");
        }
        this.sixth = binaries;
    }

    public void setSecond(qc0 value) {
        this.second = value;
    }

    public void setFourth(zb0 value) {
        this.fourth = value;
    }

    public void setSignal(sc0 signal) {
        this.fifth = signal;
    }

    public void setFirst(List value) {
        this.first = value;
    }

    /**
     * Storage receives the contents through A before any id is purged. If A throws IOException,
     * the removed and new markers stay, so a later call still sees them. After success the removed
     * ids leave the id map, which lets getOrCreate reuse them.
     */
    public void clearSessions() throws IOException {
        switch (this.variant) {
            case 2:
                {
                    ((vz0) this.fourth).A((HashMap) this.fifth);
                    SparseBooleanArray removedIds = (SparseBooleanArray) this.second;
                    int size = removedIds.size();
                    for (int i = 0; i < size; i++) {
                        ((SparseArray) this.first).remove(removedIds.keyAt(i));
                    }
                    removedIds.clear();
                    ((SparseBooleanArray) this.third).clear();
                    return;
                }
            default:
                {
                    ((l21) this.fourth).A((HashMap) this.fifth);
                    SparseBooleanArray removedIds = (SparseBooleanArray) this.second;
                    int size = removedIds.size();
                    for (int i = 0; i < size; i++) {
                        ((SparseArray) this.first).remove(removedIds.keyAt(i));
                    }
                    removedIds.clear();
                    ((SparseBooleanArray) this.third).clear();
                    return;
                }
        }
    }

    /**
     * With an empty queue, the ids in fifth, sixth and fourth are added in that order, skipping
     * any that dqc.w finds equal to one already added. Example: fifth and sixth both P and fourth
     * Q adds P then Q. With a queued list, every queued id is added, plus fourth when not queued.
     */
    public void updatePeriods(k9d timeline) {
        j builder = qr6.d();
        if (((mr6) this.second).isEmpty()) {
            addPeriod(builder, (lf8) this.fifth, timeline);
            if (!dqc.w((lf8) this.sixth, (lf8) this.fifth)) {
                addPeriod(builder, (lf8) this.sixth, timeline);
            }
            if (!dqc.w((lf8) this.fourth, (lf8) this.fifth) && !dqc.w((lf8) this.fourth, (lf8) this.sixth)) {
                addPeriod(builder, (lf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addPeriod(builder, (lf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((lf8) this.fourth)) {
                addPeriod(builder, (lf8) this.fourth, timeline);
            }
        }
        // Third is replaced only after the builder is complete, because addPeriod reads the
        // previous map from third as its fallback.
        this.third = builder.a(true);
    }

    /**
     * Applies the updatePeriods rule to mf8 ids, comparing with Objects.equals, which also treats
     * two nulls as equal.
     */
    public void updateMediaPeriods(l9d timeline) {
        j builder = qr6.d();
        if (((mr6) this.second).isEmpty()) {
            addMediaPeriod(builder, (mf8) this.fifth, timeline);
            if (!Objects.equals((mf8) this.sixth, (mf8) this.fifth)) {
                addMediaPeriod(builder, (mf8) this.sixth, timeline);
            }
            if (!Objects.equals((mf8) this.fourth, (mf8) this.fifth) && !Objects.equals((mf8) this.fourth, (mf8) this.sixth)) {
                addMediaPeriod(builder, (mf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addMediaPeriod(builder, (mf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((mf8) this.fourth)) {
                addMediaPeriod(builder, (mf8) this.fourth, timeline);
            }
        }
        this.third = builder.a(true);
    }

    /**
     * Applies the updatePeriods rule to nf8 ids, comparing with dqc.w like updatePeriods.
     */
    public void updateNewPeriods(m9d timeline) {
        j builder = qr6.d();
        if (((mr6) this.second).isEmpty()) {
            addNewPeriod(builder, (nf8) this.fifth, timeline);
            if (!dqc.w((nf8) this.sixth, (nf8) this.fifth)) {
                addNewPeriod(builder, (nf8) this.sixth, timeline);
            }
            if (!dqc.w((nf8) this.fourth, (nf8) this.fifth) && !dqc.w((nf8) this.fourth, (nf8) this.sixth)) {
                addNewPeriod(builder, (nf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addNewPeriod(builder, (nf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((nf8) this.fourth)) {
                addNewPeriod(builder, (nf8) this.fourth, timeline);
            }
        }
        this.third = builder.a(true);
    }

    /**
     * Needs the variant-18 layout. Values are pulled from the providers in sixth and fifth by
     * zzb(), and the component's version info is passed through zzipn.a before use.
     */
    public zzetr buildSignalSource() {
        zzfid zzfidValue = (zzfid) ((zzipe) this.sixth).zzb();
        zzeun zzeunValue = (zzeun) ((zzipe) this.fifth).zzb();
        kkg component = (kkg) this.fourth;
        zzipe o = component.o;
        VersionInfoParcel versionInfo = component.b.a;
        zzipn.a(versionInfo);
        zzeaw zzeawValue = (zzeaw) o.zzb();
        Context context = (Context) this.first;
        zzr adSize = (zzr) this.second;
        String adUnitId = (String) this.third;
        return new zzetr(context, adSize, adUnitId, zzfidValue, zzeunValue, versionInfo, zzeawValue);
    }

    /**
     * A null or empty tenant becomes "*", so key equals the tenant whenever a fetch happens. A
     * cached task is reused unless forceRefresh is true; a null forceRefresh throws
     * NullPointerException when unboxed. Fetched tasks continue through xhf with the key, and
     * every result then continues through u7g with the action.
     */
    public Task getRecaptchaTask(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        String key = "*";
        if (tenantId == null || tenantId.isEmpty()) {
            tenantId = "*";
        }
        Task task = getCachedTask(tenantId);
        if (forceRefresh || task == null) {
            if (!tenantId.isEmpty()) {
                key = tenantId;
            }
            if (forceRefresh || (task = getCachedTask(key)) == null) {
                FirebaseAuth auth = (FirebaseAuth) this.fourth;
                zzafx api = auth.e;
                String tenant = auth.i;
                api.getClass();
                task = api.a(new l4g(tenant, 1)).continueWithTask(new xhf(this, key));
            }
        }
        return task.continueWithTask(new u7g(this, action));
    }

    /**
     * The function name comes from the Lb flag value. putOpt leaves out null values, and Android's
     * put removes the key for a null category, so absent fields never appear. A slot of the wrong
     * type throws ClassCastException outside the try.
     */
    public String buildEventJson() {
        feg flag = zzbjr.Lb;
        String functionName = (String) zzba.zzc().a(flag);
        JSONObject object = new JSONObject();
        try {
            object.putOpt("objectId", (Long) this.first);
            object.put("eventCategory", (String) this.second);
            object.putOpt("event", (String) this.third);
            object.putOpt("errorCode", (Integer) this.fourth);
            object.putOpt("rewardType", (String) this.fifth);
            object.putOpt("rewardAmount", (Integer) this.sixth);
        } catch (JSONException e) {
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Could not convert parameters to JSON.");
        }
        String json = object.toString();
        int length = String.valueOf(functionName).length();
        // The 14 covers the text ("h5adsEvent", and the extra 2 covers ");". With name f and JSON
        // {"event":"x"}, the capacity is 1 + 14 + 13 + 2 = 30.
        int capacity = String.valueOf(json).length() + (length + 14);
        return fi9.o(new StringBuilder(capacity + 2), functionName, "(\"h5adsEvent\",", json, ");");
    }

    /**
     * Reads the tenant-keyed map under the lock object in first and gives null for a key with no
     * task.
     */
    public Task getCachedTask(String key) {
        synchronized (this.first) {
            return (Task) ((HashMap) this.fifth).get(key);
        }
    }

    /**
     * Applies the updatePeriods rule to zzxt tracks, using Objects.equals and a zzgzd builder
     * finished by d(true).
     */
    public void updateTracks(zzbf timeline) {
        zzgzd builder = new zzgzd();
        if (((zzgzb) this.second).isEmpty()) {
            addTrack(builder, (zzxt) this.fifth, timeline);
            if (!Objects.equals((zzxt) this.sixth, (zzxt) this.fifth)) {
                addTrack(builder, (zzxt) this.sixth, timeline);
            }
            if (!Objects.equals((zzxt) this.fourth, (zzxt) this.fifth) && !Objects.equals((zzxt) this.fourth, (zzxt) this.sixth)) {
                addTrack(builder, (zzxt) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((zzgzb) this.second).size(); i++) {
                addTrack(builder, (zzxt) ((zzgzb) this.second).get(i), timeline);
            }
            if (!((zzgzb) this.second).contains((zzxt) this.fourth)) {
                addTrack(builder, (zzxt) this.fourth, timeline);
            }
        }
        this.third = builder.d(true);
    }

    /**
     * A null id is skipped. When the new timeline's b finds the id's uid, that is anything but -1,
     * the new timeline is used. Otherwise the timeline stored in third for the id is reused, and
     * with neither the id is dropped.
     */
    public void addPeriod(j immutableBuilder, lf8 keyMediaPeriodId, k9d timeline) {
        if (keyMediaPeriodId != null) {
            if (timeline.b(keyMediaPeriodId.a) != -1) {
                immutableBuilder.d(keyMediaPeriodId, timeline);
                return;
            }
            k9d storedTimeline = (k9d) ((y2b) this.third).get(keyMediaPeriodId);
            if (storedTimeline != null) {
                immutableBuilder.d(keyMediaPeriodId, storedTimeline);
            }
        }
    }

    /**
     * Uses the addPeriod rule, looking up the uid with the timeline's e and falling back to the
     * w5h map in third.
     */
    public void addTrack(zzgzd builder, zzxt trackInfo, zzbf timeline) {
        if (trackInfo != null) {
            if (timeline.e(trackInfo.a) != -1) {
                builder.a(trackInfo, timeline);
                return;
            }
            zzbf storedTimeline = (zzbf) ((w5h) this.third).get(trackInfo);
            if (storedTimeline != null) {
                builder.a(trackInfo, storedTimeline);
            }
        }
    }

    /**
     * Uses the addPeriod rule for mf8 ids and l9d timelines.
     */
    public void addMediaPeriod(j builder, mf8 mediaPeriodId, l9d timeline) {
        if (mediaPeriodId != null) {
            if (timeline.b(mediaPeriodId.a) != -1) {
                builder.d(mediaPeriodId, timeline);
                return;
            }
            l9d storedTimeline = (l9d) ((y2b) this.third).get(mediaPeriodId);
            if (storedTimeline != null) {
                builder.d(mediaPeriodId, storedTimeline);
            }
        }
    }

    /**
     * Uses the addPeriod rule for nf8 ids and m9d timelines.
     */
    public void addNewPeriod(j period, nf8 keyMediaPeriodId, m9d timeline) {
        if (keyMediaPeriodId != null) {
            if (timeline.b(keyMediaPeriodId.a) != -1) {
                period.d(keyMediaPeriodId, timeline);
                return;
            }
            m9d storedTimeline = (m9d) ((y2b) this.third).get(keyMediaPeriodId);
            if (storedTimeline != null) {
                period.d(keyMediaPeriodId, storedTimeline);
            }
        }
    }

    /**
     * Only fifth and sixth are required; the first four slots may be null. When fields are
     * missing, each missing name is added after the prefix, so with both missing the text ends "
     * signal binaries".
     */
    public mc0 build() {
        m62 signal = (m62) this.fifth;
        if (signal != null) {
            List binaries = (List) this.sixth;
            if (binaries != null) {
                return new mc0((List) this.first, (l62) this.second, (b62) this.third, (g62) this.fourth, signal, binaries);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((m62) this.fifth == null) {
            builder.append(" signal");
        }
        if ((List) this.sixth == null) {
            builder.append(" binaries");
        }
        throw new IllegalStateException(qfc.r(builder, "Missing required properties:"));
    }

    /**
     * This is a lookup only: it gives null for an unknown key and never creates an entry.
     */
    public j21 findTrackInfo(String key) {
        return (j21) ((HashMap) this.fifth).get(key);
    }

    /**
     * Like findTrackInfo, this only looks up the key and gives null when it is absent.
     */
    public k21 findSession(String key) {
        return (k21) ((HashMap) this.fifth).get(key);
    }

    /**
     * This uses the same id allocation as getOrCreateSession, including the overflow scan, but
     * creates a j21 with bm2.c and passes it to the file store's r.
     */
    public j21 getOrCreateTrackInfo(String key) {
        HashMap contents = (HashMap) this.fifth;
        j21 content = (j21) contents.get(key);
        if (content == null) {
            SparseArray idToKey = (SparseArray) this.first;
            int size = idToKey.size();
            int i = 0;
            int id;
            if (size == 0) {
                id = 0;
            } else {
                id = idToKey.keyAt(size - 1) + 1;
            }
            if (id < 0) {
                // ids overflowed: take the lowest id not yet in use
                for (; i < size && i == idToKey.keyAt(i); i++) {}
                id = i;
            }
            j21 created = new j21(id, key, bm2.c);
            contents.put(key, created);
            idToKey.put(id, key);
            ((SparseBooleanArray) this.third).put(id, true);
            ((vz0) this.fourth).r(created);
            return created;
        }
        return content;
    }
}
