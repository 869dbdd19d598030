package unnamed;

import java.util.ArrayList;

import android.os.Bundle;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;

/**
 * Builds the conversation preview screen (step 1 of the speaking flow) with the arguments it and its
 * launcher read: the conversation, whether it was completed, the word ids the session may complete and
 * all the session's words.
 */
public final class PreviewFragments {
    private PreviewFragments() {
    }

    public static ConversationPreviewFragment newInstance(GeneratedConversation conversation, boolean completed,
            ArrayList completableWordIds, ArrayList allSessionWords) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("conversation", conversation);
        bundle.putBoolean("ai_completed", completed);
        bundle.putStringArrayList("completable_word_ids", completableWordIds);
        bundle.putParcelableArrayList("all_session_words", allSessionWords);
        ConversationPreviewFragment fragment = new ConversationPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
