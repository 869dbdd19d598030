package unnamed

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone as 16 kHz mono 16-bit PCM and gives it back as WAV bytes: a free talk turn is uploaded as
 * turn.wav (audio/wav, TaskRunner kind 1). The caller holds the microphone permission.
 */
class WavRecorder {
    @Volatile
    var isRecording = false
        private set
    private var record: AudioRecord? = null
    private var reader: Thread? = null
    private val pcm = ByteArrayOutputStream()

    /** Opens the microphone; false when it cannot be opened. */
    @SuppressLint("MissingPermission")
    fun start(): Boolean {
        if (isRecording) return false
        val minSize = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minSize <= 0) return false
        val created = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize * 2)
        } catch (e: Exception) {
            return false
        }
        if (created.state != AudioRecord.STATE_INITIALIZED) {
            created.release()
            return false
        }
        synchronized(pcm) { pcm.reset() }
        record = created
        isRecording = true
        created.startRecording()
        reader = Thread {
            val buffer = ByteArray(minSize)
            while (isRecording) {
                val read = created.read(buffer, 0, buffer.size)
                if (read > 0) synchronized(pcm) { pcm.write(buffer, 0, read) }
            }
        }.also { it.start() }
        return true
    }

    /** Closes the microphone; the recording as WAV bytes, or null when nothing was recorded. */
    fun stop(): ByteArray? {
        val current = record ?: return null
        isRecording = false
        reader?.join(500)
        reader = null
        runCatching { current.stop() }
        current.release()
        record = null
        val data = synchronized(pcm) { pcm.toByteArray() }
        return if (data.isEmpty()) null else toWav(data)
    }

    companion object {
        const val RATE = 16000

        /** The canonical 44-byte RIFF header for mono 16-bit PCM at [RATE], then the samples. */
        @JvmStatic
        fun toWav(data: ByteArray): ByteArray {
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            header.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2).putShort(2).putShort(16)
            header.put("data".toByteArray()).putInt(data.size)
            return header.array() + data
        }
    }
}
