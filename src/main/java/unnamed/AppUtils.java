/*
 * Gathers static helpers used across the app: unwrapping /v3/sync envelopes, parsing and
 * formatting order amounts, logging under one lock with compact stack traces, reading
 * vector-drawable attributes only when the XML names them, building Opus codec setup buffers and
 * packet durations, and measuring the server clock over SNTP. The SNTP path runs
 * fetchNtpTimeOffset, which reads timestamps through readNtpTimestamp and readUnsignedInt32 and
 * checks them with validateSntpResponse. Text matching runs tokenizeWords on both the evidence and
 * each candidate sentence, so findMatchedSpan can map a hit in normalized text back to character
 * offsets in the original sentence. UI helpers build tutor fix cards, start the vocabulary board
 * and manage spans. Shared state is held in the static fields and the three lock objects.
 */
package unnamed;

import kotlin.text.StringsKt;

import unnamed.StringUtils;
import unnamed.HashUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import android.text.Spanned;

public abstract class AppUtils {
    /**
     * The data of a /v3/sync envelope. An unsuccessful envelope, or one without data, throws with
     * the server's error or message, which fails the sync step that asked for it.
     */
    public static <T> T unwrapSyncResponse(com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse<T> response) {
        T data = response.getData();
        if (!response.getSuccess() || data == null) {
            // The server's error text wins over its message; when both are null the exception text
            // ends in "null".
            String reason = response.getError() != null ? response.getError() : response.getMessage();
            throw new IllegalStateException("sync response not successful: " + reason);
        }
        return data;
    }

    public static boolean enabled;
    public static long lastSyncTime;
    public static List cachedList;
    public static AdPlacement cachedHelper;
    /**
     * Lowered by decrementRefCount, which stops at zero instead of going negative.
     */
    public static int refCount;
    public static final int DEFAULT_VALUE = 0;
    /**
     * TypedArray indexes follow the position in these arrays, so reordering them breaks
     * fixed-index reads; readAutoMirrored reads index 5, which is autoMirrored here.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint,
            android.R.attr.height, android.R.attr.width, android.R.attr.alpha,
            android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth,
            android.R.attr.viewportHeight};
    /**
     * Attribute sets for group, path, clip-path, drawable-reference and animated-vector tags, read
     * by position in the same way as vectorAttrs.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor,
            android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
            android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] animatedVectorAttrs = {android.R.attr.name, android.R.attr.animation};
    /**
     * Each log call holds LOG_LOCK while it formats and writes one message; formatLogMessage takes
     * it again, which works because Java monitors are reentrant.
     */
    public static final Object LOG_LOCK = new Object();
    public static final Object LOCK = new Object();
    public static final Object NTP_LOCK = new Object();

