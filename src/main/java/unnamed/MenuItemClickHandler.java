/*
 * Menu item click listener with two behaviours, chosen by kind. Kind 0 calls a method by
 * reflection: target holds the Method and receiver the object it runs on, and the string
 * constructor resolves that Method by name. The other kinds treat receiver as an ActionMode to
 * finish and target as a screen whose WebView is told to run a selection script.
 */
package unnamed;

import android.view.ActionMode;
import android.view.InflateException;
import android.view.MenuItem;
import android.webkit.WebView;

import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter list every reflective handler must match: a single MenuItem.
     */
    public static final Class[] MENU_ITEM_PARAM_TYPES;
    public final int kind;
    public final Object target;
    public final Object receiver;

    static {
        MENU_ITEM_PARAM_TYPES = new Class[]{MenuItem.class};
    }

    /**
     * Used for the fixed-action kinds. Kind 0 built this way needs target to be a Method;
     * otherwise the cast in onMenuItemClick fails and surfaces as a RuntimeException.
     */
    public MenuItemClickHandler(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.receiver = object2;
    }

    public MenuItemClickHandler(Object object, String methodName) {
        this.kind = 0;
        this.receiver = object;
        Class c = object.getClass();
        try {
            // getMethod finds only public methods, inherited ones included, with exactly one
            // MenuItem parameter. A missing or non-public method ends up in the InflateException
            // below, with the first exception as its cause.
            this.target = c.getMethod(methodName, MENU_ITEM_PARAM_TYPES);
        }
        catch (Exception e) {
            InflateException ex = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + c.getName());
            ((Throwable)ex).initCause((Throwable)e);
            throw ex;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
        // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to MenuItemClickHandlerCases.
            // Any kind without its own case is treated as the TranslateBrowserActivity case.
            default: {
                ((ActionMode)this.receiver).finish();
                ((TranslateBrowserActivity)this.target).webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                return true;
            }
            // Each numbered case finishes the action mode first. It then runs the script only if
            // the screen's WebView exists; unlike the fallback branch, a null WebView is skipped
            // here.
            case 6: {
                ((ActionMode)this.receiver).finish();
                WebView webView = ((ReadStatusDetailActivity)this.target).contentWebView;
                if (webView != null) {
                    webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                }
                return true;
            }
            case 5: {
                ((ActionMode)this.receiver).finish();
                WebView webView = ((NewsDetailWebviewActivity)this.target).webView;
                if (webView != null) {
                    webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                }
                return true;
            }
            case 3: {
                ((ActionMode)this.receiver).finish();
                WebView webView = ((ExerciseDetailFragment)this.target).webView;
                if (webView != null) {
                    webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                }
                return true;
            }
            case 2: {
                ((ActionMode)this.receiver).finish();
                WebView webView = ((ChemStoryVideoDetailActivity)this.target).webView;
                if (webView != null) {
                    webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                }
                return true;
            }
            case 1: {
                ((ActionMode)this.receiver).finish();
                WebView webView = ((ChemStoryDetailActivity)this.target).webView;
                if (webView != null) {
                    webView.loadUrl("javascript:android.selection.getSelectedPhrases()");
                }
                return true;
            }
            // Kind 0 has no body, so it drops out of the switch into the reflective call below.
            case 0:
        }
        try {
            Class type = ((Method)this.target).getReturnType();
            // A handler returning primitive boolean decides the result itself, so a false return
            // leaves the click unconsumed. A handler of any other return type, void or Boolean
            // included, counts as handled.
            if (type == Boolean.TYPE) {
                return (Boolean)((Method)this.target).invoke(this.receiver, item);
            }
            ((Method)this.target).invoke(this.receiver, item);
            return true;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
