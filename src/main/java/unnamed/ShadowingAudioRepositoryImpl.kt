package unnamed

import android.content.Context
import android.media.AudioRecord
import android.media.audiofx.AutomaticGainControl
import java.io.File

/**
 * The microphone recorder behind the recording use cases (the speaking exam, shadowing and AI
 * conversation): 16 kHz mono 16-bit PCM of one turn at a time into the cache, made a WAV file on
 * stop. Starting (SwitchedTask kind 3, run by the start use case ProfileViewModel), the writer
 * thread (DispatchTask5 kind 4) and stopping (CallableTask2 kind 11) run as those tasks; peakDb is
 * the loudest level the writer measured since the level use case last drained it.
 */
class ShadowingAudioRepositoryImpl(@JvmField val context: Context) : RecordingRepository {
    @JvmField var audioRecord: AudioRecord? = null
    @JvmField var gainControl: AutomaticGainControl? = null
    @JvmField var currentTurnId: String? = null
    @JvmField var recordingThread: Thread? = null

    @Volatile @JvmField var recording = false

    @Volatile @JvmField var peakDb = -120.0f

    /** The raw PCM file a turn records into. */
    fun recordingFile(turnId: String): File =
        File(File(context.cacheDir, "shadowing_audio").apply { mkdirs() }, "rec_$turnId.pcm")

    /** Stops the running recording and returns the path of the turn's WAV file. */
    fun stopRecording(turnId: String): String = CallableTask2(11, this, turnId).call() as String

    /** Ends the writer thread, then stops and frees the microphone and its gain control. */
    @Synchronized
    fun release() {
        recording = false
        recordingThread?.join()
        recordingThread = null
        audioRecord?.let {
            runCatching { it.stop() }
            it.release()
        }
        audioRecord = null
        gainControl?.release()
        gainControl = null
    }

    /** Drops the running recording and its file. */
    fun cancelRecording() {
        val turnId = currentTurnId
        release()
        if (turnId != null) recordingFile(turnId).delete()
        currentTurnId = null
    }

    /** The loudest level in dBFS since the last call; the level starts again at -120. */
    fun drainLevel(): Float {
        val level = peakDb
        peakDb = -120.0f
        return level
    }

    /** Deletes every recorded file. */
    fun clearRecordings() {
        File(context.cacheDir, "shadowing_audio").listFiles()?.forEach { it.delete() }
    }

}
