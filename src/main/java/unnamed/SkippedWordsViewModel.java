package unnamed;

import androidx.lifecycle.ViewModel;
import com.evvotec.englisheveryday.entities.Word;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import timber.log.Timber;

/**
 * Pages the global learned-words list (LearnedWordsFragment): skipped words, words by level and the
 * skipped count, through its use cases; subscriptions end with the model.
 */
public final class SkippedWordsViewModel extends ViewModel {
    public final SkippedWordsUseCase skippedWordsUseCase;
    public final LearnedWordsByLevelUseCase learnedWordsByLevelUseCase;
    public final SkippedCountUseCase skippedCountUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SkippedWordsViewModel(SkippedWordsUseCase skippedWordsUseCase, LearnedWordsByLevelUseCase learnedWordsByLevelUseCase,
            SkippedCountUseCase skippedCountUseCase) {
        this.skippedWordsUseCase = skippedWordsUseCase;
        this.learnedWordsByLevelUseCase = learnedWordsByLevelUseCase;
        this.skippedCountUseCase = skippedCountUseCase;
    }

    /** Delivers one page on the main thread; a failed page is logged and not delivered. */
    public final void observeWords(Single page, Consumer<List<Word>> consumer) {
        disposables.add(((Single<List<Word>>) page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error -> Timber.Forest.e(error)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
