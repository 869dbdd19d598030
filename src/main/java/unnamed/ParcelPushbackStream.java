/*
 * Input stream over a ParcelFileDescriptor that lets one byte be pushed back and tells its owner's
 * close handler when it closes.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class ParcelPushbackStream extends PushbackInputStream
{
    public final ParcelStreamSource owner;
    
    public ParcelPushbackStream(final ParcelStreamSource owner, final ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream) {
        super(autoCloseInputStream, 1);
        this.owner = owner;
    }
    
    @Override
    public final synchronized void close() throws IOException {
        // The owner is told before the underlying descriptor stream is closed.
        this.owner.closeHandler.onStreamClosed();
        super.close();
    }
}
