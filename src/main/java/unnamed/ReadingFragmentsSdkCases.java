package unnamed;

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

/** Library overrides the shrinker merged into {@link ReadingFragments}: an HTTP header reader, a tab resolver, the media
 * library's codec-adapter factory, extractor output, seeker and release callback, an empty long iterator, an ad SDK's
 * flag and label-asset mappers, and a dialog-result listener. Their interfaces (TabResolver, DialogResultListener,
 * HeaderResponseReader, TrackOutputSink, CodecAdapterFactory, ReleaseCallback, StreamSeeker, FlagValueMapper,
 * LabelAssetMapper) are nowhere in the tree and nothing in the app uses ReadingFragments as one of them (its one
 * instance, in AppTaskHandler, is the dictionary sheet's no-op dismiss handler); kept as they stood, left out of the
 * build (issue 21). */
final class ReadingFragmentsSdkCases {
    @Override
    public Object read(HttpURLConnection urlConnection) {
        // Returns the live header map as is; a null map fails the check.
        Map<String, List<String>> data = urlConnection.getHeaderFields();
        KotlinSupport.checkNotNullExpressionValue(data, "urlConnection.headerFields");
        return data;
    }

    @Override
    public TabReference resolveByName(String tab) {
        return TabDefaults.DEFAULT;
    }

    @Override
    public MediaCodecWrapper configureAndStart(ObfuscatedSessionHolder codecInfo) throws IOException {
        MediaCodec codec = null;
        try {
            codec = ReadingFragments.createCodec(codecInfo);
            Trace.beginSection("configureCodec");
            // Flag 8 is only used without an output surface on API 35 and later.
            int flags = 8;
            // The flag also needs a codec that requires a secure decoder. Any other combination
            // configures with 0.
            codec.configure((MediaFormat) codecInfo.secondary, (Surface) codecInfo.quaternary, (MediaCrypto) codecInfo.extra, (((Surface) codecInfo.quaternary) != null || !((CodecInfo) codecInfo.primary).requiresSecureDecoder || PlatformInfo.sdkInt < 35) ? 0 : flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new TrackOutputHolder(codec, (TypedHolder) codecInfo.extraList);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * 7 maps to 6; every other input maps to 3.
     */
    public int mapFlagToValue(int flag) {
        if (flag != 7) {
            return 3;
        }
        return 6;
    }

    /**
     * Every failure yields null instead of throwing: an unknown position, bad Base64, or an image
     * that won't decode.
     */
    public LabelData toLabelData(Ad.Display.Native.Asset.LabelAsset data) {
        LabelData labelData = null;
        try {
            NativeAssetPosition pos = data.getPos();
            KotlinSupport.checkNotNullExpressionValue(pos, "data.pos");
            PositionData positionData;
            try {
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
                byte[] bytes = invoke.getBytes(Charsets.UTF_8);
                KotlinSupport.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] dataFromBase64 = null;
                try {
                    // Flag 2 is Base64.NO_WRAP. A decode error leaves the array null and skips the
                    // label.
                    dataFromBase64 = Base64.decode(bytes, 2);
                } catch (Throwable unused2) {
                }
                if (dataFromBase64 != null) {
                    Bitmap image = BitmapFactory.decodeByteArray(dataFromBase64, 0, dataFromBase64.length);
                    float width = data.getW();
                    float height = data.getH();
                    // decodeByteArray returns null for unreadable image bytes. The check then
                    // throws, and the outer catch turns that into a null result.
                    KotlinSupport.checkNotNullExpressionValue(image, "image");
                    labelData = new LabelData(width, height, image, positionData);
                }
            }
        } catch (Throwable unused3) {
        }
        return labelData;
    }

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

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getDurationUs(ExtractorInput input) {
        return -1L;
    }

    @Override
    public void startSeek(long position) {
    }

    /**
     * There are no values, so both accessors always throw.
     */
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
        // The seek map is always unseekable, with an unset duration.
        return new SeekMap$Unseekable(-9223372036854775807L);
    }

    @Override
    public void onDialogResult(DialogHost dialog, ButtonType buttonType) {
        // Every button type just dismisses the dialog.
        dialog.dismiss();
    }
}
