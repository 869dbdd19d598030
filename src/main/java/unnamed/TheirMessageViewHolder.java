package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.new4english.learnenglish.R;

/** The other side's word row of the chat game list (MultiViewAdapter mode 1, types 0 and 1). */
public final class TheirMessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView message;

    public TheirMessageViewHolder(View view) {
        super(view);
        this.message = (TextView) view.findViewById(R.id.message);
    }

    /**
     * Shows the word with its last character, the one the next word must start with, in next_char; a click looks the
     * word up. The callers show no meaning for the flag (types 0 and 1 pass false and true); it changes nothing here.
     */
    public final void bind(String text, boolean flag, IBaseRuleGame rule, CallbackDispatcher2 listener) {
        if (text.length() >= 2) {
            SpannableString span = new SpannableString(text);
            span.setSpan(new ForegroundColorSpan(message.getContext().getResources().getColor(R.color.next_char)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            message.setText(span);
        } else {
            message.setText(text);
        }
        message.setOnClickListener(new ActionClickListener5(listener, text, 0));
    }
}
