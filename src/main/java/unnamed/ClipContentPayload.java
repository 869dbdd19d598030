/*
 * Interface exposing received content as clip data, flags, an android.view.ContentInfo and a
 * source value.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract interface ClipContentPayload {
   public abstract ClipData getClip2();
   public abstract int getFlags2();
   public abstract ContentInfo getContentInfo();
   public abstract int getSource();
}
