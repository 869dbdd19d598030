/*
 * Holds a protobuf-lite message's default instance, its encoded info string and object table. It
 * decodes a flags integer from the leading chars of info and answers the syntax and the a() query
 * from those flag bits.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements xj8 {
    public final int flags;
    public final Object[] objects;
    public final MessageLite message;
    public final String info;

    public ProtoMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        this.message = messageLite;
        this.info = str;
        this.objects = objArr;
        char cCharAt = str.charAt(0);
        // Chars below 0xD800 stand alone as the whole flags value. A char at or above it
        // contributes its low 13 bits and continues into the next char.
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        int i = cCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char cCharAt2 = str.charAt(i3);
            if (cCharAt2 < 55296) {
                // For example, chars 0xE001 then 0x0003 give 1 | (3 << 13) = 24577. An empty info
                // string throws at charAt(0), and a string whose chars never drop below 0xD800
                // throws past its end.
                this.flags = i | (cCharAt2 << i2);
                return;
            }
            i |= (cCharAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    @Override // unnamed.xj8
    public final boolean a() {
        return (this.flags & 2) == 2;
    }

    @Override // unnamed.xj8
    public final MessageLite b() {
        return this.message;
    }

    @Override // unnamed.xj8
    public final ProtoSyntax getSyntax() {
        int i = this.flags;
        // Bit 1 takes precedence: if bit 1 is set the result is PROTO2 even when bit 4 is also
        // set. Bit 4 alone gives EDITIONS, and neither bit gives PROTO3.
        if ((i & 1) != 0) {
            return ProtoSyntax.PROTO2;
        }
        return (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
