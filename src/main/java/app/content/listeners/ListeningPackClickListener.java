/*
 * Click listener that keeps a PackGroupAdapter.GroupViewHolder and a ListeningPack fixed at
 * construction. On each click it passes both, with the clicked view, to the static
 * PackGroupAdapter.GroupViewHolder.clickPack, so it reports the pack given when it was created.
 */
package app.content.listeners;

import android.view.View;

import com.evvotec.englisheveryday.entities.ListeningPack;

public final class ListeningPackClickListener implements View.OnClickListener {
    public final PackGroupAdapter.GroupViewHolder owner;

    public final ListeningPack pack;

    public ListeningPackClickListener(PackGroupAdapter.GroupViewHolder groupViewHolder, ListeningPack listeningPack) {
        owner = groupViewHolder;
        pack = listeningPack;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PackGroupAdapter.GroupViewHolder.clickPack(owner, pack, view);
    }
}
