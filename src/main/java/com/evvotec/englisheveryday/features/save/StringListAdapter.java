/*
 * Lists plain strings in a RecyclerView using the item_txt layout. A tap on a row's container is
 * reported to an ItemPickerDialogFragment.OnItemSelectedListener as the row's index, not its text.
 */
package com.evvotec.englisheveryday.features.save;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;

import java.util.ArrayList;

import listener.SafeClickListener;

public class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor, and getItemCount reads its size directly, so it must
     * not be null.
     */
    private ArrayList<String> items;
    private ItemPickerDialogFragment.OnItemSelectedListener listener;

    public StringListAdapter(ArrayList<String> data, ItemPickerDialogFragment.OnItemSelectedListener listener) {
        items = data;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String data = items.get(position);
        // The cast holds because onCreateViewHolder creates only StringViewHolder instances.
        StringViewHolder stringViewHolder = (StringViewHolder) holder;
        stringViewHolder.textView.setText(data);
        stringViewHolder.container.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time, which callers map back into the
                    // list they supplied. A null listener makes the tap do nothing.
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_txt, parent, false);
        return new StringViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;
        public View container;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_txt, or findViewById returns null and binding fails.
            textView = itemView.findViewById(R.id.text1);
            container = itemView.findViewById(R.id.container);
        }
    }
}
