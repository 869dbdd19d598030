/*
 * Mutable settings for a tooltip: text, anchor view or id, placement, offset, delay, style
 * resources and flags. build() freezes the builder, and after that checkNotBuilt rejects further
 * use.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;

public final class ToolTipBuilder {
    /**
     * Set once by build() and never cleared.
     */
    public boolean built;

    public NestedBuilder parent;
    public CharSequence text;
    public Anchor position;
    public View anchorView;
    public int anchorId;
    public int offset = 0;
    public long delay = 0L;
    public int styleRes;
    public int attrRes;
    public long timestamp = 0L;
    public boolean cancelable;
    public boolean adjustForBounds = true;

    public ToolTipBuilder() {
        // Defaults to -1 until a caller sets an anchor id.
        this.anchorId = -1;
        this.styleRes = R.style.ToolTipLayoutDefaultStyle;
        this.attrRes = R.attr.ttlm_defaultStyle;
    }

    /**
     * Fails if already built, or if a parent exists and is not yet closed.
     */
    public final void build() {
        this.checkNotBuilt();
        NestedBuilder p = this.parent;
        if (p != null && !p.closed) {
            throw new IllegalStateException("Builder not closed");
        } else {
            this.built = true;
            // Bounds adjustment is forced off for CENTER placement even when it was requested.
            this.adjustForBounds = this.adjustForBounds && this.position != Anchor.CENTER;
        }
    }

    public final void checkNotBuilt() {
        if (this.built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

}
