/*
 * Dialog fragment for creating or renaming a vocabulary folder. onCreate restores the folder from
 * saved state or arguments, onCreateView treats a null folder as a new one, and a text watcher
 * enables save only for acceptable names. Save clicks go through SaveFolderClickListener to
 * saveFolder, which creates the folder if needed, writes it through RealtimeFolderRepository and
 * posts EventBus events so listeners can close the dialog and refresh.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import analytics.breadcrumbs.AnalyticsLogger;
import dagger.hilt.android.AndroidEntryPoint;
import app.vocab.sync.RealtimeFolderRepository;
import events.AddFolderEvent;
import events.CloseFolderDialogEvent;
import unnamed.AppPreferences;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class VocabFolderFragment2 extends HiltFragmentBase2 {

    private static final String EXTRA_DATA = "extra_data";

    private VocabFolder folder;

    private EditText nameEditor;
    private TextView saveButton;

    /**
     * This is set in onCreateView from whether a folder was supplied, and saveFolder relies on it
     * to choose between saving and renaming.
     */
    private boolean isNewFolder;

    public static VocabFolderFragment2 newInstance(VocabFolder folder) {
        VocabFolderFragment2 fragment = new VocabFolderFragment2();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, folder);
        fragment.setArguments(args);

        return fragment;
    }

    void saveFolder() {
        // A new folder is keyed by the current epoch milliseconds as a string, so a clock reading
        // of 1234 ms gives the key "1234"; only this path logs the creation event.
        if (folder == null) {
            folder = new VocabFolder();
            folder.setKey(Long.toString(System.currentTimeMillis()));
            new AnalyticsLogger().logEvent("create_word_folder");
        }
        // save folder on database
        folder.setName(nameEditor.getText().toString().trim());
        // If the edited folder is the one stored as current, the stored copy is replaced so it
        // carries the new name.
        if (folder.getKey().equals(AppPreferences.getInstance().getCurrentFolder().getKey())) {
            AppPreferences.getInstance().saveCurrentFolder(folder);
        }
        // The folder store (LocalFolderRepository, declared nowhere) is the user's folder list, as CreateVocabFolderFragment saves it.
        RealtimeFolderRepository repo = new RealtimeFolderRepository();
        if (isNewFolder) {
            repo.saveFolder(folder);
        } else {
            repo.renameFolder(folder);
        }

        // The close event carries the saved folder; the add event follows only for new folders.
        EventBus.getDefault().post(new CloseFolderDialogEvent(folder));
        if (isNewFolder) {
            EventBus.getDefault().post(new AddFolderEvent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence so a recreated dialog keeps its folder; on first creation
        // the arguments must have been set, as newInstance does.
        if (savedInstanceState != null) {
            folder = savedInstanceState.getParcelable(EXTRA_DATA);
        } else {
            Bundle args = getArguments();
            folder = args.getParcelable(EXTRA_DATA);
        }
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_folder, null);

        TextView titleText = (TextView) v.findViewById(R.id.dialog_title);
        nameEditor = (EditText) v.findViewById(R.id.folder_name);
        saveButton = (TextView) v.findViewById(R.id.save_button);

        // An existing folder starts with its name filled in and save enabled; a new one starts
        // with save disabled until the watcher sees a valid name.
        if (folder != null) {
            isNewFolder = false;
            nameEditor.setText(folder.getName());
            saveButton.setEnabled(true);
            titleText.setText(R.string.vocab_dialog_edit_title);
        } else {
            isNewFolder = true;
            saveButton.setEnabled(false);
            titleText.setText(R.string.vocab_dialog_add_title);
        }

        saveButton.setOnClickListener(new SaveFolderClickListener(this));
        nameEditor.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Names must be non-blank and at most 60 characters
                if (s.toString().trim().length() == 0 || s.toString().length() > 60) {
                    // For example, "   " trims to length 0 and a 61-character name exceeds the
                    // limit, so both disable save; trailing spaces still count toward the 60.
                    saveButton.setEnabled(false);
                } else {
                    saveButton.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        v.findViewById(R.id.changelog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("AppDebug", "getBackStackEntryCount() : " + getFragmentManager().getBackStackEntryCount());
                // Closing a new-folder dialog that sits above other back stack entries pops back
                // instead of posting; otherwise a close event with a null folder is posted.
                if (folder == null && getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStackImmediate();
                    return;
                }
                EventBus.getDefault().post(new CloseFolderDialogEvent(null));
            }
        });

        return v;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_DATA, folder);
    }

}
