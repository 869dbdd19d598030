/*
 * This recycler adapter inflates item_dialog_turn rows and binds each CardState through
 * TurnCardBinder.bindTurn. On each bind it turns the four callbacks given at construction into a
 * Listeners2 bundle, so the accept, reject and dismiss handlers receive that row's item or its
 * turn id and current flags.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.new4english.learnenglish.R;

public final class DialogTurnAdapter extends BindingRecyclerAdapter {
    public final Function1 onAcceptClick;
    public final Function2 onRejectClick;
    public final Function1 onTimeout;
    public final Function2 onDismissed;

    public DialogTurnAdapter(Function1 onAcceptClick, Function2 onRejectClick, Function1 onTimeout, Function2 onDismissed) {
        super(new ItemDiffCallback(2));
        this.onAcceptClick = onAcceptClick;
        this.onRejectClick = onRejectClick;
        this.onTimeout = onTimeout;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onBindItem(ViewDataBinding binding, Object o) {
        // The casts assume every item is a CardState and every binding a VocabItemViewHolder; any
        // other type throws ClassCastException.
        CardState item = (CardState) o;
        VocabItemViewHolder holder = (VocabItemViewHolder) binding;
        // The row's audio button plays the turn, its translate and hint buttons toggle the turn's translation and saved
        // flag, a word opens the dictionary; there is no play button on these rows.
        Listeners2 listeners = new Listeners2(
                id -> onAcceptClick.invoke(item),
                id -> onRejectClick.invoke(item.getTurnId(), item.getShowTranslation()),
                onTimeout,
                id -> kotlin.Unit.INSTANCE,
                id -> onDismissed.invoke(item.getTurnId(), item.isSaved()));
        // The bundle is rebuilt on every bind, so a recycled row reports the item it currently
        // shows rather than the one it held before.
        TurnCardBinder.bindTurn(holder, item, listeners, false, false);
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, Integer viewType) {
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        VocabItemViewHolder holder = (VocabItemViewHolder) androidx.databinding.DataBindingUtil.inflate(inflate, R.layout.item_dialog_turn, parent, false);

        return holder;
    }
}
