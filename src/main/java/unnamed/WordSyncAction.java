/*
 * Deferred action that collects the words of the vocabulary items the owning fragment builds for
 * an attempt, then passes them to the fragment's view model. Both kind branches run the same
 * steps. They build the list, map each VocabItem to its word, and call setWords with the list and
 * a flag. The flag tells whether the new list is longer than the view model's current count. The
 * action returns Unit, so it can act as a Kotlin no-argument function.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WordSyncAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final IeltsAttemptEntity filter;

    public final IeltsResultFragment owner;


    public WordSyncAction(IeltsResultFragment owner, IeltsAttemptEntity filter, int kind) {
        this.kind = kind;

        this.owner = owner;

        this.filter = filter;
    }


    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, whose steps are identical to those of
        // case 0.
        switch (this.kind) {
            case 0: {
                IeltsResultFragment resultFragment = this.owner;

                int challengeFlags = IeltsResultFragment.DEFAULT_FLAG;
                List<VocabItem> matchingVocab = resultFragment.buildVocabList(this.filter);
                // The list is presized to the source collection's size, or to 10 when the source
                // is not a Collection.
                ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingVocab, 10));

                Iterator wordIterator = matchingVocab.iterator();
                while (wordIterator.hasNext()) {
                    words.add(((VocabItem) wordIterator.next()).getWord());
                }


                // getCount is read before setWords runs, because Java evaluates the arguments
                // first; for example, a count of 3 and 5 words pass true.
                resultFragment.getViewModel().setWords(
                        words,
                        resultFragment.getViewModel().getCount() < words.size()
                );

                return kotlin.Unit.INSTANCE;
            }


            default: {
                IeltsResultFragment resultFragment = this.owner;

                int challengeFlags = IeltsResultFragment.DEFAULT_FLAG;
                List<VocabItem> matchingVocab = resultFragment.buildVocabList(this.filter);
                ArrayList words = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingVocab, 10));

                Iterator wordIterator = matchingVocab.iterator();
                while (wordIterator.hasNext()) {
                    words.add(((VocabItem) wordIterator.next()).getWord());
                }


                resultFragment.getViewModel().setWords(
                        words,
                        resultFragment.getViewModel().getCount() < words.size()
                );

                return kotlin.Unit.INSTANCE;
            }

        }

    }
}
