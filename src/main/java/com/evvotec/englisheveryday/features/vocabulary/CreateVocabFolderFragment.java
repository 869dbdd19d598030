/*
 * Screen for creating a word pack, or for adding words to an existing folder passed to
 * newInstance. The user types a pack name and one word per line, while text watchers keep a word
 * count and show or hide the create button. CreateClickListener calls back through
 * requestImportPreview into showImportPreview. With no words that shows a warning dialog whose
 * click saves an empty folder; otherwise it opens a VocabFolderFragment4 preview in the child
 * container. canGoBack and goBack let the host close that preview before leaving the screen.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import analytics.breadcrumbs.AnalyticsLogger;
import app.vocab.sync.RealtimeFolderRepository;
import events.AddFolderEvent;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class CreateVocabFolderFragment extends HiltFragmentBaseC implements BackHandler {

    private VocabFolder folder;
    private TextView titleView;
    private EditText nameInput, folderNameInput;
    private TextView createButton;
    private TextView countView;

    /**
     * Static accessors let CreateClickListener read the name field and start the private preview
     * step.
     */
    static EditText getFolderNameInput(CreateVocabFolderFragment fragment) {
        return fragment.folderNameInput;
    }

    static void requestImportPreview(CreateVocabFolderFragment fragment, String folderName) {
        fragment.showImportPreview(folderName);
    }

    /**
     * A null folder means a new pack; a non-null folder switches onViewCreated into modify mode.
     */
    public static CreateVocabFolderFragment newInstance(VocabFolder folder) {
        CreateVocabFolderFragment fragment = new CreateVocabFolderFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("extra_data", folder);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Bundle args;
        // The folder is written to saved state under "extra_data", so it survives recreation.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getArguments();
        }
        // Args are null only when no arguments were set, as when the fragment is built without
        // newInstance; folder then stays null.
        if (args != null) {
            folder = args.getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_vocab_folder, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", folder);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        nameInput = view.findViewById(R.id.edit_folder_words);
        folderNameInput = view.findViewById(R.id.edit_folder);
        createButton = view.findViewById(R.id.btn_create_quiz);
        countView = view.findViewById(R.id.word_count_text);

        // Modify mode: the name comes from the folder and the input is disabled, so only words can
        // change.
        if (folder != null) {
            folderNameInput.setText(folder.getName());
            folderNameInput.setEnabled(false);
            titleView.setText(R.string.vocabulary_vocabulary_your_modify_pack_title);
        }

        // Both watchers set the button's visibility, so whichever input changed last decides it.
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no words the button shows the import text, and in modify mode it stays
                // hidden until a non-blank word is typed.
                if (s.toString().trim().length() == 0) {
                    createButton.setText(R.string.vocabulary_vocabulary_your_pack_import_button);
                    if (folder != null) createButton.setVisibility(View.GONE);
                } else {
                    if (folder != null) createButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts non-blank lines after trimming: for "cat\n\n dog " the parts are cat,
                // blank and dog, so the count shows 2.
                String input = editable.toString().trim();
                ArrayList<String> wordList = new ArrayList<>();
                String[] wordsText = input.split("\n");
                for (String word : wordsText) {
                    if (!word.trim().isEmpty()) {
                        wordList.add(word.trim());
                    }
                }
                countView.setText("" + wordList.size());
            }
        });

        folderNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button shows only for a name of 1 to 60 characters; blankness is judged
                // after trim, but the 60 limit counts untrimmed text, spaces included.
                if (s.toString().trim().length() == 0 || s.toString().length() > 60) {
                    createButton.setVisibility(View.GONE);
                } else {
                    createButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        createButton.setOnClickListener(new CreateClickListener(this));

        AppUtils.logAnalyticsEvent("screen_view", "screen_name",
                "yourvocab_pack_create");
    }

    private void showImportPreview(String folderName) {
        // Builds a folder from the typed name only when none came from newInstance, so the preview
        // is never handed null.
        if (folder == null) {
            folder = new VocabFolder();
            folder.setName(folderName);
        }
        String input = nameInput.getText().toString().trim();
        if (input.isEmpty()) {
            DialogHelper.showMessageDialog(getActivity(), R.string.warning, R.string.creator_any_word,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VocabFolder rootFolder = new VocabFolder();
                            // The new folder's key is the current time in milliseconds, written as
                            // text.
                            rootFolder.setKey("" + System.currentTimeMillis());
                            new AnalyticsLogger().logEvent("create_word_folder");
                            rootFolder.setName(folderName);

                            new RealtimeFolderRepository().saveFolder(rootFolder);
                            // Subscribers to AddFolderEvent hear about the new folder before this
                            // screen pops itself.
                            EventBus.getDefault().post(new AddFolderEvent());

                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    });
        } else {
            // Uses the same line parsing as the counter, so the preview receives exactly the
            // counted words.
            ArrayList<String> wordList = new ArrayList<>();
            String[] wordsText = input.split("\n");
            for (String word : wordsText) {
                if (!word.trim().isEmpty()) {
                    wordList.add(word.trim());
                }
            }
            FragmentManager childFm = getChildFragmentManager();
            // The preview is added in the child manager and put on the child back stack, which
            // canGoBack and goBack inspect.
            childFm.beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.fade_in, R.anim.fade_out, R.anim.slide_down)
                    .add(R.id.fragment_container, VocabFolderFragment4.newInstance(wordList, folder),
                            "ImportVocabularyPreviewFragment")
                    .addToBackStack("ImportVocabularyPreviewFragment")
                    .commit();
        }
    }

    @Override
    public boolean canGoBack() {
        // True only while the preview occupies the child container and the child back stack holds
        // an entry.
        return getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof VocabFolderFragment4
                && getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    @Override
    public void goBack() {
        FragmentManager childFm = getChildFragmentManager();
        // Closes the preview first when one is stacked; otherwise pops this whole screen from the
        // activity's manager.
        if (childFm.getBackStackEntryCount() > 0) {
            childFm.popBackStack();
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
