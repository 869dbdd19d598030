/*
 * Lists SelveBexTag items as clickable labels of the form "#" followed by the tag name. TagHolder
 * is an inner class so that it can reach the adapter's listener. Each bind sets the label text and
 * sends clicks to onTagClick.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import java.util.List;

public class SelveBexTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SelveBexTag> tags;
    private ContainerItemAdapter.SelveBexListener listener;

    public SelveBexTagAdapter(List<SelveBexTag> tags, ContainerItemAdapter.SelveBexListener listener) {
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tag is fetched before the holder type is checked. Every holder here is a TagHolder,
        // because onCreateViewHolder creates no other kind.
        final SelveBexTag tag = tags.get(position);
        if (holder instanceof SelveBexTagAdapter.TagHolder) {
            ((TagHolder) holder).bind(tag);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_voca_pack_holder_tag, null);
        return new TagHolder(v);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagHolder extends RecyclerView.ViewHolder {
        private TextView tagView;

        public TagHolder(@NonNull View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.item_tag_text);
        }

        public void bind(SelveBexTag tag) {
            //Show tag text
            tagView.setText("#" + tag.getName());
            // The listener is checked when the label is clicked, so a null listener leaves the
            // label inert. Each bind replaces the previous click handler, so a recycled label
            // reports the tag it currently shows.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onTagClick(tag);
                    }
                }
            });
        }

    }

}
