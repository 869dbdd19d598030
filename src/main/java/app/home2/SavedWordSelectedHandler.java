/*
 * Callback that casts the selected value to SavedWord and passes it with the held fragment to
 * HomeFragment.onSavedWordSelected, returning that call's result.
 */
package app.home2;

import unnamed.SavedWord;
import kotlin.jvm.functions.Function1;

public final class SavedWordSelectedHandler implements Function1 {
    public final HomeFragment owner;

    public SavedWordSelectedHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedWord word = (SavedWord) obj;
        return HomeFragment.onSavedWordSelected(this.owner, word);
    }
}
