/*
 * Row holder that lays out a list of tags in wrapping rows through a flexbox layout manager, with
 * divider drawables between the tags.
 */
package app.selvebex.view;

import app.vocab.ContainerItemAdapter;
import app.vocab.SelveBexTagAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import java.util.List;

public class TagsHolder extends RecyclerView.ViewHolder {

    private RecyclerView tagList;

    public TagsHolder(View itemView) {
        super(itemView);

        tagList = itemView.findViewById(R.id.recyclerView);

        FlexboxItemDecoration itemDecoration = new FlexboxItemDecoration(tagList.getContext());
        // BOTH draws the divider between items in a row and also between wrapped rows.
        itemDecoration.setOrientation(FlexboxItemDecoration.BOTH);
        itemDecoration.setDrawable(tagList.getContext().getDrawable(
                R.drawable.item_decoration_divider));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(tagList.getContext());
        // WRAP with ROW direction starts a new line when the next tag doesn't fit the width, and
        // FLEX_START packs the items to the start and the top.
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.FLEX_START);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        tagList.setLayoutManager(manager);
        tagList.addItemDecoration(itemDecoration);
    }

    public void bind(List<SelveBexTag> tags, final ContainerItemAdapter.SelveBexListener listener) {
        // Layout and decoration are set up once in the constructor, so binding only replaces the
        // adapter with one for the new tags.
        SelveBexTagAdapter adapter = new SelveBexTagAdapter(tags, listener);
        tagList.setAdapter(adapter);
    }
}
