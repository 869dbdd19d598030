/*
 * Lists a game's word history in a RecyclerView, choosing each row's layout from its GameWordModel
 * type: 0 and 1 are word rows, 3 a rule row, 2 an image row and anything else a fallback row. Word
 * and rule rows color the part of the word the current rule checks and pass taps to
 * OnWordClickListener. The items list is kept by reference, so changes to it need the matching
 * notify call.
 */
package com.evvotec.englisheveryday.features.game;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;

import java.util.List;

import app.analytics.AppPrefs;
import app.adapter.BaseHomeViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class GameWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnWordClickListener listener;
    private List<GameWordModel> items;
    /**
     * Read at bind time to pick the highlighted slice; setRule only swaps it, so visible rows keep
     * their old coloring until rebound.
     */
    private IBaseRuleGame rule;

    public GameWordAdapter(OnWordClickListener listener, List<GameWordModel> items,
                           IBaseRuleGame rule) {
        this.items = items;
        this.listener = listener;
        this.rule = rule;
    }


    public void setRule(IBaseRuleGame rule) {
        this.rule = rule;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_history_text_only, parent, false);
                return new WordViewHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_history_rule, parent, false);
                return new RuleWordViewHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_history_image, parent, false);
                return new ImageViewHolder(view);
            default:
                // Types outside 0 to 3 get a generic holder that onBindViewHolder never binds.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558759, parent, false);
                return new BaseHomeViewHolder(view);
        }
    }

    /**
     * Types 2 and those outside 0 to 3 match no branch: image rows load their picture in the
     * holder's constructor instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // View types 0 and 1 share the word holder; only type 0 highlights the rule and shows the length
        if (getItemViewType(position) == 3) {
            // Rule rows always get the highlighted form with the length label, then hide their
            // hint line.
            GameWordModel item = items.get(position);
            RuleWordViewHolder ruleHolder = (RuleWordViewHolder) holder;
            ruleHolder.bindWord(item.getWord(), rule, listener);
            ruleHolder.hideHint(item.getHint());
        } else if (getItemViewType(position) == 0) {
            GameWordModel item = items.get(position);
            WordViewHolder wordHolder = (WordViewHolder) holder;
            wordHolder.bindWord(item.getWord(), false, rule, listener);
        } else if (getItemViewType(position) == 1) {
            GameWordModel item = items.get(position);
            WordViewHolder wordHolder = (WordViewHolder) holder;
            wordHolder.bindWord(item.getWord(), true, rule, listener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both creation and binding read the type from the model at this position, so a position
        // past the list end fails in List.get.
        GameWordModel item = items.get(position);
        return item.getType();
    }

    /**
     * Type 3 row: a highlighted word, a '+N' length label and a hint line that binding hides.
     */
    public class RuleWordViewHolder extends RecyclerView.ViewHolder {

        private TextView lengthView;
        private TextView hintView;

        private TextView wordView;


        public RuleWordViewHolder(@NonNull View itemView) {
            super(itemView);
            lengthView = itemView.findViewById(R.id.label_length);
            hintView = itemView.findViewById(R.id.line);
            wordView = itemView.findViewById(R.id.text_game_word_title);
        }

        public void bindWord(final String word, IBaseRuleGame rule, final OnWordClickListener listener) {
            // Only a missing word view ends binding early; lengthView is used without a check, so
            // the layout must supply label_length too.
            if (wordView == null) {
                return;
            }
            // Example: "apple" shows "+5".
            lengthView.setText("+" + word.length());
            // Words shorter than two characters are shown plain.
            if (word.length() >= 2) {
                SpannableString spannableString = new SpannableString(word);
                if (rule instanceof RuleStartChar) {
                    // Prefix rule: colors indexes 0 up to the prefix length, e.g. prefix "ap" on
                    // "apple" colors "ap"; the prefix must not be longer than the word.
                    spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), 0, ((RuleStartChar) rule).prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (rule instanceof RuleEndingWith) {
                    // Suffix rule: start is length minus suffix length, floored at 0; suffix "le"
                    // on "apple" gives 5 - 2 = 3, coloring "le".
                    spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), Math.max(0, word.length() - ((RuleEndingWith) rule).suffix.length()), word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Any other rule, null included, colors only the last character, e.g. the "e"
                    // of "apple".
                    spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), word.length() - 1, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                wordView.setText(spannableString);
            } else {
                wordView.setText(word);
            }
            // A fresh listener each bind makes a recycled row report the word it now shows; a null
            // listener makes taps do nothing.
            wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWordClick(word);
                    }
                }
            });
        }

        public void hideHint(String hint) {
            if (hintView == null) {
                return;
            }
            // Hides the hint line; layouts without that view are skipped.
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the word and length views once per inflated row, so binding only sets text and
     * listeners.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder {

        private TextView wordView;
        private TextView lengthView;

        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.text_game_word_title);
            lengthView = itemView.findViewById(R.id.label_length);
        }

        public void bindWord(final String word, boolean isBot, IBaseRuleGame rule, final OnWordClickListener listener) {
            // A null word returns before anything is set, leaving a recycled row's earlier text
            // and click listener.
            if (word == null) {
                return;
            }
            if (!isBot) {
                lengthView.setText("+" + word.length());
                // Same span ranges as RuleWordViewHolder.bindWord: prefix, clamped suffix, or last
                // character.
                if (word.length() >= 2) {
                    SpannableString spannableString = new SpannableString(word);
                    if (rule instanceof RuleStartChar) {
                        spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), 0, ((RuleStartChar) rule).prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (rule instanceof RuleEndingWith) {
                        spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), Math.max(0, word.length() - ((RuleEndingWith) rule).suffix.length()), word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(wordView.getContext().getResources().getColor(R.color.colorPrimaryDark_1)), word.length() - 1, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    wordView.setText(spannableString);
                } else {
                    wordView.setText(word);
                }
            } else {
                wordView.setText(word);
            }
            wordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWordClick(word);
                    }
                }
            });
        }

    }

    /**
     * Type 2 row whose picture is chosen and loaded once, when the holder is created, not on each
     * bind.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            DrawableImageViewTarget target = new DrawableImageViewTarget(imageView);
            int defaultImage = R.drawable.turtle1;
            // Night mode picks the alternate drawable; the choice is fixed per holder, so only
            // holders made after a mode change follow it.
            if (AppPrefs.getInstance().isNightMode()) {
                defaultImage = R.drawable.turtle11;
            }

            Glide.with(itemView.getContext()).load(defaultImage).into(target);
        }
    }

    /**
     * Receives the word string of the tapped row.
     */
    public interface OnWordClickListener {
        void onWordClick(String word);
    }
}
