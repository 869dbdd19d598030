/*
 * Returns either a counter file or a native shared counter for the xt8 owner, chosen by caseIndex.
 * Case 0 and the default case build a File by appending an owner string (e for case 0, d
 * otherwise) to owner.b's absolute path, pass it to xt8.f, then return it. Case 1 takes the case-0
 * file, truncates and maps it natively, and wraps the handle in l6c. Any failure escapes unchecked
 * through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.functions.Function0;

public final class CounterFileProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final xt8 owner;

    public CounterFileProvider(xt8 counterFileStore, int n) {
        super(0);
        this.caseIndex = n;
        this.owner = counterFileStore;
    }

    @Override
    public final Object invoke() {
        try {
            // Case 1 is empty, so it leaves the switch and runs the shared-counter path below;
            // every index other than 0 and 1 takes the default branch.
            switch (this.caseIndex) {
                default: {
                    CharSequence charSequence = this.owner.d;
                    // Plain concatenation, so a path separator appears only if d itself starts
                    // with one.
                    File file2 = new File(this.owner.b.getAbsolutePath() + charSequence);
                    xt8.f(this.owner, file2);
                    return file2;
                }
                case 0: {
                    xt8 counterFileStore = this.owner;
                    CharSequence charSequence2 = counterFileStore.e;
                    File file = new File(counterFileStore.b.getAbsolutePath() + charSequence2);
                    xt8.f(this.owner, file);
                    return file;
                }
                case 1:
            }
            // The library must be loaded before any native method on l6c.b is called.
            System.loadLibrary("datastore_shared_counter");
            // The counter file always comes from case 0, so it is the e-suffixed path.
            Object counterFile = (File)new CounterFileProvider(this.owner, 0).invoke();
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                // Read-write, created if missing.
                parcelFileDescriptor = ParcelFileDescriptor.open((File)counterFile, 939524096);
                int fd = parcelFileDescriptor.getFd();
                NativeSharedCounter nativeSharedCounter = l6c.b;
                // A nonzero status from truncation aborts before any counter is created.
                if (nativeSharedCounter.nativeTruncateFile(fd) != 0) throw new IOException("Failed to truncate counter file");
                long nativeCreateSharedCounter = nativeSharedCounter.nativeCreateSharedCounter(fd);
                if (nativeCreateSharedCounter < 0L) {
                    throw new IOException("Failed to mmap counter file");
                }
                l6c sharedCounter = new l6c(nativeCreateSharedCounter);
                if (parcelFileDescriptor == null) return sharedCounter;
                // Only the handle returned by nativeCreateSharedCounter is kept; the descriptor is
                // closed once the counter exists.
                parcelFileDescriptor.close();
                return sharedCounter;
            }
            catch (Throwable throwable) {
                // The descriptor is closed on failure too, and the original throwable is rethrown.
                if (parcelFileDescriptor == null) throw throwable;
                parcelFileDescriptor.close();
                throw throwable;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
