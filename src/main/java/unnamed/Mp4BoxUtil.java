/*
 * Checks whether an input starts like an MP4-style file by walking its box headers, and merges two
 * maps. The abstract methods declare compare-and-replace operations on slots, entries and state
 * holders, which subclasses supply.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagp;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zziid;
import com.google.android.gms.internal.play_billing.zzcj;

public abstract class Mp4BoxUtil {
    public static boolean sniffMp4Header(zzagp input, boolean scanForMovieBox) {
        zzey buffer = new zzey(16);
        boolean firstBox = true;
        while (true) {
            buffer.y(8);
            if (!input.d(buffer.a, 0, 8, true)) {
                return false;
            }
            long boxSize = buffer.P();
            int boxType = buffer.b();
            int headerSize = 8;
            if (boxSize == 1L) {
                // A size of 1 means a 64-bit size follows the box type.
                if (!input.d(buffer.a, 8, 8, true)) {
                    return false;
                }
                buffer.C(16);
                boxSize = buffer.j();
                headerSize = 16;
            }
            long headerLength = (long) headerSize;
            // A size smaller than its own header, including 0, ends the check as not matching.
            if (boxSize < headerLength) {
                return false;
            }
            int bodySize = (int) (boxSize - headerLength);
            if (firstBox) {
                // The first box must carry the expected type code and have at least 8 body bytes,
                // and its next 4 bytes must match a second code.
                if (boxType != 1718909296 || bodySize < 8) {
                    return false;
                }
                buffer.y(4);
                input.f(0, 4, buffer.a);
                if (buffer.b() != 1751476579) {
                    return false;
                }
                if (!scanForMovieBox) {
                    return true;
                }
                // The 4 bytes compared above are subtracted before the rest is passed to input.b.
                // For example, a 24-byte first box with an 8-byte header has 16 body bytes, so 12
                // are passed on.
                bodySize -= 4;
                input.b(bodySize);
            } else {
                // Later boxes end the scan with true on the target type. Any other box passes its
                // body size to input.b, and the loop reads the next header, returning false once a
                // header read fails.
                if (boxType == 1836086884) {
                    return true;
                }
                if (bodySize != 0) {
                    input.b(bodySize);
                }
            }
            firstBox = false;
        }
    }

    public static final zziid mergeImmutableMaps(Object base, Object additions) {
        zziid other = (zziid) additions;
        zziid merged = (zziid) base;
        // Empty additions return base itself, unchanged. Otherwise the additions go into base, or
        // into base.f() when base.a is false, after i() is called on it.
        if (other.isEmpty()) {
            return merged;
        }
        if (!merged.a) {
            merged = merged.f();
        }
        merged.i();
        if (!other.isEmpty()) {
            merged.putAll(other);
        }
        return merged;
    }

    public abstract SlotNode getSlot(zzcj target);

    public abstract EntryNode createEntry(zzcj target);

    public abstract void linkEntries(EntryNode entry, EntryNode next);

    public abstract void setOwner(EntryNode entry, Thread thread);

    public abstract boolean replaceSlot(zzcj target, SlotNode expected, SlotNode update);

    public abstract boolean replaceValue(StateHolder holder, Object expected, Object update);

    public abstract boolean replaceEntry(StateHolder holder, EntryNode expected, EntryNode update);
}
