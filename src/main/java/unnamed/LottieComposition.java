/*
 * Holds a parsed animation's timing, bounds, layers, assets, fonts, markers and images, plus the
 * set of warnings raised while loading. The fields are public and are read here but never
 * assigned. getFont and toString therefore assume fonts and layers are already set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet warnings = new HashSet();
    public int depth = 0;
    public HashMap precomps;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList layers;
    public LongSparseArray2 assets;
    public HashMap images;
    public HashMap characters;
    public ArrayList fonts;
    public MarkerCollection markers;

    /**
     * Each warning goes to LottieLog.warnOnce and into the set, which keeps a repeated string only
     * once.
     */
    public final void addWarning(String str) {
        LottieLog.warnOnce(str);
        this.warnings.add(str);
    }

    public final float getDurationMs() {
        // The frame span divided by the rate gives seconds. For example, frames 0 to 90 at 30 fps
        // give 3 s, or 3000 ms. The product is truncated to a long before being widened back to
        // float.
        return (long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f);
    }

    public final TextMetrics getFont(String str) {
        this.fonts.size();
        for (int i = 0; i < this.fonts.size(); i++) {
            TextMetrics textMetrics = (TextMetrics) this.fonts.get(i);
            String str2 = textMetrics.label;
            // Labels match case-insensitively, and a label ending in a carriage return also
            // matches once that character is dropped. The first match wins, and null is returned
            // when none matches.
            if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
                return textMetrics;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            // Each layer is described with a single tab as its prefix.
            sb.append(((CompositionLayer) it.next()).describe("\t"));
        }
        return sb.toString();
    }
}
