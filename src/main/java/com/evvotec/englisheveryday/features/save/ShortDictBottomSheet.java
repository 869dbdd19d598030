/*
 * Shows a bottom sheet listing short dictionary meanings and reports the definition item the user
 * taps. newInstance stores the meanings as a parcelable list. onCreate reloads them from saved
 * state or from the arguments and, when they are present, builds a ShortDictAdapter whose click
 * callback notifies the listener and dismisses the sheet. onViewCreated attaches that adapter to a
 * vertical list, and onSaveInstanceState keeps the meanings across recreation.
 */
package com.evvotec.englisheveryday.features.save;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.dictionary.lookup.ShortDictAdapter;

import java.util.ArrayList;

@AndroidEntryPoint
public class ShortDictBottomSheet
extends ShortDictSheetBase {
    private RecyclerView recyclerView;
    private ArrayList<ShortDictMean> meanings;
    private ShortDictAdapter adapter;
    /**
     * Not saved in the bundle. After recreation it stays null until setListener is called again,
     * and until then taps only dismiss the sheet.
     */
    private ShortDictAdapter.ItemClickListener listener;

    public static ShortDictBottomSheet newInstance(ArrayList<ShortDictMean> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_data", data);
        ShortDictBottomSheet fragment = new ShortDictBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ShortDictAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated sheet uses the list written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            meanings = savedInstanceState.getParcelableArrayList("extra_data");
        } else if (this.getArguments() != null) {
            meanings = this.getArguments().getParcelableArrayList("extra_data");
        }
        // With no meanings the adapter stays null, and onViewCreated then sets a null adapter,
        // which leaves the list empty.
        if (meanings != null) {
            adapter = new ShortDictAdapter(new ShortDictAdapter.ItemClickListener(){

                @Override
                public void onItemClick(ShortDictDefinitionItem shortDictDefinitionItem) {
                    if (listener != null) {
                        listener.onItemClick(shortDictDefinitionItem);
                    }
                    // Dismissal happens whether or not a listener is set, and it comes after the
                    // listener is notified.
                    ShortDictBottomSheet.this.dismissAllowingStateLoss();
                }
            }, false);
            adapter.setMeanings(meanings);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_short_dict, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null list is not written, so a later restore finds no key and the sheet again has no
        // adapter.
        if (meanings != null) {
            outState.putParcelableArrayList("extra_data", meanings);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Removing the item animator turns off RecyclerView's default change and move animations
        // for this list.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

}
