/*
 * Handles the outcome of submitting a test attempt, with the branch chosen by kind. On success
 * (kind 0 or any kind except 1) it takes the returned document, removes the test's entry from
 * TestCache and posts a SubmitResultState carrying flag to the view model's state. On failure
 * (kind 1) it logs the error and then does one of three things: posts a failure state, reloads the
 * attempt with a kind 2 instance as the success handler, or posts a shared state. Which one
 * depends on whether the error is a network error and on the view model's shouldReload.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

public final class TestSubmitFunction implements Function1 {
    /**
     * 1 selects failure handling, and any other value handles a submitted document.
     */
    public final int kind;
    public final TestAttemptViewModel target;
    public final QuizState quiz;
    /**
     * Copied into SubmitResultState on success, and passed on to the kind 2 instance created for a
     * reload.
     */
    public final boolean flag;

    public TestSubmitFunction(TestAttemptViewModel viewModel, boolean flag, QuizState quiz, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.flag = flag;
        this.quiz = quiz;
    }

    /**
     * Builds the failure handler, with kind fixed at 1.
     */
    public TestSubmitFunction(TestAttemptViewModel target, QuizState quiz, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.quiz = quiz;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        QuizState quiz = this.quiz;
        boolean flag = this.flag;
        TestAttemptViewModel target = this.target;
        switch (kind) {
            case 0:
                {
                    DocumentModel document = (DocumentModel) object;
                    TestCache cache = TestCache.INSTANCE;
                    String testId = document.getTestId();
                    // A null or blank id from the document falls back to the quiz's own id; for
                    // example, a document id of " " is replaced by quiz.quiz.getId().
                    if ((testId == null || StringsKt.isBlank(testId))) {
                        testId = quiz.quiz.getId();
                    }
                    // If both ids are null the cache is left untouched; otherwise the test's entry
                    // is taken out of TestCache.entries.
                    if (testId != null) {
                        TestEntry entry = (TestEntry) TestCache.entries.remove(testId);
                    }
                    // postValue hands the state to the main thread, so this works from whatever
                    // thread the result arrives on.
                    target.state.postValue(new SubmitResultState(document, flag));
                    return unit;
                }
            case 1:
                {
                    MutableLiveData state = target.state;
                    Throwable e = (Throwable) object;
                    LoggerHolder.INSTANCE.error("submit ielts attempt failed", e);
                    // A non-network error posts SubmitFailedState. If it is also not an
                    // ApiException2, shouldReload is set, so a later network error on this view
                    // model triggers a reload instead of posting the shared state.
                    if (!ConnectivityCheck.isNetworkError(e)) {
                        if (!(e instanceof ApiException2)) {
                            target.shouldReload = true;
                        }
                        state.postValue(SubmitFailedState.INSTANCE);
                    } else if (target.shouldReload) {
                        // Reload the attempt from the server before reporting the result.
                        TestAttemptUseCase useCase = target.attemptUseCase;
                        // The request combines the quiz id and its submission. Its testId drives
                        // the fetch below, and the whole request goes to the step built with the
                        // use case.
                        TestAttemptRequest request = new TestAttemptRequest(quiz.quiz.getId(), quiz.submission);
                        ApiResponseParser parser = (ApiResponseParser) useCase.parser;
                        parser.getClass();
                        String testId = request.testId;
                        Intrinsics.checkNotNullParameter(testId, "testId");
                        // The chain fetches the attempt for testId, maps the response with a
                        // ResponseMapper bound to the parser and id, and then passes the result to
                        // the step that holds the use case and the request.
                        Single<TestResponse> single = parser.api.getAttempt(testId);
                        ResponseMapper mapper = new ResponseMapper(parser, testId, 0);
                        LambdaAdapter mapperFunction = new LambdaAdapter(mapper, 28);
                        single.getClass();
                        MappedSingle mapped = new MappedSingle(single, mapperFunction, 1);
                        SwitchLambda3 switch1 = new SwitchLambda3(9, useCase, request);
                        CallbackAdapter10 callback = new CallbackAdapter10(switch1, 28);
                        ForwardableSource source = (ForwardableSource) new MappedSingleText(mapped, callback, 1);
                        // The source is paired with the io scheduler, and its results are observed
                        // on the main thread.
                        Scheduler4 scheduler = Schedulers.io();
                        Analytics4.requireNonNull(scheduler, "scheduler is null");
                        ForwardableSource observed = new SubscribeOperator(source, scheduler, 1).observeOn(ScheduleHolder.mainThread());
                        // Success goes to a kind 2 instance of this class, which takes the default
                        // branch and posts the result the same way kind 0 does.
                        TestSubmitFunction onSuccess = new TestSubmitFunction(target, flag, quiz, 2);
                        LambdaAdapter2 successConsumer = new LambdaAdapter2(onSuccess, 1);
                        // Errors go to an IeltsErrorHandler for the view model, and completion
                        // goes to the view model itself through FunctionWrapper.
                        IeltsErrorHandler errorHandler = new IeltsErrorHandler(target, 0);
                        FunctionWrapper errorConsumer = new FunctionWrapper(errorHandler, 23);
                        FunctionWrapper completeAction = new FunctionWrapper(target, 24);
                        SourceObserver observer = new SourceObserver(successConsumer, errorConsumer, completeAction);
                        observed.subscribe(observer);
                        // The observer is added to the view model's disposables, so the reload can
                        // be disposed together with them.
                        target.disposables.add(observer);
                    } else {
                        // A network error with no reload pending posts the shared
                        // SharedInstanceHolder4 state.
                        state.postValue(SharedInstanceHolder4.INSTANCE);
                    }
                    return unit;
                }
            default:
                {
                    DocumentModel document = (DocumentModel) object;
                    TestCache cache = TestCache.INSTANCE;
                    String testId = document.getTestId();
                    if ((testId == null || StringsKt.isBlank(testId))) {
                        testId = quiz.quiz.getId();
                    }
                    if (testId != null) {
                        TestEntry entry = (TestEntry) TestCache.entries.remove(testId);
                    }
                    target.state.postValue(new SubmitResultState(document, flag));
                    return unit;
                }
        }
    }
}
