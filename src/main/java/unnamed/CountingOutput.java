/*
 * Forwards writes to an okio Buffer, subtracting each length from remaining and adding it to
 * bytesWritten.
 */
package unnamed;

import okio.Buffer;

public final class CountingOutput {

    public final Buffer output;

    public CountingOutput(int remaining, Buffer output) {
        this.output = output;

        this.remaining = remaining;
    }

    public int remaining;

    public int bytesWritten;

    public void write(byte[] b, int off, int len) {
        output.write(b, off, len);
        // Not checked against zero, so writing more than remaining drives it negative.
        remaining -= len;
        bytesWritten += len;
    }
}
