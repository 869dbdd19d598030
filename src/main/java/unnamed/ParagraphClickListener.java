package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;

/**
 * A tap on a shadowing paragraph row: kind 0 is its play button, kind 1 the row. Both open the
 * recording screen for the paragraph through the list's listener (the adapter's extra).
 */
public final class ParagraphClickListener implements View.OnClickListener {
    public final MultiViewTypeAdapter adapter;
    public final ParagraphShadowing paragraph;
    public final int kind;

    public ParagraphClickListener(MultiViewTypeAdapter adapter, ParagraphShadowing paragraph, int kind) {
        this.adapter = adapter;
        this.paragraph = paragraph;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((TypedHolder3) this.adapter.extra).showShadowingFragment(this.paragraph);
    }
}
