/*
 * Screen for creating a vocabulary folder, or adding words to one passed in the arguments, from
 * text typed as lines. Submitting splits the text into non-empty lines and pushes a preview child
 * fragment onto the child back stack; the back-press callback is enabled only while that preview
 * is showing, so back pops the preview first. Hilt support code wraps the context, clones the
 * inflater with it and injects the folder repository once on attach.
 */
package unnamed;

import unnamed.ActivityUtils;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.vocabulary.ImportVocabFragment_MembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public class ImportVocabFragment extends BaseHiltFragment {
    public VocabFolderRepository2 folderRepository;
    public TextView titleView;
    public EditText wordInput;
    public EditText folderNameInput;
    public TextView rightButton;
    public VocabFolder folder;
    public TextView wordCountView;
    /**
     * Added in onViewCreated against the view lifecycle; updateBackCallback switches it on and
     * off.
     */
    public final BackPressHandler backPressCallback;
    /**
     * Registered on the child fragment manager's back-stack changes in onViewCreated.
     */
    private final BackStackListener backStackListener = new BackStackListener(this, 11);

    public ImportVocabFragment() {
        this.backPressCallback = new BackPressHandler(18, this, false);
    }

    /**
     * Static entry point taking the folder name str. A folder from the arguments keeps its name
     * and str is ignored; otherwise a new folder named str is created here and kept in the field,
     * so a second submit reuses it rather than renaming it.
     */
    public static void submitWords(ImportVocabFragment importVocabFragment, String str) {
        if (importVocabFragment.folder == null) {
            VocabFolder newFolder = new VocabFolder();
            importVocabFragment.folder = newFolder;
            newFolder.setName(str);
        }
        ArrayList<String> allLines = CommonUtils.splitNonEmptyLines(importVocabFragment.wordInput.getText().toString().trim());
        // With no non-empty lines, a confirmation about creating an empty folder is shown instead
        // of the preview.
        if (allLines.isEmpty()) {
            ActivityUtils.showConfirmMessage(importVocabFragment.getActivity(), R.string.msg_create_empty_folder, R.string.ok, new DialogClickAction(8, importVocabFragment, str));
            return;
        }
        FragmentManager childFragmentManager = importVocabFragment.getChildFragmentManager();
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(childFragmentManager, childFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.add(R.id.container_import, VocabPreviewFragment.newInstance(allLines, importVocabFragment.folder), "ImportVocabularyPreviewFragment");
        // The back-stack entry under the same tag lets back pop the preview, and raises the count
        // that updateBackCallback requires.
        transaction.addToBackStack("ImportVocabularyPreviewFragment");
        transaction.commit();
    }

    /**
     * Enabled only when the fragment is added, the container holds a VocabPreviewFragment and the
     * child back stack is non-empty; otherwise back presses go to other handlers.
     */
    public final void updateBackCallback() {
        boolean z = this.getChildFragmentManager().findFragmentById(R.id.container_import) instanceof VocabPreviewFragment;
        boolean z1 = this.isAdded() && z && this.getChildFragmentManager().getBackStackEntryCount() > 0;
        this.backPressCallback.setEnabled(z1);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle defValue) {
        // Clones the inflater onto the Hilt context wrapper so views inflated for this fragment
        // see the fragment's component.
        LayoutInflater origFxLi = super.onGetLayoutInflater(defValue);
        return origFxLi.cloneInContext(FragmentComponentManager.createContextWrapper(origFxLi, this));
    }

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A second attach to a different activity fails the check; reattaching to the same
        // activity passes.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Created once from the base context; the context-fix flag is read at the same time and later
     * used by getContext.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call this, and the flag keeps the repository from being injected
        // more than once.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ImportVocabFragment_MembersInjector.injectFolderRepository((ImportVocabFragment) UnsafeCasts.unsafeCast(this),
                    (VocabFolderRepository2) ((FragmentComponentImpl) injector).singletonComponent.vocabFolderRouterProvider.get());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix is disabled, in which case the
        // stored wrapper is returned even while detached.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads the folder before super.onCreate; without arguments or the extra_data key the
        // field stays null and submitWords creates one.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.folder = (VocabFolder) bundle.getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_vocab, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressCallback);
        // Removing first keeps a single registration when the view is recreated for the same
        // fragment.
        this.getChildFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
        this.getChildFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        // Sets the callback's initial state, since the listener fires only on later back-stack
        // changes.
        this.updateBackCallback();
        this.titleView = view.findViewById(R.id.title);
        this.wordInput = view.findViewById(R.id.list_word);
        this.folderNameInput = view.findViewById(R.id.folder_name);
        this.rightButton = view.findViewById(R.id.ab_right);
        this.wordCountView = view.findViewById(R.id.num_word);
        // An existing folder's name is shown and locked, and the title changes to the
        // add-more-words text.
        if (this.folder != null) {
            this.folderNameInput.setText(this.folder.getName());
            this.folderNameInput.setEnabled(false);
            this.titleView.setText(R.string.title_add_more_word_to_pack);
        }
        this.wordInput.addTextChangedListener(new SaveButtonTextWatcher(this, 0));
        this.folderNameInput.addTextChangedListener(new SaveButtonTextWatcher(this, 1));
        view.findViewById(R.id.btn_back).setOnClickListener(new TutorActionClickListener(this, 0));
        this.rightButton.setOnClickListener(new TutorActionClickListener(this, 1));
        AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", "yourvocab_pack_create");
    }
}
