/*
 * Fills word list rows from a cursor with title and mean columns and optional type, language and
 * lookup_word columns. A tap on a row goes to the listener with the title, language and lookup
 * word. newView inflates the layout and stores an ItemViewHolder in the view tag, which bindView
 * then reads, so every row must come from newView.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class WordCursorAdapter extends CursorAdapterBase {
  public final WordItemListener itemClickListener;
  public final int layoutId;
  public final LayoutInflater inflater;

  public WordCursorAdapter(Context context, int resId, String[] columns, WordItemListener wordItemListener) {
    super(context, resId, columns);
    this.itemClickListener = wordItemListener;
    this.layoutId = resId;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public final void bindView(View view, Context context, Cursor cursor) {
    final int titleId = cursor.getColumnIndex("title");
    final int typeId = cursor.getColumnIndex("type");
    final int meanId = cursor.getColumnIndex("mean");
    final int lgId = cursor.getColumnIndex("language");
    final int lkId = cursor.getColumnIndex("lookup_word");
    String title = cursor.getString(titleId);
    // Optional columns fall back: the language to en and the lookup word to the title.
    String lg = "en";
    if (lgId >= 0) {
      lg = cursor.getString(lgId);
    }
    String lkStr = title;
    if (lkId >= 0) {
      lkStr = cursor.getString(lkId);
    }

    ItemViewHolder holder = (ItemViewHolder) view.getTag();
    // Rows without a type column get the go icon, the same as any type other than 100.
    if (typeId >= 0) {
      int type = cursor.getInt(typeId);
      // type 100 marks a history entry
      if (type == 100) {
        holder.typeIcon.setImageResource(R.drawable.ic_history_svg);
      } else {
        holder.typeIcon.setImageResource(R.drawable.ic_go_svg);
      }
    } else {
      holder.typeIcon.setImageResource(R.drawable.ic_go_svg);
    }

    TextView titleTv = holder.titleView;
    TextView meanTv = holder.meanView;
    titleTv.setText(title);
    final String mean = cursor.getString(meanId);
    // An empty or null meaning hides the second line instead of showing a blank one.
    if (TextUtils.isEmpty(mean)) {
      meanTv.setVisibility(View.GONE);
    } else {
      meanTv.setVisibility(View.VISIBLE);
      meanTv.setText(mean);
    }
    final String language = lg;
    final String lookupWord = lkStr;
    // The listener is replaced on every bind, so a reused row reports its current word.
    View.OnClickListener clickListener = v -> itemClickListener.onWordClick(title, language, lookupWord);
    holder.container.setOnClickListener(clickListener);
  }

  @Override
  public final View newView(ViewGroup parent) {
    View view = inflater.inflate(layoutId, parent, false);
    view.setTag(new ItemViewHolder(view));
    return view;
  }
}
