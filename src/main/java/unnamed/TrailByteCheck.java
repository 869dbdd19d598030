package unnamed;

import com.google.android.gms.internal.ads.zzagu;

public abstract class TrailByteCheck implements zzagu {
    public static final int DEFAULT_FLAG = 0;

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes
    public static boolean isNotTrailByte(byte b) {
        // For example, 0xBF (-65) is a continuation byte and gives false, while 0xC0 (-64) and any
        // ASCII byte give true.
        return b > -65;
    }

    public abstract void release();
}
