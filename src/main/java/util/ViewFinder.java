package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    /**
     * The cast to T is unchecked, so a wrong type fails at the caller's assignment. A context that
     * is neither Activity nor View throws, and a null context throws NullPointerException while
     * building the message.
     */
    public static <T> T findView(Object context, int idResource) {
        if (context instanceof Activity) {
            return (T) ((Activity) context).findViewById(idResource);
        } else if (context instanceof View) {
            return (T) ((View) context).findViewById(idResource);
        }
        throw new IllegalArgumentException("Not found view in this class " + context.getClass().toString());
    }

    /**
     * Looks for the id among the descendants of each direct child of rootView, as a view binding
     * does; null when rootView is no ViewGroup or nothing has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
