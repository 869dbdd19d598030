/*
 * Holds small unrelated helpers. A header reader, a tab resolver and a dialog callback each answer
 * in one step. A media codec is created, configured and started in a trace section per phase, and
 * released if any step fails. Extractor, seeker and iterator callbacks do nothing or report no
 * data. An ad label asset becomes a bitmap label. String, File and nio Path inputs become one path
 * type through ReadingFragments.parsePath. HTTP errors get a fallback action or a retry delay. A
 * delete around the cursor is widened to cover whole emoji spans.
 */
package unnamed;

import java.nio.file.Path;
import java.io.FileNotFoundException;
import java.io.File;
import android.text.Editable;
import android.text.Selection;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.util.Base64;
import android.view.Surface;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.NativeAssetPosition;

import io.bidmachine.LabelData;
import io.bidmachine.PositionData;
import io.bidmachine.media3.extractor.SeekMap$Unseekable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** Library code the shrinker merged into {@link ReadingFragments}: an HTTP header reader, a tab resolver, the media
 * library's codec-adapter factory (with createCodec), extractor output, seeker and release callback, its HTTP-error
 * fallback and retry delay, an empty long iterator, an ad SDK's flag and label-asset mappers, a dialog-result
 * listener, okio's path helpers, emoji2's span deletion, and an unused constructor naming classes that are nowhere.
 * Their callers are other library copies. Their interfaces (TabResolver, DialogResultListener,
 * HeaderResponseReader, TrackOutputSink, CodecAdapterFactory, ReleaseCallback, StreamSeeker, FlagValueMapper,
 * LabelAssetMapper) are nowhere in the tree and nothing in the app uses ReadingFragments as one of them (its one
 * instance, in AppTaskHandler, is the dictionary sheet's no-op dismiss handler); kept as they stood, left out of the
 * build. */
final class ReadingFragmentsSdkCases {
    /**
     * Returns the map HttpURLConnection.getHeaderFields gives, from each header name to its
     * values, without copying or filtering it.
     */
    @Override
    public Object read(HttpURLConnection urlConnection) {
        Map<String, List<String>> data = urlConnection.getHeaderFields();
        KotlinSupport.checkNotNullExpressionValue(data, "urlConnection.headerFields");
        return data;
    }

    /**
     * Every tab name resolves to the same TabDefaults.DEFAULT, null included.
     */
    @Override
    public TabReference resolveByName(String tab) {
        return TabDefaults.DEFAULT;
    }

    @Override
    public MediaCodecWrapper configureAndStart(ObfuscatedSessionHolder codecInfo) throws IOException {
        MediaCodec codec = null;
        try {
            // The codec is created before the try's other steps, so the catch can release it if
            // configure or start throws.
            codec = ReadingFragments.createCodec(codecInfo);
            // Configure and start each run in their own trace section, so they show up separately
            // in a system trace.
            Trace.beginSection("configureCodec");
            // Flag 8 is only used without an output surface on API 35 and later.
            int flags = 8;
            // Flag 8 is passed only when there is no output surface, the codec asks for a secure
            // decoder and sdkInt is at least 35; any other case passes 0. For example, no surface,
            // a secure decoder and sdkInt 34 gives 0.
            codec.configure((MediaFormat) codecInfo.secondary, (Surface) codecInfo.quaternary, (MediaCrypto) codecInfo.extra, (((Surface) codecInfo.quaternary) != null || !((CodecInfo) codecInfo.primary).requiresSecureDecoder || PlatformInfo.sdkInt < 35) ? 0 : flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The started codec is returned wrapped together with the codec info's extraList.
            return new TrackOutputHolder(codec, (TypedHolder) codecInfo.extraList);
        } catch (IOException | RuntimeException e) {
            // codec is still null only when createCodec threw, so there is nothing to release;
            // otherwise the half-set-up codec is released before the same exception is rethrown.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Flag 7 maps to 6; every other value, negatives included, maps to 3.
     */
    public int mapFlagToValue(int flag) {
        if (flag != 7) {
            return 3;
        }
        return 6;
    }

    /**
     * Returns null unless the asset's position is one of the four corners and its content decodes
     * as Base64. Every throwable raised on the way is caught and also leaves the result null.
     */
    public LabelData toLabelData(Ad.Display.Native.Asset.LabelAsset data) {
        LabelData labelData = null;
        try {
            NativeAssetPosition pos = data.getPos();
            KotlinSupport.checkNotNullExpressionValue(pos, "data.pos");
            PositionData positionData;
            try {
                // Any other position value leaves positionData null, and then no label is built.
                switch (pos) {
                    case ASSET_POSITION_TOP_LEFT:
                        positionData = PositionData.TopLeft;
                        break;
                    case ASSET_POSITION_TOP_RIGHT:
                        positionData = PositionData.TopRight;
                        break;
                    case ASSET_POSITION_BOTTOM_LEFT:
                        positionData = PositionData.BottomLeft;
                        break;
                    case ASSET_POSITION_BOTTOM_RIGHT:
                        positionData = PositionData.BottomRight;
                        break;
                    default:
                        positionData = null;
                        break;
                }
            } catch (Throwable unused) {
                positionData = null;
            }

            if (positionData != null) {
                String invoke = data.getContent();
                KotlinSupport.checkNotNullExpressionValue(invoke, "data.content");
                // The content text is turned into UTF-8 bytes for Base64.decode. Flag 2 is
                // Base64.NO_WRAP.
                byte[] bytes = invoke.getBytes(Charsets.UTF_8);
                KotlinSupport.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] dataFromBase64 = null;
                try {
                    dataFromBase64 = Base64.decode(bytes, 2);
                } catch (Throwable unused2) {
                }
                if (dataFromBase64 != null) {
                    // BitmapFactory.decodeByteArray returns null for bytes it can't read as an
                    // image.
                    Bitmap image = BitmapFactory.decodeByteArray(dataFromBase64, 0, dataFromBase64.length);
                    float width = data.getW();
                    float height = data.getH();
                    KotlinSupport.checkNotNullExpressionValue(image, "image");
                    // The label keeps the asset's own width and height alongside the decoded image
                    // and its corner.
                    labelData = new LabelData(width, height, image, positionData);
                }
            }
        } catch (Throwable unused3) {
        }
        return labelData;
    }

    /**
     * Each call returns a new DummyTrackOutput, whatever the id and type.
     */
    @Override
    public TrackOutput createTrack(int id, int type) {
        return new DummyTrackOutput();
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void onSeekMap(SeekMapInfo seekMap) {
    }

    @Override
    public void release() {
    }

    /**
     * next always reports no further element. That fits the two long accessors below, which throw
     * NoSuchElementException on every call.
     */
    @Override
    public boolean next() {
        return false;
    }

    /**
     * The duration is -1 for every input.
     */
    @Override
    public long getDurationUs(ExtractorInput input) {
        return -1L;
    }

    @Override
    public void startSeek(long position) {
    }

    @Override
    public long getNextLong() {
        throw new NoSuchElementException();
    }

    @Override
    public long getLastLong() {
        throw new NoSuchElementException();
    }

    @Override
    public SeekMapInfo createSeekMap() {
        // The seek map is always unseekable, built with Long.MIN_VALUE + 1 as its only argument.
        return new SeekMap$Unseekable(-9223372036854775807L);
    }

    /**
     * Any button dismisses the dialog; the button type is never read.
     */
    @Override
    public void onDialogResult(DialogHost dialog, ButtonType buttonType) {
        dialog.dismiss();
    }

    /**
     * The constructor only reads two constants into locals and sets no fields.
     */
    public ReadingFragmentsSdkCases() {
        ModuleHandle handle = ModuleHandles.MAIN;
        ModuleState state = ModuleState.INITIAL;
    }


    /**
     * Writes the string as UTF-8 into a fresh buffer, then has PathResolver.parse build the path
     * from that buffer, passing false.
     */
    public static FilePath parsePath(String path) {
        KotlinSupport.checkNotNullParameter(path, "<this>");
        ByteData separator = PathResolver.DEFAULT_SEPARATOR;
        DataBuffer buffer = new DataBuffer();
        buffer.writeUtf8(path);
        return PathResolver.parse(buffer, false);
    }

    /**
     * fromString, fromFile and fromNioPath all end in ReadingFragments.parsePath: the first with
     * the string as given, the other two with the argument's toString().
     */
    public static FilePath fromString(String path) {
        return ReadingFragments.parsePath(path);
    }

    /**
     * File.toString returns the path the File was built from, so a relative File stays relative
     * here.
     */
    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        KotlinSupport.checkNotNullParameter(file, "<this>");
        String value = file.toString();
        KotlinSupport.checkNotNullExpressionValue(value, "toString(...)");
        return ReadingFragments.parsePath(value);
    }

    public static FilePath fromNioPath(Path path) {
        String separator = FilePath.SEPARATOR;
        KotlinSupport.checkNotNullParameter(path, "<this>");
        return ReadingFragments.parsePath(path.toString());
    }

    /**
     * True when StringReplacer.endsWith, given the file name, ".class" and true, reports no match.
     */
    public static final boolean isNotClassFile(FilePath path) {
        FilePath root = FilePathFactory.DEFAULT;
        return !StringReplacer.endsWith(path.getFileName(), ".class", true);
    }

    /**
     * removePrefix drops base's text from the front of path's text only when it is there;
     * otherwise the text stays whole. For example, "a/b/c.txt" with base "a/b" leaves "/c.txt".
     * That text goes to replaceChars with backslash and slash, and the result is resolved against
     * FilePathFactory.DEFAULT.
     */
    public static FilePath relativePath(FilePath path, FilePath base) {
        KotlinSupport.checkNotNullParameter(path, "<this>");
        KotlinSupport.checkNotNullParameter(base, "base");
        String valueChars = base.value.asString();
        return FilePathFactory.DEFAULT.resolve(StringReplacer.replaceChars(StringsKt.removePrefix(path.value.asString(), valueChars), '\\', '/'));
    }


    /**
     * The codec is created by the name in the codec info, inside a trace section named after it.
     * createByCodecName throws IOException when it can't create that codec.
     */
    public static MediaCodec createCodec(ObfuscatedSessionHolder codecInfo) throws IOException {
        String name = ((CodecInfo) codecInfo.primary).name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Only an HttpStatusException with status 403, 404, 410, 416, 500 or 503 gets a fallback. It
     * is kind 1 with 300000 when rs.hasGap(1) holds, else kind 2 with 60000 when rs.hasGap(2)
     * holds. For example, a 404 with only a gap of type 2 gives RetryAction(2, 60000, 2). Any
     * other error, status or gap state gives null.
     */
    public static RetryAction getFallbackOnHttpError(RangeStatus rs, LoadErrorInfo loadErrorInfo) {
        int i;

        IOException iOException = loadErrorInfo.exception;
        if (iOException instanceof HttpStatusException) {
            int i2 = ((HttpStatusException) iOException).statusCode;
            if (i2 == 403 || i2 == 404 || i2 == 410 || i2 == 416 || i2 == 500 || i2 == 503) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                if (rs.hasGap(1)) {
                    return new RetryAction(1, 300000L, 2);
                }
                if (rs.hasGap(2)) {
                    return new RetryAction(2, 60000L, 2);
                }
            }
        }
        return null;
    }

    /**
     * ParserException, FileNotFoundException, WrappedIoException and SourceException get
     * Long.MIN_VALUE + 1 instead of a delay. So does any error whose cause chain holds a
     * CodedIOException with code 2008.
     */
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        boolean z = true;
        IOException iOException = loadErrorInfo.exception;
        if (iOException instanceof ParserException ? true : iOException instanceof FileNotFoundException ? true : iOException instanceof WrappedIoException ? true : iOException instanceof SourceException) {
            z = false;
        }
        if (!z) {
            return -9223372036854775807L;
        }
        int defaultCode = CodedIOException.DEFAULT_CODE;
        boolean z2 = false;
        // The loop follows getCause until null, so a coded error wrapped at any depth is found.
        for (Throwable th = iOException; th != null; th = th.getCause()) {
            if ((th instanceof CodedIOException) && ((CodedIOException) th).errorCode == 2008) {
                z2 = true;
                break;
            }
        }
        if (z2) {
            return -9223372036854775807L;
        }
        // Only the error count changes the backoff; 1, 1000 and 5000 are passed as they stand.
        return ViewFactory.computeBackoff(loadErrorInfo.errorCount, 1, 1000, 5000);
    }

    /**
     * Deletes around a collapsed cursor only when that range touches an EmojiReplacementSpan. The
     * range is widened to cover each such span whole, and the method returns true. Otherwise the
     * text is left unchanged and it returns false. Negative lengths and a null editable also give
     * false.
     */
    public static boolean deleteSpanAtCursor(EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int temp = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // There is no delete when nothing is selected (-1) or when the selection covers text
            // (start and end differ).
            if (!(temp == -1 || end == -1 || temp != end)) {
                int start;
                int end2;
                // In code-point mode the lengths count code points, so a surrogate pair counts as
                // one. The two walks below turn those counts into char offsets.
                if (inCodePoints) {
                    // Walk backwards by code points; an unpaired surrogate gives -1.
                    int remainingCodePointCount = Math.max(beforeLength, 0);
                    int length = editable.length();
                    if (temp < 0 || length < temp || remainingCodePointCount < 0) {
                        start = -1;
                    } else {
                        int index = temp;
                        boolean waitingForHighSurrogate = false;
                        while (true) {
                            if (remainingCodePointCount == 0) {
                                start = index;
                                break;
                            }
                            // Going back, a low surrogate needs a high one just before it. For
                            // example, text "a" plus one emoji as a surrogate pair, cursor 3 and
                            // beforeLength 1: index 2 is low, index 1 is high, so the count
                            // reaches 0 and start is 1. A lone high surrogate, or a low one left
                            // waiting at the text start, gives -1.
                            index--;
                            if (index < 0) {
                                start = waitingForHighSurrogate ? -1 : 0;
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (waitingForHighSurrogate) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    start = -1;
                                    break;
                                }
                                remainingCodePointCount--;
                                waitingForHighSurrogate = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingCodePointCount--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                start = -1;
                                break;
                            } else {
                                waitingForHighSurrogate = true;
                            }
                        }
                    }
                    // Walk forwards by code points; an unpaired surrogate gives -1.
                    int remainingCodePointCount2 = Math.max(afterLength, 0);
                    int length2 = editable.length();
                    if (end < 0 || length2 < end || remainingCodePointCount2 < 0) {
                        end2 = -1;
                    } else {
                        int index = end;
                        boolean waitingForLowSurrogate = false;
                        while (true) {
                            if (remainingCodePointCount2 == 0) {
                                end2 = index;
                                break;
                            }
                            // Reaching the end of the text ends the walk at its length, unless a
                            // high surrogate is still waiting for its low half.
                            if (index >= length2) {
                                end2 = waitingForLowSurrogate ? -1 : length2;
                                break;
                            }
                            char charAt2 = editable.charAt(index);
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    end2 = -1;
                                    break;
                                }
                                remainingCodePointCount2--;
                                index++;
                                waitingForLowSurrogate = false;
                            } else if (!Character.isSurrogate(charAt2)) {
                                remainingCodePointCount2--;
                                index++;
                            } else if (Character.isLowSurrogate(charAt2)) {
                                end2 = -1;
                                break;
                            } else {
                                index++;
                                waitingForLowSurrogate = true;
                            }
                        }
                    }
                    // A broken pair on either side cancels the whole delete.
                    if (start == -1 || end2 == -1) {
                        return false;
                    }
                } else {
                    // In char mode the offsets are only clamped to the text: cursor 2 with
                    // beforeLength 5 gives start 0.
                    start = Math.max(temp - beforeLength, 0);
                    end2 = Math.min(end + afterLength, editable.length());
                }

                int left = start;
                int right = end2;
                // Each span found in the range pushes left and right out to the span's own ends,
                // so no emoji is deleted only in part.
                EmojiReplacementSpan[] emojiSpans = editable.getSpans(left, right, EmojiReplacementSpan.class);
                if (emojiSpans != null && emojiSpans.length > 0) {
                    for (EmojiReplacementSpan span : emojiSpans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        left = Math.min(spanStart, left);
                        right = Math.max(spanEnd, right);
                    }
                    int left2 = Math.max(left, 0);
                    int right2 = Math.min(right, editable.length());
                    // The delete sits inside a batch edit, so the input method sees it as one
                    // change.
                    inputConnection.beginBatchEdit();
                    editable.delete(left2, right2);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        // No span in range, a selection that covers text, no selection, a broken surrogate pair or
        // a bad argument all end here with the text untouched.
        return false;
    }

}
