/*
 * Base audio processor that keeps formats in two stages: configure records a pending input and
 * output format, and flush makes them current while clearing the output and the end-of-stream
 * flag. Subclasses supply onConfigure and may hook flush, end of stream and reset. Processed data
 * passes through one buffer: ensureInputBuffer prepares it as the next output, and getOutput hands
 * it over once.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor2 implements AudioProcessor {
    public ByteBuffer inputBuffer;
    public boolean inputEnded;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat pendingInputFormat = AudioFormat.NOT_SET;
    public AudioFormat pendingOutputFormat;

    public BaseAudioProcessor2() {
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        this.inputBuffer = AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException {
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = onConfigure(audioFormat);
        // Returns NOT_SET when onConfigure returned NOT_SET, which also marks the processor
        // inactive.
        return isActive() ? this.pendingOutputFormat : AudioFormat.NOT_SET;
    }

    public final ByteBuffer ensureInputBuffer(int size) {
        // A buffer that is large enough is reused and cleared; otherwise a new direct buffer in
        // native byte order is made. Example: capacity 4096 with size 1024 reuses it, while size
        // 8192 allocates a new one.
        if (this.inputBuffer.capacity() < size) {
            this.inputBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.inputBuffer).clear();
        }
        ByteBuffer byteBuffer = this.inputBuffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = this.pendingInputFormat;
        this.outputFormat = this.pendingOutputFormat;
        this.inputEnded = false;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // Output is handed over once; later calls return EMPTY_BUFFER until ensureInputBuffer runs
        // again.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.pendingOutputFormat != AudioFormat.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    public abstract AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledAudioFormatException;

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        // flush runs first, so subclasses get onFlush before onReset, and every format ends as
        // NOT_SET.
        flush();
        this.inputBuffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        onReset();
    }
}
