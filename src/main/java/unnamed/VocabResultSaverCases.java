package unnamed;

/** The tutor's tip after a vocabulary quiz, from {@link VocabResultSaver#run()} (after the session count is stored): the
 * quiz words' review states loaded (DueWordLoader mode 0), sent on by TipPayloadSetter, mapped by VocabPracticeMapper(22)
 * and shown by ShowResultAction on the tutor bubble. TipPayloadSetter and ShowResultAction are declared nowhere, the bubble
 * has no method that shows a tip, and the tip's actions (ActionTask3Cases kind 2: VocabEntry, AlternativeGroup, CloseAction,
 * TutorBubble.showAlternatives) are declared nowhere either; nothing reads the result (the fragment only disposes
 * tipController when it is set). Kept as it stood; left out of the build. */
final class VocabResultSaverCases {
    // from VocabResultSaver, public final void run(), inside `if (AppUtils8.isAppReady())` after the session count
    public final void run() {
        // The copy keeps later changes to resultItems away from the word loader.
        ArrayList arrayList = new ArrayList(vocabQuizResultFragment.resultItems);
            ValueHolder6 valueHolder6 = new ValueHolder6(0);
            valueHolder6.value = CollectionsKt.emptyList();
            int i5 = this.score;
            List emptyList = CollectionsKt.emptyList();
            // Scores below 3 skip the word load and emit CollectionsKt.emptyList() directly.
            Single source = i5 >= 3 ? Single.fromCallable(new DueWordLoader(arrayList, 500, 0)).subscribeOn(Schedulers.io()).flatMap(new DispatchingFunction(new TipPayloadSetter(valueHolder6, 3), 20)).map(new DispatchingFunction(new VocabPracticeMapper(22), 21)).onErrorReturnItem(emptyList) : Single.just(emptyList);
            Single observed = source.observeOn(AndroidSchedulers.mainThread());
            CallbackObserver callbackObserver = new CallbackObserver(new DispatchingFunction(new ShowResultAction(tutorBubble2, i5, this.limit, i2, trackOutputHolder, valueHolder6), 22), new MultiCallback(new ActionDispatcher2(16), 17));
            observed.subscribe(callbackObserver);
            // Kept on the bubble as tipController, which holds the subscription.
            tutorBubble2.tipController = callbackObserver;
    }
}
