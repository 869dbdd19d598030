/*
 * Reacts to each change of the system clipboard. It passes the trimmed text of the first clip item
 * to DictService.searchWord. When auto-search is on it then collapses the service's expanded view;
 * otherwise it plays a magnetism animation on the floating button.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

public final class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final DictService service;

    public ClipboardWatcher(DictService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        DictService service = this.service;
        ClipData primaryClip = service.clipboardManager.getPrimaryClip();
        // A clip whose first item has no text is ignored. getItemAt(0) relies on a non-null clip
        // holding at least one item.
        if (primaryClip != null && primaryClip.getItemAt(0).getText() != null) {
            String clipboardText = primaryClip.getItemAt(0).getText().toString().trim();
            DictService.searchWord(service, clipboardText, true);
            if (service.autoSearchEnabled) {
                service.setExpanded(false);
                return;
            }
            // Reached only when auto-search is off. The animator is inflated anew on each clip
            // change and bound to floatBtn before it starts.
            AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(service, R.animator.btn_float_magnetism_animator);
            animator.setTarget(service.floatBtn);
            animator.start();
        }
    }
}
