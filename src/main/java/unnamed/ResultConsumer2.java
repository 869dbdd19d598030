/*
 * Routes a delivered value to one of two screens, chosen by kind: kinds 0 to 2 update a vocabulary
 * quiz result fragment, and any other kind restores search state in a SearchActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.folioreader.ui.activity.SearchActivity;

import java.util.List;
import java.util.Set;

public final class ResultConsumer2 implements ValueConsumer2 {
    public final int kind;
    public final Object target;

    public ResultConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                VocabQuizResultFragment resultFragment = (VocabQuizResultFragment) target;
                Integer it = (Integer) value;
                // A null value, or a fragment whose continue button is not set, leaves the footer
                // untouched. Otherwise the footer is redrawn from the fragment's saved message and
                // keep-studying flag.
                if (it != null) {
                    if (resultFragment.continueButton != null) {
                        resultFragment.updateFooter(resultFragment.lastMessage, resultFragment.keepStudying);
                    }
                }
                break;
            case 1:
                VocabQuizResultFragment itemsFragment = (VocabQuizResultFragment) target;
                List items = (List) value;
                itemsFragment.selectedItems = items;
                View itemsButton = itemsFragment.createAiConversationButton;
                if (itemsButton != null) {
                    // 8 is View.GONE, so the conversation button is hidden once a selection list
                    // arrives.
                    itemsButton.setVisibility(8);
                }
                break;
            case 2:
                VocabQuizResultFragment idsFragment = (VocabQuizResultFragment) target;
                Set ids = (Set) value;
                // Same as kind 1, but stores a set of selected ids.
                idsFragment.selectedIds = ids;
                View idsButton = idsFragment.createAiConversationButton;
                if (idsButton != null) {
                    idsButton.setVisibility(8);
                }
                break;
            default:
                SearchActivity activity = (SearchActivity) target;
                Bundle dataBundle = (Bundle) value;
                int unusedValue = SearchActivity.r;
                KotlinRuntime.requireParameter(dataBundle, "dataBundle");
                // The bundle is stored on the activity before the adapter restores from it. A
                // missing adapter is reported as an uninitialized searchAdapter.
                activity.m = dataBundle;
                ListViewAdapter adapter = activity.l;
                if (adapter != null) {
                    adapter.restoreFromBundle(dataBundle);
                } else {
                    KotlinRuntime.throwUninitialized("searchAdapter");
                    throw null;
                }
        }
    }
}
