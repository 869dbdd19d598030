package unnamed;

import android.animation.TimeInterpolator;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import io.bidmachine.media3.common.Format;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour of several methods depends on type: showThanks, onDialogResult and getInterpolator
 * branch on it, while the rest act the same for every instance.
 */
public final class IeltsScreens implements SampleStreamFactory, Ticker, DialogCallback2, FileStorage, ProgressListener,
        AudioSink2, ResultCallback18, ExtractorOutput, WordFeedbackListener, DataSource, ErrorSource, Heartbeat, Cache,
        Bitrate, CommentListener, MediaClock, Selectable, LoadEventListener2, Loadable, Releasable {
    public final int type;

    public IeltsScreens(int i) {
        this.type = i;
    }

    public IeltsScreens(Object obj, int i) {
        this.type = i;
    }

    /**
     * Bit 4 of i forces mockId to null and bit 8 forces attemptInfo to null, before the null
     * checks run. For example, i = 12 clears both. test and session must be non-null.
     */
    public static IeltsSpeakingFragment2 createFragment(SpeakingTest test, IeltsSpeakingSessionEntity session, String mockId, IeltsMiniRun attemptInfo, int i) {
        if ((i & 4) != 0) {
            mockId = null;
        }
        if ((i & 8) != 0) {
            attemptInfo = null;
        }
        Intrinsics.checkNotNullParameter(test, "test");
        Intrinsics.checkNotNullParameter(session, "session");
        IeltsSpeakingFragment2 ieltsspeakingfragment2 = new IeltsSpeakingFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ielts_mini_run", attemptInfo);
        bundle.putSerializable("test", test);
        bundle.putSerializable("session", session);
        bundle.putString("ielts_mock_id", mockId);
        ieltsspeakingfragment2.setArguments(bundle);
        return ieltsspeakingfragment2;
    }

    /**
     * Bits 32, 128, 256 and 512 of i null out popupId, eyebrow, secondary and danger. Bit 64 sets
     * source to null; without it, source is always "ielts_listening_test". For example, i = 96
     * clears popupId and source. Only message is checked for null.
     */
    public static IeltsConfirmDialogFragment createConfirmDialog(ConfirmAction action, String title, String message, String confirmText, String closeText, String popupId, String eyebrow, String secondary, String danger, int i) {
        if ((i & 32) != 0) {
            popupId = null;
        }
        String source = (i & 64) != 0 ? null : "ielts_listening_test";
        String eyebrowText = (i & 128) != 0 ? null : eyebrow;
        String secondaryText = (i & 256) != 0 ? null : secondary;
        String dangerText = (i & 512) != 0 ? null : danger;
        Intrinsics.checkNotNullParameter(message, "message");
        IeltsConfirmDialogFragment ieltsconfirmdialogfragment = new IeltsConfirmDialogFragment();
        Bundle bundle = new Bundle();
        // The action is stored by ordinal, so reordering the ConfirmAction constants changes which
        // kind is read back from the arguments.
        bundle.putInt("kind", action.ordinal());
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("confirm", confirmText);
        bundle.putString("cancel", closeText);
        bundle.putString("popup_id", popupId);
        bundle.putString("source", source);
        bundle.putString("eyebrow", eyebrowText);
        bundle.putString("secondary", secondaryText);
        bundle.putString("danger", dangerText);
        ieltsconfirmdialogfragment.setArguments(bundle);
        return ieltsconfirmdialogfragment;
    }

    private final void unused() {
    }

    private final void privateNoop() {
    }

    @Override
    public SampleStream createCodecWithSync(TrackRequest trackRequest) throws IOException {
        // Below API 31 the ArrayUtils3 path builds the codec. From 31 up, a factory is built for
        // the request's track type.
        if (ArrayUtils.sdkInt < 23 || ArrayUtils.sdkInt < 31) {
            return new ArrayUtils3(28).createCodecWithSync(trackRequest);
        }
        int iFindTrackTypeOrUnknown = TrackTypes.getTrackType(trackRequest.format.mimeType);
        androidx.media3.common.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + ArrayUtils.trackTypeName(iFindTrackTypeOrUnknown));
        TypedHolder2 typedFactory = new TypedHolder2(iFindTrackTypeOrUnknown, 17);
        return typedFactory.createCodecWithSync(trackRequest);
    }

    /**
     * Reads the whole body into memory and decodes it as UTF-8. Errors from getInputStream or read
     * propagate to the caller.
     */
    public String readResponse(HttpURLConnection connection) throws IOException {
        String response;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            is = connection.getInputStream();
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of stream. It cannot return 0 here because the buffer is
            // never empty.
            while ((bytesRead = is.read(buffer)) > 0) {
                baos.write(buffer, 0, bytesRead);
            }
            byte[] responseBytes = baos.toByteArray();
            response = new String(responseBytes, StandardCharsets.UTF_8);
        } finally {
            // Each cleanup step swallows its own failure, so a close error never hides the
            // response or the original exception, and one failing close does not skip the next.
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
        // Load errors are never retried.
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
        // True only for the "secure-playback" feature on "video/avc".
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void showThanks() {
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
        // Negates the argument. It must be a Boolean: anything else throws ClassCastException, and
        // null throws NullPointerException.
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
        // Ignores the selector and mode, writes no data, and always gives back the same flags and
        // result.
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
        // secondaryLock lets only one thread fetch at a time. Later callers wait here and then
        // return early once enabled is set.
        synchronized (AppUtils.secondaryLock) {
            synchronized (AppUtils.ntpLock) {
                if (AppUtils.enabled) {
                    return;
                }
            }
            // The network fetch runs outside ntpLock so readers of the sync state are not blocked
            // meanwhile. If it throws, enabled stays false and the next load tries again.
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
        // Reports the same support level, 1, for every format.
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
    public void onDialogResult(DialogHolder dialogHolder, ButtonType buttonType) {
        switch (this.type) {
            case 3:
                // Reads the fields from the shared ActivityUtils.extraDialog, not from the
                // dialogHolder argument. If that dialog, its view or either field is missing,
                // nothing is dismissed.
                DialogHolder dialogHolder2 = ActivityUtils.extraDialog;
                if (dialogHolder2 != null) {
                    View view = dialogHolder2.content.view;
                    if (view != null) {
                        EditText editText = (EditText) view.findViewById(R.id.title);
                        EditText editText2 = (EditText) ActivityUtils.extraDialog.content.view.findViewById(R.id.url);
                        if (editText != null && editText2 != null) {
                            String title = Analytics2.getText(editText);
                            String title2 = Analytics2.getText(editText2);
                            // Blank title or URL dismisses the dialog without saving anything.
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title2)) {
                                Analytics2.logEvent("favorite_web");
                                Toast2.makeText(App.instance, R.string.msg_fav, 0).show();
                                Web myWeb = new Web();
                                myWeb.setTitle(title);
                                myWeb.setUrl(title2);
                                PrefsEditor onboardingDataManager = AppSettings.getInstance();
                                // The free-add counter only grows while it is at or below the
                                // remote limit. With a limit of 3, counts 0 through 3 each
                                // increase it, and it stops at 4.
                                if (((SharedPreferences) onboardingDataManager.prefs).getInt("key_num_free_fav_web", 0) <= ((int) ((ConfigStore) AppConfig.initRemoteConfig().store).getLong("free_add_fav_web_num"))) {
                                    int num = ((SharedPreferences) onboardingDataManager.prefs).getInt("key_num_free_fav_web", 0);
                                    ((SharedPreferences.Editor) onboardingDataManager.editor).putInt("key_num_free_fav_web", num + 1).apply();
                                }
                                Bundle b = new Bundle();
                                b.putString("name", title);
                                ChatApi api = ApiClients.getApi();
                                FavoritesPresenter consumer = new FavoritesPresenter(9);
                                consumer.api = api;
                                HashMap<String, String> map = new HashMap<>();
                                map.put("websiteName", myWeb.getTitle());
                                map.put("websiteUrl", myWeb.getUrl());
                                // The request gets an empty thumb rather than null when the entry
                                // has none.
                                map.put("thumb", myWeb.getThumb() != null ? myWeb.getThumb() : "");
                                // The request is sent without waiting; FavoritesPresenter handles
                                // the reply.
                                api.addFavoriteWebsite(map).enqueue(consumer);
                                if (((SharedPreferences) AppSettings.getInstance().prefs).getInt("key_num_free_fav_web", 0) > ((int) ((ConfigStore) AppConfig.initRemoteConfig().store).getLong("free_add_fav_web_num"))) {
                                    int code = TranslateBrowserActivity.defaultCode;
                                }
                            }
                            dialogHolder.dismiss();
                        }
                    }
                }
                break;
            default:
                dialogHolder.dismiss();
                break;
        }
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
        // Type 5 accelerates; every other type animates at a constant rate.
        switch (this.type) {
            case 5:
                return new AccelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }
}
