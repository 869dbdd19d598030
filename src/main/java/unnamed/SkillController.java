package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Single;
import app.bind.SingleLiveEvent;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SkillController {
    public final BaseBindingFragment3 host;
    public final String mockId;
    public final SkillType skill;
    public final MockTestViewModel viewModel;
    public String refId;

    public SkillController(BaseBindingFragment3 host, String mockId,
                           SkillType skill, MockTestViewModel viewModel) {
        // Only host and skill are null-checked; mockId and viewModel may be null.
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(skill, "skill");
        this.host = host;
        this.mockId = mockId;
        this.skill = skill;
        this.viewModel = viewModel;
    }

    public final void runWhenReady(NoArgSupplier action) {
        IeltsMockAttemptEntity current = IeltsMockFlow.currentAttempt;
        TaskDispatcher4 continuation = new TaskDispatcher4(29, action, this);
        // The action is not run here; it goes to confirmQuitMock wrapped in a continuation
        // together with this controller.
        IeltsMockFlow.confirmQuitMock(host, this.skill.getOrder(), continuation);
    }

    public final void observeViewModel() {
        // Observers are tied to the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        LifecycleOwner owner = host.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
        MockTestViewModel vm = viewModel;
        OptionalValue liveData0 = vm.attemptState;
        MockTestResultCallback callback0 = new MockTestResultCallback(this, 0);
        liveData0.observe(owner, new ObserverAdapter(14, callback0));

        SingleLiveEvent liveData1 = viewModel.startResult;
        MockTestResultCallback callback1 = new MockTestResultCallback(this, 1);
        liveData1.observe(owner, new ObserverAdapter(14, callback1));

        SingleLiveEvent liveData2 = viewModel.errors;
        MockTestResultCallback callback2 = new MockTestResultCallback(this, 2);
        liveData2.observe(owner, new ObserverAdapter(14, callback2));
    }

    public final void cancel() {
        // The view model is told about the cancel before routing back to the hub.
        this.viewModel.cancelMockTest(this.skill.getOrder(), this.skill, this.mockId);
        IeltsMockAttemptEntity current = IeltsMockFlow.currentAttempt;
        IeltsMockFlow.routeToHub(this.host, this.skill.getOrder());
    }

    public final void startTest(String refId) {
        Intrinsics.checkNotNullParameter(refId, "refId");
        if (StringsKt.isBlank(refId)) {
            // A blank refId is reported through errors and nothing is thrown.
            viewModel.errors.setValue(new IllegalStateException(StringBuilders.concat("empty refId for ", skill.getApiValue())));
            return;
        }

        // refId is stored even when the start below is skipped.
        this.refId = refId;
        // A refId equal to either stored refId is not started again
        if (!StringsKt.isBlank(refId) && !refId.equals(viewModel.currentRefId) && !refId.equals(viewModel.lastRefId)) {
            // currentRefId is set before the request, so a repeat call with the same refId while
            // it runs starts nothing.
            viewModel.currentRefId = refId;
            viewModel.isLoading.setValue(Boolean.TRUE);
            MockAttemptUseCase useCase = viewModel.attemptUseCase;
            String mockId = this.mockId;
            MockStartParams params = new MockStartParams(skill, mockId, refId);
            String paramMockId = params.mockId;
            // A blank mockId leads to the IllegalArgumentException below, after currentRefId and
            // isLoading have already been set.
            if (!StringsKt.isBlank(paramMockId)) {
                String paramRefId = params.refId;
                if (!StringsKt.isBlank(paramRefId)) {
                    MockTestRepository repository = (MockTestRepository) useCase.repository;
                    SkillType paramSkill = params.skill;
                    Single<MockAttemptResponse> request = repository.api.startSkill(paramMockId,
                            new SkillStartRequest(paramSkill.getApiValue(), paramRefId));
                    RepositoryCallback mapper = new RepositoryCallback(repository, paramMockId, 1);
                    ResultMapper mapFunction = new ResultMapper(mapper, 9);
                    Single mapped = ((Single) request.map(mapFunction))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ViewModelAction onFinally = new ViewModelAction(viewModel, 0);
                    MockPartCallback onSuccess = new MockPartCallback(viewModel, refId, skill);
                    ResultMapper successConsumer = new ResultMapper(onSuccess, 24);
                    MockPartCallback onError = new MockPartCallback(mockId, skill, viewModel);
                    ResultMapper errorConsumer = new ResultMapper(onError, 25);
                    CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer);
                    try {
                        // A NullPointerException from subscribing is rethrown as is; any other
                        // throwable is wrapped in a NullPointerException with it as the cause.
                        mapped.subscribeActual(new FinallyObserver(observer, onFinally));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw StringBuilders.nullPointerWithCause(e, "subscribeActual failed", e);
                    }
                    // The observer is added to disposables, so the view model can dispose it.
                    viewModel.disposables.add(observer);
                    return;
                }
            }
            throw new IllegalArgumentException("mockId/refId can not be blank");
        }
    }
}
