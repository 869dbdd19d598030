/*
 * Static helpers that read a SpatializerHelper's untyped fields by casting, so callers must fill
 * them with matching types. endTracks and track_3 use holder as a SparseArray of
 * TranscodingTrackOutput keyed by track id and target as xs3, while p uses holder as an int array,
 * target as zzabi and config as zzaaw. track_3 sets enabled for any type but 3, and endTracks
 * reads it.
 */
package unnamed;

import android.util.SparseArray;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgyy;
import com.google.android.gms.internal.ads.zzgzb;

/** Methods of the media extractor-output and ad SDK interfaces (obfuscated: xs3, zzaaz) that the shrinker merged into {@link SpatializerHelper}; those interfaces are not served, so the class no longer implements them. */
final class SpatializerHelperSdkCases {
    private SpatializerHelperSdkCases() {
    }

    static void endTracks(SpatializerHelper self) {
        SparseArray outputs = (SparseArray) self.holder;
        ((xs3) self.target).endTracks();
        // Wrapped outputs are flagged ended only once enabled is set, as track_3 does for a type
        // other than 3.
        if (self.enabled) {
            int index;
            for (index = 0; index < outputs.size(); ++index) {
                ((TranscodingTrackOutput)outputs.valueAt(index)).tracksEnded = true;
            }
        }
    }

    static void i(SpatializerHelper self, SeekMap2 seekMap2) {
        ((xs3)self.target).i(seekMap2);

    }

    static com.google.android.gms.internal.ads.s p(SpatializerHelper self, int i, zzbg group, int[] formatSupport) {
        zzaaw criteria = (zzaaw) self.config;
        SelectionContext selectionContext = new SelectionContext(((zzabi) self.target), criteria);
        int groupSupport = ((int[]) self.holder) [i];
        ListCursor of = zzgzb.b;
        zzgyy builder = new zzgyy();
        // One candidate per track of the group, so formatSupport needs at least group.a entries.
        for (int trackIndex = 0; trackIndex < group.a; ++trackIndex) {
            boolean booleanValue = self.enabled;
            builder.c(new TrackCandidate(i, group, trackIndex, criteria, formatSupport[trackIndex], booleanValue, selectionContext));
        }
        return builder.f();
    }

    static jdd track_3(SpatializerHelper self, int i, int i2) {
        SparseArray outputs = (SparseArray) self.holder;
        xs3 output = (xs3) self.target;
        // Type 3 outputs are wrapped once per id and cached, so a second call for id 5 returns the
        // same wrapper; other types go straight to the target.
        if (i2 != 3) {
            self.enabled = true;
            return output.track_3(i, i2);
        }
        TranscodingTrackOutput existing = (TranscodingTrackOutput)outputs.get(i);
        if (existing != null) {
            return existing;
        }
        TranscodingTrackOutput created = new TranscodingTrackOutput(output.track_3(i, i2), (CueParserFactory) self.config);
        outputs.put(i, created);
        return created;
    }
}
