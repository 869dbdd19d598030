/*
 * Runnable with two jobs for the floating dictionary service, chosen by kind. Kind 0 reads the
 * primary clipboard clip and, when its first item has text, searches that trimmed text through the
 * service. Any other kind updates the trash bubble zone for the floating root view. It shows the
 * zone, plays the magnetism animation once when the view lies in the zone and centers the view
 * over it. When the view leaves, it plays the hide animation once.
 */
package unnamed;

import android.content.ClipData;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

public final class DictServiceAction implements Runnable {
    public final int kind;
    public final DictService service;

    public DictServiceAction(DictService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // 有文本复制时，搜索
            case 0:
                ClipData clipData = this.service.clipboardManager.getPrimaryClip();
                // A null clip, or a first item whose text is null, ends the run without a search.
                if (clipData != null && clipData.getItemAt(0).getText() != null) {
                    DictService.searchWord(this.service, clipData.getItemAt(0).getText().toString().trim(), true);
                    return;
                } else {
                    return;
                }
            default:
                final DictService dictService = this.service;
                final View view = this.service.floatRoot;
                TrashBubbleLayout trashBubbleLayout = dictService.removeZone;
                // Without a removal zone there is nothing to show or animate, so the run ends.
                if (trashBubbleLayout != null) {
                    trashBubbleLayout.setVisibility(View.VISIBLE);
                    if (dictService.isInRemoveZone(view)) {
                        // visibleRequested guards the shown animation, so repeated runs while the
                        // view stays in the zone do not restart it; the view is still re-centered
                        // on every run.
                        if (!trashBubbleLayout.visibleRequested) {
                            trashBubbleLayout.visibleRequested = true;
                            trashBubbleLayout.playAnimation(R.animator.bubble_trash_shown_magnetism_animator);
                        }
                        dictService.centerOverRemoveZone(view);
                        return;
                    } else if (trashBubbleLayout.visibleRequested) {
                        trashBubbleLayout.visibleRequested = false;
                        trashBubbleLayout.playAnimation(R.animator.bubble_trash_hide_magnetism_animator);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
