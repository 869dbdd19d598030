/*
 * Immutable bundle of input and output formats, priority, flags, media id, timeline, sequence and
 * an arbitrary tag. withMediaId returns a copy with only the media id replaced. isRawAudio
 * compares the input format's o field with "audio/raw"; Objects.equals makes a null field give
 * false, but a null input format throws.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzck;
import com.google.android.gms.internal.ads.zzrm;
import com.google.android.gms.internal.ads.zzv;

import java.util.Objects;

public final class RendererConfig {
    public final int flags;

    public final Object tag;
    public final zzck timeline;
    public final zzbf sequence;
    public final zzrm mediaId;
    public final zzv inputFormat;
    public final int priority;
    public final zzv outputFormat;

    public RendererConfig(
        zzv inputFormat,
        zzv outputFormat,
        int priority,
        int flags,
        zzrm mediaId,
        zzck timeline,
        zzbf sequence,
        Object tag
    ) {
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.priority = priority;
        this.flags = flags;
        this.mediaId = mediaId;
        this.timeline = timeline;
        this.sequence = sequence;
        this.tag = tag;
    }

    public final RendererConfig withMediaId(zzrm mediaId) {
        return new RendererConfig(
            this.inputFormat,
            this.outputFormat,
            this.priority,
            this.flags,
            mediaId,
            this.timeline,
            this.sequence,
            this.tag
        );
    }

    public final boolean isRawAudio() {
        return Objects.equals(this.inputFormat.o, "audio/raw");
    }
}
