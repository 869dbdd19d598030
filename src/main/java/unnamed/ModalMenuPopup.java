/*
 * Menu popup whose drop-down list reports hover events back to this popup, which passes item
 * selection and menu changes on to an optional TaggedDispatcher. On API 28 and lower it looks up
 * PopupWindow's setTouchModal method by reflection, once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class ModalMenuPopup extends MenuPopupBase implements HoverEventListener {
    public static Method sSetTouchModalMethod;
    public TaggedDispatcher mSubMenuHoverHandler;

    static {
        try {
            // Newer releases skip the lookup and leave the field null; a missing method is only
            // logged, so class loading still succeeds.
            if (Build.VERSION.SDK_INT <= 28) {
                Class[] clsArr = new Class[] {boolean.class};
                sSetTouchModalMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", clsArr);
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
    }

    public ModalMenuPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onItemSelected(ActionMenuState menu, MenuItem item) {
        TaggedDispatcher handler = mSubMenuHoverHandler;
        // Until a dispatcher is set, hover events are ignored.
        if (handler != null) {
            handler.removeCallbacks(menu, item);
        }
    }

    @Override
    public final void onMenuChanged(ActionMenuState menu, Candidate item) {
        TaggedDispatcher handler = mSubMenuHoverHandler;
        if (handler != null) {
            handler.scheduleItem(menu, item);
        }
    }

    @Override
    public final ScrollableView createDropDownList(Context context, boolean hoverListener) {
        HoverablePopupList dropDownList = new HoverablePopupList(context, hoverListener);
        // Registering this popup as the list's listener is what routes the list's hover events to
        // this popup's HoverEventListener methods.
        dropDownList.setHoverListener(this);
        return dropDownList;
    }
}
