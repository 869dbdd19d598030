/*
 * Row holder for the downloaded packs. It shows a fixed title, a horizontal list of the given
 * packs, and a more button that hands the whole pack list to the listener.
 */
package app.selvebex.view;

import app.vocab.ContainerItemAdapter;
import app.vocab.SelveBexAdapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SelveBex;

import java.util.ArrayList;

public class DownloadedPacksHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView moreButton;
    private RecyclerView packList;

    public DownloadedPacksHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        moreButton = itemView.findViewById(R.id.more_button);
        packList = itemView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        packList.setLayoutManager(layoutManager);
    }

    public void bind(ArrayList<SelveBex> packs, final ContainerItemAdapter.SelveBexListener listener) {
        title.setText(R.string.selvebex_downloaded);
        // A new adapter on each bind replaces whatever list a recycled holder showed before.
        SelveBexAdapter2 adapter = new SelveBexAdapter2(packs, listener);
        packList.setAdapter(adapter);
        // The more button appears from five packs up: four packs hide it and five show it.
        if (packs.size() >= 5) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures packs, so it passes the same list object that was
                // given to this bind.
                if (listener != null)
                    listener.onDownloadedPacksClick(packs);
            }
        });
    }
}
