/*
 * Decodes an int flags value from the leading chars of info, and getSyntax maps two of its bits to
 * a syntax number.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziii;

public final class RawMessageInfo
{
    public final int flags;
    public final zziii messageInfo;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(final zziii messageInfo, final String info, final Object[] objects) {
        super();
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // info must be non-empty, and a first char below 0xD800 is the whole value.
        final char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Values above 0xD800 are spread over several chars, 13 bits each.
        int value = first & 0x1FFF;
        int shift = 13;
        int index = 1;
        char current;
        while (true) {
            final int next = index + 1;
            current = info.charAt(index);
            if (current < '\ud800') {
                break;
            }
            value |= (current & '\u1fff') << shift;
            shift += 13;
            index = next;
        }
        // The final char below 0xD800 adds all of its bits at the current shift; for example,
        // 0xD801 then 0x0002 give 0x1801 | 2 << 13 = 22529.
        this.flags = (value | current << shift);
    }

    public final int getSyntax() {
        // Bit 0 takes precedence over bit 2, so flags 5 yields 1 and flags 4 yields 3.
        if ((this.flags & 0x1) != 0x0) {
            return 1;
        }
        if ((this.flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
