/*
 * Drop-down popup for a spinner view: it anchors to the spinner, is modal and focusable, and
 * routes item clicks through PopupItemClickListener. showPopup sizes the content with
 * computeContentWidth and shows the list in single-choice mode with the spinner's text direction
 * and alignment. It then selects and checks the spinner's current item. On the first show it also
 * hooks a layout listener onto the spinner, which the dismiss listener removes again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.new4english.learnenglish.R;

public final class SpinnerPopupWindow extends MenuPopupBase implements SpinnerDropDown {
    public SpinnerListAdapter adapter;
    public CharSequence title;
    public final Rect tempRect = new Rect();
    public final androidx.appcompat.widget.b spinner;
    /**
     * Extra shift set through setHorizontalOffset; computeContentWidth adds it in LTR and
     * subtracts it in RTL.
     */
    public int horizontalOffset;

    public SpinnerPopupWindow(androidx.appcompat.widget.b spinner, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        anchorView = spinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this, 0);
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        horizontalOffset = offset;
    }

    @Override
    public final void showPopup(int textDirection, final int textAlignment) {
        PopupWindow popup = this.popup;
        // Captured before show, so the layout listener is added only when the popup was not
        // already showing.
        boolean showing = popup.isShowing();
        computeContentWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not ask for the soft
        // keyboard.
        popup.setInputMethodMode(2);
        show();
        ScrollableView view = this.dropDownList;
        // Mode 1 is single choice, so only the spinner's current item is checked below.
        view.setChoiceMode(1);
        view.setTextDirection(textDirection);
        view.setTextAlignment(textAlignment);
        final androidx.appcompat.widget.b spinner = this.spinner;
        final int selectedPosition = spinner.getSelectedItemPosition();
        final ScrollableView listContent = this.dropDownList;
        if (popup.isShowing() && listContent != null) {
            listContent.setListSelectionHidden(false);
            listContent.setSelection(selectedPosition);
            if (listContent.getChoiceMode() != 0) {
                listContent.setItemChecked(selectedPosition, true);
            }
        }
        if (showing) {
            return;
        }
        // Recompute the popup layout whenever the spinner is laid out again, until dismissed
        ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            GlobalLayoutAction layoutListener = new GlobalLayoutAction(this, 1);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            popup.setOnDismissListener(new PopupDismissListener2(this, layoutListener));
        }
    }

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The adapter is kept for computeContentWidth; any adapter that is not a
        // SpinnerListAdapter fails this cast.
        this.adapter = (SpinnerListAdapter) adapter;
    }

    public final void computeContentWidth() {
        final androidx.appcompat.widget.b spinner = this.spinner;
        // The spinner's Rect receives the popup background's padding, or zeros when there is no
        // background, and is reused for the width cap below.
        Rect rect = spinner.h;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        int backgroundOffset = 0;
        if (background != null) {
            background.getPadding(rect);
            backgroundOffset = spinner.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
        }
        int paddingLeft = spinner.getPaddingLeft();
        int paddingRight = spinner.getPaddingRight();
        int width = spinner.getWidth();
        final int spinnerDropDownWidth = spinner.g;
        // When spinner.g is -2, the result of spinner.a is capped at the screen width minus that
        // padding but kept at least the spinner's inner width. Example: a 1080 screen with 8 and 8
        // of padding caps a result of 1200 to 1064. A value of -1 uses the inner width, and any
        // other value is taken as the width itself.
        if (spinnerDropDownWidth == -2) {
            int contentWidth = spinner.a(adapter, popupWindow.getBackground());
            Context context = spinner.getContext();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int availableWidth = (screenWidth - rect.left) - rect.right;
            if (contentWidth > availableWidth) {
                contentWidth = availableWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (spinnerDropDownWidth == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(spinnerDropDownWidth);
        }
        // RTL (direction 1) lines the popup's right edge up with the spinner's inner right edge,
        // while LTR starts at the left padding. backgroundOffset cancels the background's own
        // padding: in LTR, paddingLeft 16, an offset of 0 and a background left padding of 8 give
        // 8.
        this.dropDownHorizontalOffset = spinner.getLayoutDirection() == 1 ? ((width - paddingRight) - dropDownWidth) - horizontalOffset + backgroundOffset : paddingLeft + horizontalOffset + backgroundOffset;
    }
}
