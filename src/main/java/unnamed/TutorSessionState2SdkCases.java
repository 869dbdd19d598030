/*
 * Every constructor sets `mode`, and that number picks how the shared slots owner, data, store,
 * holder and closed are typed and read by the methods below. Constructors only fill the slots for
 * their mode; the matching methods later cast them back, so a method called on an instance built
 * for another mode fails its cast. The cache modes load an index from a base or backup file, check
 * a summed hash and rewrite the file only while `closed` marks unsaved changes. The
 * signal-collector methods call a reflected collector object and report elapsed time or failures
 * to the object in holder. The request-writer mode buffers one payload in store until close hands
 * it on with the headers kept in owner.
 */
package unnamed;

import java.util.HashMap;
import java.io.IOException;
import com.google.android.gms.internal.ads.zzbiw$zzab;
import com.google.android.gms.internal.ads.zzbiw$zzaf$zza;
import com.google.android.gms.internal.ads.zzbiw$zzaf$zzd;
import com.google.android.gms.internal.ads.zzbiw$zzq;
import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzgaa;
import util.Checks;
import java.util.Objects;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.SparseArray;
import android.view.MotionEvent;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzeko;
import com.google.android.gms.internal.ads.zzekw;
import com.google.android.gms.internal.ads.zzekz;
import com.google.android.gms.internal.ads.zzfzx;
import com.google.android.gms.internal.ads.zzgbq;
import com.google.android.gms.internal.ads.zzgbs;
import com.google.android.gms.internal.ads.zzghf;
import com.google.android.gms.internal.ads.zzifx;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.ads.zzyd;
import com.google.android.gms.internal.ads.zzye;
import com.google.android.gms.internal.ads.zzzx;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzmi;
import com.google.android.gms.internal.measurement.zzmq;
import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.measurement.zzmw;
import com.google.android.gms.internal.measurement.zznd;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzqx;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Library and SDK code the shrinker merged into {@link TutorSessionState2}: the ads SDK's signal collector, session and snapshot builders and GAM network session, Phenotype flag snapshots, the media library's cache content index (legacy and current formats, hashing, file storage), a gRPC-style unary request body writer, a type-name factory and the constructors only they use. No app caller builds a TutorSessionState2 through these constructors (TutorChatView and TutorFeedView build it from the tutor style and audio player), and their types have obfuscated names no file of the tree declares; kept as they stood, left out of the build. */
final class TutorSessionState2SdkCases {
    /**
     * Mode 5 sets no slot; owner, data, store and holder stay null and closed stays false.
     */
    public TutorSessionState2() {
        mode = 5;
    }

