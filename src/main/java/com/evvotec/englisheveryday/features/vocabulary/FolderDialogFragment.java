/*
 * Hosts one child fragment in a full-screen dialog that the back button and outside touches cannot
 * close: VocabFolderFragment2 when createMode is true, VocabFolderFragment5 otherwise, both given
 * the same folder. The folder and mode travel in the arguments under "extra_data" and "extra_mode"
 * and are written again in onSaveInstanceState. On recreation onCreate reads them from the saved
 * state, and onCreateView adds no child because the child fragment manager restores the existing
 * one.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FolderDialogFragment extends HiltAndroidxFragmentBase {
    private VocabFolder folder;
    //true to create, false to view and edit
    private boolean createMode = false;

    /**
     * The keys written here must match those read in onCreate and saved in onSaveInstanceState.
     */
    public static FolderDialogFragment newInstance(VocabFolder vocabFolder, boolean createMode) {
        FolderDialogFragment dialog = new FolderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data", vocabFolder);
        bundle.putBoolean("extra_mode", createMode);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is already in place when the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        if (savedInstanceState != null) {
            folder = savedInstanceState.getParcelable("extra_data");
            createMode = savedInstanceState.getBoolean("extra_mode");
        } else {
            // Requires creation through newInstance, since getArguments() returns null for a
            // fragment given no arguments.
            folder = getArguments().getParcelable("extra_data");
            createMode = getArguments().getBoolean("extra_mode");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // MATCH_PARENT in both directions plus a transparent window background lets the inflated
        // layout fill the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //prevent dismiss
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_folder_dialog_layout, null);
        // The child fragment is added only on first creation; after recreation it is restored.
        if (savedInstanceState == null && !createMode) {
            // Tag "ListFolderDialogFragment" marks the view and edit child;
            // "NewFolderDialogFragment" marks the create child.
            getChildFragmentManager().beginTransaction().add(R.id.homeFrame, VocabFolderFragment5.newInstance(folder), "ListFolderDialogFragment")
                    .addToBackStack(null).commit();
        } else if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.homeFrame, VocabFolderFragment2.newInstance(folder), "NewFolderDialogFragment")
                    .addToBackStack(null).commit();
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved together with createMode so that onCreate can rebuild both without the arguments.
        outState.putParcelable("extra_data", folder);
        outState.putBoolean("extra_mode", createMode);
    }
}
