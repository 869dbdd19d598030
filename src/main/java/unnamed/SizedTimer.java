/*
 * Interface extending zzahr with a length, a count and a conversion of a long.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzahr;

public interface SizedTimer extends zzahr {
    public long getLength();

    public int getCount();

    public long convert(final long p0);
}
