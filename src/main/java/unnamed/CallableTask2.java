/*
 * Runs one of several unrelated background jobs chosen by a kind number, casting the two untyped
 * slots to whatever that kind needs. Two kinds build sync push tasks for preferences and learning
 * settings. Others block for a session lookup, map a list, or write a protobuf message to a
 * private file. Others save an article and its audio offline, turn a finished recording into a
 * volume-normalized WAV file, or fetch a page of channel videos. One kind wires an upload to a
 * follow-up push, and any other kind saves a decoded image as the widget background JPEG. The
 * object is built once with final fields and then run through call, usually on a background
 * scheduler, since most branches do blocking I/O.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import app.mapping.ObservableMapper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.google.firebase.Timestamp;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.protobuf.AbstractMessageLite;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The kind number and two untyped slots are checked only inside call, so a receiver or argument of
 * the wrong type fails there with a ClassCastException rather than at construction.
 */
public final class CallableTask2 implements Callable {
    /**
     * Selects the switch branch in call; any number without its own case falls through to the
     * widget background branch.
     */
    public final int taskType;
    public final Object receiver;
    public final Object argument;

    /**
     * General constructor: the caller must pass a receiver and argument whose runtime types match
     * what the branch for taskType casts them to.
     */
    public CallableTask2(int taskType, Object receiver, Object argument) {
        this.taskType = taskType;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Fixes the kind to 7; note the parameter order is the reverse of the fields, with the list
     * stored as argument and the mapper as receiver.
     */
    public CallableTask2(List items, ObservableMapper mapper) {
        this.taskType = 7;
        this.argument = items;
        this.receiver = mapper;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskType) {
        // Kinds 13: no caller builds them; no construction in the build or the group passes them; moved to CallableTask2Cases.
        // Kinds 3, 8, 22: no caller builds them and they name classes that no file of the tree declares; moved to CallableTask2Cases.
        // Kinds 12: no caller builds them and they name classes that no file of the tree declares; moved to CallableTask2Cases.
            // Kinds 1, 2, 6, 15, 16, 18, 23: no caller builds them and they name classes that no file of the tree declares; moved to CallableTask2Cases.
            case 0: {
                CachedConversationRepository repository = (CachedConversationRepository) this.receiver;
                List prefs = (List) this.argument;
                String userId = UserSession.getUserId();
                Gson gson = DictionaryPrefsMapper.plainGson;
                // The last flag is negated, so an enabled short dictionary passes false into the
                // payload builder.
                Map payload = DictionaryPrefsMapper.buildPrefsPayload(prefs, userId, repository.readCachedMap(),
                        AppPreferences.getInstance().isFloatDictEnabled(), !AppPreferences.getInstance().isShortDictEnabled());
                // The record key falls back to the collection name when there is no signed-in
                // user: an empty userId gives key "dictionary_prefs", while "u1" gives "u1".
                return repository.syncEngine.createPushPullTask("dictionary_prefs", "update", userId.length() == 0 ? "dictionary_prefs" : userId, payload);
            }
            case 4: {
                SpeakingExamViewModel viewModel = (SpeakingExamViewModel) this.receiver;
                String sessionId = (String) this.argument;
                // Called on the io scheduler (SpeakingExamViewModel.endSession), so it waits for the lookup.
                return viewModel.getMiniSessionUseCase.observeSession(sessionId).blockingGet();
            }
            case 5: {
                SettingsRepositoryImpl repository = (SettingsRepositoryImpl) this.receiver;
                LearnSettings settings = (LearnSettings) this.argument;
                String userId = UserSession.getUserId();
                Map payload = LearnSettingsMapper.toPushPayload(settings, userId);
                // Same key rule as kind 0: an empty userId gives key "learn_settings".
                return repository.syncEngine.createPushPullTask("learn_settings", "update", userId.length() == 0 ? "learn_settings" : userId, payload);
            }
            case 7: {
                // Output keeps input order and size, and an empty list gives an empty list; an
                // exception from mapFrom aborts the whole mapping and propagates out of call.
                ArrayList mapped = new ArrayList();
                for (Object item : (List) this.argument) {
                    mapped.add(((ObservableMapper) this.receiver).mapFrom(item));
                }
                return mapped;
            }
            case 9: {
                ApplicationWithName store = (ApplicationWithName) this.receiver;
                AbstractMessageLite message = (AbstractMessageLite) this.argument;
                // Locking on the store object serializes writes from any tasks sharing it; mode 0
                // is the private mode, which replaces the file's previous contents.
                synchronized (store) {
                    FileOutputStream stream = store.application.openFileOutput(store.name, 0);
                    try {
                        stream.write(message.toByteArray());
                    } catch (Throwable throwable) {
                        // On a write failure the stream is still closed, and any close error is
                        // attached as suppressed so the original write error is the one rethrown.
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            throwable.addSuppressed(closeError);
                        }
                        throw throwable;
                    }
                    stream.close();
                }
                // Returns the same message it wrote, so a subscriber gets the value now on disk.
                return message;
            }
            case 10: {
                ReadingArticleEntity article = (ReadingArticleEntity) this.receiver;
                AudioFileStore store = (AudioFileStore) this.argument;
                // File names are built from the id, so a blank id is rejected before any file is
                // touched.
                if (StringsKt.isBlank(article.getId())) {
                    return Boolean.FALSE;
                }
                File articleFile = store.fileFor(article.getId());
                try {
                    // The JSON goes to a .tmp file first and is renamed into place, so the final
                    // name never holds a half-written article; a failed rename removes the temp
                    // file and reports false.
                    File tmpFile = new File(store.storageDir(), article.getId() + ".json.tmp");
                    String json = store.gson.toJson(article);
                    kotlin.io.FilesKt.writeText(tmpFile, json, kotlin.text.Charsets.UTF_8);
                    if (!tmpFile.renameTo(articleFile)) {
                        tmpFile.delete();
                        return Boolean.FALSE;
                    }
                } catch (Exception exception) {
                    // Any failure while saving the JSON is logged and returns false without trying
                    // the audio.
                    Timber.Forest.e("offline reading save failed: %s", exception, article.getId());
                    return Boolean.FALSE;
                }
                String audioUrl = article.getAudioUrl();
                String url = null;
                if (audioUrl != null && !StringsKt.isBlank(audioUrl)) {
                    url = audioUrl;
                }
                // Audio is best-effort: a download or rename failure is logged or the temp file is
                // dropped, yet the method still returns TRUE because the article JSON is already
                // saved.
                if (url != null) {
                    File audioFile = new File(store.storageDir(), article.getId() + ".mp3");
                    File tmpAudio = new File(store.storageDir(), article.getId() + ".mp3.tmp");
                    try {
                        InputStream input = FirebasePerfUrlConnection.openStream(new URL(url));
                        try {
                            FileOutputStream output = new FileOutputStream(tmpAudio);
                            Intrinsics.checkNotNull(input);
                            try {
                                // Copies in 8192-byte chunks; the output file is closed before the
                                // input stream, and each close runs even when copying throws.
                                kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                            } catch (Throwable throwable) {
                                kotlin.io.CloseableKt.closeFinally(output, throwable);
                                throw throwable;
                            }
                            output.close();
                        } catch (Throwable throwable) {
                            kotlin.io.CloseableKt.closeFinally(input, throwable);
                            throw throwable;
                        }
                        input.close();
                        if (!tmpAudio.renameTo(audioFile)) {
                            tmpAudio.delete();
                        }
                    } catch (Exception exception) {
                        Timber.Forest.w("offline reading audio failed: %s", exception, article.getId());
                        tmpAudio.delete();
                    }
                }
                return Boolean.TRUE;
            }
            case 11: {
                ShadowingAudioRepositoryImpl repository = (ShadowingAudioRepositoryImpl) this.receiver;
                String turnId = (String) this.argument;
                // release runs before the recording file is touched, so the rename and reads below
                // come after it.
                repository.release();
                File cacheDir = repository.context.getCacheDir();
                File directory = new File(cacheDir, "shadowing_audio");
                directory.mkdirs();
                File output = new File(directory, "turn_" + turnId + ".m4a");
                // Deleting first clears any earlier take for the same turn id before the new one
                // is renamed over it.
                output.delete();
                boolean renamed = repository.recordingFile(turnId).renameTo(output);
                // If the rename fails, normalization and the header are skipped, but the path is
                // still logged and returned.
                if (renamed) {
                    byte[] samples = kotlin.io.FilesKt.readBytes(output);
                    if (samples.length >= 2) {
                        // peak of the 16-bit little-endian samples
                        int peak = 0;
                        // Pairs bytes as low then high; an odd trailing byte is ignored.
                        for (int i = 0; i + 1 < samples.length; i += 2) {
                            // The high byte keeps its sign and the low byte is masked to unsigned:
                            // bytes 0xFF,0x7F give 32767, and 0x00,0x80 give -32768, whose
                            // absolute value is 32768.
                            int amplitude = Math.abs(samples[i + 1] << 8 | samples[i] & 0xff);
                            if (amplitude > peak) {
                                peak = amplitude;
                            }
                        }
                        // All-silent data has peak 0 and is left untouched, which also avoids
                        // dividing by zero.
                        if (peak != 0) {
                            // Gain is the constant divided by the peak, capped at 6: peak 10000
                            // gives about 2.79, and peak 2000 gives about 13.9, which is capped to
                            // 6. A gain of 1 or less means the take is already loud enough, so
                            // nothing is rewritten.
                            float gain = 27851.951F / peak;
                            if (gain > 6.0F) {
                                gain = 6.0F;
                            }
                            if (!(gain <= 1.0F)) {
                                for (int i = 0; i + 1 < samples.length; i += 2) {
                                    // Scaled samples are clamped to the 16-bit range: 20000 at
                                    // gain 2 gives 40000, which becomes 32767.
                                    int scaled = RangesKt.coerceIn((int) ((samples[i + 1] << 8 | samples[i] & 0xff) * gain), -32768, 32767);
                                    // Writes the result back little-endian, low byte first, in the
                                    // same two slots.
                                    samples[i] = (byte) (scaled & 0xff);
                                    samples[i + 1] = (byte) (scaled >> 8 & 0xff);
                                }
                                kotlin.io.FilesKt.writeBytes(output, samples);
                                Timber.Forest.d("[ShadowingAudio] normalizeVolume peak=" + peak + " gain=" + gain);
                            }
                        }
                    }
                    // 44-byte WAV header: PCM, mono, 16 kHz, 16-bit
                    long length = output.length();
                    ByteBuffer buffer = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                    Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                    buffer.put("RIFF".getBytes(charset));
                    // The RIFF chunk size is 36 plus the data size: a 32000-byte recording gives
                    // 32036.
                    buffer.putInt((int) (36 + length));
                    buffer.put("WAVE".getBytes(charset));
                    buffer.put("fmt ".getBytes(charset));
                    buffer.putInt(16);
                    buffer.putShort((short) 1);
                    buffer.putShort((short) 1);
                    buffer.putInt(16000);
                    // Byte rate 32000 is 16000 samples per second times 1 channel times 2 bytes,
                    // and the block align of 2 below is 1 channel times 2 bytes.
                    buffer.putInt(32000);
                    buffer.putShort((short) 2);
                    buffer.putShort((short) 16);
                    buffer.put("data".getBytes(charset));
                    // The data size is the file length measured before the header is added.
                    buffer.putInt((int) length);
                    byte[] header = buffer.array();
                    // The content is re-read after normalization so the header is followed by the
                    // scaled samples; writing both from offset 0 makes the file 44 bytes longer,
                    // so 32000 bytes becomes 32044.
                    byte[] content = kotlin.io.FilesKt.readBytes(output);
                    RandomAccessFile file = new RandomAccessFile(output, "rw");
                    try {
                        file.seek(0L);
                        file.write(header);
                        file.write(content);
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(file, throwable);
                        throw throwable;
                    }
                    file.close();
                }
                Timber.Forest.d("[ShadowingAudio] stopRecording turn=" + turnId + " renamed=" + renamed + " path="
                        + output.getAbsolutePath());
                return output.getAbsolutePath();
            }
            // Kind 14: only the VocabListViewModel constructor sets it, and nothing calls it (the view model sorts in Kotlin); moved to CallableTask2Cases.
            case 17: {
                ChannelVideoListFragment loader = (ChannelVideoListFragment) this.receiver;
                String pageToken = (String) this.argument;
                // execute is a synchronous call that blocks this thread; the page token is passed
                // on exactly as given.
                retrofit2.Response<ChannelVideosResponse> response = ApiClients.getApi().getChannelVideos(loader.channelId, pageToken).execute();
                if (response.isSuccessful()) {
                    ChannelVideosResponse body = response.body();
                    if (body != null) {
                        return body;
                    }
                }
                // Both a non-success status and a successful response with no body end here: a 200
                // with an empty body throws "channel videos HTTP 200".
                throw new IOException("channel videos HTTP " + response.code());
            }
            case 19: {
                VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.receiver;
                Word word = (Word) this.argument;
                // The retry observer and the follow-up callable receive the same reference,
                // starting at null, so they can share a value between the upload and the push.
                AtomicReference atomicReference = new AtomicReference<>(null);
                RetryObserver retryObserver = new RetryObserver(2, atomicReference, vocabSyncRepository, word);
                // The upload action runs on the io scheduler once something subscribes to it.
                Completable upload = Completable.fromAction(retryObserver).subscribeOn(Schedulers.io());
                BackgroundCallable background = new BackgroundCallable(5, vocabSyncRepository, word, atomicReference);
                // The follow-up is the push task the callable builds, subscribed when the upload is done.
                Completable followUp = Completable.defer(() -> (CompletableSource) background.call());
                // Neither Completable is subscribed here; the handler gets the upload and its
                // follow-up, and the caller decides when to start them.
                return new SubscriptionHandler(0, upload, followUp);
            }
            // Kinds 20 and 21 (the chunk converters of the vocabulary loaders of another version, which only a left-out list
            // screen builds) moved to CallableTask2Cases.
            default: {
                // Every kind without its own case lands here, so an unexpected kind shows up as a
                // ClassCastException on this receiver cast.
                WidgetSettingsViewModel widgetBackground = (WidgetSettingsViewModel) this.receiver;
                Uri uri = (Uri) this.argument;
                Context widgetContext = widgetBackground.context;
                Context context = widgetContext.getApplicationContext();
                Bitmap bitmap;
                try {
                    // ImageDecoder needs API 28 or newer; a decode failure is logged and returns
                    // false before any file is created.
                    bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri),
                            new DownscaleHeaderListener());
                } catch (Exception exception) {
                    Timber.Forest.e(exception, "widget bg: decode failed");
                    return false;
                }
                Intrinsics.checkNotNull(bitmap);
                File target = new File(context.getApplicationContext().getFilesDir(), "widget_bg.jpg");
                File tmpFile = new File(context.getFilesDir(), "widget_bg.jpg.tmp");
                boolean saved = false;
                try {
                    FileOutputStream stream = new FileOutputStream(tmpFile);
                    boolean compressed;
                    try {
                        // JPEG at quality 88; if compress returns false, saved stays false and the
                        // target is not replaced.
                        compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream);
                    } catch (Throwable throwable) {
                        CloseableKt.closeFinally(stream, throwable);
                        throw throwable;
                    }
                    stream.close();
                    if (compressed) {
                        saved = true;
                        // If the first rename fails, the old target is deleted and the rename
                        // tried once more; a second failure reports false.
                        if (!tmpFile.renameTo(target)) {
                            target.delete();
                            if (!tmpFile.renameTo(target)) {
                                saved = false;
                            }
                        }
                    }
                } catch (Exception exception) {
                    Timber.Forest.e(exception, "widget bg: write failed");
                } finally {
                    // Runs on every path once a bitmap exists: after a successful rename the temp
                    // file is already gone, so the delete does nothing, and the bitmap is recycled
                    // whether or not saving worked.
                    tmpFile.delete();
                    bitmap.recycle();
                }
                return saved;
            }
        }
    }
}
