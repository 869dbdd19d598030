/*
 * Kotlin suspend lambda holding eleven small jobs, picked by caseId. The jobs hash bytes to hex,
 * log constraint changes, submit or handle a task request, notify an image source's host, remove a
 * stored attribute, delete a file, advance a native counter, log a remote-config error, return
 * session configs, or load an ad phase. invoke calls create to get a fresh instance with the same
 * caseId and target (for case 8, the invoke argument as target) and runs invokeSuspend on it with
 * Unit. No branch returns COROUTINE_SUSPENDED; each returns its value directly.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend block whose work is selected by {@link #caseId}; {@link #target} holds the value
 * it works on.
 */
public final class MultiCaseSuspendTask
  extends SuspendLambda2
  implements kotlin.jvm.functions.Function2 {

    /**
     * Values 0 to 9 have their own branch in create, invoke and invokeSuspend; any other value
     * runs the default ad-phase branch.
     */
    public final int caseId;
    /**
     * Not final because the case 8 copy in create assigns it after construction; the other cases
     * set it through the three-argument constructor.
     */
    public Object target;

    /**
     * Case 8 with arity 2 and no completion; target stays null until create fills it.
     */
    public MultiCaseSuspendTask() {
        super(2, null);
        this.caseId = 8;
    }

    /**
     * Used by create for case 8, which then stores the invoke argument as target.
     */
    public MultiCaseSuspendTask(int arity, Continuation completion) {
        super(arity, completion);
        this.caseId = 8;
    }

    /**
     * Arity is fixed at 2; the given case id and target are kept as they are.
     */
    public MultiCaseSuspendTask(Object obj,
      Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch but 8 ignores obj and copies this.target cast to the case's type, so a
        // wrong target type throws ClassCastException here, before any work runs.
        switch (this.caseId) {
            case 0 -> {
                return new MultiCaseSuspendTask(
                  (byte[]) this.target, continuation, 0);
            }
            case 1 -> {
                return new MultiCaseSuspendTask(
                  (CartState) this.target, continuation, 1);
            }
            case 2 -> {
                return new MultiCaseSuspendTask(
                  (TaskRequest) this.target, continuation, 2);
            }
            case 3 -> {
                return new MultiCaseSuspendTask(
                  (ImageSource2) this.target, continuation, 3);
            }
            case 4 -> {
                return new MultiCaseSuspendTask(
                  (TaskRequest) this.target, continuation, 4);
            }
            case 5 -> {
                return new MultiCaseSuspendTask(
                  (CrashlyticsController) this.target, continuation, 5);
            }
            case 6 -> {
                return new MultiCaseSuspendTask(
                  (File) this.target, continuation, 6);
            }
            case 7 -> {
                return new MultiCaseSuspendTask(
                  (CounterFileStore) this.target, continuation, 7);
            }
            case 8 -> {
                MultiCaseSuspendTask task = new MultiCaseSuspendTask(
                  2, continuation);
                task.target = obj;
                return task;
            }
            case 9 -> {
                return new MultiCaseSuspendTask(
                  (SessionConfigs) this.target,
                  continuation,
                  9);
            }
            // Always builds case 10, so a task with an unlisted id such as 12 is copied as 10;
            // both run the same default branch.
            default -> {
                return new MultiCaseSuspendTask(
                  (AdPhaseController) this.target,
                  continuation,
                  10);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to the type each case expects, so a mismatched argument throws
        // ClassCastException even where create then ignores obj.
        switch (this.caseId) {
            case 0 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 1 -> {
                return ((MultiCaseSuspendTask)
                  create((Result4) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 2 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 3 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 4 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 5 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 6 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 7 -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 8 -> {
                return ((MultiCaseSuspendTask)
                  create((String) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            case 9 -> {
                return ((MultiCaseSuspendTask)
                  create((SessionConfigs) obj, (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
            default -> {
                return ((MultiCaseSuspendTask)
                  create((CoroutineScopeOwner) obj,
                    (Continuation) obj2)).invokeSuspend(
                  kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Each branch finishes its work in this one call; any throwable leaves through the catch
        // below.
        try {
            int caseId = this.caseId;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (caseId) {
                case 0 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    byte[] bytes = (byte[]) this.target;
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    // Lower-case hex encoding of the digest
                    StringBuilder builder = new StringBuilder(digest.length * 2);
                    // SHA-256 gives 32 bytes, so the result is always 64 characters. Bytes are
                    // signed, so the shifted high nibble is masked with 0xf: byte -1 gives -1 >> 4
                    // = -1, masked to 15, so 'f' twice yields "ff", while byte 0x0a yields "0a".
                    for (byte value : digest) {
                        builder.append("0123456789abcdef".charAt(value >> 4 & 0xf));
                        builder.append("0123456789abcdef".charAt(value & 0xf));
                    }
                    String hex = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                    return hex;
                }
                case 1 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    String tag = ConstraintsTracking.TAG;
                    CartState state = (CartState) this.target;
                    // The state is logged through its toString.
                    WorkLogger.get().debug(tag, "Constraints changed for " + state);
                    return unit;
                }
                case 2 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    TaskRequest request = (TaskRequest) this.target;
                    TaskRunner runner = (TaskRunner) request.owner;
                    // getClass dereferences runner, so a request whose owner is null throws
                    // NullPointerException before the submit.
                    runner.getClass();
                    Intrinsics.checkNotNullParameter(request, "task");
                    TaskQueue.submit((TaskQueue) runner.queue, request);
                    return unit;
                }
                case 3 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    ImageSource2 source = (ImageSource2) this.target;
                    ((ImageSourceHost) source.host).onSourceReady(source);
                    return unit;
                }
                case 4 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    // Here the request's owner is cast to TaskHandler, whereas case 2 casts it to
                    // TaskRunner, so the owner must fit the case chosen.
                    TaskRequest request = (TaskRequest) this.target;
                    ((TaskHandler) request.owner).handle(request);
                    return unit;
                }
                case 5 -> {
                    // Removes only the attr.deferred_link entry from the controller's attribute
                    // store; other attributes stay.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    ((AttributeStore) ((CrashlyticsController) this.target).store).attributes.remove("attr.deferred_link");
                    return unit;
                }
                case 6 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    Analytics4.deleteFile((File) this.target);
                    return unit;
                }
                case 7 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    // The handle's pointer goes to the native bridge, and the int it returns is
                    // boxed as the result; only this branch and cases 0 and 9 return data rather
                    // than Unit.
                    CounterHandle value = (CounterHandle) ((CounterFileStore) this.target).counter.getValue();
                    int nativeIncrementAndGetCounterValue = CounterHandle.bridge.nativeIncrementAndGetCounterValue(value.pointer);
                    return new Integer(nativeIncrementAndGetCounterValue);
                }
                case 8 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    // The target here is the String passed to invoke, logged under the
                    // FirebaseSessions tag.
                    LogUtils.logError("Error failed to fetch the remote configs: ", (String) this.target, "FirebaseSessions");
                    return unit;
                }
                case 9 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    // Returns the target unchanged as the lambda's result.
                    return (SessionConfigs) this.target;
                }
                default -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(o);
                    AdPhaseController controller = (AdPhaseController) this.target;
                    CopyOnWriteArrayList adPartControllers = controller.adPartControllers;
                    LoadState state = controller.state;
                    List adParts = controller.getPhaseState().adPhase.adParts;
                    // The empty check comes first, so a phase without ad parts fails even when its
                    // state is already loaded.
                    if (adParts.isEmpty()) {
                        controller.fail(new LoadError("AdPhase does not contain any ads part"));
                    } else if (state.isLoaded()) {
                        // The listener is called only when tryMarkNotified(true) returns true;
                        // otherwise a loaded phase does nothing more.
                        if (state.tryMarkNotified(true)) {
                            controller.listener.onPhaseLoaded(controller);
                        }
                    } else if (state.tryStartLoading()) {
                        // Reached only when tryStartLoading returns true; if it returns false the
                        // branch does nothing and returns Unit. FunctionRef wraps the
                        // AdPartController constructor as the factory for each part.
                        adPartControllers.addAll(controller.createControllers(adParts,
                                new FunctionRef(0, controller, AdPartController.class, "<init>",
                                "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V", 0,
                                25)));
                        // The check is on the whole list after addAll, so loading fails only when
                        // no ad part controller exists at all.
                        if (adPartControllers.isEmpty()) {
                            controller.fail(new LoadError("No supported ads found for the given parameters"));
                        } else {
                            // Control part controllers and action bindings are built only when at
                            // least one ad part controller exists.
                            controller.controlPartControllers.addAll(controller.createControllers(
                                    controller.getPhaseState().adPhase.controlParts,
                                    new FunctionRef(0, controller, ControlPartController.class, "<init>",
                                    "<init>(Lio/bidmachine/rendering/internal/controller/AdPhaseControllerImpl;)V",
                                    0, 26)));
                            Iterable actionParts = controller.getPhaseState().adPhase.actionParts;
                            // collectionSizeOrDefault gives the size when actionParts is a
                            // Collection and 10 otherwise; it only sets the initial capacity.
                            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionParts, 10));
                            for (ActionPart part : (Iterable<ActionPart>) actionParts) {
                                // Each action part is paired with resolveTarget of its target in
                                // iteration order; the bindings are then added in a single addAll.
                                list.add(new ActionBinding(part, controller.resolveTarget(part.target)));
                            }
                            controller.actionBindings.addAll(list);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front lets the compiler end the branch, and
            // checked exceptions such as NoSuchAlgorithmException from case 0 pass through
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the same throwable object is thrown.
        throw (T) thrown;
    }

}
