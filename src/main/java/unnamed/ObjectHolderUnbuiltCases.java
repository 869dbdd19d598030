package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

/** App code of another version merged into {@link ObjectHolder}: a word-lookup save, the account screen short-id row and a story pack click, on targets (WordLookupFragment, AccountFragment, StoryListHolder) that no construction in the tree passes (built kinds: 2, 5, 6, 9, 11, 12, 16, 18, 19, 24 and the ContentInfo payload). */
final class ObjectHolderUnbuiltCases {
    /**
     * A null entry only reports the miss to the host activity and saves nothing. Otherwise it
     * starts SavingWordActivity in a new task with the word and the current folder.
     */
    public void saveWord(WordEntry entry) {
        var fragment = (WordLookupFragment) value;
        if (entry == null) {
            ActivityHelper.notifyMissing(fragment.getActivity());
            return;
        }
        Word word = new Word(entry.word, entry.meaning, "", "");
        word.setId(CommonUtils3.getDeviceInfo());
        Context context = fragment.getContext();
        VocabFolder folder = AppPreferences.getInstance().getCurrentFolder();
        int marker = SavingWordActivity.companionMarker;
        Intent intent = new Intent(context, SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void updateShortUserId() {
        var fragment = (AccountFragment) value;
        // Does nothing when logged out or when the layout is absent. An empty short id shows empty
        // text, but the layout is still made visible; otherwise the id is prefixed with "A".
        if (!AccountFragmentKt.isLoggedIn() || fragment.shortIdLayout == null) {
            return;
        }

        UserSession session = AccountFragmentKt.session;
        fragment.shortIdText.setText(!TextUtils.isEmpty(session.getProfile().getShortUserId()) ? "A" + session.getProfile().getShortUserId() : "");
        fragment.shortIdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPackClicked(ContentPack pack) {
        var fragment = (StoryListHolder) value;
        // Completed packs open the completed screen keyed by the fragment's packId. Other packs
        // open the detail screen for the clicked pack's id.
        if (pack.isCompletedPack()) {
            FragmentManager transaction = fragment.getParentFragmentManager();
            var ft = FragmentTransactionHelper.beginAnimated(transaction, transaction, R.anim.enter_from_right, R.anim.exit_to_left);
            ft.e(fragment.getContainerId(), ExercisesCompletedFragment.newInstance(fragment.packId), "ResourcePackCompletedFragment", 1);
            ft.c(null);
            ft.k();
        } else {
            FragmentManager transaction = fragment.getParentFragmentManager();
            var ft = FragmentTransactionHelper.beginAnimated(transaction, transaction, R.anim.enter_from_right, R.anim.exit_to_left);
            ft.e(fragment.getContainerId(), ExercisePackDetailFragment.newInstance(pack.getId()), "StoryPackDetailFragment", 1);
            ft.c(null);
            ft.k();
        }
    }
}
