package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceFragment;

/**
 * The editor's-choice screen's header buttons (EditorChoiceContainerFragment): kind 0, the audio
 * button, opens the audio (podcast) list on top, as the older EditorChoiceListFragment's podcast
 * button does; kind 1, the back button, pops the back stack (as ClickHandler kind 3).
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final EditorChoiceContainerFragment fragment;
    public final int kind;

    public ContainerClickListener(EditorChoiceContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction ft = FragmentTransactionHelper.beginWithAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                ft.add(fragment.getContainerIdOrDefault(), EditorChoiceFragment.newInstance(), "EditorChoicePodcastFragment");
                ft.addToBackStack(null);
                ft.commit();
                return;
            }
            default:
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
        }
    }
}
