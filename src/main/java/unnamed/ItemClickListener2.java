package unnamed;

import android.view.View;

/** A click on a home "for you" row (HomeItemAdapter, kind 0): the adapter's handler gets the row's item. */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HomeItemAdapter adapter;
    public final HomeItem item;

    public ItemClickListener2(int kind, HomeItemAdapter adapter, HomeItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.invoke(item);
    }
}
