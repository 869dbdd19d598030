/*
 * Builder-style holder for an activity, a zzm and two strings. a() throws IllegalStateException
 * unless the activity is set; otherwise it passes all four fields to a new lsg.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzemd;

public final class ksg extends zzemd {
    public Activity a;
    public zzm b;
    public String c;
    public String d;

    public final lsg a() {
        Activity activity = this.a;
        if (activity != null) {
            return new lsg(activity, this.b, this.c, this.d);
        }
        throw new IllegalStateException("Missing required properties: activity");
    }
}