    /**
     * Builds one offline signal record from the values captured by the mode 13 constructor and
     * writes it through the given database. builder.m() is called before every write to builder.b,
     * and each field follows that pattern.
     */
    @Override
    public Object zza_6(Object obj) {
        zzekw signalSource = ((com.google.android.gms.internal.ads.q) owner).b;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // When zzx() on the source's first field returns true, nothing is built or written and the
        // method returns null.
        if (!signalSource.a.zzx()) {
            zzbiw$zzaf$zzd requestDetails = (zzbiw$zzaf$zzd) holder;
            zzbiw$zzab requestType = (zzbiw$zzab) store;
            ArrayList values = (ArrayList) data;
            // closed carries the request's success flag in this mode, set by the mode 13
            // constructor.
            boolean succeeded = closed;
            zzigw builder = zzbiw$zzaf$zza.V();
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).I(values);
            Context context = signalSource.c;
            // A missing airplane_mode_on setting reads as the default 0 and is recorded as
            // ENUM_FALSE; any non-zero value gives ENUM_TRUE.
            zzbiw$zzq airplaneMode = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0
                    ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).L(airplaneMode);
            TelephonyManager telephonyManager = signalSource.e;
            zzbiw$zzq networkState = zzt.zzf().zzd(context, telephonyManager);
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).M(networkState);
            zzeko statistics = signalSource.f;
            long firstValue;
            // Each statistic is read under its own lock object; the second read holds both the
            // statistics monitor and its j lock.
            synchronized (statistics.h) {
                firstValue = statistics.c;
            }
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).G(firstValue);
            long secondValue;
            synchronized (statistics) {
                synchronized (statistics.j) {
                    secondValue = statistics.e;
                }
            }
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).H(secondValue);
            int count;
            synchronized (statistics.g) {
                count = statistics.b;
            }
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).N(count);
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).P(requestDetails);
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).J(requestType);
            zzbiw$zzq sourceState = signalSource.g;
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).O(sourceState);
            zzbiw$zzq successState = succeeded ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).F(successState);
            long statisticsValue = statistics.a();
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).Q(statisticsValue);
            long currentTimeMillis = zzt.zzk().currentTimeMillis();
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).E(currentTimeMillis);
            // wifi_on is read the same way as airplane mode: absent or 0 gives ENUM_FALSE.
            zzbiw$zzq wifiState = Settings.Global.getInt(context.getContentResolver(), "wifi_on", 0) != 0
                    ? zzbiw$zzq.ENUM_TRUE : zzbiw$zzq.ENUM_FALSE;
            builder.m();
            ((zzbiw$zzaf$zza) builder.b).K(wifiState);
            // The record is serialized only after every field has been set.
            byte[] payload = ((zzbiw$zzaf$zza) builder.p()).h();
            // completed_requests grows on every call, and failed_requests grows too when the
            // request did not succeed: one failed request adds one to each counter.
            database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'completed_requests'");
            if (!succeeded) {
                database.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'failed_requests'");
            }
            zzekz.b(database, signalSource.f.a(), payload);
        }
        return null;
    }

    /**
     * Mode 13 captures the arguments read back by zza_6: owner the source, closed the success
     * flag, data the values, store the request type and holder the request details.
     */
    public TutorSessionState2(com.google.android.gms.internal.ads.q source, boolean succeeded, ArrayList values, zzbiw$zzab requestType, zzbiw$zzaf$zzd requestDetails) {
        this.mode = 13;
        this.owner = source;
        this.closed = succeeded;
        this.data = values;
        this.store = requestType;
        this.holder = requestDetails;
    }

    /**
     * Mode 15 captures the arguments that startRequest later copies into a pending task.
     */
    public TutorSessionState2(zzghf signalSource, String name, boolean enabled, String extra, byte[] payload) {
        this.mode = 15;
        this.owner = signalSource;
        this.data = name;
        this.closed = enabled;
        this.store = extra;
        this.holder = payload;
    }

    /**
     * Mode 18 keeps the given flags in data and creates two fresh boolean arrays, each sized to
     * source.a, in store and holder.
     */
    public TutorSessionState2(zzzx source, boolean[] flags) {
        this.mode = 18;
        this.owner = source;
        this.data = flags;
        int size = source.a;
        this.store = new boolean[size];
        this.holder = new boolean[size];
    }

    /**
     * Mode 16 from a snapshot holder flattens all flags into one immutable map in store, first
     * merging any overrides carried by the snapshot; closed is set true here and false in the
     * other mode 16 constructor.
     */
    public TutorSessionState2(zznd snapshotHolder, TokenState tokenState) {
        this.mode = 16;
        this.closed = true;
        zzmw flags = snapshotHolder.a;
        zzmq snapshot = snapshotHolder.b;
        if (flags.a.isEmpty()) {
            zzmq.H().equals(snapshot);
        }
        this.owner = snapshot.z();
        this.data = snapshot.A();
        Map overrideMap;
        // A snapshot reporting zero overrides (D() == 0) is treated as having none at all.
        if (snapshot.D() == 0) {
            overrideMap = null;
        } else {
            overrideMap = snapshot.E();
        }
        if (overrideMap != null) {
            KeyChecks.copyOf(overrideMap.keySet());
        } else {
            Object[] emptyKeys = KeyArrays.EMPTY;
        }
        zzmw mergedFlags = snapshotHolder.a;
        // The merge runs only when the snapshot reports at least one override; otherwise the
        // holder's own flags are used unchanged.
        if (snapshot.D() > 0) {
            Iterable overrideValues = snapshot.E().values();
            ReadOnlyMap overrides;
            if (overrideValues == null) {
                overrides = KeyMap.EMPTY;
            } else {
                Accumulator overrideBuilder = ReadOnlyMap.builder();
                for (zzmi flag : (Iterable<zzmi>) overrideValues) {
                    int type = flag.O();
                    // Each override's type comes from O(): 0 raises a NullPointerException, 1 to 5
                    // choose the accessor A() to E() for the value, and any larger type throws an
                    // IllegalStateException naming the flag.
                    if (type == 0) {
                        throw null;
                    }
                    switch (type - 1) {
                        case 0:
                            overrideBuilder.putEntry(flag.z(), flag.A());
                            break;
                        case 1:
                            overrideBuilder.putEntry(flag.z(), flag.B());
                            break;
                        case 2:
                            overrideBuilder.putEntry(flag.z(), flag.C());
                            break;
                        case 3:
                            overrideBuilder.putEntry(flag.z(), flag.D());
                            break;
                        case 4:
                            overrideBuilder.putEntry(flag.z(), flag.E().u());
                            break;
                        default:
                            throw new IllegalStateException("Could not serialize Flag for override: ".concat(String.valueOf(flag.z())));
                    }
                }
                overrides = overrideBuilder.buildImmutable(false);
            }
            // Existing flags are walked in their sorted order; each whose name (or decimal id,
            // when nameless) has an override gets that override's value, the rest are copied
            // unchanged, and leftover overrides become new flags afterwards.
            if (!overrides.isEmpty()) {
                HashMap remaining = new HashMap<>(overrides);
                SortedElementSet existing = mergedFlags.a;
                NaturalComparator comparator = NaturalComparator.INSTANCE;
                SortedSetBuilder merged = new SortedSetBuilder(comparator);
                ReadOnlyIterator existingIterator = existing.elementIterator();
                while (true) {
                    Logger4 iterator = (Logger4) existingIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    zzmv flag = (zzmv) iterator.next();
                    String name = flag.b;
                    long id = flag.a;
                    if (name == null) {
                        name = Long.toString(id);
                    }
                    // Removing the entry leaves in remaining only overrides with no existing flag,
                    // which the loop below adds as new flags.
                    Object value = remaining.remove(name);
                    if (value == null) {
                        merged.add(flag);
                    } else if (value instanceof String) {
                        merged.add(new zzmv(flag.a, flag.b, 4, 0L, value));
                    } else if (value instanceof byte[]) {
                        merged.add(new zzmv(flag.a, flag.b, 5, 0L, value));
                    } else if (value instanceof Boolean) {
                        // A Boolean goes into the type-code slot itself: true gives zzmv(id, name,
                        // 1, 0L, null) and false gives code 0, with no separate value.
                        int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                        merged.add(new zzmv(flag.a, flag.b, booleanValue, 0L, null));
                    } else if (value instanceof Long) {
                        long longValue = (Long) value;
                        merged.add(new zzmv(flag.a, flag.b, 2, longValue, null));
                    } else if (value instanceof Double) {
                        // A Double is kept as its raw IEEE bits in the long slot with code 3, so a
                        // value such as -0.0 or NaN keeps its exact bits.
                        long doubleBits = Double.doubleToRawLongBits((Double) value);
                        merged.add(new zzmv(flag.a, flag.b, 3, doubleBits, null));
                    } else {
                        String flagName = flag.b;
                        if (flagName == null) {
                            flagName = Long.toString(id);
                        }
                        String text = value.toString();
                        // The capacity is only a size hint for the StringBuilder; the message text
                        // does not depend on it.
                        int capacity = StringSizes.withPrefix(46, flagName) + text.length();
                        String message = HashUtils.concat(new StringBuilder(capacity), "Cannot serialize override for existing flag ", flagName, ": ", text);
                        throw new IllegalStateException(message);
                    }
                }
                for (String name : (Set<String>) remaining.keySet()) {
                    Object value = remaining.get(name);
                    // Trace: "123" parses to 1, 12, then 123 and becomes id 123 with no name;
                    // "0123", "12a", "" and names longer than 19 characters all give id 0 and keep
                    // the name.
                    int length = name.length();
                    // A name made only of digits (no leading zero) is used as a numeric flag id.
                    long flagId;
                    parsed: {
                        notNumeric: {
                            // A 19-digit value above Long.MAX_VALUE wraps to a negative number
                            // while accumulating, so the flagId >= 0 test below rejects it along
                            // with anything past the upper bound.
                            if (length <= 19) {
                                if (length != 0) {
                                    flagId = name.charAt(0) - 48;
                                    // A first character of '0' or any character below '1' makes
                                    // flagId < 1, so the name is not treated as numeric.
                                    if (flagId < 1L) {
                                        break notNumeric;
                                    }
                                    if (flagId <= 9L) {
                                        int index = 1;
                                        while (true) {
                                            if (index >= length) {
                                                if (flagId >= 0L && flagId <= 2305843009213693951L) {
                                                    break parsed;
                                                }
                                                break notNumeric;
                                            }
                                            int digit = name.charAt(index) - 48;
                                            if (((digit < 0 ? 1 : 0) | (digit > 9 ? 1 : 0)) != 0) {
                                                // A non-digit after the first character leaves the
                                                // loop and falls to flagId = 0, the same result as
                                                // the notNumeric path.
                                                break;
                                            }
                                            flagId = flagId * 10L + digit;
                                            index++;
                                        }
                                    }
                                }
                                flagId = 0L;
                                break parsed;
                            }
                        }
                        flagId = 0L;
                    }
                    String flagName;
                    // Id 0 marks a flag known only by its name; a parsed id drops the name, so
                    // each new flag carries either an id or a name.
                    if (flagId == 0L) {
                        flagName = name;
                    } else {
                        flagName = null;
                    }
                    if (value instanceof String) {
                        merged.add(new zzmv(flagId, flagName, 4, 0L, value));
                    } else if (value instanceof byte[]) {
                        merged.add(new zzmv(flagId, flagName, 5, 0L, value));
                    } else if (value instanceof Boolean) {
                        int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                        merged.add(new zzmv(flagId, flagName, booleanValue, 0L, null));
                    } else if (value instanceof Long) {
                        long longValue = (Long) value;
                        merged.add(new zzmv(flagId, flagName, 2, longValue, null));
                    } else {
                        // Double is checked last; any value of another type throws, naming the
                        // override and its value.
                        if (!(value instanceof Double)) {
                            String text = String.valueOf(value);
                            int capacity = name.length() + 28 + text.length();
                            String message = HashUtils.concat(new StringBuilder(capacity), "Cannot serialize override ", name, ": ", text);
                            throw new IllegalStateException(message);
                        }
                        long doubleBits = Double.doubleToRawLongBits((Double) value);
                        merged.add(new zzmv(flagId, flagName, 3, doubleBits, null));
                    }
                }
                // The merged set replaces the holder's flag set only when at least one override
                // existed.
                mergedFlags = new zzmw(merged.build());
            }
        }
        // The map is sized for every flag plus the three reserved token entries added after the
        // loop.
        int expectedSize = ((ImmutableSortedSlice) mergedFlags.a).elements.size() + 3;
        SizeChecks.enforceInsertBound(expectedSize, "expectedSize");
        Accumulator values = new Accumulator(expectedSize);
        ReadOnlyIterator flagIterator = mergedFlags.a.elementIterator();
        while (true) {
            Logger4 iterator = (Logger4) flagIterator;
            if (!iterator.hasNext()) {
                break;
            }
            zzmv flag = (zzmv) iterator.next();
            String name = flag.b;
            // A flag with no name is keyed by its decimal id, the same key form the override merge
            // matched on.
            if (name == null) {
                name = Long.toString(flag.a);
            }
            values.putEntry(name, flag.a());
        }
        // The three reserved entries are added after all flags, taking the server token, snapshot
        // token and configuration version from the snapshot.
        values.putEntry("__phenotype_server_token", snapshot.B());
        values.putEntry("__phenotype_snapshot_token", snapshot.z());
        values.putEntry("__phenotype_configuration_version", snapshot.C());
        this.store = values.buildImmutable(false);
        this.holder = tokenState;
    }

    /**
     * Passes the source from the owner's first field, together with data, store, holder and closed
     * as stored, to the given listener's l method with a leading 0.
     */
    @Override
    public void zza_5(Object obj) {
        zzxt source = ((zzyd) owner).a;
        ((zzye) obj).l(0, source, (zzxk) data, (zzxp) store, (IOException) holder, closed);
    }

    /**
     * This mode 16 variant reads a snapshot directly: it merges no overrides, and flag types
     * beyond 5 are skipped silently instead of throwing, while type 0 still raises a
     * NullPointerException.
     */
    public TutorSessionState2(zzqv snapshot, TokenState tokenState) {
        this.mode = 16;
        this.closed = false;
        zzqv.H().equals(snapshot);
        this.owner = snapshot.z();
        this.data = snapshot.A();
        int keyFlags = KeyChecks.DEFAULT_FLAGS;
        Object[] emptyKeys = KeyArrays.EMPTY;
        // E() sets the initial capacity together with the three reserved entries, as in the other
        // snapshot constructor.
        int expectedSize = snapshot.E() + 3;
        SizeChecks.enforceInsertBound(expectedSize, "expectedSize");
        Accumulator values = new Accumulator(expectedSize);
        for (zzqx flag : (zzaef<zzqx>) snapshot.D()) {
            int type = flag.N();
            if (type == 0) {
                throw null;
            }
            switch (type - 1) {
                case 0:
                    values.putEntry(flag.z(), flag.A());
                    break;
                case 1:
                    values.putEntry(flag.z(), flag.B());
                    break;
                case 2:
                    values.putEntry(flag.z(), flag.C());
                    break;
                case 3:
                    values.putEntry(flag.z(), flag.D());
                    break;
                case 4:
                    values.putEntry(flag.z(), flag.E().u());
                    break;
                default:
                    break;
            }
        }
        values.putEntry("__phenotype_server_token", snapshot.B());
        values.putEntry("__phenotype_snapshot_token", snapshot.z());
        values.putEntry("__phenotype_configuration_version", snapshot.C());
        this.store = values.buildImmutable(false);
        this.holder = tokenState;
    }

    /**
     * Mode 9 starts with a false AtomicBoolean in data and a new network session in holder built
     * from the same context, settings and map.
     */
    public TutorSessionState2(Context context, NetworkSettings settings, HashMap map, String name, long timeout, boolean enabled) {
        this.mode = 9;
        this.owner = new LabeledObject("GAMNetwork");
        this.data = new AtomicBoolean(false);
        this.store = settings;
        this.holder = new NetworkSession(context, settings, map, name, timeout);
        this.closed = enabled;
    }

    public TutorSessionState2(Context context) {
        this.mode = 4;
        this.owner = context;
        SharedDefaults defaults = SharedDefaults.INSTANCE;
        this.store = MediaFormatHelper.DEFAULT;
    }

    /**
     * Mode 1 is the request-body writer: holder keeps the loader whose listener receives the
     * payload, owner the headers (a null headers argument throws NullPointerException with message
     * "headers"), and data the executor whose tracers are notified.
     */
    public TutorSessionState2(BaseLoader baseLoader, ObserverCallbackHeaders observerCallbackHeaders, TaskExecutor2 taskExecutor2) {
        this.mode = 1;
        this.holder = baseLoader;
        Objects.requireNonNull(observerCallbackHeaders, "headers");
        this.owner = observerCallbackHeaders;
        this.data = taskExecutor2;
    }

    /**
     * Mode 3 gets CacheFiles variant 0 and every other mode value variant 1; owner and data stay
     * null, so an index whose header marks it encrypted is discarded by loadCache because no
     * cipher is set.
     */
    public TutorSessionState2(File file, int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                this.owner = null;
                this.data = null;
                this.store = new CacheFiles(file, 0);
                return;
            default:
                this.owner = null;
                this.data = null;
                this.store = new CacheFiles(file, 1);
                return;
        }
    }

    public static String toBase64String(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        zzigw builder = zzbae.E();
        builder.m();
        ((zzbae) builder.b).I(5);
        ByteStringValue byteString = zzifx.J(0, bytes.length, bytes);
        builder.m();
        ((zzbae) builder.b).F(byteString);
        return Base64.encodeToString(((zzbae) builder.p()).h(), 11);
    }

    /**
     * A null qualified name, or one whose name is null, yields a null token; the instance is built
     * in mode 10 through a six-argument constructor.
     */
    public static TutorSessionState2 createWith(TypeRef typeRef, QualifiedName qualifiedName, TypeContext typeContext, boolean z) {
        String name = qualifiedName == null ? null : qualifiedName.name;
        NameToken token = name != null ? new NameToken(name) : null;
        return new TutorSessionState2(10, typeRef, token, typeContext, null, z);
    }

    /**
     * The entry hash is uid * 31 + key hash, then times 31 plus either the folded length for
     * versions below 2 or the payload hash. Example: uid 1, key hash 0, length 5 gives 31, then 31
     * * 31 + 5 = 966. The reader and writer must use the same version for the stored sum to match.
     */
    public static int hashExoEntry(ExoEntry entry, int version) {
        int hashCode = (entry.uid * 31) + entry.key.hashCode();
        if (version < 2) {
            // The long length is folded into an int by XOR of its two 32-bit halves, the same
            // folding Long.hashCode uses.
            long length = LengthReader.readLength(entry.payload);
            return (hashCode * 31) + ((int) (length ^ (length >>> 32)));
        }
        return (hashCode * 31) + entry.payload.hashCode();
    }

    /**
     * Same hash as hashExoEntry for CachedContent: the evictor map's length folds in below version
     * 2 and its hashCode from version 2 on.
     */
    public static int hashKeyEntry(CachedContent content, int version) {
        int hashCode = (content.uid * 31) + content.key.hashCode();
        if (version < 2) {
            long length = ExoLengthReader.readExoLength(content.evictor);
            return (hashCode * 31) + ((int) (length ^ (length >>> 32)));
        }
        return (hashCode * 31) + content.evictor.hashCode();
    }

    /**
     * The counter finishes with true only when its code is non-zero and that code's severity is 4
     * or more; anything thrown there is swallowed so the ad's load-failure callback still runs.
     */
    public static void applyAndNotify(AdEventAdapter adEventAdapter, ErrorCounter errorCounter, AdError2 adError) {
        if (errorCounter != null) {
            try {
                int code = errorCounter.code;
                errorCounter.finish(code != 0 && StringUtils.severityOf(code) >= 4);
            } catch (Throwable ignored) {
            }
        }
        ((PlayerBase) adEventAdapter.ad).onAdLoadFailed(adError);
    }

    /**
     * Version 0 and 1 entries carry a single length stored as "exo_len"; version 2 entries carry a
     * count of named byte values, and a negative value size throws IOException.
     */
    public static ExoEntry readLegacyEntry(int version, DataInputStream input) throws IOException {
        int uid = input.readInt();
        String key = input.readUTF();
        ByteArrayValueMap byteArrayValueMap;
        if (version < 2) {
            long length = input.readLong();
            ValueBuilder valueBuilder = new ValueBuilder(0);
            valueBuilder.put(length, "exo_len");
            byteArrayValueMap = ByteArrayValueMap.EMPTY.withChanges(valueBuilder);
        } else {
            int count = input.readInt();
            HashMap map = new HashMap<>();
            for (int i = 0; i < count; i++) {
                String name = input.readUTF();
                int size = input.readInt();
                if (size < 0) {
                    throw new IOException(HashUtils.concatInt(size, "Invalid value size: "));
                }
                // Values are read in chunks of at most 10485760 bytes, growing the array each
                // step. Example: a 25 MiB value reads as 10, 10, then 5 MiB, the array growing to
                // 10, 20 and 25 MiB; a zero size skips the loop and keeps the empty array. A size
                // larger than the stream fails at end of file before the full length is allocated.
                int chunk = Math.min(size, 10485760);
                byte[] value = ArrayUtils.EMPTY_BYTE_ARRAY;
                int end;
                for (int offset = 0; offset != size; offset = end) {
                    end = offset + chunk;
                    value = Arrays.copyOf(value, end);
                    input.readFully(value, offset, chunk);
                    chunk = Math.min(size - end, 10485760);
                }
                map.put(name, value);
            }
            byteArrayValueMap = new ByteArrayValueMap(map);
        }
        return new ExoEntry(uid, key, byteArrayValueMap);
    }

    /**
     * Same layout as readLegacyEntry, but version 2 values are parsed by readCache, and the map is
     * built from ByteValueMap instead of ByteArrayValueMap.
     */
    public static CachedContent readEntry(int version, DataInputStream input) throws IOException {
        int uid = input.readInt();
        String key = input.readUTF();
        ByteValueMap byteValueMap;
        if (version < 2) {
            long length = input.readLong();
            ValueBuilder valueBuilder = new ValueBuilder(1);
            valueBuilder.put(length, "exo_len");
            byteValueMap = ByteValueMap.EMPTY.withChanges(valueBuilder);
        } else {
            byteValueMap = ObfuscatedSessionHolder.readCache(input);
        }
        return new CachedContent(uid, key, byteValueMap);
    }

    /**
     * The map from the store is tagged "f" = "q", filled with the context and a null "aid", and
     * passed to the collector. When closed is set the map is cleared after the call, so those
     * entries are not left in it; the result is null when the collector call failed.
     */
    public synchronized String collectSignals(Context context) {
        HashMap signals = ((zzgbs) store).zzb();
        signals.put("f", "q");
        signals.put("ctx", context);
        signals.put("aid", null);
        byte[] signalBytes = fetchSignalBytes(signals);
        if (closed) {
            signals.clear();
        }
        return toBase64String(signalBytes);
    }

    /**
     * Same flow as collectSignals with "f" = "v" and the view and activity added; the map comes
     * from zzc().
     */
    public synchronized String collectViewSignals(Context context, View view, Activity activity) {
        HashMap signals = ((zzgbs) store).zzc();
        signals.put("f", "v");
        signals.put("ctx", context);
        signals.put("aid", null);
        signals.put("view", view);
        signals.put("act", activity);
        byte[] signalBytes = fetchSignalBytes(signals);
        if (closed) {
            signals.clear();
        }
        return toBase64String(signalBytes);
    }

    /**
     * Same flow again with "f" = "c", adding the click string under "cs" next to the view and
     * activity.
     */
    public synchronized String collectClickSignals(Context context, String clickString, View view, Activity activity) {
        HashMap signals = ((zzgbs) store).zzd();
        signals.put("f", "c");
        signals.put("ctx", context);
        signals.put("cs", clickString);
        signals.put("aid", null);
        signals.put("view", view);
        signals.put("act", activity);
        byte[] signalBytes = fetchSignalBytes(signals);
        if (closed) {
            signals.clear();
        }
        return toBase64String(signalBytes);
    }

    /**
     * Calls the collector's "he" method by reflection with the touch map, then reports the elapsed
     * milliseconds under 3003. Any exception, including one from the reflection lookup, is wrapped
     * as zzgbq 2005, and the outer catch passes every throwable through rethrow.
     */
    public synchronized void sendTouchEvent(MotionEvent motionEvent) {
        try {
            try {
                long startTime = System.currentTimeMillis();
                Object[] arguments = new Object[1];
                HashMap touchSignals = ((zzgbs) store).zze();
                arguments[0] = touchSignals;
                touchSignals.put("aid", null);
                touchSignals.put("evt", motionEvent);
                Object collector = owner;
                collector.getClass().getDeclaredMethod("he", Map.class).invoke(collector, arguments);
                ((zzfzx) holder).b(3003, System.currentTimeMillis() - startTime);
                return;
            } catch (Exception e) {
                throw new zzgbq(2005, e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public synchronized boolean callInit() throws zzgbq {
        try {
            Object collector = owner;
            // The result is unboxed inside the try, so a null return also ends up as zzgbq 2001.
            return (Boolean) collector.getClass().getDeclaredMethod("init", null).invoke(collector, null);
        } catch (Exception e) {
            throw new zzgbq(2001, e);
        }
    }

    public synchronized void callClose() throws zzgbq {
        try {
            long startTime = System.currentTimeMillis();
            Object collector = owner;
            // The elapsed time is reported under 3001 only when close returned normally; a failure
            // is wrapped as zzgbq 2003 with no timing report.
            collector.getClass().getDeclaredMethod("close", null).invoke(collector, null);
            ((zzfzx) holder).b(3001, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            throw new zzgbq(2003, e);
        }
    }

    public synchronized int callLcs() throws zzgbq {
        try {
            Object collector = owner;
            // A null or non-Integer result fails inside the try and surfaces as zzgbq 2006.
            return (Integer) collector.getClass().getDeclaredMethod("lcs", null).invoke(collector, null);
        } catch (Exception e) {
            throw new zzgbq(2006, e);
        }
    }

    /**
     * Loads the cache index into content (key to entry) and uidToKey. Mode 2 reads ExoEntry
     * records; any other mode, including 3, reads CachedContent records. The checkState requires
     * no unsaved changes, because a load would overwrite them in the same maps.
     */
    @Override
    public void loadCache(HashMap content, SparseArray uidToKey) {
        switch (this.mode) {
            case 2: {
                StateChecks.checkState(!this.closed);
                Cipher cipher = (Cipher) this.owner;
                CacheFiles files = (CacheFiles) this.store;
                File baseFile = files.baseFile;
                File backupFile = files.backupFile;
                // With neither file present nothing is read and the maps stay as passed in.
                if (baseFile.exists() || backupFile.exists()) {
                    invalid: {
                        DataInputStream headerInput;
                        unreadable: {
                            DataInputStream input = null;
                            DataInputStream entriesInput;
                            int hashSum;
                            int storedHash;
                            boolean atEnd;
                            try {
                                // A surviving backup file wins: the base file is deleted and the
                                // backup renamed into its place before reading.
                                if (backupFile.exists()) {
                                    baseFile.delete();
                                    backupFile.renameTo(baseFile);
                                }
                                BufferedInputStream buffered = new BufferedInputStream(new FileInputStream(baseFile));
                                headerInput = new DataInputStream(buffered);
                                input = headerInput;
                                int version = headerInput.readInt();
                                // Only versions 0 to 2 are readable; any other version discards
                                // the index.
                                if (version < 0 || version > 2) {
                                    break unreadable;
                                }
                                // Bit 0 of the flags word marks an encrypted body: a 16-byte IV
                                // follows and the cipher is set up for decryption (mode 2 is
                                // Cipher.DECRYPT_MODE) with the key in data. Without a cipher the
                                // index is discarded.
                                if ((headerInput.readInt() & 1) != 0) {
                                    if (cipher == null) {
                                        break unreadable;
                                    }
                                    byte[] iv = new byte[16];
                                    headerInput.readFully(iv);
                                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                                    try {
                                        SecretKeySpec key = (SecretKeySpec) this.data;
                                        int sdkVersion = ArrayUtils.SDK_VERSION;
                                        cipher.init(2, key, ivSpec);
                                    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                                        // A bad key or IV is not treated as a corrupt file: it
                                        // escapes as IllegalStateException and the files are kept.
                                        throw new IllegalStateException(e);
                                    }
                                    entriesInput = new DataInputStream(new CipherInputStream(buffered, cipher));
                                } else {
                                    entriesInput = headerInput;
                                }
                                input = entriesInput;
                                int count = entriesInput.readInt();
                                hashSum = 0;
                                // Entries go into the caller's maps as they are read, so a later
                                // failure must clear the maps to undo the partial load.
                                for (int i = 0; i < count; i++) {
                                    ExoEntry entry = readLegacyEntry(version, entriesInput);
                                    String key = entry.key;
                                    content.put(key, entry);
                                    uidToKey.put(entry.uid, key);
                                    // The sum is plain int addition and may wrap; the writer sums
                                    // the same way, so the comparison still holds.
                                    hashSum += hashExoEntry(entry, version);
                                }
                                storedHash = entriesInput.readInt();
                                // The file must end right after the stored hash; trailing bytes
                                // make it invalid even when the hash matches.
                                atEnd = entriesInput.read() == -1;
                            } catch (IOException e) {
                                if (input != null) {
                                    ArrayUtils.closeQuietly(input);
                                }
                                break invalid;
                            } catch (Throwable e) {
                                if (input != null) {
                                    ArrayUtils.closeQuietly(input);
                                }
                                throw e;
                            }
                            if (storedHash == hashSum && atEnd) {
                                ArrayUtils.closeQuietly(entriesInput);
                                return;
                            }
                            ArrayUtils.closeQuietly(entriesInput);
                            break invalid;
                        }
                        ArrayUtils.closeQuietly(headerInput);
                    }
                    // Every invalid path ends here: both maps are cleared and both files deleted,
                    // so the next load starts empty.
                    content.clear();
                    uidToKey.clear();
                    baseFile.delete();
                    backupFile.delete();
                }
                return;
            }
            default: {
                // Same procedure as mode 2, but records are CachedContent read by readEntry and
                // hashed by hashKeyEntry.
                Preconditions3.checkState(!this.closed);
                Cipher cipher = (Cipher) this.owner;
                CacheFiles files = (CacheFiles) this.store;
                File baseFile = files.baseFile;
                File backupFile = files.backupFile;
                if (baseFile.exists() || backupFile.exists()) {
                    invalid: {
                        DataInputStream headerInput;
                        unreadable: {
                            DataInputStream input = null;
                            DataInputStream entriesInput;
                            int hashSum;
                            int storedHash;
                            boolean atEnd;
                            try {
                                if (backupFile.exists()) {
                                    baseFile.delete();
                                    backupFile.renameTo(baseFile);
                                }
                                BufferedInputStream buffered = new BufferedInputStream(new FileInputStream(baseFile));
                                headerInput = new DataInputStream(buffered);
                                input = headerInput;
                                int version = headerInput.readInt();
                                if (version < 0 || version > 2) {
                                    break unreadable;
                                }
                                if ((headerInput.readInt() & 1) != 0) {
                                    if (cipher == null) {
                                        break unreadable;
                                    }
                                    byte[] iv = new byte[16];
                                    headerInput.readFully(iv);
                                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                                    try {
                                        SecretKeySpec key = (SecretKeySpec) this.data;
                                        int sdkVersion = Util2.SDK_VERSION;
                                        cipher.init(2, key, ivSpec);
                                    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                                        throw new IllegalStateException(e);
                                    }
                                    entriesInput = new DataInputStream(new CipherInputStream(buffered, cipher));
                                } else {
                                    entriesInput = headerInput;
                                }
                                input = entriesInput;
                                int count = entriesInput.readInt();
                                hashSum = 0;
                                for (int i = 0; i < count; i++) {
                                    CachedContent cachedContent = readEntry(version, entriesInput);
                                    String key = cachedContent.key;
                                    content.put(key, cachedContent);
                                    uidToKey.put(cachedContent.uid, key);
                                    hashSum += hashKeyEntry(cachedContent, version);
                                }
                                storedHash = entriesInput.readInt();
                                atEnd = entriesInput.read() == -1;
                            } catch (IOException e) {
                                if (input != null) {
                                    Util2.closeQuietly(input);
                                }
                                break invalid;
                            } catch (Throwable e) {
                                if (input != null) {
                                    Util2.closeQuietly(input);
                                }
                                throw e;
                            }
                            if (storedHash == hashSum && atEnd) {
                                Util2.closeQuietly(entriesInput);
                                return;
                            }
                            Util2.closeQuietly(entriesInput);
                            break invalid;
                        }
                        Util2.closeQuietly(headerInput);
                    }
                    content.clear();
                    uidToKey.clear();
                    baseFile.delete();
                    backupFile.delete();
                }
                return;
            }
        }
    }

    /**
     * Both modes delete the base and backup files; the in-memory maps and the dirty flag are not
     * touched.
     */
    @Override
    public void clearCache() {
        switch (this.mode) {
            case 2: {
                CacheFiles files = (CacheFiles) store;
                files.baseFile.delete();
                files.backupFile.delete();
                return;
            }
            default: {
                CacheFiles files = (CacheFiles) store;
                files.baseFile.delete();
                files.backupFile.delete();
                return;
            }
        }
    }

    /**
     * Invokes the collector's "xss" method by reflection with a null first map and the given map.
     * On any failure the elapsed time and exception are reported under 2007 and null is returned,
     * which toBase64String passes on as null.
     */
    public synchronized byte[] fetchSignalBytes(Map map) {
        long startTime = System.currentTimeMillis();
        try {
            Object collector = owner;
            return (byte[]) collector.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(collector, null, map);
        } catch (Exception e) {
            ((zzfzx) holder).c(2007, System.currentTimeMillis() - startTime, e);
            return null;
        }
    }

    /**
     * In the request-writer mode only the whole message is recorded; single ints are ignored.
     */
    @Override
    public void writeInt(int value) {
    }

    @Override
    public void writeMessage(MessageInputStream message) {
        TaskExecutor2 taskExecutor2 = (TaskExecutor2) data;
        // The payload may be set only once: store must still be null, and it stays set until close
        // clears it.
        Checks.checkState("writePayload should not be called multiple times", (byte[]) store == null);
        try {
            store = InputStreamBytes.readAllBytes(message);
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so store stays null and a later writeMessage
            // may try again.
            throw new RuntimeException(e);
        }
        TraceListener[] tracers = taskExecutor2.tracers;
        TraceListener[] sameTracers = taskExecutor2.tracers;
        for (TraceListener tracer : tracers) {
            tracer.onMessage(0);
        }
        byte[] payload = (byte[]) store;
        // The body is sent uncompressed, so wire and uncompressed lengths are both the payload
        // length; every tracer hears onMessage(0), then onMessageSent, then the wire size and then
        // the uncompressed size.
        long wireLength = payload.length;
        long uncompressedLength = payload.length;
        for (TraceListener tracer : taskExecutor2.tracers) {
            tracer.onMessageSent(0, wireLength, uncompressedLength);
        }
        long wireSize = ((byte[]) store).length;
        for (TraceListener tracer : sameTracers) {
            tracer.onWireSize(wireSize);
        }
        long uncompressedSize = ((byte[]) store).length;
        for (TraceListener tracer : sameTracers) {
            tracer.onUncompressedSize(uncompressedSize);
        }
    }

    /**
     * closed is set before the check, so it turns true even when no payload was written and the
     * check throws.
     */
    @Override
    public void close() {
        closed = true;
        // Closing requires that writeMessage stored a payload; the headers and payload then go to
        // the loader's listener in one call.
        Checks.checkState("Lack of request message. GET request is only supported for unary requests", (byte[]) store != null);
        ((AdLoadSession) (BaseLoader) holder).stateListener.writeHeaders((ObserverCallbackHeaders) owner, (byte[]) store);
        // Clearing store and owner makes a second close fail the payload check instead of sending
        // twice.
        store = null;
        owner = null;
    }

    @Override
    public void flush() {
    }

    /**
     * The constructor's captured values are copied into a task run on signalSource.a's executor,
     * and "" is returned at once without waiting for it.
     */
    @Override
    public Object startRequest(Request request) {
        zzghf signalSource = (zzghf) owner;
        String name = (String) data;
        boolean enabled = closed;
        String extra = (String) store;
        byte[] payload = (byte[]) holder;
        PendingRequestTask task = new PendingRequestTask(signalSource, name, request, enabled, extra, payload);
        signalSource.a.execute(task);
        return "";
    }

    /**
     * Always writes version 2 with flags 0 (bit 0 clear, so never encrypted), then the entry
     * count, each entry and the summed version-2 hash that loadCache checks.
     */
    @Override
    public void writeCache(HashMap content) throws IOException {
        DataOutputStream output = null;
        switch (this.mode) {
            case 2: {
                CacheFiles files = (CacheFiles) this.store;
                try {
                    // Mode 2 opens its target with openWrite and other modes with startWrite; one
                    // ResettableBufferedStream in holder is created on the first write and pointed
                    // at each new target afterwards.
                    FileWriteStream target = files.openWrite();
                    ResettableBufferedStream buffer = (ResettableBufferedStream) this.holder;
                    if (buffer == null) {
                        this.holder = new ResettableBufferedStream(target, 0);
                    } else {
                        buffer.setOutputStream(target);
                    }
                    output = new DataOutputStream((ResettableBufferedStream) this.holder);
                    output.writeInt(2);
                    output.writeInt(0);
                    output.writeInt(content.size());
                    Iterator iterator = content.values().iterator();
                    int hashSum = 0;
                    while (iterator.hasNext()) {
                        ExoEntry entry = (ExoEntry) iterator.next();
                        output.writeInt(entry.uid);
                        output.writeUTF(entry.key);
                        ObfuscatedSessionHolder.writeCacheBundle(entry.payload, output);
                        hashSum += hashExoEntry(entry, 2);
                    }
                    output.writeInt(hashSum);
                    // The backup file is deleted only after the new base file has been closed, so
                    // a failed write leaves the backup for the next load.
                    output.close();
                    files.backupFile.delete();
                } catch (Throwable e) {
                    ArrayUtils.closeQuietly(output);
                    throw e;
                }
                int sdkVersion = ArrayUtils.SDK_VERSION;
                // The dirty flag is cleared only after a write that did not throw; on failure the
                // stream is closed quietly, the error rethrown and the flag kept.
                this.closed = false;
                return;
            }
            default: {
                CacheFiles files = (CacheFiles) this.store;
                try {
                    FileWriteStream target = files.startWrite();
                    ResettableBufferedStream buffer = (ResettableBufferedStream) this.holder;
                    if (buffer == null) {
                        this.holder = new ResettableBufferedStream(target, 1);
                    } else {
                        buffer.setOutputStream(target);
                    }
                    output = new DataOutputStream((ResettableBufferedStream) this.holder);
                    output.writeInt(2);
                    output.writeInt(0);
                    output.writeInt(content.size());
                    Iterator iterator = content.values().iterator();
                    int hashSum = 0;
                    while (iterator.hasNext()) {
                        CachedContent cachedContent = (CachedContent) iterator.next();
                        output.writeInt(cachedContent.uid);
                        output.writeUTF(cachedContent.key);
                        ObfuscatedSessionHolder.writeCache(cachedContent.evictor, output);
                        hashSum += hashKeyEntry(cachedContent, 2);
                    }
                    output.writeInt(hashSum);
                    output.close();
                    files.backupFile.delete();
                } catch (Throwable e) {
                    Util2.closeQuietly(output);
                    throw e;
                }
                int sdkVersion = Util2.SDK_VERSION;
                this.closed = false;
                return;
            }
        }
    }

    /**
     * In the cache modes closed is the dirty flag: any change to an entry sets it so flushIfDirty
     * writes the index.
     */
    public void onEntryRemoved(ExoEntry entry) {
        closed = true;
    }

    @Override
    public void onEntryUpdated(CachedContent content) {
        closed = true;
    }

    /**
     * True when either file exists; a backup alone counts, since loadCache would restore it.
     */
    @Override
    public boolean hasCacheFiles() {
        switch (this.mode) {
            case 2: {
                CacheFiles files = (CacheFiles) store;
                return files.baseFile.exists() || files.backupFile.exists();
            }
            default: {
                CacheFiles files = (CacheFiles) store;
                return files.baseFile.exists() || files.backupFile.exists();
            }
        }
    }

    /**
     * The argument is not used; the same instance is returned.
     */
    @Override
    public ByteSink withSettings(StreamStore streamStore) {
        return this;
    }

    @Override
    public void f(long position) {
        int currentMode = this.mode;
    }

    /**
     * Returns the shared flag, which means unsaved changes in the cache modes and a finished
     * request in the writer mode.
     */
    @Override
    public boolean isClosed() {
        return closed;
    }

    /**
     * Writes only when the dirty flag is set; writeCache clears it after a successful write, so
     * repeated calls without changes do nothing.
     */
    @Override
    public void flushIfDirty(HashMap content) throws IOException {
        switch (this.mode) {
            case 2:
                if (closed) {
                    writeCache(content);
                }
                return;
            default:
                if (closed) {
                    writeCache(content);
                }
                return;
        }
    }

    // Moved from TutorSessionState2: a protobuf-style default instance, the tab strip and state-record constructors (modes 12
    // and 11) and the tab refresh only they serve (no construction in the tree passes a TabLayout or StateRecord), and the
    // media cache's markDirty (its interface is library code no file declares).
    public static final FrameInfo DEFAULT_INSTANCE = new FrameInfo(0);
    /**
     * Mode 12 keeps the tab layout in owner, the pager in data and the error consumer in store;
     * holder is not set here, and refreshTabs adds no tabs while it is null.
     */
    public TutorSessionState2(TabLayout tabLayout, ViewPager2 viewPager2, ErrorConsumer errorConsumer) {
        this.mode = 12;
        this.owner = tabLayout;
        this.data = viewPager2;
        this.store = errorConsumer;
    }

    /**
     * Mode 11 keeps the parent in data and the context value in owner, and copies the record's
     * active flag, primary and secondary into closed, store and holder.
     */
    public TutorSessionState2(TutorSessionState2 parent, StateRecord record, ContextValue contextValue) {
        this.mode = 11;
        this.data = parent;
        this.owner = contextValue;
        this.closed = record.active;
        this.store = record.primary;
        this.holder = record.secondary;
    }

    /**
     * Marks the index dirty whatever the content or detachment flag, so flushIfDirty writes it on
     * the next call.
     */
    @Override
    public void markDirty(CachedContent content, boolean fullyDetached) {
        closed = true;
    }

    /**
     * tabLayout.i() runs first; then each adapter item gets a tab from g() titled with the host's
     * tabTitles at the same index and added with a(tab, false).
     */
    public void refreshTabs() {
        TabLayout tabLayout = (TabLayout) owner;
        tabLayout.i();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) holder;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                TabEntry tab = tabLayout.g();
                CharSequence title = (CharSequence) ((LearnedWordsFragment2) ((ErrorConsumer) store).host).tabTitles.get(i);
                // TextUtils.isEmpty(null) is always true, so the content description is set
                // whenever the title is non-empty.
                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
                    tab.view.setContentDescription(title);
                }
                tab.text = title;
                TabEntryView tabView = tab.view;
                if (tabView != null) {
                    tabView.refresh();
                }
                tabLayout.a(tab, false);
            }
            // The pager's current item is clamped to the last tab index and selected only if it
            // differs from the current selection. Example: current item 5 with 3 tabs selects tab
            // 2.
            if (itemCount > 0) {
                int lastTab = tabLayout.getTabCount() - 1;
                int selected = Math.min(((ViewPager2) data).getCurrentItem(), lastTab);
                if (selected != tabLayout.getSelectedTabPosition()) {
                    tabLayout.j(tabLayout.f(selected), true);
                }
            }
        }
    }

}
