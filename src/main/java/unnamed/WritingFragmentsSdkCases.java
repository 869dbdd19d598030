/*
 * Static helpers and callbacks that share one class but run independently. The largest, i, encodes
 * a string as PDF417 in several stages: it turns the text into a high-level codeword string, picks
 * columns and rows, appends error-correction codewords, lays out rows through gj0 and dd5, and
 * then passes the byte matrix through rotateMatrix and buildBitMatrix. g, q and s switch on the
 * same nine subtitle MIME strings. The static helper field links initialize, which stores it and
 * starts a background thread, with reportMessage, which records nothing while helper is null.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.animation.DecelerateInterpolator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Library members the shrinker merged into {@link WritingFragments}: the media libraries' subtitle-format checks,
 * codec list and synchronous executor, a QR-code writer (matrix rotation and bit matrix), Firebase Realtime
 * Database/Firestore value builders, a crash-reporting helper singleton, no-op player, scroll and lifecycle
 * listeners, a dialog dismisser and an interpolator provider, with the constructor only they use. Their interfaces
 * have names no file of the tree declares, and no app caller uses them. Kept as they stood, left out of the build. */
final class WritingFragmentsSdkCases {
    /**
     * Assigned by initialize before its thread starts; reportMessage returns at once while this is
     * null, so messages sent earlier are dropped.
     */
    public static SharedInstances3 helper;
    /**
     * Becomes true the first time reportMessage runs with a helper present; no code in this class
     * resets it.
     */
    public static boolean helperReady;
    /**
     * Created lazily by getInstance(true) and then returned on every later call.
     */
    public static WritingFragments instance;

