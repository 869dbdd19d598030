/*
 * Drives one skill section of a mock test from its fragment. observeViewModel connects the view
 * model's loading, part-done and part-error streams to MockTestResultCallback kinds 0, 1 and 2,
 * and startTest records a part through the repository on an IO thread. runWhenReady and finish
 * hand navigation to IeltsMockFlow using the skill's order; finish first cancels the attempt in
 * the view model. The view model's currentRefId and isLoading are set when a request starts and
 * reset when it ends.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.bind.SingleLiveEvent;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillController {
    public final BaseBindingFragment3 host;
    public final String mockId;
    public final SkillType skill;
    public final MockTestViewModel viewModel;
    /**
     * The last refId accepted by startTest; a blank refId leaves it unchanged.
     */
    public String refId;

    public SkillController(BaseBindingFragment3 host, String mockId,
                           SkillType skill, MockTestViewModel viewModel) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(skill, "skill");
        this.host = host;
        this.mockId = mockId;
        this.skill = skill;
        this.viewModel = viewModel;
    }

    /**
     * Wraps the action in a TaskDispatcher4 with code 29 and this controller, and passes that as
     * the continuation to confirmQuitMock.
     */
    public final void runWhenReady(kotlin.jvm.functions.Function0 action) {
        IeltsMockAttemptEntity current = IeltsMockFlow.currentAttempt;
        TaskDispatcher4 continuation = new TaskDispatcher4(29, action, this);
        IeltsMockFlow.confirmQuitMock(host, this.skill.getOrder(), continuation);
    }

    public final void observeViewModel() {
        // Uses the fragment's view lifecycle, so this must be called after the view exists; the
        // observers stop when the view is destroyed.
        LifecycleOwner owner = host.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
        MockTestViewModel vm = viewModel;
        MutableLiveData<Boolean> liveData0 = vm.isLoading;
        MockTestResultCallback callback0 = new MockTestResultCallback(this, 0);
        liveData0.observe(owner, callback0::invoke);

        SingleLiveEvent<IeltsMockAttemptEntity> liveData1 = viewModel.partDone;
        MockTestResultCallback callback1 = new MockTestResultCallback(this, 1);
        liveData1.observe(owner, callback1::invoke);

        SingleLiveEvent<Throwable> liveData2 = viewModel.partError;
        MockTestResultCallback callback2 = new MockTestResultCallback(this, 2);
        liveData2.observe(owner, callback2::invoke);
    }

    public final void finish() {
        this.viewModel.cancelMockAttempt(this.skill.getOrder(), this.skill, this.mockId);
        IeltsMockAttemptEntity current = IeltsMockFlow.currentAttempt;
        IeltsMockFlow.routeToHub(this.host, this.skill.getOrder());
    }

    /**
     * Must run on the main thread because it sets LiveData values directly. Example: with
     * lastRefId "r1", startTest("r1") only stores refId and returns, while startTest("r2") turns
     * loading on and sends the request.
     */
    public final void startTest(String refId) {
        Intrinsics.checkNotNullParameter(refId, "refId");
        if (StringsKt.isBlank(refId)) {
            // A blank refId is reported through partError instead of being thrown, and nothing
            // else changes.
            viewModel.partError.setValue(new IllegalStateException(StringBuilders.concat("empty refId for ", skill.getApiValue())));
            return;
        }

        this.refId = refId;
        // A refId equal to either stored refId is not started again
        if (!StringsKt.isBlank(refId) && !refId.equals(viewModel.currentRefId) && !refId.equals(viewModel.lastRefId)) {
            viewModel.currentRefId = refId;
            viewModel.isLoading.setValue(Boolean.TRUE);
            RepositoryViewModel14 useCase = viewModel.recordPart;
            String mockId = this.mockId;
            // A blank mockId leads to the IllegalArgumentException below, after currentRefId and
            // isLoading have been reset.
            if (!StringsKt.isBlank(mockId)) {
                if (!StringsKt.isBlank(refId)) {
                    IeltsMockRepositoryImpl repository = useCase.repository;
                    Single<IeltsMockAttemptEntity> mapped = repository.recordPart(mockId,
                            new MockPartsRequest(skill.getApiValue(), refId))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Runs after either success or error, clearing the in-flight refId and turning
                    // loading off.
                    Action onFinally = () -> {
                        viewModel.currentRefId = null;
                        viewModel.isLoading.setValue(Boolean.FALSE);
                    };
                    // Results pass through ResultMapper kinds 24 and 25 to two MockPartCallback
                    // instances; the success one receives refId, and the error one receives
                    // mockId.
                    MockPartCallback onSuccess = new MockPartCallback(viewModel, refId, skill);
                    ResultMapper successConsumer = new ResultMapper(onSuccess, 24);
                    MockPartCallback onError = new MockPartCallback(mockId, skill, viewModel);
                    ResultMapper errorConsumer = new ResultMapper(onError, 25);
                    ConsumerSingleObserver<IeltsMockAttemptEntity> observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                    mapped.doFinally(onFinally).subscribe(observer);
                    // The observer is added to the view model's disposables so the subscription is
                    // disposed along with them.
                    viewModel.disposables.add(observer);
                    return;
                }
            }
            viewModel.currentRefId = null;
            viewModel.isLoading.setValue(Boolean.FALSE);
            throw new IllegalArgumentException("mockId/refId can not be blank");
        }
    }
}
