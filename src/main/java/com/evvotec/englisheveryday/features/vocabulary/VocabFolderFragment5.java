/*
 * Lists vocabulary folders. The list is built by a FolderSelectionAdapter, which receives the
 * folder given to newInstance, and is loaded by a VocabFolderListLoader presenter. That folder is
 * read in onCreate from saved state or arguments, and it is written back in onSaveInstanceState so
 * it survives recreation. The add button replaces the container with a new-folder screen on the
 * back stack, and cancel posts an event to close the folder dialog.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import app.adapter.AdAdapterBase;
import app.presenter.PagedDataSource;
import events.CloseFolderDialogEvent;
import app.ui.list.RecyclerListPresenter;
import app.vocab.FolderSelectionAdapter;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class VocabFolderFragment5 extends HiltFragmentBaseF {
    private VocabFolder vocabFolder;

    /**
     * The folder is stored under "extra_data", the key onCreate reads when there is no saved
     * state. It may be null.
     */
    public static VocabFolderFragment5 newInstance(VocabFolder folder) {
        VocabFolderFragment5 fragment = new VocabFolderFragment5();
        Bundle arg = new Bundle();
        arg.putParcelable("extra_data", folder);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vocab_folder;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        // The adapter receives the folder read in onCreate alongside the paged data source.
        return new FolderSelectionAdapter(getContext(), dataSource, vocabFolder);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new VocabFolderListLoader(getContext(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.addFolderButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                // The four animation resources apply to enter, exit, pop-enter and pop-exit.
                // Adding to the back stack lets Back return to this list.
                fm.beginTransaction().setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .replace(R.id.container, VocabFolderFragment2.newInstance(null), "NewFolderDialogFragment")
                        .addToBackStack(null).commit();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CloseFolderDialogEvent with null data is posted on the default EventBus when
                // the user cancels.
                EventBus.getDefault().post(new CloseFolderDialogEvent(null));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, matching the key written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            vocabFolder = savedInstanceState.getParcelable("extra_data");
        } else {
            vocabFolder = getArguments().getParcelable("extra_data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", vocabFolder);

    }
}
