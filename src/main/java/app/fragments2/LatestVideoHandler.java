/*
 * Function1 bound to one ListeningFragment: it casts each argument to LatestVideo and returns
 * ListeningFragment.handleLatestVideo's result, and other types throw ClassCastException before
 * the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import kotlin.jvm.functions.Function1;


public final class LatestVideoHandler implements Function1 {
    public final ListeningFragment owner;

    public LatestVideoHandler(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object latestVideo) {
        return ListeningFragment.handleLatestVideo(this.owner, (LatestVideo) latestVideo);
    }
}