    /**
     * Rotates a rectangular matrix 90 degrees clockwise: element [i][j] moves to [j][height-1-i].
     * For example, [[a,b,c],[d,e,f]] becomes [[d,a],[e,b],[f,c]]. Every row is assumed to be as
     * long as row 0, and an empty outer array throws ArrayIndexOutOfBoundsException.
     */
    public static byte[][] rotateMatrix(byte[][] matrix) {
        int width = matrix[0].length;
        int height = matrix.length;
        // The dimensions are swapped, so this allocates byte[width][height]: a 2x3 input gives a
        // 3x2 result.
        byte[][] rotated = (byte[][]) Array.newInstance((Class<?>) Byte.TYPE, width, height);
        for (int i = 0; i < matrix.length; i++) {
            // Row i of the input becomes column height-1-i, so the first input row ends up in the
            // last column.
            int rotatedX = (matrix.length - i) - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                rotated[j][rotatedX] = matrix[i][j];
            }
        }
        return rotated;
    }

    /**
     * With create false, this returns null until some call with create true has built the
     * instance.
     */
    public static WritingFragments getInstance(boolean create) {
        if (instance == null && create) {
            instance = new WritingFragments(28);
        }
        return instance;
    }

    public static void reportMessage(String message) {
        if (helper == null) {
            return;
        }
        // The flag is set before recording, and only on the path where helper is non-null.
        helperReady = true;
        SharedInstances3.record(1, message);
    }

    /**
     * Runs the task on the calling thread before returning, so any exception from run reaches the
     * caller.
     */
    @Override
    public void execute(PendingTask task) {
        task.run();
    }

    /**
     * Sorts the nine supported MIME strings into two groups: ssa, vtt, subrip and ttml give 1, and
     * the other five give 2. For example, "application/pgs" gives 2. A null string or any other
     * string falls through to the exception.
     */
    @Override
    public int q(io.bidmachine.media3.common.b format) {
        String mimeType = format.n;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                case "text/vtt":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "application/x-quicktime-tx3g":
                case "application/vobsub":
                case "application/pgs":
                case "application/dvbsubs":
                case "application/x-mp4-vtt":
                    return 2;
            }
        }
        // String.valueOf turns a null mimeType into "null", so the message reads "Unsupported MIME
        // type: null" rather than throwing a NullPointerException.
        throw new IllegalArgumentException("Unsupported MIME type: ".concat(String.valueOf(mimeType)));
    }

    /**
     * Builds one object per MIME string, accepting the same nine strings as q and g. The
     * initialization list is passed through unchanged for ssa, tx3g and vobsub, and only its first
     * element is read for dvbsubs.
     */
    @Override
    public jvc s(io.bidmachine.media3.common.b format) {
        String mimeType = format.n;
        List initData = format.q;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/x-ssa":
                    return new tjc(initData);
                case "text/vtt":
                    return new vac(24);
                case "application/x-subrip":
                    return new utc();
                case "application/ttml+xml":
                    return new wjd();
                case "application/x-quicktime-tx3g":
                    return new o0e(initData);
                case "application/vobsub":
                    return new dec(initData);
                case "application/pgs":
                    return new bxb(23);
                // Calls z twice on a wrapper around the first initialization byte array, and the
                // order of the reads fixes which value is compositionPageId and which is
                // ancillaryPageId. An empty list throws from get(0).
                case "application/dvbsubs": {
                    kc3 parser = new kc3(0);
                    pv9 data = new pv9((byte[]) initData.get(0));
                    int compositionPageId = data.z();
                    int ancillaryPageId = data.z();
                    Paint paint = new Paint();
                    parser.a = paint;
                    // SRC mode replaces the destination pixels with this paint's output.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setPathEffect(null);
                    Paint paint2 = new Paint();
                    parser.b = paint2;
                    paint2.setStyle(Paint.Style.FILL);
                    // DST_OVER draws this paint's output behind pixels that are already on the
                    // canvas.
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    paint2.setPathEffect(null);
                    parser.c = new Canvas();
                    parser.e = new vb3(719, 575, 0, 719, 0, 575);
                    parser.f = new tb3(0, new int[]{0, -1, -16777216, -8421505}, kc3.C(), kc3.E());
                    parser.g = new jc3(compositionPageId, ancillaryPageId, 1);
                    return parser;
                }
                case "application/x-mp4-vtt":
                    return new yt2(29);
                default:
            }
        }
        // String concatenation also prints a null mimeType as "null".
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    /**
     * Objects.equals is null-safe, so a null MIME string returns false instead of throwing. The
     * nine strings match those accepted by q and s, so a true result here means neither of them
     * throws on this format's string.
     */
    @Override
    public boolean g(io.bidmachine.media3.common.b format) {
        String str = format.n;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    @Override
    public void m(zr5 request) {
        request.a = this;
    }

    /**
     * Decides whether to resend the request as POST. POST is never rewritten. A GET whose k.e() is
     * longer than 2048 characters is rewritten. For any other case the method is looked up in
     * vz8.b, and the XOR below inverts the result, so a method found there is left alone and a
     * method not found is rewritten. Arrays.binarySearch requires vz8.b to be sorted for this
     * lookup to be reliable.
     */
    public void u(zr5 request) {
        String method = request.j;
        boolean isPost = method.equals("POST");
        int overrideMethod = 0;
        if (!isPost) {
            if (method.equals("GET") && request.k.e().length() > 2048) {
                overrideMethod = 1;
            } else {
                // getClass here throws NullPointerException when request.i is null, before the
                // lookup runs.
                request.i.getClass();
                if (Arrays.binarySearch(vz8.b, method) >= 0) {
                    overrideMethod = 1;
                }
                // Flips the lookup result: found becomes 0 (keep the method) and not found becomes
                // 1 (rewrite it).
                overrideMethod ^= 1;
            }
        }
        if (overrideMethod != 0) {
            // Send the request as POST and carry the original method in a header
            String originalMethod = request.j;
            // originalMethod was read before this call, so the value given to h and tested below
            // is the method as it was.
            request.b("POST");
            request.b.h(originalMethod);
            // For a GET, the k contents move into a bae body typed by cae.a and k is cleared. The
            // return skips the default-body step, which therefore applies only to methods other
            // than GET.
            if (originalMethod.equals("GET")) {
                k25 query = request.k.a_5();
                String mediaType = cae.a;
                bae content = new bae(mediaType);
                content.c = query;
                request.h = content;
                request.k.clear();
                return;
            }
            // An existing body is kept; only a missing one gets the vo2 default.
            if (request.h == null) {
                request.h = new vo2(6, false);
            }
        }
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        // Valid indexes run from 0 to getCodecCount() - 1, as with the platform MediaCodecList.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public boolean a(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean b(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // The literals are the receivers of equals, so null arguments return false. Only the exact
        // pair secure-playback with video/avc returns true.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    /**
     * The argument is ignored. Mode 10 sends onClick to its default branch.
     */
    public WritingFragments(GrammarDetailFragment grammarDetailFragment) {
        this.mode = 10;
    }

    public static BooleanOptionCompanion fromDouble(double value) {
        return new BooleanOptionCompanion(ValueFactory.doubleValue(value));
    }

    public static BooleanOptionCompanion fromList(List list) {
        // The Kotlin check throws a NullPointerException naming "list" when the argument is null.
        Intrinsics.checkNotNullParameter(list, "list");
        return new BooleanOptionCompanion(ValueFactory.arrayValue(list));
    }

    public static BooleanOptionCompanion fromLong(long j) {
        return new BooleanOptionCompanion(ValueFactory.integerValue(j));
    }

    /**
     * Wraps a timestamp value; an invalid timestamp gives the empty result.
     */
    public static AccessPolicy buildTimestampResult(final int seconds, final long nanos) {
        // The catch covers the whole block, so an IllegalArgumentException from the builder calls
        // also gives the empty result. Other exceptions propagate.
        try {
            Timestamp ts = ValueFactory.toTimestamp(seconds, nanos);
            zde builder = aee.K();
            builder.w(ts);
            GeneratedMessageLite build = builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            aee value = (aee) build;
            return new BooleanOptionCompanion(value);
        } catch (IllegalArgumentException e) {
            return EmptyOptional.INSTANCE;
        }
    }

    public static BooleanOptionCompanion wrapResult(final aee value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new BooleanOptionCompanion(value);
    }

    public static BooleanOptionCompanion fromBoolean(boolean value) {
        // Returns one of two shared constants rather than a new object on each call.
        return value ? AccessPolicy.TRUE_VALUE : AccessPolicy.FALSE_VALUE;
    }

    /**
     * Copies a byte matrix into a BitMatrix that has margin added on every side. Rows are flipped
     * vertically: output row 0 lands at y = height-1-margin. For example, with margin 30 a 3-row,
     * 10-column output gives a 70x63 matrix, and rows 0, 1 and 2 land at y = 32, 31 and 30. Only
     * cells equal to 1 produce a call to b.
     */
    public static BitMatrix buildBitMatrix(byte[][] output, int margin) {
        int outputWidth = margin*2 + output[0].length;
        int outputHeight = margin*2 + output.length;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int[] bits = bitMatrix.d;
        // Zeroes every word of d first, so only the cells passed to b below end up set.
        for (int x = 0; x < bits.length; x++) {
            bits[x] = 0;
        }
        int row = 0;
        // ty counts down while row counts up, which produces the vertical flip.
        for (int ty = (outputHeight-1)-margin; row < output.length; ty--) {
            byte[] rowOutput = output[row];
            for (int tx = 0; tx < output[0].length; tx++) {
                boolean byte_ = rowOutput[tx] == 1;
                if ( byte_ ) {
                    bitMatrix.b(tx+margin, ty);
                }
            }
            row++;
        }
        return bitMatrix;
    }

    /**
     * These listener callbacks and the ones below are empty, so events delivered to them have no
     * effect.
     */
    @Override
    public void onStateChanged(ObservedState state) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onScrollChanged() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onClick(AppDialog dialog, DialogButton button) {
        // Every branch dismisses the dialog, so the value of mode does not change the outcome.
        switch (mode) {
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    @Override
    public TimeInterpolator createInterpolator() {
        // Returns a new DecelerateInterpolator on each call, using the default factor.
        return new DecelerateInterpolator();
    }

    @Override
    public void initialize(Context context, String str, SharedInstances3 sharedInstances3) {
        // helper is stored before the thread starts, so reportMessage can record while
        // HelperInitTask is still running. This method returns without waiting for the thread.
        helper = sharedInstances3;
        new Thread(new HelperInitTask(context, sharedInstances3)).start();
    }

    @Override
    public BitMatrix i(String contents, int format, EnumMap hints) throws ydf {
        // Only format number 11 is accepted. Any other number throws, and FormatNames supplies its
        // name for the message.
        if (format != 11) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(FormatNames.nameOf(format)));
        }
        boolean compact;
        if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
            // Boolean.valueOf gives true only for the text "true" in any letter case; any other
            // value means not compact.
            compact = Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString());
        } else {
            compact = false;
        }
        int compaction;
        if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
            // The hint's text maps AUTO, TEXT, BYTE and NUMERIC to 1 through 4. Any other name
            // throws IllegalArgumentException, and no hint means AUTO (1).
            String compactionName = hints.get(EncodeHintType.PDF417_COMPACTION).toString();
            if (compactionName == null) {
                throw new NullPointerException("Name is null");
            }
            if (compactionName.equals("AUTO")) {
                compaction = 1;
            } else if (compactionName.equals("TEXT")) {
                compaction = 2;
            } else if (compactionName.equals("BYTE")) {
                compaction = 3;
            } else {
                if (!compactionName.equals("NUMERIC")) {
                    throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction."
                            .concat(compactionName));
                }
                compaction = 4;
            }
        } else {
            compaction = 1;
        }
        // A dimensions hint cannot be used here
        if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
            // Any dimensions hint ends the call: a null value throws NullPointerException from
            // getClass, and any other value throws ClassCastException.
            hints.get(EncodeHintType.PDF417_DIMENSIONS).getClass();
            throw new ClassCastException();
        }
        int margin;
        if (hints.containsKey(EncodeHintType.MARGIN)) {
            // Text that is not an integer throws NumberFormatException. Without the hint, the
            // margin is 30 on each side.
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        } else {
            margin = 30;
        }
        int errorCorrectionLevel;
        if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
            errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
        } else {
            errorCorrectionLevel = 2;
        }
        Charset charset;
        if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
            // Charset.forName throws for an unknown or illegal charset name.
            charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        } else {
            charset = null;
        }
        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
        }
        // The error codeword count doubles with each level: level 0 gives 2, level 2 (the default)
        // gives 8, and level 8 gives 512.
        int errorCorrectionCodeWords = 1 << (errorCorrectionLevel + 1);

        // When no charset was given, or the given one equals this default, no ECI prefix is
        // written.
        Charset defaultCharset = ps9.e;

        StringBuilder highLevel = new StringBuilder(contents.length());
        if (charset == null) {
            charset = defaultCharset;
        } else if (!defaultCharset.equals(charset)) {
            String name = charset.name();
            // A charset name not found in rb1.d adds no prefix and the encoding still proceeds.
            rb1 entry = (rb1) rb1.d.get(name);
            if (entry != null) {
                int eci = entry.a[0];
                if (eci >= 0 && eci < 900) {
                    highLevel.append('\u039f');
                    highLevel.append((char) eci);
                } else if (eci < 810900) {
                    highLevel.append('\u039e');
                    highLevel.append((char) (eci / 900 - 1));
                    highLevel.append((char) (eci % 900));
                } else {
                    // Values of 811800 and above throw before anything more is appended.
                    if (eci >= 811800) {
                        throw new ydf("ECI number not in valid range from 0..811799, but was "
                                .concat(String.valueOf(eci)));
                    }
                    highLevel.append('\u039d');
                    highLevel.append((char) (810900 - eci));
                }
            }
        }

        int len = contents.length();

        // Translate the input string to a PDF 417 high-level string, satisfying the compaction requested
        // by the caller.
        switch (StringUtils.ordinal(compaction)) {
            case 1: {
                ps9.c(contents, 0, len, highLevel, 0);
                break;
            }
            case 2: {
                // Encodes the whole string in the chosen charset and passes its byte count and the
                // bytes to ps9.a with 1.
                byte[] inputBytes = contents.getBytes(charset);
                ps9.a(inputBytes.length, 1, highLevel, inputBytes);
                break;
            }
            case 3: {
                highLevel.append('\u0386');
                ps9.b(0, len, contents, highLevel);
                break;
            }
            // Mixed mode, segment by segment. A run of 13 or more digits is written as a numeric
            // block. Otherwise the scan measures a text run made of printable ASCII and shorter
            // digit runs. A text run of at least 5 characters is written as text; a shorter one is
            // written as bytes. For example, "AB1234567890123" gives a 2-byte segment for "AB"
            // followed by a 13-digit numeric block.
            default: {
                // encoding records the mode of the last segment written (0 text, 1 bytes, 2
                // numeric), and textSubMode carries the text submode from one text segment to the
                // next.
                int encoding = 0;
                int textSubMode = 0;
                int idx = 0;
                while (idx < len) {
                    // Count the digits
                    int srcLen = contents.length();
                    int numericCount;
                    if (idx < srcLen) {
                        char ch = contents.charAt(idx);
                        int pos = idx;
                        numericCount = 0;
                        // When the run reaches the end of the string, pos hits srcLen and the loop
                        // stops, even though ch still holds the last digit.
                        while (ch >= '0' && ch <= '9' && pos < srcLen) {
                            numericCount++;
                            if (++pos < srcLen) {
                                ch = contents.charAt(pos);
                            }
                        }
                    } else {
                        numericCount = 0;
                    }
                    if (numericCount >= 13) {
                        highLevel.append('\u0386');
                        ps9.b(idx, numericCount, contents, highLevel);
                        idx += numericCount;
                        // After a numeric block, encoding 2 makes the next text segment start with
                        // the latch below.
                        encoding = 2;
                        textSubMode = 0;
                        continue;
                    }
                    // Permitted characters are printable ASCII: 09 0A 0D and codes from 20hex to 7Ehex
                    int textLen = contents.length();
                    int pos = idx;
                    int textCount;
                    while (true) {
                        if (pos < textLen) {
                            char ch = contents.charAt(pos);
                            int digitCount = 0;
                            while (digitCount < 13 && ch >= '0' && ch <= '9' && pos < textLen) {
                                digitCount++;
                                if (++pos < textLen) {
                                    ch = contents.charAt(pos);
                                }
                            }
                            if (digitCount >= 13) {
                                // The 13-digit run that stopped the scan is excluded, so the text
                                // run ends just before it.
                                textCount = pos - idx - digitCount;
                                break;
                            }
                            if (digitCount > 0) {
                                // Digit runs shorter than 13 are absorbed into the text run; pos
                                // is already past them, so the loop checks the next character.
                                continue;
                            }
                            char textChar = contents.charAt(pos);
                            if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                    || textChar >= ' ' && textChar <= '~') {
                                pos++;
                                continue;
                            }
                        }
                        textCount = pos - idx;
                        break;
                    }

                    // An all-digit string shorter than 13 has numericCount equal to len, so it
                    // goes to text mode even when it is under 5 characters long.
                    if (textCount < 5 && numericCount != len) {
                        CharsetEncoder encoder = charset.newEncoder();
                        int byteLen = contents.length();
                        int end;
                        // The byte segment runs up to the next 13-digit run or the end of the
                        // string. Any character the charset cannot encode throws ydf.
                        for (end = idx; end < byteLen; end++) {
                            char ch = contents.charAt(end);
                            int digitCount = 0;
                            int next;
                            for (; digitCount < 13 && ch >= '0' && ch <= '9'; ch = contents.charAt(next)) {
                                digitCount++;
                                next = end + digitCount;
                                if (next >= byteLen) {
                                    break;
                                }
                            }
                            if (digitCount >= 13) {
                                break;
                            }
                            char current = contents.charAt(end);
                            if (!encoder.canEncode(current)) {
                                throw new ydf("Non-encodable character detected: " + current + " (Unicode: "
                                        + (int) current + ")");
                            }
                        }
                        int varLen = end - idx;
                        if (varLen == 0) {
                            // varLen is at least 1, so idx always advances and the outer loop
                            // cannot stall.
                            varLen = 1;
                        }
                        int byteEnd = idx + varLen;
                        byte[] buffer = contents.substring(idx, byteEnd).getBytes(charset);
                        // A single byte while still in text mode is written with 0 and encoding
                        // stays 0, so no latch back to text is needed.
                        if (buffer.length == 1 && encoding == 0) {
                            ps9.a(1, 0, highLevel, buffer); //Binary Shift
                        } else {
                            ps9.a(buffer.length, encoding, highLevel, buffer);
                            encoding = 1;
                            textSubMode = 0;
                        }
                        idx = byteEnd;
                    } else {
                        if (encoding != 0) {
                            highLevel.append('\u0384'); // Latch to Text Mode
                            textSubMode = 0;
                            encoding = 0;
                        }
                        // ps9.c returns the submode it ended in, which the next text segment
                        // continues from.
                        textSubMode = ps9.c(contents, idx, textCount, highLevel, textSubMode);
                        idx += textCount;
                    }
                }
                break;
            }
        }

        String msg = highLevel.toString();
        // Each char of the high-level string counts as one data codeword.
        int dataCodeWordCount = msg.length();

        // Choose the column and row count whose aspect ratio is closest to 3
        float result = 0.0F;
        int[] dimensions = null;
        for (int x = 2; x <= 30; x++) {
            int needed = dataCodeWordCount + 1 + errorCorrectionCodeWords;
            int rowCount = needed / x;
            int rowCountPlus = rowCount + 1;
            if (x * rowCountPlus < needed + x) {
                rowCount = rowCountPlus;
            }
            if (rowCount < 2) {
                // Adding columns only lowers the row count, so once it drops under 2 no wider
                // choice can fit.
                break;
            }
            if (rowCount <= 30) {
                float ratio = (x * 17 + 69) * 0.357F / (rowCount * 2.0F);
                if (dimensions == null || !(Math.abs(ratio - 3.0F) > Math.abs(result - 3.0F))) {
                    dimensions = new int[]{x, rowCount};
                    result = ratio;
                }
            }
        }
        if (dimensions == null) {
            int needed = dataCodeWordCount + 1 + errorCorrectionCodeWords;
            int rowCount = needed / 2;
            int rowCountPlus = rowCount + 1;
            if ((2 * rowCountPlus < needed + 2 ? rowCountPlus : rowCount) < 2) {
                dimensions = new int[]{2, 2};
            }
        }

        // dimensions stays null only when even 30 columns need more than 30 rows, that is when
        // data + 1 + error codewords exceeds 900.
        if (dimensions == null) {
            throw new ydf("Unable to fit message in columns");
        }

        int cols = dimensions[0];
        int rows = dimensions[1];
        // In the 4x8 example, capacity is 32 - 8 = 24 and pad is 24 - 20 - 1 = 3. capacity is
        // never below data + 1 because the row count was rounded up.
        int capacity = cols * rows - errorCorrectionCodeWords;
        int pad;
        if (capacity > dataCodeWordCount + 1) {
            pad = capacity - dataCodeWordCount - 1;
        } else {
            pad = 0;
        }
        if (dataCodeWordCount + errorCorrectionCodeWords + 1 > 929) {
            throw new ydf("Encoded message contains too many code words, message too big (" + contents.length() + " bytes)");
        }

        // The length codeword counts itself as well as the data and padding: 20 + 3 + 1 = 24 in
        // the example, which fills the capacity exactly.
        int dataLength = dataCodeWordCount + pad + 1;

        StringBuilder sb = new StringBuilder(dataLength);
        sb.append((char) dataLength);
        sb.append(msg);
        // Padding reuses the codeword written as the text latch above.
        for (int i = 0; i < pad; i++) {
            sb.append('\u0384');
        }

        String dataCodewords = sb.toString();
        int[][] ekCoefficient = s60.m;
        if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
            throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
        }

        // ekBuffer works as a shift register. Each data codeword, including the length codeword,
        // is added mod 929 to the top entry. That feedback value is then multiplied by the level's
        // row of s60.m coefficients and shifted down through the buffer, with all arithmetic
        // reduced mod 929.
        char[] ekBuffer = new char[errorCorrectionCodeWords];

        int codeWordLength = dataCodewords.length();
        for (int i = 0; i < codeWordLength; i++) {
            char ch = dataCodewords.charAt(i);
            int pending = errorCorrectionCodeWords - 1;
            int phValue = (ch + ekBuffer[pending]) % 929;
            for (; pending > 0; pending--) {
                int ekSub = 929 - ekCoefficient[errorCorrectionLevel][pending] * phValue % 929;
                ekBuffer[pending] = (char) ((ekBuffer[pending - 1] + ekSub) % 929);
            }
            ekBuffer[0] = (char) ((929 - phValue * ekCoefficient[errorCorrectionLevel][0] % 929) % 929);
        }

        StringBuilder sb2 = new StringBuilder(errorCorrectionCodeWords);
        // The buffer is read out in reverse order. Every non-zero entry is replaced by 929 minus
        // itself (its negation mod 929), and zero stays zero.
        for (int i = errorCorrectionCodeWords - 1; i >= 0; i--) {
            char value = ekBuffer[i];
            if (value != '\0') {
                ekBuffer[i] = (char) (929 - value);
            }
            sb2.append(ekBuffer[i]);
        }

        String errorCodewords = sb2.toString();
        gj0 image = new gj0(rows, cols);
        // Data and error codewords together are exactly cols*rows long (24 + 8 = 32 in the
        // example), so the charAt calls below never run past the end.
        String codewordFinal = StringUtils.concat(dataCodewords, errorCodewords);
        int[][] patterns = dd5.m;
        int codewordIndex = 0;
        for (int r = 0; r < rows; r++) {
            // Rows cycle through clusters 0, 1 and 2, and each row looks up its patterns in the
            // row of dd5.m for its cluster.
            int cluster = r % 3;
            image.b++;
            dd5.x(130728, 17, image.c());
            int left;
            int right;
            if (cluster == 0) {
                // Each cluster writes different values to the left and right indicators, with base
                // growing by 30 every three rows. In the 4x8, level-2 example, row 4 is in cluster
                // 1 with base 30, giving left = 7%3 + 6 + 30 = 37 and right = 7/3 + 30 = 32.
                int base = r / 3 * 30;
                left = StringUtils.offsetIndex(rows, 1, 3, base);
                right = cols - 1 + base;
            } else if (cluster == 1) {
                int base = r / 3 * 30;
                int lastRow = rows - 1;
                left = lastRow % 3 + (errorCorrectionLevel * 3 + base);
                right = lastRow / 3 + base;
            } else {
                int base = r / 3 * 30;
                left = cols - 1 + base;
                right = (rows - 1) % 3 + (errorCorrectionLevel * 3 + base);
            }
            dd5.x(patterns[cluster][left], 17, image.c());
            for (int j = 0; j < cols; j++) {
                dd5.x(patterns[cluster][codewordFinal.charAt(codewordIndex)], 17, image.c());
                codewordIndex++;
            }
            // Compact rows end with a single call using width 1. Full rows add the right indicator
            // pattern and then an 18-wide closing call.
            if (compact) {
                dd5.x(260649, 1, image.c());
            } else {
                dd5.x(patterns[cluster][right], 17, image.c());
                dd5.x(260649, 18, image.c());
            }
        }

        // The matrix is built at unit scale first to measure it. It is rotated when it has more
        // rows than columns.
        byte[][] matrix2 = image.d(1, 4);
        boolean rotated = false;
        // If height is less than width then lets rotate it
        if (matrix2[0].length < matrix2.length) {
            matrix2 = rotateMatrix(matrix2);
            rotated = true;
        }

        final int goalWidth = 200;
        final int goalHeight = 200;
        // Integer division picks the largest whole scale that fits 200x200. For example, 100 wide
        // and 30 tall gives 2 and 6, so the scale is 2. A matrix wider or taller than 200 gives 0
        // and stays at unit scale.
        final int maxScaleX = goalWidth / matrix2[0].length;
        final int maxScaleY = goalHeight / matrix2.length;
        final int finalScale = maxScaleX < maxScaleY ? maxScaleX : maxScaleY;

        if (finalScale > 1) {
            // The scaled matrix is rebuilt with the row factor four times the column factor, then
            // rotated again so it matches the unit-scale matrix's orientation.
            byte[][] img = image.d(finalScale, finalScale << 2);
            if (rotated) {
                img = rotateMatrix(img);
            }
            return buildBitMatrix(img, margin);
        }

        return buildBitMatrix(matrix2, margin);
    }
}
