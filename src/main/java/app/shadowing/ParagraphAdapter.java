/*
 * RecyclerView adapter that shows each ParagraphShadowing of a list as a row of HTML-rendered
 * text. The list reference is stored as passed, not copied, so the item count and content follow
 * the caller's list. A tap on either the row or its action button goes to the one
 * ParagraphClickListener with the paragraph bound to that row.
 */
package app.shadowing;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;

import java.util.ArrayList;

public class ParagraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<ParagraphShadowing> paragraphs;
    private ParagraphShadowingFragment.ParagraphClickListener listener;

    public ParagraphAdapter(ArrayList<ParagraphShadowing> list, ParagraphShadowingFragment.ParagraphClickListener listener){
        this.paragraphs = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParagraphShadowing paragraph = paragraphs.get(position);
        // A null paragraph or null content returns before any binding, so a recycled holder keeps
        // the text and click listeners from its previous position.
        if(paragraph == null || paragraph.getContent() == null){
            return;
        }
        ParagraphViewHolder viewHolder = (ParagraphViewHolder) holder;
        // Html.fromHtml turns markup in the content into styled text, so tags are rendered rather
        // than shown literally.
        viewHolder.contentView.setText(Html.fromHtml(paragraph.getContent()));
        // Both listeners capture the paragraph bound here, so the button and the whole row report
        // the same item.
        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onParagraphClick(paragraph);
            }
        });
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onParagraphClick(paragraph);
            }
        });

    }

    @Override
    public ParagraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558830,parent,false);
        ParagraphViewHolder holder = new ParagraphViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return paragraphs.size();
    }

    /**
     * Views are looked up once per holder: title shows the text, change_language serves as the
     * action button, and parent_view is the clickable row.
     */
    public class ParagraphViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public AppCompatImageView actionButton;
        public View rootView;
        public ParagraphViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.title);
            actionButton = itemView.findViewById(R.id.change_language);
            rootView = itemView.findViewById(R.id.parent_view);
        }
    }
}
