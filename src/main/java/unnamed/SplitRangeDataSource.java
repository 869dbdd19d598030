/*
 * Data source that serves one request from two sources split at a fixed absolute byte offset:
 * bytes before boundary come from upstream and the rest from secondary. e splits the request into
 * up to two specs, opens each part, and records the start position and whether a secondary part
 * exists. i reads from upstream until position reaches boundary, then continues from secondary in
 * the same call. zzd is forwarded to both sources.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zzia;
import com.google.android.gms.internal.ads.zziu;

import java.io.IOException;
import java.util.Map;

public final class SplitRangeDataSource implements zzhw {
    public final long boundary;
    public final zzhr upstream;
    public final zzhw secondary;
    public long position;
    public Uri uri;
    private boolean secondaryOpen;

    /**
     * @param upstream       Source for the initial part of the request.
     * @param boundary       The position, as an absolute byte offset, where requests from the [0, boundary) come from the upstream DataSource and requests from [boundary, ∞]
     *                       come from the secondary DataSource.
     * @param secondary      Switches to using this DataSource after boundary.
     */
    public SplitRangeDataSource(zzhr upstream, int boundary, zzhw secondary) {
        this.upstream = upstream;
        this.boundary = boundary;
        this.secondary = secondary;
    }

    public final long e(zzia dataSpec) throws IOException {
        Uri uri = dataSpec.a;
        long length = dataSpec.d;
        this.uri = uri;
        long pos = dataSpec.c;
        zzia upstreamSpec = null;
        zzia secondarySpec = null;
        long boundary = this.boundary;
        if (pos < boundary) {
            long upstreamMaxLength;
            // A length of -1 means unknown, so the upstream part runs to the boundary.
            if (length == -1) {
                upstreamMaxLength = boundary - pos;
            }
            else {
                upstreamMaxLength = Math.min(length, boundary - pos);
            }
            upstreamSpec = new zzia(uri, pos, upstreamMaxLength);
        }

        // True when the request has unknown length or reaches past boundary, in which case a
        // secondary spec is built.
        boolean unbounded = length == -1 || pos + length > boundary;
        if (!unbounded) {
            secondarySpec = null;
        }
        else {
            long secondaryPosition = Math.max(boundary, pos);
            // With boundary 100, position 80 and length 50 give upstream (80, 20) and secondary
            // (100, 30). Position 120 and length 50 give no upstream part and secondary (120, 50).
            long secondaryLength = length == -1 ? -1 : Math.min(length, pos + length - boundary);
            secondarySpec = new zzia(uri, secondaryPosition, secondaryLength);
        }

        long upstreamLength = upstreamSpec != null ? upstream.e(upstreamSpec) : 0;
        long secondaryLength = secondarySpec != null ? secondary.e(secondarySpec) : 0;
        secondaryOpen = secondarySpec != null;
        position = pos;
        boolean returnLength = upstreamLength != -1 && secondaryLength != -1;
        // The total is the sum of both parts' results, or -1 if either result is -1.
        return returnLength ? upstreamLength + secondaryLength : -1;
    }

    public final int i(byte[] buffer, int offset, int readLength) {
        int read = 0;
        long currentPos = position;
        long boundary = this.boundary;

        if (currentPos < boundary) {
            // Reads from upstream never cross boundary; with position 90, boundary 100 and
            // readLength 30, at most 10 bytes come from upstream.
            int toRead = (int) Math.min(readLength, boundary - currentPos);
            read = upstream.i(buffer, offset, toRead);
            currentPos += read;
            position = currentPos;
        }

        // Secondary fills the rest of the buffer after the upstream bytes, but only once position
        // has reached boundary, so after a short upstream read it waits for a later call.
        if (secondaryOpen && currentPos >= boundary) {
            int secondaryRead = secondary.i(buffer, offset + read, readLength - read);
            if (secondaryRead == -1) {
                return read > 0 ? read : -1;
            }
            read += secondaryRead;
            position += secondaryRead;
        }

        return read;
    }

    public final Uri zzc() {
        return uri;
    }

    public final void zzd() throws IOException {
        upstream.zzd();
        secondary.zzd();
    }

    public final Map zzj() {
        return EmptyMapHolder.EMPTY;
    }

    public final void a(zziu transferListener) {
    }
}
