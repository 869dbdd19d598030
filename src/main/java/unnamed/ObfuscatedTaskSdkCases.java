/*
 * Bundles unrelated behaviours that all keep their state in two untyped slots, primary and
 * secondary, which each method casts to whatever its constructor stored there. Some pairs of
 * members depend on each other. The b25 constructor seeds the generator cache that
 * encodeErrorCorrection extends. The TimestampAdjuster constructor creates the buffer that f
 * reuses for its pack-header search. Type 20 and the copy constructor supply the header list that
 * addHeader edits, and copyRequest needs the url slot to be set. F and n share a pending-call
 * check on a holder object. The OkHttp callbacks parse a response first and then route it to the
 * success or the failure handler.
 */
package unnamed;

import java.util.ArrayList;
import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.Call;
import java.util.concurrent.ExecutorService;
import java.util.Locale;
import java.io.FileWriter;
import java.io.File;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import android.util.Log;
import android.content.SharedPreferences;
import android.content.Context;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.evvotec.englisheveryday.entities.SelveBex;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Methods of media, ad and other SDK interfaces with obfuscated names (d31, uv9, at0, fee, t6b, bt5) that the shrinker merged into {@link ObfuscatedTask}; those interfaces are not served, so the class no longer implements them. Also a media player's resume, a JSON serializer cache, a QR code Reed-Solomon encoder, an HTTP request builder's url and headers, a Retrofit call's OkHttp callback and a crash reporter's settings continuation: no construction builds the roles they read (types 18, 20, 21, 24, 28; the tree builds 7, 14, 15, 16 and 22) and none is used as an OkHttp Callback or a SuccessContinuation. */
final class ObfuscatedTaskSdkCases {
    private ObfuscatedTaskSdkCases() {
    }

    /**
     * Success side of a call whose holder (primary) remembers its pending call in its own
     * secondary slot, so a response for any other call is dropped. The callback gets the bundle's
     * data only when the body is present and reports success. A null body and a failed bundle both
     * yield null, so the callback cannot tell them apart.
     */
    static void F(ObfuscatedTask self, s21 call, k8b response) {
        ObfuscatedTask requestHolder = (ObfuscatedTask) primary;
        if (((s21) requestHolder.secondary) != call) {
            return;
        }

        // Clearing the pending call makes a late duplicate for the same call fail the identity
        // check above.
        requestHolder.secondary = null;
        Function1 callback = (Function1) secondary;

        SelveBex data = null;
        SelveBexBundle res = (SelveBexBundle) response.b;
        if (res != null) {
            SelveBexBundle successful = res.isSuccess() ? res : null;
            if (successful != null) {
                data = successful.getData();
            }
        }

        callback.invoke(data);
    }

    /**
     * Passes the event unchanged to the fee listener held in primary.
     */
    static void M(ObfuscatedTask self, qg2 event) {
        fee listener;
        listener = (fee) primary;
        listener.M(event);
    }

    /**
     * RxJava's DisposableHelper.replace swaps in the new disposable atomically without disposing
     * the previous one; if the reference was already disposed, the new one is disposed instead.
     */
    static void a(ObfuscatedTask self, w43 disposable) {
        DisposableHelper.replace((AtomicReference) primary, disposable);
    }

    /**
     * Feeds all of jce.f to the ov9 reader in secondary; getClass() only forces a null check
     * before the call.
     */
    static void b(ObfuscatedTask self) {
        ov9 byteReader = (ov9) secondary;
        byte[] bytes = jce.f;
        byteReader.getClass();
        byteReader.B(bytes, bytes.length);
    }

    /**
     * Creates an unbound server socket from the factory in primary. The protocol list in secondary
     * is enabled as given, or every protocol the socket supports is enabled when that list is
     * null.
     */
    static Object d(ObfuscatedTask self) throws IOException {
        SSLServerSocket sslServerSocket = (SSLServerSocket) ((SSLServerSocketFactory) self.primary).createServerSocket();
        String[] protocols = (String[]) self.secondary;
        if (protocols != null) {
            sslServerSocket.setEnabledProtocols(protocols);
        } else {
            sslServerSocket.setEnabledProtocols(sslServerSocket.getSupportedProtocols());
        }
        // Server mode with client authentication neither requested nor required, so clients
        // connect without presenting certificates.
        sslServerSocket.setUseClientMode(false);
        sslServerSocket.setWantClientAuth(false);
        sslServerSocket.setNeedClientAuth(false);
        return sslServerSocket;
    }

