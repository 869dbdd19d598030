/*
 * Shows a titled list of strings in a sheet, reports the chosen index to an
 * OnItemSelectedListener, then dismisses itself. The list and title arrive through fragment
 * arguments from newInstance and are copied into the saved-state bundle, so onCreate can read them
 * back after recreation. The listener lives only in a field set through setListener and is not
 * saved. After recreation it is null until it is set again, and the callbacks then only dismiss
 * the sheet.
 */
package com.evvotec.englisheveryday.features.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import listener.SafeClickListener;

@AndroidEntryPoint
public class ItemPickerDialogFragment extends WordSheetBase {
    private RecyclerView recyclerView;
    private ArrayList<String> items;
    private OnItemSelectedListener listener;
    private String title;
    private StringListAdapter adapter;
    private TextView titleView;

    /**
     * The keys "extra_data" and "extra_tile" must match the ones read in onCreate and written in
     * onSaveInstanceState.
     */
    public static ItemPickerDialogFragment newInstance(ArrayList<String> items, String title) {
        Bundle args = new Bundle();
        args.putStringArrayList("extra_data", items);
        args.putString("extra_tile", title);
        ItemPickerDialogFragment fragment = new ItemPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments; both use the same keys, so either source fills items
        // and title, and with neither both stay null.
        if (savedInstanceState != null) {
            items = savedInstanceState.getStringArrayList("extra_data");
            title = savedInstanceState.getString("extra_tile");
        } else if (getArguments() != null) {
            items = getArguments().getStringArrayList("extra_data");
            title = getArguments().getString("extra_tile");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558558, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null list is skipped; the title is written even when null.
        if (items != null) {
            outState.putStringArrayList("extra_data", items);
        }
        outState.putString("extra_tile", title);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(2131362892);
        titleView = view.findViewById(2131363668);
        // With no item animator, adapter updates redraw rows without animation.
        recyclerView.setItemAnimator(null);
        titleView.setText(title);
        // The close control reports -1 as the index, which the caller can tell apart from a real
        // row. dismissAllowingStateLoss dismisses even after state has been saved, where dismiss
        // would throw.
        view.findViewById(2131362082).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(-1);
                }
                dismissAllowingStateLoss();
            }
        });
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (items != null) {
            // The adapter's callback forwards the index unchanged and closes the sheet, so a pick
            // always ends the dialog whether or not a listener is set.
            adapter = new StringListAdapter(items, new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                    dismissAllowingStateLoss();
                }
            });
        }

        // When items is null, adapter is still null here and the list shows nothing.
        recyclerView.setAdapter(adapter);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
