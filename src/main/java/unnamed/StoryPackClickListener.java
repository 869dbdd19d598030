/*
 * Click listener for one story pack that reports the selection to the host's listener. The kind
 * field does not change the result, since every branch runs the same logic. For a completed pack,
 * the host's listener gets a copy of all completed packs. Otherwise it gets only this pack's id.
 */
package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.StoryListPack;
import com.evvotec.englisheveryday.entities.StoryPack;

import java.util.ArrayList;

public final class StoryPackClickListener implements View.OnClickListener {
    public final int kind;
    public final TrackOutputHolder host;
    public final StoryPack pack;

    public StoryPackClickListener(TrackOutputHolder host, StoryPack pack, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.pack = pack;
    }

    @Override
    public final void onClick(View view) {
        // Both branches are identical, so kind has no effect on what is reported.
        switch (this.kind) {
            case 0:
                if (this.pack.isCompletedPack()) {
                    // host.listener must be a PackSelectionListener and host.packList a
                    // StoryListPack, or these casts throw.
                    PackSelectionListener listener = (PackSelectionListener)this.host.listener;

                    // A new ArrayList is passed, so the listener does not receive the pack list's
                    // own collection.
                    ArrayList ids = new ArrayList(((StoryListPack)this.host.packList).getCompletedPacks());

                    listener.onCompletedPacksSelected(ids);
                    break;
                } else {
                    PackSelectionListener listener = (PackSelectionListener)this.host.listener;

                    // For a pack that is not completed, only its id is sent, and packList is not
                    // read.
                    listener.onPackSelected(this.pack.getId());
                    break;
                }
            default:
                if (this.pack.isCompletedPack()) {
                    PackSelectionListener listener = (PackSelectionListener)this.host.listener;

                    ArrayList ids = new ArrayList(((StoryListPack)this.host.packList).getCompletedPacks());

                    listener.onCompletedPacksSelected(ids);
                    break;
                } else {
                    PackSelectionListener listener = (PackSelectionListener)this.host.listener;

                    listener.onPackSelected(this.pack.getId());
                    break;
                }
        }
    }
}
