/*
 * Declares a schema's operations on messages: create an empty zzev, merge a byte range or another
 * message in, size, compare, check and freeze one.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzev;

public interface MessageSchema3 {
    void makeImmutable(Object obj);

    void mergeFrom(Object obj, byte[] bytes, int i, int i2, SampleInfo sampleInfo);

    int getSerializedSize(zzev obj);

    boolean isEqual(zzev obj1, zzev obj2);

    void mergeMessages(Object obj1, Object obj2);

    boolean isInitialized(Object obj);

    zzev newEmptyMessage();
}
