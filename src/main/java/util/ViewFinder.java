package util;

import android.app.Activity;
import android.view.View;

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

}
