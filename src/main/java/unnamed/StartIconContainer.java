/*
 * Horizontal strip at the start of a TextInputLayout holding a checkable start icon and a prefix
 * text view. Both are configured once in the constructor from styled attributes read from
 * appConfig.secondary. The strip is gone unless the icon is visible or a non-empty, unhidden
 * prefix is shown. Each change to icon visibility re-derives prefix padding before visibility. The
 * prefix's start padding follows the input layout's edit text, and onMeasure repeats that step
 * after every measure.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.new4english.learnenglish.R;

import java.util.WeakHashMap;

public final class StartIconContainer extends LinearLayout {
    public final AppCompatTextView prefixTextView;
    public View.OnLongClickListener longClickListener;
    public final CheckableImageButton startIconView;
    public final TextInputLayout inputLayout;
    public ImageView.ScaleType startIconScaleType;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    public int iconSize;
    public CharSequence prefixText;
    public boolean textHidden;

    public StartIconContainer(TextInputLayout textInputLayout, AppConfig appConfig) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        setVisibility(8);
        setOrientation(0);
        // Gravity 8388611 is Gravity.START; -2 and -1 are WRAP_CONTENT width and MATCH_PARENT
        // height, so the strip spans the field's full height.
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching to this view; addView adds it at the end of the constructor,
        // ahead of the prefix view.
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        this.prefixTextView = new AppCompatTextView(getContext());
        // With a large font scale, the margin between icon and prefix is removed.
        if (LockBase.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        checkableImageButton.setOnClickListener(null);
        MediaUtils.updateClickability(checkableImageButton, this.longClickListener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        MediaUtils.updateClickability(checkableImageButton, null);
        TypedArray typedArray = (TypedArray) appConfig.secondary;
        // Tint and tint mode are read before the drawable because setStartIconDrawable applies
        // whatever tint is stored at that moment.
        if (typedArray.hasValue(69)) {
            this.iconTint = LockBase.getColorStateList(getContext(), appConfig, 69);
        }
        if (typedArray.hasValue(70)) {
            this.iconTintMode = LazyFactory.parseTintMode(typedArray.getInt(70, -1), null);
        }
        if (typedArray.hasValue(66)) {
            setStartIconDrawable(appConfig.resolveDrawable(66));
            if (typedArray.hasValue(65)) {
                CharSequence description = typedArray.getText(65);
                // Compared by reference, so the description is set again whenever a different
                // object is read, even one with equal text.
                if (checkableImageButton.getContentDescription() != description) {
                    checkableImageButton.setContentDescription(description);
                }
            }
            // Checkable defaults to true and is set only when a drawable attribute exists.
            checkableImageButton.setCheckable(typedArray.getBoolean(64, true));
        }
        // Falls back to the minimum touch-target dimension when no size is given.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // iconSize starts at 0, so a read size of 0 leaves the button's minimum width and height
        // unchanged.
        if (dimensionPixelSize != this.iconSize) {
            this.iconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(68)) {
            this.startIconScaleType = MediaUtils.toScaleType(typedArray.getInt(68, -1));
            checkableImageButton.setScaleType(this.startIconScaleType);
        }
        AppCompatTextView appCompatTextView = this.prefixTextView;
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap weakHashMap = ViewTags.viewMap;
        // Live region 1 is polite, so screen readers announce prefix changes without interrupting.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            appCompatTextView.setTextColor(appConfig.resolveColorStateList(61));
        }
        CharSequence text = typedArray.getText(59);
        // Empty text is stored as null so updateVisibility hides the prefix, while the view still
        // receives the text as read.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    public final int getPrefixWidth() {
        int i;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            i = ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).getMarginEnd() + checkableImageButton.getMeasuredWidth();
        } else {
            i = 0;
        }
        WeakHashMap weakHashMap = ViewTags.viewMap;
        // Example: a visible icon 48 px wide with an 8 px end margin, strip padding 0 and prefix
        // start padding 0 gives 56.
        return getPaddingStart() + this.prefixTextView.getPaddingStart() + i;
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTint;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout textInputLayout = this.inputLayout;
            // The stored tint is applied first, then the icon is shown, then the tint is refreshed
            // against the same list.
            MediaUtils.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setStartIconVisible(true);
            MediaUtils.refreshIconTint(textInputLayout, checkableImageButton, this.iconTint);
            return;
        }
        // Removing the drawable hides the icon and clears both listeners and any content
        // description.
        setStartIconVisible(false);
        View.OnLongClickListener listener = this.longClickListener;
        checkableImageButton.setOnClickListener(null);
        MediaUtils.updateClickability(checkableImageButton, listener);
        this.longClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        MediaUtils.updateClickability(checkableImageButton, null);
        if (checkableImageButton.getContentDescription() != null) {
            checkableImageButton.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean z) {
        // Acts only on a real change, so repeated calls do not re-run the padding and visibility
        // updates.
        if ((this.startIconView.getVisibility() == 0) != z) {
            this.startIconView.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        int i;
        EditText editText = this.inputLayout.editText;
        // There is nothing to align with until the input layout has an edit text.
        if (editText == null) {
            return;
        }
        // A visible icon already offsets the prefix, so its start padding is 0. Otherwise it
        // copies the edit text's start padding so the prefix and the typed text line up.
        if (this.startIconView.getVisibility() == 0) {
            i = 0;
        } else {
            WeakHashMap weakHashMap = ViewTags.viewMap;
            i = editText.getPaddingStart();
        }
        int compoundPaddingTop = editText.getCompoundPaddingTop();
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap weakHashMap2 = ViewTags.viewMap;
        // Top and bottom copy the edit text's compound paddings; the end gap is a fixed dimension.
        this.prefixTextView.setPaddingRelative(i, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        int prefixVisibility;
        CharSequence charSequence = this.prefixText;
        // The prefix is shown only with non-null text while textHidden is false.
        if (charSequence == null || this.textHidden) {
            prefixVisibility = 8;
        } else {
            prefixVisibility = 0;
        }
        // The container stays visible while either the icon or the prefix text is shown
        setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.inputLayout.q();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Repeated after each measure so the prefix picks up the edit text's current paddings.
        updatePrefixPadding();
    }
}
