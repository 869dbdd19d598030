/*
 * Row holder for one tagged section that shows the tag's name and a horizontal list of the
 * section's packs. It also has a more button, shown only for expandable tags, that reports the
 * tag's id when clicked.
 */
package app.selvebex.view;

import app.vocab.ContainerItemAdapter;
import app.vocab.SelveBexAdapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;

public class CollectionHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView moreButton;
    private RecyclerView packList;

    public CollectionHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        moreButton = itemView.findViewById(R.id.more_button);
        packList = itemView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // The layout manager is set once here, and each bind only swaps the adapter.
        packList.setLayoutManager(layoutManager);
    }

    public void bind(final SelveBexSection section, final ContainerItemAdapter.SelveBexListener listener) {
        // Without a tag nothing is bound, because the title, the button and the click handler all
        // read from it.
        if (section.getTag() == null) return;
        if (section.getTag().isExpandable())
            moreButton.setVisibility(View.VISIBLE);
        else moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read again when the button is clicked, so the id sent is that of the
                // section's tag at the moment of the tap.
                if (listener != null && section.getTag() != null)
                    listener.onFolderKeyClick(section.getTag().getId());
            }
        });
        title.setText(section.getTag().getName());
        SelveBexAdapter2 adapter = new SelveBexAdapter2(section.getPacks(), listener);
        packList.setAdapter(adapter);
    }
}
