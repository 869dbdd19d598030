/*
 * Shows a list of TranslationResult entries in a RecyclerView and picks each row's layout from the
 * entry's status. onCreateViewHolder maps status 0 to 3 to four holder types, each inflating its
 * own layout, and any other status to a BaseHomeViewHolder. onBindViewHolder then fills the row
 * with the translated text, pronunciation or source text. The one ItemClickListener given to the
 * constructor is handed to each holder on bind, so row taps reach the caller. The adapter keeps
 * the caller's list by reference.
 */
package app.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.analytics.AppPrefs;
import app.adapter.BaseHomeViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Row for status 0, showing the translated text. A tap on the text reports null, and a tap on
   * the action view reports the bound entry.
   */
  public class ActionItemHolder extends RecyclerView.ViewHolder {
    private View actionView;
    private ItemClickListener listener;
    private TranslationResult item;
    private TextView textView;

    public ActionItemHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(2131363010);
      actionView = itemView.findViewById(2131362180);
      // Both click handlers read listener and item when the tap happens, so a recycled holder
      // reports whatever bind last stored, and taps before any bind do nothing.
      textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onItemClick(null);
            }
          }
        });

      actionView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onItemClick(item);
            }
          }
        });
    }

    public void bind(TranslationResult item, ItemClickListener listener) {
      // A null entry returns before anything is stored, so the listener, entry and text from the
      // previous bind stay in place.
      if (item == null) {
        return;
      }
      this.listener = listener;
      this.item = item;
      textView.setText(item.getTranslatedText());
    }
  }

  /**
   * Row for status 2. Glide loads one of two drawables into the image, chosen by the night-mode
   * preference when the holder is created. The holder has no bind step, so onBindViewHolder never
   * touches it.
   */
  public class ImageHolder extends RecyclerView.ViewHolder {
    private ImageView image;

    public ImageHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(2131362750);
      DrawableImageViewTarget target = new DrawableImageViewTarget(image);

      Glide.with(itemView.getContext())
				  .load(AppPrefs.getInstance().isNightMode()? 2131231789 : 2131231788)
          .into(target);
    }
  }

  /**
   * The argument is the tapped entry only for the action view of a status-0 row, and null for
   * every other tap.
   */
  public interface ItemClickListener {
    void onItemClick(TranslationResult item);
  }

  /**
   * Row for status 1, showing the entry's pronunciation.
   */
  public class SimpleTextHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private ItemClickListener listener;

    public SimpleTextHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(2131363010);
      textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onItemClick(null);
            }
          }
        });
    }

    public void bind(String text, ItemClickListener listener) {
      // Null text skips the update and keeps the listener and text from the previous bind.
      if (text == null) {
        return;
      }
      this.listener = listener;
      textView.setText(text);
    }
  }

  /**
   * Row for status 3, showing the entry's source text. Its bind sets the text even when that text
   * is null.
   */
  public class TextHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private ItemClickListener listener;

    public TextHolder(View itemView) {
      super(itemView);
      textView = itemView.findViewById(2131363010);
      textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (listener != null) {
              listener.onItemClick(null);
            }
          }
        });
    }

    public void bind(String text, ItemClickListener listener) {
      if (textView == null) {
        return;
      }
      textView.setText(text);
      this.listener = listener;
    }
  }

  private List<TranslationResult> items;

	private ItemClickListener listener;

  public ItemAdapter(ItemClickListener listener,List<TranslationResult> items) {
		this.items = items;
		this.listener = listener;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only statuses 0, 1 and 3 are bound here, and each one reads from the same entry at position.
    if (getItemViewType(position) == 3) {
      TranslationResult item = items.get(position);
			((TextHolder) holder).bind(item.getSourceText(), listener);
    } else if (getItemViewType(position) == 0) {
      TranslationResult item = items.get(position);
      ((ActionItemHolder) holder).bind(item, listener);
    } else if (getItemViewType(position) == 1) {
      TranslationResult item = items.get(position);
      ((SimpleTextHolder) holder).bind(item.getPronunciation(), listener);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v;

    // The view type is the entry's status. For example, status 1 inflates the pronunciation layout
    // and returns a SimpleTextHolder.
    switch (viewType) {
      case 0:
        v = LayoutInflater.from(parent.getContext()).inflate(2131558505, parent, false);
        return new ActionItemHolder(v);

      case 1:
        v = LayoutInflater.from(parent.getContext()).inflate(2131558506, parent, false);
        return new SimpleTextHolder(v);

      case 2:
        v = LayoutInflater.from(parent.getContext()).inflate(2131558508, parent, false);
        return new ImageHolder(v);

      case 3:
        v = LayoutInflater.from(parent.getContext()).inflate(2131558507, parent, false);
        return new TextHolder(v);

      default:
        // Any status outside 0 to 3 falls back to a BaseHomeViewHolder.
        return new BaseHomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558759, parent, false));
    }
  }

  @Override
  public int getItemCount() {
    // Every entry is counted whatever its status, so each status reaches one of the cases in
    // onCreateViewHolder.
    return items.size();
  }

  // The item's status doubles as its view type.
  @Override
  public int getItemViewType(int position) {
    return items.get(position).getStatus();
  }
}
