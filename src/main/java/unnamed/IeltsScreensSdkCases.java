/*
 * Collects small callback implementations for a media pipeline, most of them empty or returning a
 * fixed answer, beside a few that do real work: choosing a codec adapter by SDK level, listing
 * platform codecs, reading an HTTP body as UTF-8, a one-time NTP offset load, and a toast or
 * interpolator picked by the type field. The methods call none of each other; what they share is
 * the type field read by the switches and the static AppUtils fields that load sets.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import io.bidmachine.media3.common.Format;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Library members the shrinker merged into {@link IeltsScreens}: the media libraries' codec adapter factory, loader,
 * extractor output, sample stream, media clock and cache callbacks, a codec list, an HTTP response reader, and the
 * feedback-thanks toast and interpolator kinds (types 9 and 5, which nothing builds). Their interfaces have names no
 * file of the tree declares, and only the type-3 dialog button is built (TranslateBrowserClickListener). Kept as they
 * stood, left out of the build. */
final class IeltsScreensSdkCases {
    private final void unused() {
    }

    private final void privateNoop() {
    }

    @Override
    public SampleStream createCodecWithSync(TrackRequest trackRequest) throws IOException {
        // Any SDK level below 31 takes the ArrayUtils3 path, so the asynchronous adapter below is
        // only built from 31 up.
        if (ArrayUtils.sdkInt < 23 || ArrayUtils.sdkInt < 31) {
            return new ArrayUtils3(28).createCodecWithSync(trackRequest);
        }
        // The track type found from the format's MIME type both names the adapter in the log line
        // and is handed to the typed factory.
        int iFindTrackTypeOrUnknown = TrackTypes.getTrackType(trackRequest.format.mimeType);
        androidx.media3.common.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + ArrayUtils.trackTypeName(iFindTrackTypeOrUnknown));
        TypedHolder2 typedFactory = new TypedHolder2(iFindTrackTypeOrUnknown, 17);
        return typedFactory.createCodecWithSync(trackRequest);
    }

    public String readResponse(HttpURLConnection connection) throws IOException {
        String response;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = connection.getInputStream();
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read blocks until at least one byte or end of stream, so with a 1024-byte buffer the
            // loop stops only at end of stream (-1); for example a 2500-byte body may arrive as
            // 1024, 1024 and 452.
            while ((bytesRead = is.read(buffer)) > 0) {
                baos.write(buffer, 0, bytesRead);
            }
            byte[] responseBytes = baos.toByteArray();
            // Decoded as UTF-8 whatever charset the response declares.
            response = new String(responseBytes, StandardCharsets.UTF_8);
        } finally {
            // Each cleanup step has its own try so one failure still lets the others run; errors
            // from closing are swallowed and never replace the result or the original exception.
            try {
                if (baos != null) baos.flush();
            } catch (Throwable ignored) {
            }
            try {
                if (baos != null) baos.close();
            } catch (Throwable ignored) {
            }
            try {
                if (is != null) is.close();
            } catch (Throwable ignored) {
            }
        }
        return response;
    }

    @Override
    public ChunkHeader onLoadError(Loadable loadable, IOException iOException, int i) {
        // Load errors are never retried, whatever the error or the count.
        return LoadingController.DONT_RETRY;
    }

    @Override
    public void onLoadStarted(Loadable loadable, long j, long j2) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void setVolume(float f) {
    }

    @Override
    public boolean isFormatSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public boolean isSecureAvcDecoder(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // True only for this exact pair of strings; the capabilities are not consulted.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void showThanks() {
        // Both branches show the same thanks toast, so type 9 behaves like every other type.
        switch (this.type) {
            case 9:
                Toast2.makeText(App.instance, R.string.thanks_feedback, 1).show();
                return;
            default:
                Toast2.makeText(App.instance, R.string.thanks_feedback, 1).show();
                return;
        }
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean evaluate(Object obj) {
        // Negates the value; a non-Boolean argument throws ClassCastException and null throws
        // NullPointerException.
        return !((Boolean) obj).booleanValue();
    }

    @Override
    public void release() {
    }

    @Override
    public boolean supportsFormat(Format format) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public void reset() {
    }

    @Override
    public void seekMap(SeekMap2 seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int readData(ConfigSelector configSelector, DecoderInputBuffer decoderInputBuffer, int i) {
        // Overwrites the buffer's flags with 4 on every call and returns -4 without reading the
        // selector or the requested flags.
        decoderInputBuffer.flags = 4;
        return -4;
    }

    @Override
    public void onTimestamp(int i, long j, long j2) {
    }

    @Override
    public void onSetup(Entry entry) {
    }

    @Override
    public void load() throws IOException {
        // secondaryLock serializes whole loads so only one NTP fetch runs at a time; ntpLock
        // guards the flag and the stored value.
        synchronized (AppUtils.secondaryLock) {
            synchronized (AppUtils.ntpLock) {
                // A caller that waited on secondaryLock while another fetched finds enabled set
                // here and returns without fetching again.
                if (AppUtils.enabled) {
                    return;
                }
            }
            // Fetched outside ntpLock so the flag's lock is not held during the network call; if
            // this throws, enabled stays false and the next load tries again.
            long timeOffset = AppUtils.fetchNtpTimeOffset();
            synchronized (AppUtils.ntpLock) {
                AppUtils.lastSyncTime = timeOffset;
                AppUtils.enabled = true;
            }
        }
    }

    @Override
    public void setTrackOutput(TrackOutputHolder trackOutputHolder) {
    }

    @Override
    public void maybeThrowError() {
        switch (this.type) {
            case 0:
            default:
        }
    }

    @Override
    public File fileOf(DigestUpdatable digestUpdatable) {
        return null;
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long j, long j2, boolean z) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public int getFormatSupport(Format format) {
        return 1;
    }

    @Override
    public void flush() {
    }

    @Override
    public void remove(int i) {
    }

    @Override
    public SubtitleParser createParser(Format format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public int skipData(long j) {
        return 0;
    }

    @Override
    public TrackOutput track(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void store(DigestUpdatable digestUpdatable, DataHolder3 dataHolder3) {
    }

    @Override
    public void remove2(DigestUpdatable digestUpdatable) {
    }

    @Override
    public Entry getEntry(int i) {
        return null;
    }

    @Override
    public List getEntries() {
        return null;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        // Type 5 gets an AccelerateInterpolator, every other type a LinearInterpolator, with a new
        // instance built on each call.
        switch (this.type) {
            case 5:
                return new AccelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
