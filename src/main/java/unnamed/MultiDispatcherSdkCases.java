/*
 * Each method casts this.target to the type its role needs, and the constructor picks that target
 * for kinds 19 and 22. The ad callbacks all work on one hw4 holder: they check or flip flags on
 * its state object adHolder.a and hand a runnable to d5e.a. The element readers decode block
 * headers, lacing and per-track values into a k78 reader, keeping their progress in its fields
 * between calls. The rest resume a continuation with a response or failure, fill LayoutOptions,
 * send socket messages, merge track groups, close an ad card and write values as JSON recursively.
 */
package unnamed;

import java.util.Set;
import java.util.Map;
import java.math.BigInteger;
import java.math.BigDecimal;
import java.lang.reflect.Field;
import com.google.api.client.util.DateTime;
import java.util.UUID;
import android.util.SparseArray;
import java.lang.reflect.Method;
import java.util.Arrays;
import kotlin.ResultKt;

/** Library and SDK code the shrinker merged into {@link MultiDispatcher}: an ad SDK's load/show callbacks, the media library's Matroska element reader and loader callback, Retrofit's suspend-call callback (built only by the decompiled SuspendCallAdapter copy), a result resolver, and a layout-options builder with the one-argument constructor only it uses (nothing builds kind 22; the app's dialog parameters use FieldChangeListener). Their interfaces and types have obfuscated names no file of the tree declares; kept as they stood, left out of the build.
 * Below them: a socket client's message sender, a UUID getter, ExoPlayer's merging-period track merge and an ad card's auto-close
 * finish (no construction builds a MultiDispatcher for them; built kinds: 2, 7, 8, 12, 15, 21, 23, 24, 25, 26). */
final class MultiDispatcherSdkCases {
    /**
     * The target is chosen once here: kind 19 gets an AmfInputBuffer of size 10, kind 22 a
     * LayoutOptions, and any other kind a plain Object. The LayoutOptions getter and setters below
     * cast the target, so they throw ClassCastException on any object built with a kind other than
     * 22.
     */
    public MultiDispatcher(int type) {
        this.kind = type;
        Object obj;
        switch (type) {
            case 19:
                obj = new AmfInputBuffer(10);
                break;
            case 22:
                obj = new LayoutOptions();
                break;
            default:
                obj = new Object();
                break;
        }
        this.target = obj;
    }

    /**
     * The result is handed on with no state check, unlike the other ad callbacks.
     */
    @Override
    public void A(Object ad, oda result) {
        hw4 adHolder = (hw4) this.target;
        d5e.a(new pf(3, adHolder, result));
    }

