/*
 * A general holder whose int type decides what its two untyped slots, first and second, contain.
 * getInstance lazily creates one shared holder of type 0, holding a plain Object and a HashMap.
 * onBackKey reads first as a ViewGroup and second as a click listener, and onClick reads first as
 * a WordClickableTextView and second as an ActivityPlayVideo. Callers must therefore build the
 * holder with those objects in the matching slots.
 */
package unnamed;


import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import java.util.HashMap;
import java.util.WeakHashMap;

public class TypedHolder2 implements StringClickListener {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed holder that
     * another thread published.
     */
    public static volatile TypedHolder2 instance;
    // Static members that nothing in the tree references and that name classes no file declares: moved to TypedHolder2Cases.
    public static final int[] attributeIds = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };
    public static final String[] columnNames = {"name", "length", "last_touch_timestamp"};
    public static final Object lock = new Object();
    // Selects which role this holder plays; the meaning of first and second depends on it.
    public final int type;
    public Object first;
    public Object second;

    public TypedHolder2(byte b, int type) {
        this.type = type;
        switch (type) {
            // Every type except 12 gets an empty Object and HashMap, while type 12 gets two empty
            // Rects.
            default:
                this.first = new Object();
                this.second = new HashMap();
                return;
            case 12:
                this.first = new Rect();
                this.second = new Rect();
        }
    }

    /**
     * Both slots stay null and the tag argument is not stored.
     */
    public TypedHolder2(char tag, int type) {
        this.type = type;
    }

    /**
     * The argument order is reversed here: o goes into second and p into first.
     */
    public TypedHolder2(int type, Object o, Object p) {
        this.type = type;
        this.second = o;
        this.first = p;
    }

    public TypedHolder2(Object o, int type) {
        this.type = type;
        this.first = o;
    }

    public TypedHolder2(Object o, Object p, boolean z, int type) {
        this.type = type;
        this.first = o;
        this.second = p;
    }

    public static TypedHolder2 getInstance() {
        TypedHolder2 current = instance;
        if (current == null) {
            // The read is repeated inside the lock so that two threads that both saw null do not
            // each create a holder.
            synchronized (TypedHolder2.class) {
                current = instance;
                if (current == null) {
                    current = new TypedHolder2((byte) 0, 0);
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * Only KEYCODE_BACK with ACTION_UP reaches the listener. A null event or any other key or action
     * returns null rather than FALSE, so callers can tell "not handled here" from "no listener".
     */
    public Boolean onBackKey(KeyEvent event) {
        if (event != null) {
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
                return null;
            }
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return null;
            }
        } else {
            return null;
        }
        // A null first is passed on to the listener as a null view.
        ViewGroup container = (ViewGroup) this.first;
        View.OnClickListener onBackPressClickListener = (View.OnClickListener) this.second;
        if (onBackPressClickListener != null) {
            onBackPressClickListener.onClick(container);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public void onClick(String word) {
        ViewFactory.logEvent("click_word");
        // The whole displayed text goes along with the clicked word, and true is passed as the
        // final flag.
        ActivityPlayVideo.onSubtitleChanged((ActivityPlayVideo) this.second, word, ((WordClickableTextView) this.first).getText().toString(), true);
    }

    /**
     * This overwrites whatever second held, including a listener or activity that other methods
     * cast it to.
     */
    public void setSecond(String tableName) {
        this.second = tableName;
    }

    public boolean isReady() {
        return true;
    }

}