    /**
     * Scans at most 20000 bytes past the input's position for pack headers, maps each pack's clock
     * value through the TimestampAdjuster in primary and compares it with targetTimestamp. The
     * code in the result tells where the target lies. It is -1 when the first timestamped pack is
     * already past the target. It is 0 with a byte offset when a pack is close enough or the
     * target falls between two packs. It is -2 with the last timestamp when every pack found is
     * earlier, and zs0.d is returned when no timestamp was read at all.
     */
    static zs0 f(ObfuscatedTask self, ts3 input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is clipped to the bytes left: with length 50000 and position 45000 only 5000
        // bytes are peeked. Offsets returned below are position plus an index into this window.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ov9 buffer = (ov9) self.secondary;
        buffer.A(bytesToSearch);
        input.peekFully(buffer.a, 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // This value marks that no timestamp has been seen yet; lastPackStart and lastPackEnd stay
        // -1 until a pack is read.
        long lastTimestamp = -9223372036854775807L;
        // Walk the pack headers (start code 0x1BA) looking for the pack closest to the target timestamp.
        while (buffer.a() >= 4) {
            if (s44.l(buffer.b, buffer.a) != 442) {
                // Not a pack start code: slide one byte and retry, so bytes between packs are
                // tolerated.
                buffer.E(1);
            } else {
                buffer.E(4);
                long scr = uia.c(buffer);
                // Packs whose clock value cannot be read are still skipped below but never update
                // lastTimestamp.
                if (scr != -9223372036854775807L) {
                    long timestamp = ((TimestampAdjuster) self.primary).b(scr);
                    // Overshoot. With no earlier pack, the caller gets this timestamp to refine
                    // its guess. Otherwise the remembered earlier pack, which was still below the
                    // target, is where reading should start.
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new zs0(-1, timestamp, position);
                        }
                        return new zs0(0, -9223372036854775807L, position + ((long) lastPackStart));
                    } else if (timestamp + 100000 > targetTimestamp) {
                        return new zs0(0, -9223372036854775807L, position + ((long) buffer.b));
                    } else {
                        lastPackStart = buffer.b;
                        lastTimestamp = timestamp;
                    }
                }
                // Kept so that every truncated-header case can jump to the window's end, which
                // also ends the outer loop.
                int limit = buffer.c;
                skipPack:
                {
                    if (buffer.a() < 10) {
                        buffer.D(limit);
                    } else {
                        buffer.E(9);
                        // The low three bits of buffer.s() give the stuffing length, 0 to 7 bytes.
                        int stuffingLength = buffer.s() & 7;
                        if (buffer.a() < stuffingLength) {
                            buffer.D(limit);
                        } else {
                            buffer.E(stuffingLength);
                            if (buffer.a() < 4) {
                                buffer.D(limit);
                            } else {
                                // Optional system header (start code 0x1BB).
                                if (s44.l(buffer.b, buffer.a) == 443) {
                                    buffer.E(4);
                                    int headerLength = buffer.x();
                                    if (buffer.a() < headerLength) {
                                        buffer.D(limit);
                                        break skipPack;
                                    }
                                    buffer.E(headerLength);
                                }
                                // Skips packets one by one until the next pack header, code 441,
                                // or anything that is not a start code; a start code's upper 24
                                // bits equal 1, meaning a 00 00 01 prefix.
                                while (buffer.a() >= 4) {
                                    int startCode = s44.l(buffer.b, buffer.a);
                                    if (startCode == 442 || startCode == 441) {
                                        break;
                                    } else if (startCode >>> 8 != 1) {
                                        break;
                                    } else {
                                        buffer.E(4);
                                        if (buffer.a() < 2) {
                                            buffer.D(limit);
                                            break;
                                        } else {
                                            int packetLength = buffer.x();
                                            // A packet length larger than what remains is clamped
                                            // to the window's limit.
                                            buffer.D(Math.min(buffer.c, buffer.b + packetLength));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // End of this pack, used by the -2 result so the caller continues after the last
                // pack that was too early.
                lastPackEnd = buffer.b;
            }
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new zs0(-2, lastTimestamp, position + ((long) lastPackEnd));
        }
        return zs0.d;
    }

    /**
     * Sends the byte body as a POST through the c8a transport in primary. The k1a callback from
     * secondary is attached to the success event and the transport's own handler to the error
     * event, both before t0 starts the request.
     */
    static void g(ObfuscatedTask self, Serializable body) {
        byte[] data = (byte[]) body;
        z7a transport = (z7a) primary;
        k1a callback = (k1a) secondary;
        c8a polling = (c8a) transport;
        gr options = new gr(13);
        options.c = "POST";
        options.d = data;
        b8a request = polling.x0(options);
        request.Y("success", new y7a(callback, 1));
        request.Y("error", new a8a(polling, 2));
        request.t0();
    }

    /**
     * qg2 properties are built only for a non-null value, so a null value reaches both x4b calls
     * as null. The first call labels it "Persisted write" with pair.b; the second passes both
     * parts of the sbe pair.
     */
    static void m(ObfuscatedTask self, String value, String type) {
        qg2 cardProperties = value != null ? qg2.a(value, type) : null;
        sbe pair = (sbe) primary;
        x4b.b((x4b) secondary, "Persisted write", pair.b, cardProperties);
        x4b.c((x4b) secondary, pair.a, pair.b, cardProperties);
    }

    /**
     * Failure side of the same pending-call check as F: stale failures are ignored, the pending
     * call is cleared, the error is logged, and the callback receives null just as for an
     * unsuccessful response.
     */
    static void n(ObfuscatedTask self, s21 call, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ObfuscatedTask requestHolder = (ObfuscatedTask) primary;
        if (((s21) requestHolder.secondary) != call) {
            return;
        }

        requestHolder.secondary = null;
        j8d.a.j("Pack free-download lookup failed", t);
        ((Function1) secondary).invoke(null);
    }

    /**
     * This object goes to zg2.i before the snapshot is forwarded, so that step always precedes the
     * fee listener's w.
     */
    static void w(ObfuscatedTask self, we2 snapshot) {
        ((zg2) self.secondary).i(self);
        fee listener = (fee) primary;
        listener.w(snapshot);
    }

    public ks5 getUrl() {
        return (ks5) this.primary;
    }

    /**
     * Whether the reb player's n is 2 is handed to z39.x before n becomes 1. Then q is cleared,
     * and when r is not the sentinel value, jce.S(r) is passed to player.g.
     */
    public void resumePlayback() {
        reb player = (reb) secondary;
        z39.x(player.n == 2);
        player.n = 1;
        player.q = false;

        long resetPositionUs = player.r;
        if (resetPositionUs != -9223372036854775807L) {
            player.g(jce.S(resetPositionUs));
        }
    }

    /**
     * Both lookups share one HashMap and lock on this object. Each builds a fresh q2e key from the
     * type and false, so a hit relies on q2e's equals and hashCode, and HashMap.get gives null for
     * an absent key.
     */
    public cc7 getSession(w57 javaType) {
        synchronized (this) {
            return (cc7) ((HashMap) this.primary).get(new q2e(javaType, false));
        }
    }

    public cc7 getSessionByClass(Class valueClass) {
        synchronized (this) {
            return (cc7) ((HashMap) this.primary).get(new q2e(valueClass, false));
        }
    }

    /**
     * This is the slot copyRequest checks; leaving it null makes copyRequest throw.
     */
    public void setUrl(ks5 url) {
        this.primary = url;
    }

    /**
     * Transport failure before any response: the error goes to the d31 callback's n together with
     * the ei9 call. A throw from the callback is passed to c17.e0 and printed, never propagated to
     * OkHttp.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        try {
            ((d31) primary).n((ei9) secondary, iOException);
        } catch (Throwable error) {
            c17.e0(error);
            error.printStackTrace();
        }
    }

    /**
     * Parsing comes first and picks the route. If ei9.c throws, the error goes to n and F is never
     * called; otherwise F receives the parsed k8b. A throw from either callback is passed to
     * c17.e0 and printed, never rethrown.
     */
    @Override
    public void onResponse(Call call, Response response) {
        k8b parsed;
        d31 callback = ((d31) primary);
        ei9 retrofitCall = (ei9) secondary;
        try {
            parsed = retrofitCall.c(response);
        } catch (Throwable error) {
            c17.e0(error);
            try {
                callback.n(retrofitCall, error);
                return;
            } catch (Throwable nested) {
                c17.e0(nested);
                nested.printStackTrace();
                return;
            }
        }
        try {
            callback.F(retrofitCall, parsed);
        } catch (Throwable failure) {
            c17.e0(failure);
            failure.printStackTrace();
        }
    }

    /**
     * A copy is allowed only once a url is set; the copy shares the url object but gets its own
     * be5 headers.
     */
    public ObfuscatedTask copyRequest() {
        if (((ks5) this.primary) != null)
            return new ObfuscatedTask(this);
        else
            throw new IllegalStateException("url == null");
    }

    /**
     * Fills the last ecBytes slots of toEncode with Reed-Solomon check symbols computed from the
     * leading data symbols, which stay untouched. E.g. 26 slots with ecBytes 10 encode 16 data
     * symbols into slots 16 to 25. Both counts must be positive.
     */
    public void encodeErrorCorrection(int ecBytes, int[] toEncode) {
        b25 field = (b25) this.primary;
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Generator polynomials are cached by degree, starting from the constant 1 at index 0. The
        // cache only grows, so later calls with the same or a smaller ecBytes reuse earlier work.
        ArrayList<c25> generators = (ArrayList<c25>) this.secondary;
        // Extend the cached generator polynomials up to the requested degree.
        if (ecBytes >= generators.size()) {
            c25 lastGenerator = (c25) qfc.g(1, generators);
            // Each new degree is the previous generator times a two-term factor taken from
            // field.a; partial products are combined with XOR.
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = {1, field.a[degree - 1 + field.f]};
                if (factor[0] == 0) {
                    int firstNonZero = 1;
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++;
                    }
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int[] trimmed = new int[(2 - firstNonZero)];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmed.length);
                        factor = trimmed;
                    }
                }
                b25 generatorField = lastGenerator.a;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] generatorCoefficients = lastGenerator.b;
                if (generatorCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.c;
                } else {
                    int[] product = new int[((generatorCoefficients.length + factor.length) - 1)];
                    for (int i = 0; i < generatorCoefficients.length; i++) {
                        int coefficient = generatorCoefficients[i];
                        for (int j = 0; j < factor.length; j++) {
                            product[i + j] ^= generatorField.a(coefficient, factor[j]);
                        }
                    }
                    lastGenerator = new c25(generatorField, product);
                }
                generators.add(lastGenerator);
            }
        }
        c25 generator = (c25) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero data symbols are dropped before division, and all zeros become the single
        // coefficient 0; the output position still follows dataBytes.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int[] trimmed = new int[(dataBytes - firstNonZero)];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmed.length);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        // The ecBytes trailing zeros multiply the data polynomial by x^ecBytes, so the division
        // remainder fits the ecBytes check slots.
        int[] shifted = new int[(infoCoefficients.length + ecBytes)];
        for (int i = 0; i < infoCoefficients.length; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        c25 remainder = new c25(field, shifted);
        b25 generatorField = generator.a;
        int[] generatorCoefficients = generator.b;
        boolean sameField = field.equals(generatorField);
        c25 zero = field.c;
        if (!sameField) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        // The inverse of the generator's leading coefficient is computed once and reused to scale
        // every division step.
        int inverseLeadingTerm = field.a[(field.d - field.b[leadingTerm]) - 1];
        c25 quotient = zero;
        // Polynomial long division; the remainder holds the error correction bytes.
        while (true) {
            int[] remainderCoefficients = remainder.b;
            // Division stops once the remainder's degree drops below the generator's or the
            // remainder is zero; the quotient is built but only the remainder is used.
            if (remainder.b() < generator.b() || remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.b() - generator.b();
            int remainderDegree = remainder.b();
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeadingTerm);
            b25 divisorField = generator.a;
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            c25 term;
            if (scale == 0) {
                term = divisorField.c;
            } else {
                int[] termCoefficients = new int[(generatorCoefficients.length + degreeDifference)];
                for (int i = 0; i < generatorCoefficients.length; i++) {
                    termCoefficients[i] = divisorField.a(generatorCoefficients[i], scale);
                }
                term = new c25(divisorField, termCoefficients);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            c25 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[(degreeDifference + 1)];
                monomialCoefficients[0] = scale;
                monomial = new c25(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
            remainder = remainder.a(term);
        }
        int[] coefficients = new c25[]{quotient, remainder}[1].b;
        // A remainder shorter than ecBytes is right-aligned behind zeros: with ecBytes 10 and 8
        // coefficients, the first two check slots get 0 and the last eight get the coefficients.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    @Override
    public Task then(Object obj) throws Exception {
        ui7 controller = (ui7) this.secondary;
        JSONObject settingsJson = (JSONObject) ((ExecutorService) ((l72) ((mw) this.primary).d).b).submit(new mn2(this, 7)).get();
        if (settingsJson == null) {
            return Tasks.forResult(null);
        }
        xzb settings = ((jq5) controller.c).s(settingsJson);
        f85 cachedSettingsIo = (f85) controller.e;
        long expiresAt = settings.c;
        cachedSettingsIo.getClass();
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
        }
        FileWriter writer = null;
        // A failed cache write is only logged, and the loaded settings are still applied below;
        // the writer goes to co1.m in finally even when it is still null.
        try {
            settingsJson.put("expires_at", expiresAt);
            writer = new FileWriter((File) cachedSettingsIo.b);
            writer.write(settingsJson.toString());
            writer.flush();
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
        } finally {
            co1.m(writer, "Failed to close settings writer.");
        }
        ui7.c("Loaded settings: ", settingsJson);
        String instanceId = ((f0c) controller.b).f;
        SharedPreferences.Editor edit = ((Context) controller.a).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
        edit.putString("existing_instance_identifier", instanceId);
        edit.apply();
        ((AtomicReference) controller.h).set(settings);
        ((TaskCompletionSource) ((AtomicReference) controller.i).get()).trySetResult(settings);
        return Tasks.forResult(null);
    }

    /**
     * Replaces every header of the same name, compared ignoring case, with one entry. Name and
     * value may hold only characters 0x20 to 0x7E, so tabs, newlines and non-ASCII text are
     * rejected with the char and its index. The value is checked before it is trimmed for storage.
     */
    public void addHeader(String name, String value) {
        ArrayList<String> namesAndValues = ((zd5) this.secondary).a;
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        } else {
            int length = name.length();

            int index;
            char ch;
            for (index = 0; index < length; ++index) {
                ch = name.charAt(index);
                if (ch <= 31 || ch >= 127) {
                    String message = String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) ch, index, name);
                    throw new IllegalArgumentException(message);
                }
            }

            if (value == null) {
                throw new IllegalArgumentException("value == null");
            }
            length = value.length();

            for (index = 0; index < length; ++index) {
                ch = value.charAt(index);
                if (ch <= 31 || ch >= 127) {
                    String message = String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", (int) ch, index, value);
                    throw new IllegalArgumentException(message);
                }
            }

            // Names and values alternate in one list. After a pair is removed, the index steps
            // back by two so the pair that slid into this slot is checked too; adding "a" to [a,
            // 1, A, 2] removes both pairs before appending.
            for (index = 0; index < namesAndValues.size(); index += 2) {
                if (name.equalsIgnoreCase(namesAndValues.get(index))) {
                    namesAndValues.remove(index);
                    namesAndValues.remove(index);
                    index -= 2;
                }
            }

            namesAndValues.add(name);
            namesAndValues.add(value.trim());
        }
    }

    public be5 getHeaders() {
        return (be5) this.secondary;
    }

    /**
     * The url object is shared with the source, while the headers become a new be5 built from the
     * source's zd5; getClass() throws NullPointerException when the source has no header list.
     */
    public ObfuscatedTask(ObfuscatedTask source) {
        this.type = 21;
        this.primary = source.primary;
        zd5 sourceHeaders = (zd5) source.secondary;
        sourceHeaders.getClass();
        this.secondary = new be5(sourceHeaders);
    }

    /**
     * Seeds the generator cache with the degree-0 polynomial 1, which encodeErrorCorrection
     * extends.
     */
    public ObfuscatedTask(b25 primary) {
        this.type = 18;
        this.primary = primary;
        ArrayList<c25> polynomials = new ArrayList<>();
        this.secondary = polynomials;
        polynomials.add(new c25((b25) this.primary, new int[]{1}));
    }

    /**
     * Keeps the player in secondary, which resumePlayback reads, and stores jce.l(null) in
     * primary.
     */
    public ObfuscatedTask(reb player) {
        this.type = 24;
        this.secondary = player;
        this.primary = jce.l(null);
    }

    /**
     * The ov9 buffer created here is reused and resized by every f search.
     */
    public ObfuscatedTask(TimestampAdjuster primary) {
        this.type = 11;
        this.primary = primary;
        this.secondary = new ov9();
    }

    // from ObfuscatedTask(int type): types 20 and 23 (no caller builds them)
    public ObfuscatedTask(int type) {
        // Type 20 gets the zd5 list that addHeader edits; type 23 gets an empty PriorityQueue with
        // udb.class in primary; any other value leaves both slots null.
        switch (type) {
            case 20:
                this.secondary = new zd5(0);
                break;
            case 23:
                this.secondary = new PriorityQueue<>();
                this.primary = udb.class;
                break;
        }
    }
}
