/*
 * Holds the metadata of one cached response: key, etag, server date, last-modified time, ttl, soft
 * ttl, a size and a list of zzats header pairs. It can be built from explicit values, copied from
 * a zzatj entry, or read from a CacheInputStream by readFrom. readFrom checks a leading constant
 * and then reads the fields in a fixed order. Both constructors store an empty etag as null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatj;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzauw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheHeader
{
    public final long serverDate;
    public final long lastModified;
    public final long softTtl;
    public final long ttl;
    /**
     * This is the only mutable field, and no constructor sets it, so it is 0 until something
     * assigns it.
     */
    public long size;
    public final String key;
    public final String etag;
    public final List responseHeaders;

    public CacheHeader(final String key, final String etag, final long serverDate, final long lastModified, final long ttl, final long softTtl, final List responseHeaders) {
        super();
        this.key = key;
        String etag2;
        // An empty etag becomes null and a null etag stays null, so callers only need to test for
        // null.
        if ("".equals(etag)) {
            etag2 = null;
        }
        else {
            etag2 = etag;
        }
        this.etag = etag2;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.responseHeaders = responseHeaders;
    }

    public CacheHeader(final String key, final zzatj cacheEntry) {
        super();
        final String b = cacheEntry.b;
        final long c = cacheEntry.c;
        final long d = cacheEntry.d;
        final long e = cacheEntry.e;
        final long f = cacheEntry.f;
        List headers = cacheEntry.h;
        // When h holds no list, the map g is turned into one zzats per entry in map iteration
        // order, so g must then be non-null.
        if (headers == null) {
            final Map g = cacheEntry.g;
            headers = new ArrayList(g.size());
            for (final Map.Entry entry : (Set<Map.Entry>) g.entrySet()) {
                headers.add(new zzats((String) entry.getKey(), (String) entry.getValue()));
            }
        }
        this.key = key;
        String etag;
        if ("".equals(b)) {
            etag = null;
        }
        else {
            etag = b;
        }
        this.etag = etag;
        this.serverDate = c;
        this.lastModified = d;
        this.ttl = e;
        this.softTtl = f;
        this.responseHeaders = headers;
    }

    public static CacheHeader readFrom(final CacheInputStream stream) throws IOException {
        // The first int must equal this constant, or the read fails before any field is taken.
        if (zzauw.e(stream) != 538247942) {
            throw new IOException();
        }
        // Fields are read in this fixed order (key, etag, four longs, then the header count), so
        // the stream layout must match it exactly.
        final String key = zzauw.i(stream);
        final String etag = zzauw.i(stream);
        final long serverDate = zzauw.g(stream);
        final long lastModified = zzauw.g(stream);
        final long ttl = zzauw.g(stream);
        final long softTtl = zzauw.g(stream);
        final int count = zzauw.e(stream);
        List headers;
        if (count < 0) {
            // The capacity is the decimal length of count plus 20; for example, -3 gives 2 + 20 =
            // 22.
            final int capacity = String.valueOf(count).length() + 20;
            throw new IOException(TextUtil.concat(count, "readHeaderList size=", new StringBuilder(capacity)));
        }
        if (count == 0) {
            // Zero headers share an immutable empty list, so responseHeaders cannot be added to in
            // that case.
            headers = Collections.emptyList();
        }
        else {
            headers = new ArrayList();
        }
        for (int i = 0; i < count; ++i) {
            final String name = zzauw.i(stream).intern();
            final String value = zzauw.i(stream).intern();
            headers.add(new zzats(name, value));
        }
        return new CacheHeader(key, etag, serverDate, lastModified, ttl, softTtl, headers);
    }
}
