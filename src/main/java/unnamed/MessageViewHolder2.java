/*
 * RecyclerView holder that looks up a message row's username, message, word-number and avatar
 * views once at construction, so binding code reuses them without repeated findViewById calls.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageViewHolder2 extends RecyclerView.ViewHolder {
    public final CircleImageView avatar;
    public final TextView message;
    public final TextView numberWord;
    public final TextView username;
    public final MultiViewAdapter adapter;

    /**
     * Each lookup returns null if the inflated layout has no view with that id; the cast fails
     * only if the found view has another type.
     */
    public MessageViewHolder2(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        this.adapter = multiViewAdapter;
        this.username = (TextView) view.findViewById(R.id.username);
        this.message = (TextView) view.findViewById(R.id.message);
        this.numberWord = (TextView) view.findViewById(R.id.number_word);
        this.avatar = (CircleImageView) view.findViewById(R.id.avatar);
    }
}
