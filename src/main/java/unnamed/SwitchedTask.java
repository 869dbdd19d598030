/*
 * An RxJava Action whose run chooses a job from kind. Kind 3 starts 16 kHz mono PCM recording of
 * one turn on a ShadowingAudioRepositoryImpl. Every other kind upserts a saved Word into the
 * vocabulary cache. receiver and argument are cast differently for each kind, so building the task
 * with the wrong types fails with ClassCastException only when run executes. The recording job
 * leaves the recorder, gain control, turn id, flags and thread on the repository, where the
 * DispatchTask5 reader thread works with them.
 */
package unnamed;

import timber.log.Timber;
import kotlin.jvm.functions.Function0;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.audiofx.AutomaticGainControl;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;

/**
 * Multi-purpose callback whose behaviour is chosen by {@link #kind}.
 */
public final class SwitchedTask implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    /**
     * A ShadowingAudioRepositoryImpl for kind 3, and a Word for every other kind.
     */
    public final Object receiver;
    /**
     * The turn id String for kind 3, and a VocabSyncRepository for every other kind.
     */
    public final Object argument;

    public SwitchedTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void run() throws IOException {
        switch (this.kind) {
            // Kinds 0, 1, 4, 8, 12, 17: no caller builds them and they name classes that no file of the tree declares; moved to SwitchedTaskCases.
            // Kind 6 (a deleted history entry leaves the list) is FreeTalkHintViewModel.deleteHistory's own lambda again.
            case 3:
                ShadowingAudioRepositoryImpl shadowingAudioRepositoryImpl = (ShadowingAudioRepositoryImpl) this.receiver;
                String turnId = (String) this.argument;
                // Checked before anything changes, so a missing permission throws
                // SecurityException with the repository's fields and files left as they were.
                if (AppUtils4.checkPermissionCompat(shadowingAudioRepositoryImpl.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    throw new SecurityException("RECORD_AUDIO permission not granted");
                }
                // release runs before the fields are overwritten with the new recorder. The turn's
                // old file is deleted, so no earlier take for this turn remains.
                shadowingAudioRepositoryImpl.release();
                shadowingAudioRepositoryImpl.recordingFile(turnId).delete();
                // 16 kHz, mono, 16-bit PCM.
                int minBufferSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code for an unsupported format, and
                // 32000 bytes is used in that case, which is one second at 16000 two-byte samples.
                // Otherwise the minimum is doubled, so a minimum of 1280 gives 2560.
                int bufferSize = minBufferSize > 0 ? minBufferSize * 2 : 32000;
                AudioRecord audioRecord = new AudioRecord.Builder().setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION).setAudioFormat(new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(16000).setChannelMask(AudioFormat.CHANNEL_IN_MONO).build()).setBufferSizeInBytes(bufferSize).build();
                shadowingAudioRepositoryImpl.audioRecord = audioRecord;
                shadowingAudioRepositoryImpl.currentTurnId = turnId;
                AutomaticGainControl gainControl = null;
                if (AutomaticGainControl.isAvailable()) {
                    try {
                        gainControl = AutomaticGainControl.create(audioRecord.getAudioSessionId());
                        // create can return null. The repository field then holds null, and the
                        // log line reports attached=false.
                        if (gainControl != null) {
                            gainControl.setEnabled(true);
                        } else {
                            gainControl = null;
                        }
                        shadowingAudioRepositoryImpl.gainControl = gainControl;
                        Timber.Forest logger = Timber.Forest;
                        StringBuilder sb = new StringBuilder("[ShadowingAudio] AGC attached=");
                        sb.append(shadowingAudioRepositoryImpl.gainControl != null);
                        sb.append(" session=");
                        sb.append(audioRecord.getAudioSessionId());
                        logger.d(sb.toString());
                    } catch (Exception e) {
                        // Only logged: recording still starts without gain control, and the
                        // gainControl field is not assigned on this path.
                        Timber.Forest.e(e, "[ShadowingAudio] AGC attach failed");
                    }
                } else {
                    Timber.Forest.d("[ShadowingAudio] AGC not available on this device");
                }
                // State is set before startRecording and the reader thread, so the thread sees
                // recording true and a floor level of -120 dB.
                shadowingAudioRepositoryImpl.recording = true;
                shadowingAudioRepositoryImpl.peakDb = -120.0f;
                audioRecord.startRecording();
                // The reader thread receives the same buffer size, repository, turn id and
                // recorder. It is started only after startRecording.
                Thread thread = new Thread(new DispatchTask5(bufferSize, shadowingAudioRepositoryImpl, turnId, audioRecord));
                thread.start();
                shadowingAudioRepositoryImpl.recordingThread = thread;
                Timber.Forest.d(Helpers.concatFour("[ShadowingAudio] startRecording turn=", turnId, " path=", shadowingAudioRepositoryImpl.recordingFile(turnId).getAbsolutePath()));
                break;
            default:
                Word savedWord = (Word) this.receiver;
                VocabSyncRepository vocabSyncRepository = (VocabSyncRepository) this.argument;
                String id = savedWord.getId();
                // A null id becomes empty and, like an empty id, skips the cache write.
                if (id == null) {
                    id = "";
                }
                if (id.length() > 0) {
                    WordDao2 wordDao2 = vocabSyncRepository.wordCacheDao;
                    Gson gson = WordSyncPayloads.GSON;
                    WordDaoImpl wordDaoImpl = (WordDaoImpl) wordDao2;
                    // The cached row found by the word's id is passed to buildEntity together with
                    // the word, and the resulting entity is upserted. true, null and 24 are passed
                    // as they stand.
                    wordDaoImpl.upsert(WordSyncPayloads.buildEntity(savedWord, true, wordDaoImpl.findById(id), null, 24));
                    break;
                }
                break;
        }
    }
}
