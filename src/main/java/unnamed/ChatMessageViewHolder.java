/*
 * Holds the views of one chat message row, looked up once by id, plus a helper built on the
 * message text and three int states that start at -1. setTranslationVisibility shows, hides or
 * blanks the translation and its divider together. It first stops any running animation on both
 * views and restores full opacity, so the new visibility is not mixed with a half-finished fade.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;

public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageAdapter adapter;
    public final ImageView avatarView;
    public final GrowingBubbleLayout bubbleLayout;
    public final TextView messageText;
    public final View divider;
    public final TextView translationText;
    // The bubble's tail, tinted with the persona's colour; null where the row layout has none.
    public final View tailView;
    public final QuizSession textHelper;
    /**
     * All three states start at -1 in the constructor, before any bind sets them.
     */
    public int currentTextState;
    public int pendingTextState;
    public int currentBubbleState;

    public ChatMessageViewHolder(ChatMessageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View avatar = itemView.findViewById(R.id.iv_avatar);
        this.avatarView = (ImageView) avatar;

        View bubble = itemView.findViewById(R.id.bubble);
        this.bubbleLayout = (GrowingBubbleLayout) bubble;

        View text = itemView.findViewById(R.id.tv_text);
        this.messageText = (TextView) text;

        View dividerView = itemView.findViewById(R.id.divider);
        this.divider = dividerView;

        View translation = itemView.findViewById(R.id.tv_translation);
        this.translationText = (TextView) translation;
        this.tailView = itemView.findViewById(R.id.iv_tail);
        // The helper is built on messageText, so that field must be assigned before this line.
        this.textHelper = new QuizSession(messageText);
        this.currentTextState = -1;
        this.pendingTextState = -1;
        this.currentBubbleState = -1;
    }

    public final void setTranslationVisibility(boolean visible, boolean revealed) {
        // An animation still running could keep changing alpha after this call, and leave the row
        // half transparent.
        this.translationText.animate().cancel();
        this.divider.animate().cancel();
        this.translationText.setAlpha(1.0f);
        this.divider.setAlpha(1.0f);

        // These are the Android View constants: 8 is GONE, 4 is INVISIBLE and 0 is VISIBLE. For
        // example, visible=true with revealed=false gives 4, which hides the text but keeps its
        // space. visible=false gives 8 whatever revealed is.
        int visibility = !visible ? 8 : !revealed ? 4 : 0;
        this.translationText.setVisibility(visibility);
        this.divider.setVisibility(visibility);
    }
}
