/*
 * Each static helper stands alone. The only state kept across calls is the module-method cache in
 * iy9.g, used by getCoroutineStackTraceElement. parseSyncFrameInfo, skipProfileFields and
 * skipLayoutConfig pull fields from a c81 in a fixed order, and skipLayoutConfig gets its entry
 * count from readVariableLength, so the order of reads must not change. sniffMp4Brand peeks
 * through atom headers within a bounded window, getCharset takes the charset parameter from a
 * Content-Type header, maxAvcPerformanceLevel grades decoder support from 0 to 2, and
 * writeStreamHeader fills a 7-byte header.
 */
package unnamed;

import android.media.MediaCodecInfo;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Library and SDK statics that the shrinker merged into {@link LearnEnglishHelpers} (a gRPC blocking stub factory, a push SDK's Chrome tab opener, media container/codec parsing bits (AC-4 sync frames, MP4 brand sniffing, AVC levels), a serialization descriptor check, a Content-Type charset reader, a coroutine debug stack-trace helper) on obfuscated types; no file of the tree calls them. Kept as they stood; left out of the build. */
final class LearnEnglishHelpersSdkCases {
    /**
     * The call options are built first. The channel and options are each passed to dqc.j under
     * their own name before being stored on a new stub.
     */
    public static mt6 newBlockingStub(m91 channel) {
        z21 callOptions = z21.i.c(fi1.c, ci1.BLOCKING);
        mt6 stub = new mt6();
        dqc.j(channel, "channel");
        stub.a = channel;
        dqc.j(callOptions, "callOptions");
        stub.b = callOptions;
        return stub;
    }

    /**
     * The url is set on a new ga2, which is then handed to oa2.a together with the fixed package
     * name.
     */
    public static void openInChrome(String url) {
        ga2 connection = new ga2();
        connection.c = url;
        oa2.a(com.onesignal.y.b_3, "com.android.chrome", connection);
    }

    /**
     * The returned value carries the sample rate, the total frame size in bytes and the sample
     * count.
     */
    public static v5 parseSyncFrameInfo(c81 bits) {
        int syncWord = bits.i(16);
        int frameSize = bits.i(16);
        int headerSize;
        // When the first size value is 65535, a 24-bit value replaces it and the header counts 7
        // bytes instead of 4. For example, a size of 500 gives a total of 504.
        if (frameSize == 65535) {
            frameSize = bits.i(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // A sync word with the CRC flag set carries two extra bytes
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When the 2-bit field is 3, further 2-bit groups are consumed for as long as bits.h()
        // keeps returning true.
        if (bits.i(2) == 3) {
            do {
                bits.i(2);
            } while (bits.h());
        }
        int sequenceCounter = bits.i(10);
        // The 3-bit value is read only when the preceding flag is set, and two more bits are
        // passed over only when that value is positive.
        if (bits.h() && bits.i(3) > 0) {
            bits.v(2);
        }
        // The flag here chooses between the two sample rates, which decides which branch below can
        // fill sampleCount.
        int sampleRate = bits.h() ? 48000 : 44100;
        int frameRateIndex = bits.i(4);
        int sampleCount = 0;
        // At 44100 only index 13 takes a table value. Every other index leaves sampleCount at 0,
        // as does any index of 14 or more at 48000.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = frameSizeTable[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = frameSizeTable[frameRateIndex];
            // At 48000 some rate indexes gain one extra sample depending on sequenceCounter % 5.
            // For example, counter 7 gives 2, so index 8 or 11 adds 1, while index 3 adds nothing.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new v5(sampleRate, totalSize, sampleCount);
    }

    /**
     * The value is built in up to three stages. A field that reads as all ones lets the next stage
     * add to it, and -1 means too few bits were left for a stage.
     */
    public static int readVariableLength(c81 bits, int i, int i2, int i3) {
        // Widths are checked to stay at or below 31, since 1 << 32 would wrap around in an int.
        zh9.k(Math.max(Math.max(i, i2), i3) <= 31);
        int firstMax = (1 << i) - 1;
        int secondMax = (1 << i2) - 1;
        tb9.g(tb9.g(firstMax, secondMax), 1 << i3);
        // Before each stage bits.b() is compared with the width, so a truncated stream returns -1
        // instead of reading past its end.
        if (bits.b() < i) {
            return -1;
        }
        int value = bits.i(i);
        // With widths 5, 8 and 16, a first value of 12 returns 12, while 31 moves on to the next
        // stage.
        if (value != firstMax) {
            return value;
        }
        if (bits.b() < i2) {
            return -1;
        }
        // Continuing that example, an extension of 10 gives 41, and 255 adds a third stage: 31 +
        // 255 + that 16-bit value.
        int extension = bits.i(i2);
        value += extension;
        if (extension != secondMax) {
            return value;
        }
        if (bits.b() < i3) {
            return -1;
        }
        return bits.i(i3) + value;
    }

    /**
     * Only the Kotlin null check is done, so a null descriptor throws and anything else passes.
     */
    public static void requireDescriptor(rub descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    /**
     * Both flags are read before either optional field, so the 5-bit and 6-bit fields come after
     * the two flags, in that order.
     */
    public static void skipProfileFields(c81 bits) {
        bits.v(3);
        bits.v(8);
        boolean firstFlag = bits.h();
        boolean secondFlag = bits.h();
        if (firstFlag) {
            bits.v(5);
        }
        if (secondFlag) {
            bits.v(6);
        }
    }

    /**
     * Layout type 0 consumes only 6 bits. Types 1 and 2 first read a count, and type 3 reads the
     * count and nothing further.
     */
    public static void skipLayoutConfig(c81 bits) {
        int layoutType = bits.i(2);
        int angleBits = 6;
        if (layoutType == 0) {
            bits.v(6);
            return;
        }
        int elevationBits = 5;
        // The count is readVariableLength plus one, so a truncated stream that returns -1 gives a
        // count of 0.
        int count = readVariableLength(bits, 5, 8, 16) + 1;
        // For type 1, each entry spans 7 bits; a count of 3 hands 21 to bits.v.
        if (layoutType == 1) {
            bits.v(count * 7);
            return;
        }
        if (layoutType == 2) {
            boolean precise = bits.h();
            // The precise flag sets the scale to 1 and widens the two fields to 7 and 8 bits.
            // Without it the widths stay 5 and 6 and values are multiplied by 5.
            int scale = precise ? 1 : 5;
            if (precise) {
                elevationBits = 7;
                angleBits = 8;
            }
            for (int n = 0; n < count; n++) {
                int angle;
                if (bits.h()) {
                    bits.v(7);
                    angle = 0;
                } else {
                    // The elevation value is read only when the 2-bit field is 3, and one more bit
                    // is consumed only when the scaled elevation is non-zero.
                    if (bits.i(2) == 3 && bits.i(elevationBits) * scale != 0) {
                        bits.u();
                    }
                    // For example, a raw angle of 36 scaled by 5 gives 180, which skips the extra
                    // bit read below and any pairing with the next entry.
                    angle = bits.i(angleBits) * scale;
                    if (angle != 0 && angle != 180) {
                        bits.u();
                    }
                    bits.u();
                }
                // A mirrored entry also covers the next one
                if (angle != 0 && angle != 180 && bits.h()) {
                    n++;
                }
            }
        }
    }

    /**
     * The result is true only when a compatible brand was found and the fragmented state seen in
     * the stream matches the fragmented argument.
     */
    public static boolean sniffMp4Brand(ts3 input, boolean fragmented, boolean acceptHeic) {
        long length = input.getLength();
        boolean lengthKnown = length != -1L;
        // The window is the input length when that is known and at most 4096, and 4096 otherwise.
        // For example, a length of 1000 gives 1000, and an unknown length gives 4096.
        int bytesToSearch = (int) (lengthKnown && length <= 4096L ? length : 4096L);
        ov9 buffer = new ov9(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        // Each pass peeks one 8-byte header. If that peek fails, the loop stops and the result is
        // decided from what was found so far.
        while (bytesSearched < bytesToSearch) {
            buffer.A(8);
            if (!input.peekFully(buffer.a, 0, 8, true)) {
                break;
            }
            long atomSize = buffer.t();
            int atomType = buffer.f();
            int headerSize;
            // A size of 1 makes the code peek 8 more bytes and take the size from them, so the
            // header counts 16 bytes.
            if (atomSize == 1L) {
                input.peekFully(buffer.a, 8, 8);
                buffer.C(16);
                atomSize = buffer.m();
                headerSize = 16;
            } else {
                // A size of 0 runs the atom to the end of the input when the length is known;
                // otherwise it stays 0 and fails the check below.
                if (atomSize == 0L) {
                    long endPosition = input.getLength();
                    if (endPosition != -1L) {
                        atomSize = endPosition - input.getPeekPosition() + 8;
                    }
                }
                headerSize = 8;
            }
            long headerSizeLong = headerSize;
            // A size smaller than its own header cannot be valid, so the whole sniff fails at
            // once.
            if (atomSize < headerSizeLong) {
                return false;
            }
            bytesSearched += headerSize;
            // This atom type widens the window by its own size, still capped at the input length,
            // and the loop continues without passing over its body through advancePeekPosition.
            if (atomType == 1836019574) {
                bytesToSearch += (int) atomSize;
                if (lengthKnown && bytesToSearch > length) {
                    bytesToSearch = (int) length;
                }
                continue;
            }
            // Either of these atom types marks the stream as fragmented and ends the scan at once.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // An atom that reaches or passes the window end stops the scan unread. For example,
            // with a window of 4096, 4000 bytes already searched and a 200-byte atom with an
            // 8-byte header, 4000 + 192 >= 4096.
            if (bytesSearched + atomSize - headerSizeLong >= bytesToSearch) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSizeLong);
            bytesSearched += atomDataSize;
            // Only this atom type has its body peeked and read; any other non-empty body is passed
            // over with advancePeekPosition.
            if (atomType == 1718909296) {
                // Fewer than 8 body bytes cannot hold the first two 4-byte entries, so the sniff
                // fails.
                if (atomDataSize < 8) {
                    return false;
                }
                buffer.A(atomDataSize);
                input.peekFully(buffer.a, 0, atomDataSize);
                // Entries are 4 bytes each; a 16-byte body gives 4 entries, and entries 0, 2 and 3
                // are checked as brands.
                int brandCount = atomDataSize / 4;
                for (int i = 0; i < brandCount; i++) {
                    if (i == 1) {
                        // Skip the minor version
                        buffer.E(4);
                        continue;
                    }
                    int brand = buffer.f();
                    // A brand counts as compatible if its upper 24 bits match the first constant,
                    // if it equals the second constant while acceptHeic is true, or if it appears
                    // among the 29 knownFourCcs.
                    boolean compatible = (brand >>> 8) == 3368816 || (brand == 1751476579 && acceptHeic);
                    for (int j = 0; !compatible && j < 29; j++) {
                        if (knownFourCcs[j] == brand) {
                            compatible = true;
                        }
                    }
                    if (compatible) {
                        foundGoodFileType = true;
                        break;
                    }
                }
                // A brand list with no compatible entry fails the sniff at once rather than
                // scanning further atoms.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                input.advancePeekPosition(atomDataSize);
            }
        }
        // Reaching the end of the window without finding any compatible brand gives false,
        // whatever the fragmented state.
        return foundGoodFileType && fragmented == isFragmented;
    }

    /**
     * The charset is taken from the first parameter, after splitting on ';', whose trimmed,
     * lowercased form starts with "charset=". If there is none, or its value is empty, the result
     * is "UTF-8".
     */
    public static final String getCharset(URLConnection connection) {
        String contentType = connection.getContentType();
        // A connection whose content type is null makes this check throw rather than fall back to
        // the default.
        Intrinsics.checkNotNull(contentType);
        Pattern pattern = Pattern.compile(";");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(contentType);
        List parts;
        // Without any ';' the whole header becomes the single part; otherwise ky3 collects the
        // piece before each match and then the remaining tail.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(contentType.toString());
        } else {
            ArrayList split = new ArrayList(10);
            int index = 0;
            do {
                index = ky3.c(matcher, contentType, index, split);
            } while (matcher.find());
            ky3.z(index, contentType, split);
            parts = split;
        }
        // Trailing empty parts are dropped, as String.split does
        Collection nonEmptyParts = CollectionsKt.emptyList();
        // The list is walked from the end to find the last non-empty part, and take keeps
        // everything up to it.
        if (!parts.isEmpty()) {
            ListIterator iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    nonEmptyParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        String[] params = (String[]) nonEmptyParts.toArray(new String[0]);
        String charset = null;
        // Only the first matching parameter is used, because the loop breaks as soon as it finds
        // one.
        for (String param : params) {
            int start = 0;
            int end = param.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                // Characters with codes of 32 or below count as blank, so spaces and control
                // characters are trimmed from both ends.
                boolean isBlank = Intrinsics.compare(param.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // For example, " charset=ISO-8859-1" trims to "charset=ISO-8859-1", and the lowercased
            // copy is used only for the prefix test.
            String trimmed = param.subSequence(start, end + 1).toString();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            if (StringsKt.startsWith(lower, "charset=", false)) {
                // The value is cut from the trimmed text, not the lowercased one, so "text/html;
                // Charset=ISO-8859-1" returns "ISO-8859-1" with its case kept.
                charset = trimmed.substring(8);
                Intrinsics.checkNotNullExpressionValue(charset, "substring(...)");
                break;
            }
        }
        if (charset != null && charset.length() != 0) {
            return charset;
        }
        return "UTF-8";
    }

    /**
     * The result is 0 when no decoder lists performance points or when the lookup throws jb8, 1
     * when the first decoder that lists points has none covering the reference point, and 2 when
     * one of its points covers it.
     */
    public static int maxAvcPerformanceLevel(boolean z) {
        try {
            vg4 formatBuilder = new vg4();
            formatBuilder.m = wm8.p("video/avc");
            io.bidmachine.media3.common.b format = new io.bidmachine.media3.common.b(formatBuilder);
            String mimeType = format.n;
            if (mimeType != null) {
                // Decoders for the main MIME type are listed first, then those for the alternative
                // type from tb8.b; when that type is null, t2b.e is used in its place.
                List decoders = tb8.e(mimeType, z, false);
                String alternativeMimeType = tb8.b(format);
                List alternativeDecoders = alternativeMimeType == null ? t2b.e : tb8.e(alternativeMimeType, z, false);
                hr6 builder = mr6.u();
                builder.d(decoders);
                builder.d(alternativeDecoders);
                t2b allDecoders = builder.g();
                // Only the first decoder with a non-empty point list decides the answer. Later
                // decoders are not consulted, even if they would cover the reference point.
                for (int i = 0; i < allDecoders.d; i++) {
                    if (((oa8) allDecoders.get(i)).d != null && ((oa8) allDecoders.get(i)).d.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = ((oa8) allDecoders.get(i)).d.getVideoCapabilities().getSupportedPerformancePoints();
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            qa8.m();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint performancePointG = qs.g();
                            for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                if (supportedPerformancePoints.get(i2).covers(performancePointG)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (jb8 ignored) {
        }
        // A jb8 from any step ends up here with the same 0 as having no usable decoder.
        return 0;
    }

    /**
     * The first four bytes are fixed, and the size fills the last three in big-endian order.
     */
    public static void writeStreamHeader(int size, ov9 buffer) {
        buffer.A(7);
        byte[] bArr = buffer.a;
        bArr[0] = -84;
        bArr[1] = 64;
        bArr[2] = -1;
        bArr[3] = -1;
        // For example, size 0x012345 gives bytes 0x01, 0x23 and 0x45. Bits above the low 24 are
        // dropped, so larger sizes wrap.
        bArr[4] = (byte) ((size >> 16) & 255);
        bArr[5] = (byte) ((size >> 8) & 255);
        bArr[6] = (byte) (size & 255);
    }

    /**
     * The metadata annotation on the continuation's class supplies the class, method and file
     * names, the label chooses the line, and the module name is prefixed when it can be found.
     */
    public static final StackTraceElement getCoroutineStackTraceElement(bk0 continuation) {
        try {
            ui2 metadata = continuation.getClass().getAnnotation(ui2.class);
            String moduleName = null;
            // With no annotation, or one whose v() is below 1, no element is built and the result
            // is null.
            if (metadata == null || metadata.v() < 1) {
                return null;
            }
            int lineNumber = -1;
            int label = -1;
            // A missing or unreadable label field leaves label at -1. A non-Integer value counts
            // as 0, which becomes -1, so no line is looked up.
            try {
                Field declaredField = continuation.getClass().getDeclaredField("label");
                declaredField.setAccessible(true);
                Object value = declaredField.get(continuation);
                Integer num = value instanceof Integer ? (Integer) value : null;
                label = (num != null ? num.intValue() : 0) - 1;
            } catch (Exception ignored) {
            }
            // Any label of 0 or above indexes the line table from l(). For example, label field 3
            // gives label 2 and reads l()[2].
            if (label >= 0) {
                lineNumber = metadata.l()[label];
            }
            p68 notOnJava9 = iy9.f;
            p68 cache = iy9.g;
            // The three reflective methods are resolved once and cached in iy9.g. A failure stores
            // the iy9.f sentinel, so later calls skip the lookup.
            if (cache == null) {
                try {
                    Method getModuleMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
                    Method getDescriptorMethod = continuation.getClass().getClassLoader().loadClass("java.lang.Module").getDeclaredMethod("getDescriptor", new Class[0]);
                    Method getNameMethod = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", new Class[0]);
                    cache = iy9.g = new p68(1, getModuleMethod, getDescriptorMethod, getNameMethod);
                } catch (Exception e) {
                    iy9.g = notOnJava9;
                    cache = notOnJava9;
                }
            }
            // The module name is sought only when real methods were cached. A null at any step of
            // the chain leaves moduleName null.
            if (cache != notOnJava9) {
                Method getModuleMethod = (Method) cache.b;
                if (getModuleMethod != null) {
                    Object module = getModuleMethod.invoke(continuation.getClass(), new Object[0]);
                    if (module != null) {
                        Method getDescriptorMethod = (Method) cache.c;
                        if (getDescriptorMethod != null) {
                            Object descriptor = getDescriptorMethod.invoke(module, new Object[0]);
                            if (descriptor != null) {
                                Method getNameMethod = (Method) cache.d;
                                Object name = getNameMethod != null ? getNameMethod.invoke(descriptor, new Object[0]) : null;
                                if (name instanceof String) {
                                    moduleName = (String) name;
                                }
                            }
                        }
                    }
                }
            }
            // With a module the class name becomes "module/className"; for example "app" and "a.B"
            // give "app/a.B".
            String className = moduleName == null ? metadata.c() : moduleName + "/" + metadata.c();
            return new StackTraceElement(className, metadata.m(), metadata.f(), lineNumber);
        } catch (Throwable thrown) {
            // Any throwable from the reflection is passed through sneakyThrow, so checked
            // exceptions reach the caller without being declared.
            throw sneakyThrow(thrown);
        }
    }
}
