/*
 * Function1 bound to one ListeningFragment: it casts each argument to ChemStory and returns
 * ListeningFragment.handleChemStory's result, and any other type throws ClassCastException before
 * the call.
 */
package app.fragments2;

import com.evvotec.englisheveryday.entities.ChemStory;
import kotlin.jvm.functions.Function1;


public final class ChemStoryHandler implements Function1 {
    public final ListeningFragment owner;

    public ChemStoryHandler(ListeningFragment listeningFragment) {
        this.owner = listeningFragment;
    }

    @Override // Function1
    public final Object invoke(Object chemStory) {
        return ListeningFragment.handleChemStory(this.owner, (ChemStory) chemStory);
    }
}
