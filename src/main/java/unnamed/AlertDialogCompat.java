/*
 * Shows an alert dialog whose parts are kept in an AlertController: the controller holds the
 * title, message, icon, button texts, custom views, list and adapter, and onCreate turns them into
 * views. onCreate sets the controller's layout as content and finds the stock panels. It then
 * fills or hides each part and derives spacers, dividers, list padding and scroll indicators from
 * the panels that are still visible. The controller also keeps the views it found, so setTitle and
 * the key handlers reach the live title view and scroll view once onCreate has run.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.new4english.learnenglish.R;

import java.util.WeakHashMap;

public final class AlertDialogCompat extends AppCompatDialog implements DialogInterface {
    public final AlertController alertController;

    /**
     * Returns themeResId unchanged when it is a full resource id, and otherwise the
     * alertDialogTheme attribute of the context's theme. Example: 0 has a top byte of 0, so the
     * attribute is resolved; 0x7F0E0010 has a top byte of 0x7F and comes back as is.
     */
    public static int resolveDialogTheme(int themeResId, Context context) {
        // An id that carries a package byte is already a theme resource
        if (((themeResId >>> 24) & 255) >= 1) {
            return themeResId;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public AlertDialogCompat(ContextThemeWrapper contextThemeWrapper, int themeResId) {
        // The theme is resolved before the superclass is built, so the dialog's context already
        // carries it; the controller is made afterwards from that context and the dialog's window.
        super(contextThemeWrapper, resolveDialogTheme(themeResId, contextThemeWrapper));
        this.alertController = new AlertController(getContext(), this, getWindow());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AlertController alertController = this.alertController;
        int layoutId = alertController.layoutId;
        // The content view must be set first, because every findViewById below searches this
        // layout and would return null before it.
        alertController.dialog.setContentView(layoutId);
        Context context = alertController.context;
        Window window = alertController.window;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        final View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        View customView = alertController.customView;
        // A custom view object takes precedence over customLayoutId. The layout is inflated with
        // customPanel only for its layout params, without attaching, and an id of 0 means there is
        // no custom view.
        if (customView == null) {
            if (alertController.customLayoutId != 0) {
                customView = LayoutInflater.from(context).inflate(alertController.customLayoutId, customPanel, false);
            } else {
                customView = null;
            }
        }
        boolean hasCustomView = customView != null;
        if (!hasCustomView || !AlertController.containsFocusable(customView)) {
            // Lets the input method stay hidden while nothing in the dialog takes text input
            window.setFlags(131072, 131072);
        }
        if (hasCustomView) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the custom frame; -1 is MATCH_PARENT in both directions.
            frameLayout.addView(customView, new ViewGroup.LayoutParams(-1, -1));
            if (alertController.viewSpacingSpecified) {
                frameLayout.setPadding(0, 0, 0, 0);
            }
            // When a list is shown as well, the custom panel's weight drops to 0, so it takes no
            // weighted share of leftover space.
            if (alertController.listView != null) {
                ((CustomLinearLayoutParams) customPanel.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is View.GONE. hasCustomPanel is later read back from this visibility, so the
            // scroll indicator step depends on it.
            customPanel.setVisibility(8);
        }
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        // The groups returned here, not the raw panels, are what the rest of the method fills,
        // hides and inspects.
        ViewGroup topGroup = AlertController.mergeGroup(customTopPanel, topPanel);
        ViewGroup contentGroup = AlertController.mergeGroup(customContentPanel, contentPanel);
        View buttonGroup = AlertController.mergeGroup(customButtonPanel, buttonPanel);
        NestedScrollView scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        // Stored on the controller so onKeyDown and onKeyUp can pass key events to it; focus and
        // nested scrolling are turned off for it.
        alertController.scrollView = scrollView;
        scrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) contentGroup.findViewById(android.R.id.message);
        alertController.messageView = messageView;
        if (messageView != null) {
            CharSequence message = alertController.message;
            // A null message hides the message view and removes it. If a list exists, the list
            // then takes the scroll view's exact slot in its parent, filling it; otherwise the
            // whole content group is hidden.
            if (message != null) {
                messageView.setText(message);
            } else {
                messageView.setVisibility(8);
                alertController.scrollView.removeView(alertController.messageView);
                if (alertController.listView != null) {
                    ViewGroup scrollParent = (ViewGroup) alertController.scrollView.getParent();
                    int indexOfChild = scrollParent.indexOfChild(alertController.scrollView);
                    scrollParent.removeViewAt(indexOfChild);
                    scrollParent.addView(alertController.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    contentGroup.setVisibility(8);
                }
            }
        }
        // Every button gets the shared handler even while hidden. TextUtils.isEmpty treats null
        // and empty text alike, so either one hides the button.
        Button positiveButton = (Button) buttonGroup.findViewById(android.R.id.button1);
        alertController.positiveButton = positiveButton;
        DialogButtonHandler buttonHandler = alertController.buttonHandler;
        positiveButton.setOnClickListener(buttonHandler);
        // Bits of the visible buttons: 1 positive, 2 negative, 4 neutral
        int visibleButtons = 0;
        if (TextUtils.isEmpty(alertController.positiveButtonText)) {
            alertController.positiveButton.setVisibility(8);
        } else {
            alertController.positiveButton.setText(alertController.positiveButtonText);
            alertController.positiveButton.setVisibility(0);
            visibleButtons = 1;
        }
        Button negativeButton = (Button) buttonGroup.findViewById(android.R.id.button2);
        alertController.negativeButton = negativeButton;
        negativeButton.setOnClickListener(buttonHandler);
        if (TextUtils.isEmpty(alertController.negativeButtonText)) {
            alertController.negativeButton.setVisibility(8);
        } else {
            alertController.negativeButton.setText(alertController.negativeButtonText);
            alertController.negativeButton.setVisibility(0);
            visibleButtons |= 2;
        }
        Button neutralButton = (Button) buttonGroup.findViewById(android.R.id.button3);
        alertController.neutralButton = neutralButton;
        neutralButton.setOnClickListener(buttonHandler);
        if (TextUtils.isEmpty(alertController.neutralButtonText)) {
            alertController.neutralButton.setVisibility(8);
        } else {
            alertController.neutralButton.setText(alertController.neutralButtonText);
            alertController.neutralButton.setVisibility(0);
            // Example: positive and neutral texts set give 1 | 4 = 5.
            visibleButtons |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centring applies only when the theme's alertDialogCenterButtons is non-zero and exactly
        // one button is visible; gravity 1 centres that button horizontally, with weight 0.5.
        // Example: mask 3 (positive and negative) matches no branch, so both buttons keep their
        // layout.
        if (typedValue.data != 0) {
            if (visibleButtons == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                positiveButton.setLayoutParams(layoutParams);
            } else if (visibleButtons == 2) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertController.negativeButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                alertController.negativeButton.setLayoutParams(layoutParams);
            } else if (visibleButtons == 4) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) alertController.neutralButton.getLayoutParams();
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                alertController.neutralButton.setLayoutParams(layoutParams);
            }
        }
        // With no visible button the whole group becomes GONE, which hasButtons reads back below.
        if (visibleButtons == 0) {
            buttonGroup.setVisibility(8);
        }
        // A custom title view goes first in the top group at full width and wrap-content height
        // (-2), and it replaces the stock title template.
        if (alertController.customTitleView != null) {
            ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
            topGroup.addView(alertController.customTitleView, 0, titleParams);
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            ImageView iconView = (ImageView) window.findViewById(android.R.id.icon);
            alertController.iconView = iconView;
            // The stock title shows only for non-empty text with showTitle set. Without an icon,
            // the title view copies the icon's padding before the icon is hidden. When no title is
            // shown, the title template, the icon and the top group are all hidden.
            if (!TextUtils.isEmpty(alertController.title) && alertController.showTitle) {
                TextView titleView = (TextView) window.findViewById(R.id.alertTitle);
                alertController.titleView = titleView;
                titleView.setText(alertController.title);
                Drawable icon = alertController.icon;
                if (icon != null) {
                    alertController.iconView.setImageDrawable(icon);
                } else {
                    alertController.titleView.setPadding(iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                    alertController.iconView.setVisibility(8);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(8);
                alertController.iconView.setVisibility(8);
                topGroup.setVisibility(8);
            }
        }
        // These three flags are read from visibility set above, so they must be computed after the
        // panels are filled or hidden.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTitle = (topGroup == null || topGroup.getVisibility() == 8) ? false : true;
        boolean hasButtons = buttonGroup.getVisibility() != 8;
        // Spacer views are optional in the layout, and a null lookup is skipped.
        if (!hasButtons) {
            View spacerNoButtons = contentGroup.findViewById(R.id.textSpacerNoButtons);
            if (spacerNoButtons != null) {
                spacerNoButtons.setVisibility(0);
            }
        }
        if (hasTitle) {
            NestedScrollView titledScrollView = alertController.scrollView;
            if (titledScrollView != null) {
                titledScrollView.setClipToPadding(true);
            }
            View titleDivider;
            // The divider under the title is shown only when a message or a list follows it.
            if (alertController.message != null || alertController.listView != null) {
                titleDivider = topGroup.findViewById(R.id.titleDividerNoCustom);
            } else {
                titleDivider = null;
            }
            if (titleDivider != null) {
                titleDivider.setVisibility(0);
            }
        } else {
            View spacerNoTitle = contentGroup.findViewById(R.id.textSpacerNoTitle);
            if (spacerNoTitle != null) {
                spacerNoTitle.setVisibility(0);
            }
        }
        RecycleListView listView = alertController.listView;
        // List padding changes only when the title or the buttons are missing; each missing side
        // takes the list's own no-title or no-buttons value. Example: a title with no buttons
        // keeps the top padding and uses mPaddingBottomNoButtons at the bottom.
        if (listView != null && (!hasButtons || !hasTitle)) {
            int paddingLeft = listView.getPaddingLeft();
            int paddingTop;
            if (hasTitle) {
                paddingTop = listView.getPaddingTop();
            } else {
                paddingTop = listView.mPaddingTopNoTitle;
            }
            int paddingRight = listView.getPaddingRight();
            int paddingBottom;
            if (hasButtons) {
                paddingBottom = listView.getPaddingBottom();
            } else {
                paddingBottom = listView.mPaddingBottomNoButtons;
            }
            listView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // Scroll indicators are set only when there is no custom panel, on the list if there is
        // one and otherwise on the scroll view. A title sets bit 1 and buttons set bit 2, under
        // mask 3. Example: a title with buttons gives 3, and buttons alone give 2. The separate
        // indicator views are then removed from the content group.
        if (!hasCustomPanel) {
            ViewGroup scrollTarget = alertController.listView;
            if (scrollTarget == null) {
                scrollTarget = alertController.scrollView;
            }
            if (scrollTarget != null) {
                int indicators = 0;
                if (hasButtons) {
                    indicators = 2;
                }
                int indicatorFlags = indicators | (hasTitle ? 1 : 0);
                View scrollIndicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View scrollIndicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap animatorMap = ViewCompat.viewPropertyAnimatorMap;
                ScrollIndicatorsCompat.setScrollIndicators(scrollTarget, indicatorFlags, 3);
                if (scrollIndicatorUp != null) {
                    contentGroup.removeView(scrollIndicatorUp);
                }
                if (scrollIndicatorDown != null) {
                    contentGroup.removeView(scrollIndicatorDown);
                }
            }
        }
        RecycleListView choiceList = alertController.listView;
        ListAdapter listAdapter;
        // The adapter is attached only when both the list and the adapter exist. A checkedItem
        // above -1 is checked and scrolled to, so -1 leaves nothing selected. Example: 0 checks
        // and selects the first row.
        if (choiceList != null && (listAdapter = alertController.listAdapter) != null) {
            choiceList.setAdapter(listAdapter);
            int checkedItem = alertController.checkedItem;
            if (checkedItem > -1) {
                choiceList.setItemChecked(checkedItem, true);
                choiceList.setSelection(checkedItem);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The scroll view gets the key first and consumes it when it scrolls. Before onCreate it
        // is null, and the key goes straight to the superclass.
        NestedScrollView scrollView = this.alertController.scrollView;
        if (scrollView != null && scrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Key releases follow the same routing as key presses.
        NestedScrollView scrollView = this.alertController.scrollView;
        if (scrollView != null && scrollView.executeKeyEvent(keyEvent)) {
            return true;
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void setTitle(CharSequence title) {
        // The title is stored on the controller so that onCreate uses it. The title view is also
        // updated directly when it exists, which is only after onCreate has shown a stock title.
        super.setTitle(title);
        AlertController alertController = this.alertController;
        alertController.title = title;
        TextView titleView = alertController.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
