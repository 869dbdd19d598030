package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.filter.ItemFilter;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ItemFilter listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void onSelected(){

    }

    public void onDeselected(){

    }

    public void setListener(ItemFilter listener) {
        this.listener = listener;
    }

    /**
     * The filter's answer decides the state: true selects the holder, false deselects it. Nothing
     * happens without a listener.
     */
    @Override
    public void onClick(View v) {
       if(listener != null){
           // getAdapterPosition can be NO_POSITION if the item was removed before the click is
           // handled.
           if(listener.onItemClick(getAdapterPosition())){
               onSelected();
           }else{
               onDeselected();
           }
       }
    }
}
