/*
 * Describes an audio encoding together with its channel capacity, held either as a plain maximum
 * or as a set of channel masks whose widest mask fixes the maximum. DEFAULT is chosen once at
 * class load: on API 33 and later it is built from a mask set gathered for i from 1 to 10, and on
 * earlier levels it is a plain maximum of 10. All three fields take part in equality and hashing.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzgzk;
import com.google.android.gms.internal.ads.zzgzl;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final zzgzl channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        if (Build.VERSION.SDK_INT >= 33) {
            zzgzk channelMaskBuilder = new zzgzk();
            for (int i = 1; i <= 10; i++) {
                channelMaskBuilder.f(zzfq.e(i));
            }
            DEFAULT = new AudioProfile(2, channelMaskBuilder.h());
        } else {
            DEFAULT = new AudioProfile(2, 10);
        }
    }

    /**
     * Leaves channelMasks null, which equals() handles through Objects.equals and hashCode()
     * through a zero term.
     */
    public AudioProfile(int encodingConfig, int channelConfig) {
        this.format = encodingConfig;
        this.maxChannelCount = channelConfig;
        this.channelMasks = null;
    }

    public AudioProfile(int encodingConfig, Set<Integer> set) {
        this.format = encodingConfig;
        this.channelMasks = zzgzl.v(set);
        Iterator iterator = this.channelMasks.k_3();
        int channelConfig = 0;
        while (iterator.hasNext()) {
            // The maximum is the largest count of set bits among the masks, so masks 3 and 63 give
            // max(2, 6) = 6, and an empty set leaves it at 0.
            channelConfig = Math.max(channelConfig, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = channelConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        if (this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        if (this.channelMasks == null) {
            i = 0;
        } else {
            i = this.channelMasks.hashCode();
        }
        // For format 2, maxChannelCount 10 and no masks this gives (2 * 31 + 10) * 31 + 0 = 2232.
        return (((this.format * 31) + this.maxChannelCount) * 31) + i;
    }

    @Override
    public final String toString() {
        String channelMasksText = String.valueOf(this.channelMasks);
        int format = this.format;
        int maxChannelCount = this.maxChannelCount;
        // The constants match the fixed label text: "AudioProfile[format=" has 20 characters and
        // ", maxChannelCount=" has 18, together 38; ", channelMasks=" has 15; and the extra 1
        // covers the closing bracket.
        StringBuilder stringBuilder = new StringBuilder(HashUtils2.sumFive(String.valueOf(format).length(), 38, String.valueOf(maxChannelCount).length(), 15, channelMasksText.length()) + 1);
        Helpers.appendLabeledInts(format, maxChannelCount, "AudioProfile[format=", ", maxChannelCount=", stringBuilder);
        return Helpers.appendThree(", channelMasks=", channelMasksText, stringBuilder, "]");
    }
}
