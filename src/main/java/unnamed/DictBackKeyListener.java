/*
 * A key listener that minimizes the given dictionary service to its button when Back is pressed.
 * Both type branches run the same test, so the type does not change the result. Back on
 * ACTION_DOWN returns true and consumes the event. Every other key or action returns false, so the
 * view handles it as usual.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

public final class DictBackKeyListener implements View.OnKeyListener {
    public final int type;
    public final DictService service;

    public DictBackKeyListener(DictService dictService, int type) {
        this.type = type;
        this.service = dictService;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // Back key on ACTION_DOWN only, so the key-up event of the same
                // press is not handled again.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    DictService.minimizeToButton(this.service);
                    return true;
                }
                return false;
            default:
                // The same Back test and action as case 0.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    DictService.minimizeToButton(this.service);
                    return true;
                }
                return false;
        }
    }
}
