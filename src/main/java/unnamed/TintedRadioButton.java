/*
 * A radio button that can tint its button with colours built from the current theme. Turning the
 * option on builds and caches a four-state colour list and applies it. Attaching to a window
 * applies it again if no tint is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.new4english.learnenglish.R;

public final class TintedRadioButton extends AppCompatRadioButton {
    /**
     * State sets are matched in order against the four colours built in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and kept; later calls reuse the cached list.
        if (this.materialTintList == null) {
            int[] iArr = new int[4];
            int resolveThemeColor = WidgetTextHelper.resolveThemeColor(R.attr.colorControlActivated, this);
            int resolveThemeColor2 = WidgetTextHelper.resolveThemeColor(R.attr.colorOnSurface, this);
            int resolveThemeColor3 = WidgetTextHelper.resolveThemeColor(R.attr.colorSurface, this);
            // Index 0 blends colorControlActivated with colorSurface at weight 1.0; the rest blend
            // colorOnSurface with colorSurface at 0.54 and 0.38.
            iArr[0] = WidgetTextHelper.blendAlpha(1.0f, resolveThemeColor3, resolveThemeColor);
            iArr[1] = WidgetTextHelper.blendAlpha(0.54f, resolveThemeColor3, resolveThemeColor2);
            iArr[2] = WidgetTextHelper.blendAlpha(0.38f, resolveThemeColor3, resolveThemeColor2);
            iArr[3] = WidgetTextHelper.blendAlpha(0.38f, resolveThemeColor3, resolveThemeColor2);
            this.materialTintList = new ColorStateList(STATES, iArr);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set explicitly before attachment is left as it is.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears the tint entirely rather than restoring an earlier
            // one.
            setButtonTintList(null);
        }
    }
}
