/*
 * A RecyclerView holder that turns a click anywhere on its item view into a group-click query to
 * the listener. It then calls a selection hook based on the listener's answer.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private OnGroupClickListener listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Empty hooks that subclasses override to show the selected and deselected appearance.
     */
    public void onSelected(){

    }

    public void onDeselected(){

    }

    public void setListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener's answer decides the state: true selects the holder, false deselects it. Nothing
     * happens without a listener.
     */
    @Override
    public void onClick(View v) {
       if(listener != null){
           // The position may be NO_POSITION while an adapter update is pending.
           if(listener.onGroupClick(getAdapterPosition())){
               onSelected();
           }else{
               onDeselected();
           }
       }
    }
}