    /** A percent or amount without trailing zeros: 15.0 gives "15", 12.5 gives "12.5". */
    public static String formatAmount(double value) {
        // valueOf goes through the double's shortest decimal text, so 0.1 stays "0.1";
        // toPlainString keeps 100.0 as "100" rather than the "1E+2" that stripTrailingZeros alone
        // would print.
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * A bank-transfer order's amount, as the server sends it (VND), in the locale's currency style;
     * null when the amount is missing or not a number.
     */
    public static String formatCurrency(String amount) {
        java.math.BigDecimal value = parseDecimal(amount);
        // A missing or unparseable amount never reaches the formatter.
        return value != null ? formatDecimal(value) : null;
    }

    /** An order amount as the server sends it, as a number; null when missing or not a number. */
    public static java.math.BigDecimal parseDecimal(String amount) {
        if (amount == null) return null;
        try {
            // Trimming lets " 150000 " parse; an empty or non-numeric string throws
            // NumberFormatException and yields null.
            return new java.math.BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An amount (VND) in the locale's currency style. */
    public static String formatDecimal(java.math.BigDecimal amount) {
        return PriceFormatter2.formatPrice(amount, "VND", java.util.Locale.getDefault());
    }

    /** True when an order's amount is a number above zero. */
    public static boolean hasValue(String amount) {
        if (amount == null) return false;
        try {
            // Zero and negative amounts count as no value, so "0" and "-5" both give false.
            return new java.math.BigDecimal(amount.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static List getSoutheastAsiaCountryCodes() {
        // Eleven two-letter region codes in a fixed order, built anew on each call.
        return CollectionsKt.listOf(new String[]{"VN", "TH", "SG", "MY", "ID", "PH", "LA", "KH", "MM", "BN", "TL"});
    }

    public static Bundle safeUnparcel(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // The class loader lets custom Parcelable values in the bundle be resolved when it
        // unparcels.
        bundle.setClassLoader(AppUtils.class.getClassLoader());
        try {
            // isEmpty forces the bundle to unparcel now, so corrupt data raises
            // BadParcelableException here and the caller gets null instead of a crash later.
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException e) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    /**
     * The five log helpers differ only in level; each formats the message and writes it while
     * holding LOG_LOCK.
     */
    public static void logInfo(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable e) {
        synchronized (LOG_LOCK) {
            Log.w(tag, formatLogMessage(message, e));
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to AppUtilsCases.

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOG_LOCK) {
            Log.e(tag, formatLogMessage(message, throwable));
        }
    }

    public static void logDebug(String tag, String message) {
        synchronized (LOG_LOCK) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Appends either a short no-network note or the full stack trace to the message, with each
     * trace line indented two spaces.
     */
    public static String formatLogMessage(String message, Throwable e) {
        String trimmedTrace = null;
        if (e != null) {
            Object obj = LOG_LOCK;
            synchronized (obj) {
                Throwable throwable = e;
                // Walks the cause chain; if any cause is an UnknownHostException the whole trace
                // is replaced by one short line, so offline failures do not flood the log.
                while (true) {
                    if (throwable != null) {
                        if (throwable instanceof UnknownHostException) {
                            trimmedTrace = "UnknownHostException (no network)";
                            break;
                        } else {
                            throwable = throwable.getCause();
                        }
                    } else {
                        // No cause matched, so the full trace of the outer throwable is used,
                        // trimmed and with tabs turned into four spaces.
                        trimmedTrace = Log.getStackTraceString(e).trim().replace("\t", "    ");
                        break;
                    }
                }
            }
        }
        // With no throwable, or an empty trace, the message is returned unchanged.
        if (!TextUtils.isEmpty(trimmedTrace)) {
            // Newlines inside the trace get the same two-space indent, so the trace reads as one
            // block under the message.
            return StringUtils.builder(message, "\n  ")
                    .append(trimmedTrace.replace("\n", "\n  "))
                    .append('\n')
                    .toString();
        }
        return message;
    }

    /**
     * Checks whether the attribute is written on the XML tag itself in the android namespace; the
     * read helpers use this to return their default even when the TypedArray could resolve a value
     * from a theme or style.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android",
                attrName) != null;
    }

    public static float readFloat(TypedArray typedArray, XmlPullParser parser, String attrName, int index, float defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return typedArray.getFloat(index, defaultValue);
    }

    public static boolean readAutoMirrored(TypedArray typedArray, XmlPullParser parser, boolean defaultValue) {
        if (hasAttribute(parser, "autoMirrored")) {
            // Index 5 is autoMirrored only in vectorAttrs, so the TypedArray must have been
            // obtained with that array.
            return typedArray.getBoolean(5, defaultValue);
        }
        return defaultValue;
    }

    public static int readInt(TypedArray typedArray, XmlPullParser parser, String attrName, int index, int defaultValue) {
        if (!hasAttribute(parser, attrName)) {
            return defaultValue;
        }
        return typedArray.getInt(index, defaultValue);
    }

    public static void getDrawableOutline(Drawable drawable, Outline outline) {
        drawable.getOutline(outline);
    }

    public static ArrayList buildOpusPacketList(byte[] setupBytes) {
        // Bytes 10 and 11 of the Opus identification header hold the pre-skip sample count,
        // little-endian, at 48 kHz; for example, 312 samples gives 312 * 1e9 / 48000 = 6,500,000
        // ns. The array needs at least 12 bytes.
        long preSkipNanos = ((setupBytes[11] & 0xFF) << 8 | setupBytes[10] & 0xFF) * 1000000000L / 48000;
        // Three codec setup buffers: the header itself, the codec delay in nanoseconds and the
        // seek pre-roll in nanoseconds, each long in native byte order.
        ArrayList<byte[]> list = new ArrayList<>(3);
        list.add(setupBytes);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        // 80,000,000 ns is an 80 ms seek pre-roll.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array());
        return list;
    }

    /**
     * Returns the duration in microseconds of an Opus packet from its TOC byte and, for code 3
     * packets, the frame-count byte.
     */
    public static long getOpusPacketDuration(byte firstByte, byte secondByte) {
        final int TOC_CONFIG_THRESHOLD_1 = 12;
        final int TOC_CONFIG_THRESHOLD_2 = 16;
        final int CONFIG_MASK_3BIT = 3;
        final int CONFIG_SHIFT = 3;
        final int MAX_FRAMES_5 = 5;
        final int MAX_FRAMES_2 = 2;

        long durationUs;
        int frameCount;

        int toc = firstByte & 0xFF;
        // The low two TOC bits choose how many frames: 0 means one, 1 or 2 mean two, and 3 means
        // the count sits in the low six bits of the second byte.
        int code = toc & CONFIG_MASK_3BIT;

        if (code == 0) {
            frameCount = 1;
        } else if (code == 1 || code == 2) {
            frameCount = MAX_FRAMES_2;
        } else {
            frameCount = secondByte & 0x3F;
        }

        // The top five bits are the configuration; its range picks the frame length below.
        int config = toc >> CONFIG_SHIFT;
        int configCode = config & CONFIG_MASK_3BIT;
        if (config >= TOC_CONFIG_THRESHOLD_2) {
            // Configurations 16 and up give 2.5, 5, 10 or 20 ms by shifting 2500 µs; for example,
            // TOC 0xFC is config 31, code 0, so one 20,000 µs frame.
            int audioDurationUs = (2500 << configCode);
            durationUs = frameCount * audioDurationUs;
        } else if (config >= TOC_CONFIG_THRESHOLD_1) {
            // Configurations 12 to 15 give 10 or 20 ms frames.
            int audioDurationUs = (10000 << (config & 1));
            durationUs = frameCount * audioDurationUs;
        } else {
            int audioDurationUs;
            if (configCode == 3) {
                // Configurations below 12 whose low bits are 3 are 60 ms frames, which the shift
                // would wrongly make 80 ms, so they are handled on their own.
                audioDurationUs = MAX_FRAMES_5 * 12000;
            } else {
                audioDurationUs = (10000 << configCode);
            }
            durationUs = frameCount * audioDurationUs;
        }

        return durationUs;
    }

    public static final void addFullWidthView(LinearLayout parent, TutorTextFactory style, TextView textView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 6 dp top margin goes only on views after the first, so the first child sits flush
        // with the top.
        if (parent.getChildCount() > 0) {
            params.topMargin = style.dpToPx(6);
        }
        parent.addView(textView, params);
    }

    public static ArrayList parseCountryCodes(String rawJson) {
        String code;
        // Malformed JSON, or a root that is not an array, throws from the parser instead of giving
        // an empty list.
        JsonArray arrayNode = JsonParser.parseString(rawJson).getAsJsonArray();
        // For example, [{"country_code":"vn"},{"x":1},"TH"] gives ["VN"].
        ArrayList<String> countryCodes = new ArrayList<>();

        for (JsonElement node : arrayNode.asList()) {
            code = null;
            JsonElement objectNode = node instanceof JsonObject ? node : null;
            if (objectNode != null) {
                JsonElement codeNode = objectNode.getAsJsonObject().get("country_code");
                JsonElement valueNode = codeNode instanceof JsonPrimitive ? codeNode : null;
                if (valueNode != null) {
                    String value = valueNode.getAsString();
                    if (value != null) {
                        // Locale.ROOT keeps case mapping independent of the device locale, e.g.
                        // the Turkish dotted i. Entries that are not JsonObject, or lack a JsonPrimitive
                        // "country_code", are skipped.
                        String upperCase = value.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        code = upperCase;
                    }
                }
            }
            if (code != null)
                countryCodes.add(code);
        }
        return countryCodes;
    }

    /**
     * Builds a card with an optional correction line, where the quoted word is colored and
     * possibly bold, followed by an optional tip line.
     */
    public static LinearLayout buildFixCard(TutorTextFactory style, TutorPronFix fix, Context context) {
        Float lineSpacing = 1.45f;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(fix, "fix");
        Intrinsics.checkNotNullParameter(context, "texts");
        Context styleContext = style.context;
        // A vertical pill card: 10/12 dp padding (start, top, end, bottom), 12 dp corners on the pill background.
        LinearLayout card = new LinearLayout(styleContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(style.dpToPx(10), style.dpToPx(12), style.dpToPx(10), style.dpToPx(12));
        card.setBackground(TutorTextFactory.roundedBackground(style, R.color.tutor_pill_background, 12, null));

        String word = fix.getWord();
        // A null word becomes empty so it can still fill the format string; an empty word gets no
        // highlighting.
        if (word == null) word = "";

        // Slashes and whitespace around the pronunciations are stripped, so "/abc/" becomes "abc";
        // a value that is only slashes becomes null.
        String heard = trimSlashesOrNullAlt(fix.getHeard());
        String correct = trimSlashesOrNullAlt(fix.getCorrect());

        String result;
        // Both values give the heard-versus-correct sentence, and only the correct value gives the
        // shorter one; with no correct value there is no main line, even when the heard value
        // exists.
        if (heard != null && correct != null) {
            result = context.getString(R.string.tutor_shd_fix_heard, word, heard, correct);
        } else if (correct != null) {
            result = context.getString(R.string.tutor_shd_fix_only, word, correct);
        } else {
            result = null;
        }

        if (result != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(result);
            String quotedWord = StringUtils.concat("\"", word, "\"");
            // The search looks for the word in double quotes, case-sensitive, and takes the first
            // hit; the highlight appears only if the string resource puts the word in quotes.
            int index = word.length() == 0 ? -1 : StringsKt.indexOf(result, quotedWord, 0, false);

            if (index >= 0) {
                spannable.setSpan(
                        new ForegroundColorSpan(styleContext.getColor(R.color.tutor_pill_text)),
                        index,
                        quotedWord.length() + index,
                        33
                );
                Typeface boldTypeface = style.getTypeface(FontWeight.BOLD);
                // If the style has no bold face, the word is only colored.
                if (boldTypeface != null) {
                    spannable.setSpan(new TypefaceSpan(boldTypeface),
                            index,
                            quotedWord.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            card.addView(TutorTextFactory.createTextView(style, spannable, 15.0f, null, 0, lineSpacing, false, 44));
        }

        String tip = fix.getTip();
        if (tip != null) {
            TextView tipView = TutorTextFactory.createTextView(style, tip, 13.0f, null, R.color.tutor_text_secondary,
                    lineSpacing, false, 36);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The tip gets a 4 dp gap only when the correction line was added above it.
            if (card.getChildCount() > 0) {
                params.topMargin = style.dpToPx(4);
            }
            card.addView(tipView, params);
        }
        return card;
    }

    public static long readUnsignedInt32(int offset, byte[] data) {
        int b1 = data[offset] & 0xFF;
        int b2 = data[offset + 1] & 0xFF;
        int b3 = data[offset + 2] & 0xFF;
        int b4 = data[offset + 3] & 0xFF;

        // Reads four bytes big-endian into a long so values of 2^31 and above stay positive; for
        // example, FF FF FF FF gives 4294967295. offset + 3 must be inside the array.
        return ((long) b1 << 24) + ((long) b2 << 16) + ((long) b3 << 8) + (long) b4;
    }

    // Converts a 64-bit NTP timestamp (seconds since 1900 plus fraction) to Unix milliseconds.
    public static long readNtpTimestamp(int index, byte[] data) {
        long integerPart = readUnsignedInt32(index, data);
        long fractionPart = readUnsignedInt32(index + 4, data);

        // An all-zero timestamp stays 0 rather than mapping to 1900, so validateSntpResponse can
        // reject a zero transmit time.
        if (integerPart == 0 && fractionPart == 0) {
            return 0;
        }

        // 2208988800 seconds separate the 1900 and 1970 epochs; the fraction is a share of 2^32,
        // so 0x80000000 adds 500 ms.
        return ((integerPart - 2208988800L) * 1000) + (fractionPart * 1000 / 0x100000000L);
    }

    public static void validateSntpResponse(byte leap, byte mode, int stratum, long transmitTime) throws IOException {
        // Leap value 3 marks an unsynchronized clock; only server mode 4 and broadcast mode 5 are
        // accepted, and stratum must be from 1 to 15.
        if (leap == 3) {
            throw new IOException("SNTP: Unsynchronized server");
        }
        if (mode != 4 && mode != 5) {
            throw new IOException(HashUtils.concatInt(mode, "SNTP: Untrusted mode: "));
        }
        if (stratum == 0 || stratum > 15) {
            throw new IOException(HashUtils.concatInt(stratum, "SNTP: Untrusted stratum: "));
        }
        if (transmitTime == 0) {
            throw new IOException("SNTP: Zero transmitTime");
        }
    }

    // Queries the NTP server once and returns the offset between the server clock and elapsedRealtime.
    public static long fetchNtpTimeOffset() throws IOException {
        synchronized (NTP_LOCK) {
        }
        // A DNS or socket failure, or no reply within the 10 s timeout, surfaces as an IOException
        // to the caller.
        InetAddress address = InetAddress.getByName("time.android.com");
        long responseTicks;
        long responseTime;
        long clockOffset;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);

            // 27 sets leap 0, version 3 and mode 3, the client mode, in the same bit layout that
            // the reply header is read with.
            buffer[0] = 27;

            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();

            if (requestTime == 0L) {
                Arrays.fill(buffer, 40, 48, (byte) 0);
            } else {
                // Writes the local send time as the transmit timestamp, which the server echoes
                // back at offset 24; the last byte is random instead of the lowest fraction byte.
                long seconds = requestTime / 1000L;
                long ntpSeconds = seconds + 2208988800L;
                buffer[40] = (byte) (ntpSeconds >> 24);
                buffer[41] = (byte) (ntpSeconds >> 16);
                buffer[42] = (byte) (ntpSeconds >> 8);
                buffer[43] = (byte) ntpSeconds;
                long fraction = (requestTime - seconds * 1000L) * 4294967296L / 1000L;
                buffer[44] = (byte) (fraction >> 24);
                buffer[45] = (byte) (fraction >> 16);
                buffer[46] = (byte) (fraction >> 8);
                buffer[47] = (byte) (Math.random() * 255.0);
            }

            socket.send(request);
            socket.receive(new DatagramPacket(buffer, 48));

            responseTicks = SystemClock.elapsedRealtime();
            // The response time is the request wall time plus elapsed monotonic ticks, so a
            // wall-clock change during the round trip does not skew it.
            responseTime = responseTicks - requestTicks + requestTime;

            byte header = buffer[0];
            int stratum = buffer[1] & 0xFF;
            long originateTime = readNtpTimestamp(24, buffer);
            long receiveTime = readNtpTimestamp(32, buffer);
            long transmitTime = readNtpTimestamp(40, buffer);

            validateSntpResponse((byte) (header >> 6 & 3), (byte) (header & 7), stratum, transmitTime);
            // Standard SNTP offset ((receive - originate) + (transmit - response)) / 2; for
            // example, 1000, 1060, 1061 and 1011 give (60 + 50) / 2 = 55 ms.
            clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
        }
        // The result is the server's wall time minus elapsedRealtime, so adding a later
        // SystemClock.elapsedRealtime() gives the current server time.
        return responseTime + clockOffset - responseTicks;
    }

    public static void decrementRefCount() {
        int count = AppUtils.refCount;
        if (count > 0) {
            count--;
            AppUtils.refCount = count;
        }
    }

    public static IeltsWritingGradingFragment newAttemptFragment(IeltsMiniRun attemptInfo, IeltsWritingTestEntity ieltsTest, String attemptId) {
        // Only attemptId is checked for null; the attempt info and the test are stored as given
        // under their keys.
        Intrinsics.checkNotNullParameter(attemptId, "attemptId");
        IeltsWritingGradingFragment fragment = new IeltsWritingGradingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_mini_run", attemptInfo);
        bundle.putString("attemptId", attemptId);
        bundle.putSerializable("test", ieltsTest);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Strips leading and trailing slashes and whitespace; returns null when nothing is left.
    public static final String trimSlashesOrNull(String text) {
        // Slashes and whitespace chars are dropped from both ends. "/abc//" gives "abc", and "///" gives
        // null.
        if (text != null) {
            // Two phases share one loop: start moves right past trimmable chars, then end moves
            // left; an empty string skips the loop and returns null.
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                char current = text.charAt(!startFound ? start : end);
                boolean trimmable = current == '/' || kotlin.text.CharsKt.isWhitespace(current);
                if (!startFound) {
                    if (!trimmable) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!trimmable) {
                    break;
                }
                end--;
            }
            String trimmed = text.subSequence(start, end + 1).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
            return null;
        }
        return null;
    }

    /**
     * Gives the same result as trimSlashesOrNull for every input; buildFixCard calls this copy.
     */
    public static final String trimSlashesOrNullAlt(String text) {
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                char current = text.charAt(!startFound ? start : end);
                boolean trimmable = current == '/' || kotlin.text.CharsKt.isWhitespace(current);
                if (!startFound) {
                    if (!trimmable) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!trimmable) {
                    break;
                }
                end--;
            }
            String trimmed = text.subSequence(start, end + 1).toString();
            if (trimmed.length() > 0) {
                return trimmed;
            }
            return null;
        }
        return null;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] attrsRes) {
        // Without a theme, theme attribute references stay unresolved; with one, the styled lookup
        // uses no default style attribute and no default style resource.
        if (theme == null) {
            return resources.obtainAttributes(attrs, attrsRes);
        } else {
            return theme.obtainStyledAttributes(attrs, attrsRes, 0, 0);
        }
    }

    public static void startVocabBoard(Context context, String source) {
        Intent intent = new Intent(context, VocabBoardActivity.class).putExtra("vocab_board_source", source);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setPopupLayoutType(PopupWindow popupWindow) {
        // PopupWindow.setWindowLayoutType exists only from API level 23.
        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    /**
     * The one abstract member, so AppUtils is used only through its static methods unless a
     * subclass supplies this map.
     */
    public abstract Map getAttributesMap();

    public static void setUniqueSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        // Removes spans of the same class that cover exactly start to end with flags 33, so
        // repeated calls replace the span instead of stacking it; spans with other ranges or flags
        // stay.
        for (Object it : builder.getSpans(start, end, span.getClass())) {
            if (builder.getSpanStart(it) == start && builder.getSpanEnd(it) == end) {
                if (builder.getSpanFlags(it) == 33) {
                    builder.removeSpan(it);
                }
            }
        }

        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static boolean isHdrSupported(Context context) {
        Object displayManager = context.getSystemService("display");
        Display display;

        if (displayManager != null) {
            // Looks only at display id 0.
            display = ((DisplayManager) displayManager).getDisplay(0);
        } else {
            display = null;
        }

        int[] hdrTypes;
        if (display != null && display.isHdr()) {
            hdrTypes = display.getHdrCapabilities().getSupportedHdrTypes();

            for (int hdrType : hdrTypes) {
                // Only HDR type 1 counts; a display that reports other HDR types still gives
                // false.
                if (hdrType == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    public static long[] toLongArray(Serializable serializable) {
        // An int[] is widened into a new long[], a long[] comes back as the same instance, and
        // anything else, including null, gives null.
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longArray = new long[ints.length];

            for (int i = 0; i < ints.length; i++) {
                longArray[i] = (long) ints[i];
            }

            return longArray;
        }

        return serializable instanceof long[] ? (long[]) serializable : null;
    }

    /**
     * Normalises text for matching. It lowercases, decomposes with NFKD, and keeps at most one
     * letter, digit or whitespace character per input character. Runs of whitespace characters collapse into
     * one space. Also returns, for each kept character, its index in input.
     */
    public static kotlin.Pair tokenizeWords(String input) {
        StringBuilder cleanedString = new StringBuilder();
        ArrayList<Integer> offsetList = new ArrayList<>();
        int outputIndex = 0;
        // Starts as true so leading whitespace characters never produce a space.
        boolean lastCharWasSpace = true;

        for (int inputIndex = 0; inputIndex < input.length(); inputIndex++) {
            char originalChar = input.charAt(inputIndex);
            // Incremented before use, so outputIndex - 1 always equals inputIndex, the offset
            // recorded for each kept char.
            outputIndex++;

            // Decomposes one char at a time; for example, "é" becomes "e" plus a combining mark,
            // and only the "e" survives the scan below.
            String normalizedString = Normalizer.normalize(String.valueOf(originalChar), Normalizer.Form.NFKD);
            Intrinsics.checkNotNullExpressionValue(normalizedString, "normalize(...)");
            String lowerCaseString = normalizedString.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCaseString, "toLowerCase(...)");

            Character validCharOrNull = null;
            // Only the first letter, digit or whitespace char of the decomposed form is kept, so
            // the ligature "ﬁ" yields just "f".
            for (int i = 0; i < lowerCaseString.length(); i++) {
                char currentChar = lowerCaseString.charAt(i);
                if (Character.isLetterOrDigit(currentChar) || kotlin.text.CharsKt.isWhitespace(currentChar)) {
                    validCharOrNull = currentChar;
                    break;
                }
            }

            if (validCharOrNull != null) {
                if (kotlin.text.CharsKt.isWhitespace(validCharOrNull)) {
                    if (!lastCharWasSpace) {
                        cleanedString.append(' ');
                        offsetList.add(outputIndex - 1);
                        lastCharWasSpace = true;
                    }
                } else {
                    cleanedString.append(validCharOrNull.charValue());
                    offsetList.add(outputIndex - 1);
                    lastCharWasSpace = false;
                }
            }
        }

        String cleaned = cleanedString.toString();
        Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
        // A trailing space can be trimmed here while its offset stays in the array, so the array
        // may be one entry longer than the string; positions still line up because no leading
        // space is ever added. For example, "Café, ok" gives "cafe ok" with offsets
        // [0,1,2,3,5,6,7].
        String trimmedString = StringsKt.trim(cleaned).toString();
        int[] offsetsArray = CollectionsKt.toIntArray(offsetList);
        return new kotlin.Pair(trimmedString, offsetsArray);
    }

    public static Match findMatchedSpan(String evidence, List list) {
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        // Blank evidence after normalizing returns null without scanning the list.
        String target = (String) tokenizeWords(evidence).getFirst();

        if (!StringsKt.isBlank(target)) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Kotlin's guard against the int index overflowing past Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                kotlin.Pair data = tokenizeWords((String) item);
                int[] offsets = (int[]) data.getSecond();
                int pos = StringsKt.indexOf((String) data.getFirst(), target, 0, false);
                if (pos >= 0) {
                    // The end is exclusive: the original offset of the last matched char plus one,
                    // mapped back into the unnormalized item.
                    return new Match(index, offsets[pos], offsets[target.length() + pos - 1] + 1);
                }
                index = nextIndex;
            }

            // The fallback prefix takes 60% of the normalized evidence, but at least 12 chars; for
            // example, 30 chars give 18 and 15 chars give 12.
            int prefixLength = (int) (target.length() * 0.6);
            String cutoff = StringsKt.take(target, prefixLength < 12 ? 12 : prefixLength);
            // If the prefix would be the whole target, for targets of 12 chars or fewer, the exact
            // pass has already tried it and null is returned.
            if (cutoff.length() < target.length()) {
                Iterator prefixIterator = list.iterator();
                int sentenceIndex = 0;
                while (prefixIterator.hasNext()) {
                    Object sentence = prefixIterator.next();
                    int nextIndex = sentenceIndex + 1;
                    if (sentenceIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    kotlin.Pair prefixData = tokenizeWords((String) sentence);
                    int prefixPos = StringsKt.indexOf((String) prefixData.getFirst(), cutoff, 0, false);
                    if (prefixPos >= 0) {
                        int[] prefixOffsets = (int[]) prefixData.getSecond();
                        // The first sentence in list order that contains the prefix wins, even if
                        // a later one would match more.
                        return new Match(sentenceIndex, prefixOffsets[prefixPos],
                                prefixOffsets[cutoff.length() + prefixPos - 1] + 1);
                    }
                    sentenceIndex = nextIndex;
                }
            }
        }

        return null;
    }

    public static FloatBuffer toFloatBuffer(float[] data) {
        // Four bytes per float in a direct, native-ordered buffer.
        java.nio.FloatBuffer floatBuffer = ByteBuffer.allocateDirect(4 * data.length)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(data);
        // Calling flip through Buffer binds to the Buffer method present on every runtime, instead
        // of the FloatBuffer override added in Java 9; flip sets the position to 0 and the limit
        // to data.length.
        FloatBuffer direct = (FloatBuffer) ((Buffer) floatBuffer).flip();
        return direct;
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 8 KB chunks until end of stream; neither stream is flushed or closed here.
        byte[] buffer = new byte[8192];
        int bytesRead;

        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                // Runtime exceptions still propagate, while checked ones such as IOException are
                // dropped; a null argument is ignored.
                throw rethrown;
            } catch (Exception e) {
            }

        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The cast to T is erased, so no check runs and a checked exception escapes undeclared;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) exception;
    }

}
