/*
 * Bottom sheet menu for one writer post. Its OpenMenuPostData comes from saved state or the
 * newInstance arguments and is saved back on rotation. The fragment dismisses itself if no data is
 * found. The delete button shows only for a full menu. Edit and delete report the stored ids to
 * the attached context when it implements Listener, view opens the post URL, and every button
 * dismisses the sheet afterwards.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.writer.OpenMenuPostData;

import app.analytics.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WriterPostMenuFragment extends HiltBottomSheetBase {

    /**
     * Implemented by the host context to receive edit and delete choices; if the host does not
     * implement it, those clicks only dismiss the sheet.
     */
    public interface Listener {

        void onDeleteClick(String writerId, int position);

        void onEditClick(String statusId);

    }

    private OpenMenuPostData postData;
    private int position;
    private String statusId;
    private String writerId;
    private View viewButton;
    private View editButton;
    private View deleteButton;
    private boolean fullMenu;
    private Listener listener;

    /**
     * Stores the data under the same "extra_data_post_menu" key that onCreate and
     * onSaveInstanceState use.
     */
    public static WriterPostMenuFragment newInstance(OpenMenuPostData openMenuPostData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data_post_menu", openMenuPostData);
        WriterPostMenuFragment writerPostMenuFragment = new WriterPostMenuFragment();
        writerPostMenuFragment.setArguments(bundle);
        return writerPostMenuFragment;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the context does not implement Listener, and the click
        // handlers check for that.
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments so a recreated sheet keeps the data it saved; the
        // arguments are read only on a first creation.
        if (savedInstanceState != null) {
            this.postData = (OpenMenuPostData) savedInstanceState.getParcelable("extra_data_post_menu");
        } else if (getArguments() != null) {
            this.postData = (OpenMenuPostData) getArguments().getParcelable("extra_data_post_menu");
        }
        OpenMenuPostData openMenuPostData = this.postData;
        if (openMenuPostData != null) {
            this.fullMenu = openMenuPostData.isFullMenu();
            this.statusId = this.postData.getStatusId();
            this.writerId = this.postData.getWriterId();
            this.position = this.postData.getPosition();
            return;
        }
        // With no data from either source, the sheet closes itself, and the id fields keep their
        // defaults.
        dismissAllowingStateLoss();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_writer_status_menu, container, false);
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current data back, so the onCreate branch for saved state finds it after
        // recreation.
        outState.putParcelable("extra_data_post_menu", this.postData);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.editButton = view.findViewById(R.id.button_edit);
        this.deleteButton = view.findViewById(R.id.button_delete);
        this.viewButton = view.findViewById(R.id.button_view);
        // Delete is offered only when the data marks this as a full menu.
        if (!this.fullMenu) {
            this.deleteButton.setVisibility(View.GONE);
        } else {
            this.deleteButton.setVisibility(View.VISIBLE);
        }
        this.editButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Reports the status id captured in onCreate before the sheet closes.
                if (WriterPostMenuFragment.this.listener != null) {
                    WriterPostMenuFragment.this.listener.onEditClick(WriterPostMenuFragment.this.statusId);
                }
                // Uses the state-loss-tolerant dismiss so a click arriving after state is saved
                // does not throw.
                WriterPostMenuFragment.this.dismissAllowingStateLoss();
            }
        });
        this.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (WriterPostMenuFragment.this.listener != null) {
                    // Passes the writer id and list position taken from the data, so the host can
                    // remove the matching row.
                    WriterPostMenuFragment.this.listener.onDeleteClick(WriterPostMenuFragment.this.writerId, WriterPostMenuFragment.this.position);
                }
                WriterPostMenuFragment.this.dismissAllowingStateLoss();
            }
        });
        this.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (WriterPostMenuFragment.this.postData != null) {
                    // Opens the post's URL through AppUtils; without data the button just closes
                    // the sheet.
                    AppUtils.openFacebookLink(WriterPostMenuFragment.this.getContext(), WriterPostMenuFragment.this.postData.getPostUrl());
                }
                WriterPostMenuFragment.this.dismissAllowingStateLoss();
            }
        });
    }

}