    /**
     * The error is checked for null, then handed on only when adHolder.a.d(false) returns true;
     * onAdLoaded calls d(true) on the same state.
     */
    @Override
    public void B(Object ad, qi3 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.d(false)) {
            return;
        }
        d5e.a(new fw4(adHolder, error, 1));
    }

    /**
     * Once the AtomicBoolean-like flag adHolder.a.f reads true, events are dropped instead of
     * handed on.
     */
    @Override
    public void C(Object ad, gy0 event) {
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.f.get()) {
            d5e.a(new pf(2, adHolder, event));
        }
    }

    /**
     * The loader argument is not passed on; the merging period itself is forwarded to its q.D.
     */
    @Override
    public void D(iub loader) {
        qj5 mergingMediaPeriod = (qj5) this.target;
        mergingMediaPeriod.q.D(mergingMediaPeriod);
    }

    /**
     * Three outcomes: an unsuccessful response resumes with a failure, a non-null body resumes
     * with the body, and a null body on a successful response resumes with a failure naming the
     * interface method.
     */
    @Override
    public void F(s21 call, k8b response) {
        g61 cont = (g61) this.target;

        // The whole response is wrapped in tr5, so the caller's failure keeps the status and error
        // body.
        if (!response.a.isSuccessful()) {
            cont.resumeWith(ResultKt.createFailure(new tr5(response)));
            return;
        }

        Object body = response.b;
        // The body is passed as a plain value; resumeWith treats any object that is not a Result
        // failure as success.
        if (body != null) {
            cont.resumeWith(body);
            return;
        }

        // The method is read from the request's x17 tag; a request without that tag ends in a
        // NullPointerException from throwNpe, and the throw after it is never reached.
        Object tag = call.request().tag(x17.class);
        if (tag == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Method method = ((x17) tag).a;

        Class<?> declaringClass = method.getDeclaringClass();
        Intrinsics.checkExpressionValueIsNotNull(declaringClass, "method.declaringClass");

        // For a method getUser declared in com.example.Api the message reads "Response from
        // com.example.Api.getUser was null but response body type was declared as non-null".
        StringBuilder builder = new StringBuilder();
        builder.append("Response from ");
        builder.append(declaringClass.getName());
        builder.append('.');
        builder.append(method.getName());
        builder.append(" was null but response body type was declared as non-null");
        cont.resumeWith(ResultKt.createFailure(new og7(builder.toString())));
    }

    /**
     * adHolder.b.e() runs first on every call, then the ew4 runnable is handed on only when
     * state.e(false) returns true.
     */
    @Override
    public void G(Object ad) {
        hw4 adHolder = (hw4) this.target;
        adHolder.b.e();
        gnf state = adHolder.a;
        if (state.e(false)) {
            d5e.a(new ew4(adHolder));
        }
        // compareAndSet returns true only for the first caller that flips the flag l, so
        // state.a(12) and the gw4 runnable with code 0 happen at most once per state however often
        // G is called.
        boolean changed = state.l.compareAndSet(false, true);
        if (changed) {
            state.a(12);
        }
        if (changed) {
            d5e.a(new gw4(adHolder, 0));
        }
    }

    /**
     * The result is ignored; only the target, cast to Intent, is passed to c1f.a.
     */
    @Override
    public void J(y59 result) {
        c1f.a((Intent) this.target);
    }

    /**
     * The flag k makes state.a(9) run only on the first call, while the runnable carrying the
     * input source and data spec is handed on every call.
     */
    @Override
    public void P(Object ad, p0d inputSource, kh1 dataSpec) {
        hw4 adHolder = (hw4) this.target;
        gnf state = adHolder.a;
        if (state.k.compareAndSet(false, true)) {
            state.a(9);
        }
        d5e.a(new of(1, adHolder, inputSource, dataSpec));
    }

    /**
     * actionEvent is checked for null but error may be null; as in C, nothing is handed on once
     * adHolder.a.f is true.
     */
    @Override
    public void Q(Object ad, h8 actionEvent, qi3 error) {
        Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.f.get()) {
            d5e.a(new jc(19, adHolder, actionEvent, error));
        }
    }

    /**
     * Ids 161 and 163 carry blocks and are decoded in stages kept in reader.G (0, 1, 2), so a
     * later call skips stages already done. Ids 165, 16877, 16981, 18402, 21419, 25506 and 30322
     * read their payload into reader fields; any other id throws.
     */
    public void readElement(int id, int contentSize, ts3 input) throws cw9 {
        k78 reader = (k78) this.target;
        uee varintReader = reader.b;
        SparseArray tracks = reader.c;
        ov9 idScratch = reader.i;
        ov9 scratch = reader.g;
        // Stage 0 reads the track number as a varint into M and moves to stage 1.
        if (id == 161 || id == 163) {
            if (reader.G == 0) {
                // N keeps varintReader.c after that read; later sizes subtract N and the header
                // bytes from contentSize, so N counts the bytes consumed before the block header.
                reader.M = (int) varintReader.d(input, false, true, 8);
                reader.N = varintReader.c;
                reader.I = -9223372036854775807L;
                reader.G = 1;
                scratch.A(0);
            }
            h78 track = (h78) tracks.get(reader.M);
            // A block for a track that is not in the sparse array is skipped whole (contentSize
            // minus the N bytes already read) and the stage goes back to 0 so the next block
            // starts fresh.
            if (track == null) {
                input.skipFully(contentSize - reader.N);
                reader.G = 0;
                return;
            }
            // getClass() throws a NullPointerException when the track's X is null, before any
            // header is read.
            track.X.getClass();
            if (reader.G == 1) {
                reader.h(input, 3);
                // Bits 1 and 2 of the third header byte select the lacing: a flags byte 0x00 gives
                // 0, 0x02 gives 1, 0x04 gives 2 and 0x06 gives 3.
                int lacing = (scratch.a[2] & 6) >> 1;
                // With no lacing there is one sample taking the rest of the element after the
                // three header bytes: contentSize 100 with N 1 gives a size of 96.
                if (lacing == 0) {
                    reader.K = 1;
                    // The sizes array is reused across blocks and only grows, to the larger of
                    // double its length and the count needed; it never shrinks.
                    int[] sizes = reader.L;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    reader.L = sizes;
                    sizes[0] = contentSize - reader.N - 3;
                } else {
                    reader.h(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0x02 means 3
                    // samples and counts range from 1 to 256.
                    int sampleCount = (scratch.a[3] & 0xff) + 1;
                    reader.K = sampleCount;
                    int[] sizes = reader.L;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    reader.L = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // each size is a run of bytes, a byte of 255 means the run goes on
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = reader.K - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                reader.L[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    reader.h(input, nextHeaderSize);
                                    int sizeByte = scratch.a[headerSize] & 0xff;
                                    int sampleSize = reader.L[sampleIndex] += sizeByte;
                                    if (sizeByte != 255) {
                                        totalSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last sample takes what is left: with two samples, contentSize
                            // 1000, N 1, the first size read from bytes 255, 255, 10 (headerSize
                            // 7, total 520), the last gets 1000 - 1 - 7 - 520 = 472.
                            reader.L[lastIndex] = contentSize - reader.N - headerSize - totalSize;
                        } else {
                            if (lacing != 3) {
                                throw cw9.a("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: first size as varint, the rest as signed varint deltas
                            int sampleIndex = 0;
                            int totalSize = 0;
                            int headerSize = 4;
                            int lastIndex;
                            while (true) {
                                lastIndex = reader.K - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                reader.L[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                reader.h(input, readPosition);
                                // A zero byte has no marker bit, so no length can be found and the
                                // block is rejected.
                                if (scratch.a[headerSize] == 0) {
                                    throw cw9.a("No valid varint length mask found", null);
                                }
                                int maskBit = 0;
                                int nextHeaderSize;
                                long readValue;
                                while (true) {
                                    if (maskBit >= 8) {
                                        readValue = 0L;
                                        nextHeaderSize = readPosition;
                                        break;
                                    }
                                    // The highest set bit gives the varint length as maskBit + 1
                                    // bytes: 0x81 is one byte holding 1, and 0x40 0x05 is two
                                    // bytes holding 5.
                                    int mask = 1 << 7 - maskBit;
                                    if ((scratch.a[headerSize] & mask) == 0) {
                                        maskBit++;
                                        continue;
                                    }
                                    nextHeaderSize = readPosition + maskBit;
                                    reader.h(input, nextHeaderSize);
                                    readValue = scratch.a[headerSize] & 0xff & ~mask;
                                    // The remaining bytes are appended big-endian after the first
                                    // byte with its marker bit cleared.
                                    for (; readPosition < nextHeaderSize; readPosition++) {
                                        readValue = readValue << 8 | scratch.a[readPosition] & 0xff;
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed deltas, stored with a
                                        // bias of 2^(7*maskBit+6) - 1: the one-byte 0x9F holds 31,
                                        // minus 63 gives -32.
                                        readValue -= (1L << maskBit * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // The range check comes before the int cast, so a value that would
                                // wrap is rejected instead.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw cw9.a("EBML lacing sample size out of range.", null);
                                }
                                int sampleSize = (int) readValue;
                                int[] sampleSizes = reader.L;
                                // Each delta is added to the previous size: a first size of 500
                                // followed by a delta of -32 gives 468.
                                if (sampleIndex != 0) {
                                    sampleSize += sampleSizes[sampleIndex - 1];
                                }
                                sampleSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = nextHeaderSize;
                            }
                            reader.L[lastIndex] = contentSize - reader.N - headerSize - totalSize;
                        }
                    } else {
                        // fixed-size lacing: all samples share the remaining bytes equally
                        int remaining = contentSize - reader.N - 4;
                        int count = reader.K;
                        Arrays.fill(sizes, 0, count, remaining / count);
                    }
                }
                byte[] header = scratch.a;
                // The first byte is sign-extended before the shift, so the two bytes form a signed
                // 16-bit timecode: 0xFF 0xFE gives -2.
                int highByte = header[0] << 8;
                int timecode = header[1] & 0xff | highByte;
                long clusterTimeUs = reader.B;
                // B is set from id 231 in readUnsignedElement, also through reader.j, so H is the
                // cluster's base time plus this block's converted relative timecode.
                reader.H = reader.j(timecode) + clusterTimeUs;
                // O becomes 1 when the track's d (set from id 131) is 2, or when a 163 block has
                // bit 0x80 of its flags byte set; every other case gives 0.
                reader.O = track.d != 2 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
                reader.G = 2;
                reader.J = 0;
            }
            // For id 163 every sample is written at once, each at H plus J * track.e / 1000: with
            // e 23000 the third sample (J = 2) lands 46 after H. The stage then returns to 0.
            if (id == 163) {
                while (true) {
                    int sampleIndex = reader.J;
                    if (sampleIndex >= reader.K) {
                        break;
                    }
                    int sampleSize = reader.k(input, track, reader.L[sampleIndex], false);
                    long blockTimeUs = reader.H;
                    reader.f(track, reader.J * track.e / 1000 + blockTimeUs, reader.O, sampleSize, 0);
                    reader.J++;
                }
                reader.G = 0;
                return;
            }
            // For id 161 the sizes are replaced by what reader.k returns and no sample is written
            // here; the stage stays 2 so that a following id 165 can still see this block.
            while (true) {
                int sampleIndex = reader.J;
                if (sampleIndex >= reader.K) {
                    return;
                }
                int[] sampleSizes = reader.L;
                sampleSizes[sampleIndex] = reader.k(input, track, sampleSizes[sampleIndex], true);
                reader.J++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw cw9.a("Unexpected id: " + id, null);
                                }
                                reader.e(id);
                                input.readFully(reader.u.v = new byte[contentSize], 0, contentSize);
                                return;
                            }
                            reader.e(id);
                            input.readFully(reader.u.k = new byte[contentSize], 0, contentSize);
                            return;
                        }
                        Arrays.fill(idScratch.a, (byte) 0);
                        // The payload is right-aligned in the zeroed four-byte buffer, so two
                        // bytes 0x12 0x34 become 00 00 12 34 and are read back from the start into
                        // w as 4660.
                        input.readFully(idScratch.a, 4 - contentSize, contentSize);
                        idScratch.D(0);
                        reader.w = (int) idScratch.t();
                        return;
                    }
                    byte[] data = new byte[contentSize];
                    input.readFully(data, 0, contentSize);
                    reader.e(id);
                    reader.u.j = new fdd(1, data, 0, 0);
                    return;
                }
                reader.e(id);
                input.readFully(reader.u.i = new byte[contentSize], 0, contentSize);
                return;
            }
            reader.e(id);
            h78 currentTrack = reader.u;
            int codecTag = currentTrack.g;
            // Only these two codec tag values keep the payload; for every other track it is
            // skipped.
            if (codecTag != 1685485123 && codecTag != 1685480259) {
                input.skipFully(contentSize);
                return;
            }
            input.readFully(currentTrack.N = new byte[contentSize], 0, contentSize);
            return;
        }
        // Id 165 is only used while a block is at stage 2: payload for additional id 4 (set from
        // id 238) on a "V_VP9" track is kept in reader.n, and any other payload is skipped.
        if (reader.G == 2) {
            h78 blockTrack = (h78) tracks.get(reader.M);
            int additionalId = reader.P;
            ov9 additionalData = reader.n;
            if (additionalId == 4 && "V_VP9".equals(blockTrack.b)) {
                additionalData.A(contentSize);
                input.readFully(additionalData.a, 0, contentSize);
                return;
            }
            input.skipFully(contentSize);
        }
    }

    /**
     * Only an object built with kind 22 holds LayoutOptions; any other kind throws
     * ClassCastException here.
     */
    public LayoutOptions getOptions() {
        return (LayoutOptions) this.target;
    }

    /**
     * pair.b is only checked for null, twice; the method returns ra3.a for any non-null pair.
     */
    public ra3 resolveResult(ae8 pair) {
        pair.b.getClass();
        pair.b.getClass();
        return ra3.a;
    }

    /**
     * Ids 20529 and 20530 only validate, demanding 0 and 1; the version and algorithm ids below
     * throw on any value they do not accept. Most other ids call reader.e(id) and then copy the
     * value into the current track reader.u, truncating to int where the field is an int.
     */
    public void readUnsignedElement(int id, long value) throws cw9 {
        k78 reader = (k78) this.target;
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        reader.e(id);
                        reader.u.d = (int) value;
                        break;
                    case 136:
                        reader.e(id);
                        reader.u.V = value == 1;
                        break;
                    case 155:
                        reader.I = reader.j(value);
                        break;
                    case 159:
                        reader.e(id);
                        reader.u.O = (int) value;
                        break;
                    case 176:
                        reader.e(id);
                        reader.u.m = (int) value;
                        break;
                    case 179:
                        reader.a(id);
                        // Ids 179 and 241 are collected into reader.C and reader.D after
                        // reader.a(id); for 241 only the first value is taken while E stays true.
                        reader.C.a(reader.j(value));
                        break;
                    case 186:
                        reader.e(id);
                        reader.u.n = (int) value;
                        break;
                    case 215:
                        reader.e(id);
                        reader.u.c = (int) value;
                        break;
                    case 231:
                        reader.B = reader.j(value);
                        break;
                    case 238:
                        reader.P = (int) value;
                        break;
                    case 241:
                        if (!reader.E) {
                            reader.a(id);
                            reader.D.a(value);
                            reader.E = true;
                        }
                        break;
                    case 251:
                        reader.Q = true;
                        break;
                    case 16871:
                        reader.e(id);
                        reader.u.g = (int) value;
                        break;
                    case 16980:
                        if (value != 3) {
                            throw cw9.a("ContentCompAlgo " + value + " not supported", null);
                        }
                        break;
                    case 17029:
                        // Only read versions 1 and 2 are accepted; 0 or 3 throws.
                        if (value < 1 || value > 2) {
                            throw cw9.a("DocTypeReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 17143:
                        if (value != 1) {
                            throw cw9.a("EBMLReadVersion " + value + " not supported", null);
                        }
                        break;
                    case 18401:
                        if (value != 5) {
                            throw cw9.a("ContentEncAlgo " + value + " not supported", null);
                        }
                        break;
                    case 18408:
                        if (value != 1) {
                            throw cw9.a("AESSettingsCipherMode " + value + " not supported", null);
                        }
                        break;
                    case 21420:
                        // The stored position x is the value plus the offset q.
                        reader.x = value + reader.q;
                        break;
                    case 21432:
                        reader.e(id);
                        // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves w as
                        // it was.
                        switch ((int) value) {
                            case 0:
                                reader.u.w = 0;
                                break;
                            case 1:
                                reader.u.w = 2;
                                break;
                            case 3:
                                reader.u.w = 1;
                                break;
                            case 15:
                                reader.u.w = 3;
                                break;
                        }
                        break;
                    case 21680:
                        reader.e(id);
                        reader.u.o = (int) value;
                        break;
                    case 21682:
                        reader.e(id);
                        reader.u.q = (int) value;
                        break;
                    case 21690:
                        reader.e(id);
                        reader.u.p = (int) value;
                        break;
                    case 21930:
                        reader.e(id);
                        reader.u.U = value == 1;
                        break;
                    case 21998:
                        reader.e(id);
                        reader.u.f = (int) value;
                        break;
                    case 22186:
                        reader.e(id);
                        reader.u.R = value;
                        break;
                    case 22203:
                        reader.e(id);
                        reader.u.S = value;
                        break;
                    case 25188:
                        reader.e(id);
                        reader.u.P = (int) value;
                        break;
                    case 30114:
                        reader.R = value;
                        break;
                    case 30321:
                        reader.e(id);
                        // Values 0 to 3 are copied unchanged; any other value leaves r as it was.
                        switch ((int) value) {
                            case 0:
                                reader.u.r = 0;
                                break;
                            case 1:
                                reader.u.r = 1;
                                break;
                            case 2:
                                reader.u.r = 2;
                                break;
                            case 3:
                                reader.u.r = 3;
                                break;
                        }
                        break;
                    case 2352003:
                        reader.e(id);
                        reader.u.e = (int) value;
                        break;
                    case 2807729:
                        reader.r = value;
                        break;
                    default:
                        // Ids 21945 to 21949 are reached through the default branch; any id
                        // matched by neither switch is ignored.
                        switch (id) {
                            case 21945:
                                reader.e(id);
                                // Values 1 and 2 are swapped into A (1 becomes 2, 2 becomes 1);
                                // other values leave A unchanged.
                                switch ((int) value) {
                                    case 1:
                                        reader.u.A = 2;
                                        break;
                                    case 2:
                                        reader.u.A = 1;
                                        break;
                                }
                                break;
                            case 21946: {
                                reader.e(id);
                                // om1.b returns -1 for a value it does not map, and z is then left
                                // unchanged.
                                int colorValue = om1.b((int) value);
                                if (colorValue != -1) {
                                    reader.u.z = colorValue;
                                }
                                break;
                            }
                            case 21947: {
                                reader.e(id);
                                // x is set to true even when om1.a returns -1 and y is left
                                // unchanged.
                                reader.u.x = true;
                                int colorValue = om1.a((int) value);
                                if (colorValue != -1) {
                                    reader.u.y = colorValue;
                                }
                                break;
                            }
                            case 21948:
                                reader.e(id);
                                reader.u.B = (int) value;
                                break;
                            case 21949:
                                reader.e(id);
                                reader.u.C = (int) value;
                                break;
                        }
                        break;
                }
            } else if (value != 1) {
                throw cw9.a("ContentEncodingScope " + value + " not supported", null);
            }
        } else if (value != 0) {
            throw cw9.a("ContentEncodingOrder " + value + " not supported", null);
        }
    }

    /**
     * The ew4 runnable is handed on only when adHolder.a.i() returns true.
     */
    @Override
    public void e(Object ad) {
        hw4 adHolder = (hw4) this.target;
        if (adHolder.a.i()) {
            d5e.a(new ew4(adHolder));
        }
    }

    public void setFlagJ(Boolean bool) {
        ((LayoutOptions) this.target).flagJ = bool;
    }

    /**
     * j and k differ only in passing false or true to adHolder.a.e before handing on an ew4
     * runnable.
     */
    @Override
    public void j(Object ad) {
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.e(false)) {
            return;
        }
        d5e.a(new ew4(adHolder));
    }

    public void setFlagK(Boolean bool) {
        ((LayoutOptions) this.target).flagK = bool;
    }

    @Override
    public void k(Object ad) {
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.e(true)) {
            return;
        }
        d5e.a(new ew4(adHolder));
    }

    public void setFlagI(Boolean bool) {
        ((LayoutOptions) this.target).flagI = bool;
    }

    /**
     * Unlike B, the error is handed on with no state check, and the fw4 runnable gets code 0 where
     * B uses 1.
     */
    @Override
    public void m(Object ad, qi3 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        hw4 adHolder = (hw4) this.target;
        d5e.a(new fw4(adHolder, error, 0));
    }

    public void setWidth(Integer num) {
        ((LayoutOptions) this.target).width = num;
    }

    /**
     * The throwable is checked for null and becomes the continuation's failure result.
     */
    @Override
    public void n(s21 call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        ((g61) this.target).resumeWith(ResultKt.createFailure(t));
    }

    public void setHeight(Integer num) {
        ((LayoutOptions) this.target).height = num;
    }

    public void setScale(Float f) {
        ((LayoutOptions) this.target).scale = f;
    }

    /**
     * The flag n is flipped at most once, so state.a(13) and the gw4 runnable with code 2 happen
     * once, and later calls return early.
     */
    @Override
    public void onAdExpired(Object ad) {
        hw4 adHolder = (hw4) this.target;
        gnf state = adHolder.a;
        boolean changed = state.n.compareAndSet(false, true);
        if (changed) {
            state.a(13);
        }
        if (!changed) {
            return;
        }
        d5e.a(new gw4(adHolder, 2));
    }

    /**
     * The gw4 runnable with code 1 is handed on only when adHolder.a.d(true) returns true.
     */
    @Override
    public void onAdLoaded(Object ad) {
        hw4 adHolder = (hw4) this.target;
        if (!adHolder.a.d(true)) {
            return;
        }
        d5e.a(new gw4(adHolder, 1));
    }

    public void setRatio(Float f) {
        ((LayoutOptions) this.target).ratio = f;
    }

    public void setSlotF(Integer num) {
        ((LayoutOptions) this.target).slotF = num;
    }

    public void setSlotE(Integer num) {
        ((LayoutOptions) this.target).slotE = num;
    }

    public void setSlotH(Integer num) {
        ((LayoutOptions) this.target).slotH = num;
    }

    public void setTranslateGroup(Integer num) {
        ((LayoutOptions) this.target).translateGroup = num;
    }

    /**
     * Strings and byte arrays are each sent through their own task run by
     * BackgroundTaskRunner.runSafely, and any other element type is skipped. After the batch the
     * busy flag is cleared and the head of the queue, if there is one, is removed and handed to
     * sendNext.
     */
    public void sendMessages(Object[] objArr) {
        Dispatcher dispatcher = (Dispatcher) this.target;
        for (Object obj : objArr) {
            if (obj instanceof String) {
                ScheduledHandler handler = dispatcher.handler;
                String message = (String) obj;
                handler.getClass();
                BackgroundTaskRunner.runSafely(new CallbackTask3(handler, message, false, 17));
            } else if (obj instanceof byte[]) {
                ScheduledHandler handler2 = dispatcher.handler;
                byte[] data = (byte[]) obj;
                handler2.getClass();
                BackgroundTaskRunner.runSafely(new TranslateTask(9, handler2, data));
            }
        }
        dispatcher.busy = false;
        ArrayList queue = dispatcher.queue;
        if (!queue.isEmpty() && !dispatcher.busy) {
            QueuedMessage next = (QueuedMessage) queue.remove(0);
            dispatcher.sendNext(next);
        }
    }

    /**
     * Returns g11.a whatever the kind or target.
     */
    public UUID getUuid() {
        return g11.a;
    }

    /**
     * r counts child periods still to report; each call decrements it and only the call that
     * brings it to 0 builds the merged groups.
     */
    public void mergeTracks() {
        qj5 mergingMediaPeriod = (qj5) this.target;
        if (--mergingMediaPeriod.r > 0) {
            return;
        }
        int totalGroups = 0;
        // The first pass only counts groups so the array is sized exactly; the second fills it in
        // child order. Children with 2 and 3 groups give 5 entries, the first child's at 0 and 1
        // and the second's at 2 to 4.
        for (fl5 mediaPeriod : mergingMediaPeriod.t) {
            mediaPeriod.l();
            totalGroups += mediaPeriod.I.a;
        }

        add[] array = new add[totalGroups];
        int arrayIndex = 0;
        for (fl5 mediaPeriod : mergingMediaPeriod.t) {
            mediaPeriod.l();
            int groupCount = mediaPeriod.I.a;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                mediaPeriod.l();
                array[arrayIndex++] = mediaPeriod.I.a(groupIndex);
            }
        }

        mergingMediaPeriod.s = new ddd(array);
        // s is assigned before q.E is called, so the callback already sees the merged groups.
        mergingMediaPeriod.q.E(mergingMediaPeriod);
    }

    @Override
    public void onFinish() {
        DatabaseCacheIndex databaseCacheIndex = (DatabaseCacheIndex) this.target;
        CardPresenter presenter = (CardPresenter) databaseCacheIndex.target;
        // The close listener is told of an automatic close only when the card has a content view,
        // while the card is dismissed on every call.
        if (presenter.contentView != null) {
            CloseListener closeListener = presenter.closeListener;
            if (closeListener != null) {
                ((CloseCallback) closeListener).onClose(CloseReason.AUTO);
            }
        }
        CardPresenter.dismiss((CardPresenter) databaseCacheIndex.target, (Activity) databaseCacheIndex.dependency);
    }

    /**
     * A null obj writes nothing at all, so no token is emitted, and map or object entries whose
     * value is null are skipped below the same way.
     */
    public void writeValue(Object obj, boolean numbersAsStrings) {
        l97 jsonGenerator = (m97) this.target;
        if (obj != null) {
            Class<?> clazz = obj.getClass();

            // Check for null value
            boolean isNull = pd2.c(obj);
            if (isNull) {
                jsonGenerator.F();
                return;
            }

            // Handle different data types
            if (obj instanceof String) {
                jsonGenerator.e0((String) obj);
            } else if (obj instanceof Number) {
                // When numbersAsStrings is true every number is written as its toString text: a
                // Long 5 becomes the string "5".
                if (numbersAsStrings) {
                    jsonGenerator.e0(obj.toString());
                } else if (obj instanceof BigDecimal) {
                    jsonGenerator.N((BigDecimal) obj);
                } else if (obj instanceof BigInteger) {
                    jsonGenerator.O((BigInteger) obj);
                } else if (obj instanceof Long) {
                    jsonGenerator.L((Long) obj);
                } else if (obj instanceof Float) {
                    float f = ((Number) obj).floatValue();
                    // The finiteness test is passed to zh9.l before the float is written, and the
                    // same holds for doubles below.
                    zh9.l(!Float.isInfinite(f) && !Float.isNaN(f));
                    jsonGenerator.J(f);
                } else if ((obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte)) {
                    jsonGenerator.K(((Number) obj).intValue());
                } else {
                    // Any Number not matched above, such as Double, is written through
                    // doubleValue.
                    double doubleValue = ((Number) obj).doubleValue();
                    zh9.l(!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue));
                    jsonGenerator.G(doubleValue);
                }
            } else if (obj instanceof Boolean) {
                jsonGenerator.s((Boolean) obj);
            } else if (obj instanceof DateTime) {
                jsonGenerator.e0(((DateTime) obj).d());
            } else if (obj instanceof Iterable || clazz.isArray()) {
                // Iterable or array
                jsonGenerator.Y();
                // Elements are written recursively with the same numbersAsStrings flag as the
                // collection.
                for (Object item : nc9.w0(obj)) {
                    writeValue(item, numbersAsStrings);
                }
                jsonGenerator.t();
            } else if (clazz.isEnum()) {
                // The enum's name comes from gw3.b's c field; a null name writes a null token.
                String name = gw3.b((Enum) obj).c;
                if (name == null) {
                    jsonGenerator.F();
                    return;
                }
                jsonGenerator.e0(name);
            } else {
                // Object value
                jsonGenerator.a0();
                // Map values (other than a25) all inherit the caller's flag, while object fields
                // choose their own: a field carrying hc7 gets numbersAsStrings true and others
                // false, whatever the parent's flag was. An annotated long id of 7 is written "7"
                // and an unannotated long count of 7 as 7.
                boolean isMap = obj instanceof Map && !(obj instanceof a25);
                mg1 classInfo = isMap ? null : mg1.b(clazz, false);
                for (Map.Entry entry : (Set<Map.Entry>) pd2.e(obj).entrySet()) {
                    Object value = entry.getValue();
                    if (value != null) {
                        String key = (String) entry.getKey();
                        boolean annotated;
                        if (isMap) {
                            annotated = numbersAsStrings;
                        } else {
                            gw3 fieldInfo = classInfo.a(key);
                            Field field = fieldInfo == null ? null : fieldInfo.b;
                            annotated = field != null && field.getAnnotation(hc7.class) != null;
                        }
                        jsonGenerator.E(key);
                        writeValue(value, annotated);
                    }
                }
                jsonGenerator.y();
            }
        }
    }

    /**
     * writeObject and writeError pass the value or exception to the same wt2 completion held as
     * the target.
     */
    public void writeObject(Object obj) {
        wt2 completion = (wt2) this.target;
        completion.m(obj);
    }

    public void writeError(Exception e) {
        ((wt2) this.target).n(e);
    }
}
