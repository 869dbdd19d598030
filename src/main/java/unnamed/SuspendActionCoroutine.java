/*
 * Kotlin suspend lambda that runs one of three jobs picked by kind. Kind 0 looks up an analytics
 * event and dispatches it, kind 1 finds an action and queues a simulated click, and any other
 * value finds an action and queues a start. Kind 0 is built with the first constructor and the
 * others with the second. create copies the fields into a new instance bound to a fresh
 * continuation. invoke calls create and then runs invokeSuspend at once with Unit, so the body
 * runs synchronously and yields Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public final class SuspendActionCoroutine extends SuspendLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * For kind 0 this is the event argument given to the constructor; for the other kinds it is
     * the value create receives, and it stays null until create is called.
     */
    public Object argument;
    /**
     * owner is the EventTracker or ActionRegistry, key is the EventType or action name, and
     * payload is the event list, an ActionDispatcher3 or a String. Their actual types must match
     * kind, because create and invokeSuspend cast them without checks.
     */
    public final Object owner;
    public final Object key;
    public final Object payload;

    public SuspendActionCoroutine(EventTracker eventTracker, EventType eventType, Object obj, List list, Continuation continuation2) {
        super(2, continuation2);
        this.kind = 0;
        this.owner = eventTracker;
        this.key = eventType;
        this.argument = obj;
        this.payload = list;
    }

    public SuspendActionCoroutine(ActionRegistry actionRegistry, String str, Continuation continuation2, Object obj, int i) {
        super(2, continuation2);
        this.kind = i;
        this.owner = actionRegistry;
        this.key = str;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps its own argument and ignores obj, so the event argument carries
                // over to the copy.
                return new SuspendActionCoroutine((EventTracker) this.owner, (EventType) this.key, this.argument, (List) this.payload, continuation2);
            case 1: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((ActionRegistry) this.owner, (String) this.key, continuation2, (ActionDispatcher3) this.payload, 1);
                // Kinds 1 and above store obj in argument, where invokeSuspend reads it as a
                // CoroutineScopeOwner.
                coroutine.argument = obj;
                return coroutine;
            }
            default: {
                SuspendActionCoroutine coroutine = new SuspendActionCoroutine((ActionRegistry) this.owner, (String) this.key, continuation2, (String) this.payload, 2);
                coroutine.argument = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                SuspendActionCoroutine coroutine = (SuspendActionCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                // The value from invokeSuspend is dropped and Unit is returned in its place.
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                SuspendActionCoroutine coroutine = (SuspendActionCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                SuspendActionCoroutine coroutine = (SuspendActionCoroutine) create((CoroutineScopeOwner) scope, (Continuation) continuation);
                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object payload = this.payload;
        Object key = this.key;
        Object owner = this.owner;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                List list = (List) payload;
                EventType eventType = (EventType) key;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Each kind passes the resume value to AppUtils5.throwIfFailed before doing any
                // work.
                AppUtils5.throwIfFailed(obj);
                EventTracker eventTracker = (EventTracker) owner;
                Map events = eventTracker.events;
                // A null events map, or an event type with no entry, ends the call with Unit and
                // nothing sent.
                AnalyticsEvent analyticsEvent = events != null ? (AnalyticsEvent) events.get(eventType) : null;
                if (analyticsEvent != null) {
                    List tags = analyticsEvent.tags;
                    String label = analyticsEvent.label;
                    // A missing or blank label routes to dispatchWithoutUrl with the event's tags
                    // and the caller's list, bypassing the sender.
                    if (label == null || StringsKt.isBlank(label)) {
                        EventTracker.dispatchWithoutUrl(eventType, eventTracker, tags, list);
                        return unitValue;
                    }
                    AnalyticsSender analyticsSender = eventTracker.sender;
                    Object value = this.argument;
                    // text is argument.toString(), or null when argument or its string is null.
                    String text = (value == null || (text = value.toString()) == null) ? null : text;
                    TaskBucketInvoker callback = new TaskBucketInvoker(eventType, eventTracker, tags, list);
                    try {
                        if (StringsKt.isBlank(label)) {
                            AnalyticsSender.log(21, eventType, "request permission url");
                            callback.invoke(null);
                        } else {
                            // logStart runs before the backend dispatch, which receives the
                            // sender's key, the event type, text, tags, label and callback.
                            analyticsSender.logStart(21, eventType, new MessageBuilder(label, 29));
                            ((AnalyticsSender) analyticsSender.backend).dispatch((String) analyticsSender.key, eventType, text, tags, label, callback);
                        }
                    } catch (Throwable e) {
                        // Any throw from logging or dispatch is reported, and then the callback is
                        // invoked with null so the follow-up still runs; a throw from that
                        // fallback call is swallowed.
                        ChannelHelper.reportError(e);
                        try {
                            callback.invoke(null);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return unitValue;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.argument;
                ActionRegistry actionRegistry = (ActionRegistry) owner;
                String str = (String) key;
                // A name with no registered entry is reported as missing under simulateClick. An
                // entry of another class is reported with ClickableAction's simple name. Only a
                // match is queued on TaskScheduler, as DispatchTask3 kind 0 with the
                // ActionDispatcher3 payload.
                Object target = actionRegistry.find(str);
                if (target == null) {
                    ActionRegistry.reportMissing(actionRegistry, "simulateClick", str);
                } else {
                    Object clickableAction = Base64Codec.castOrNull(ClickableAction.class, target);
                    if (clickableAction == null) {
                        ActionRegistry.reportMissingClass(actionRegistry, "simulateClick", str, ClickableAction.class.getSimpleName());
                    } else {
                        TaskScheduler.submit(new DispatchTask3(0, clickableAction, (ActionDispatcher3) payload));
                    }
                }
                return unitValue;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils5.throwIfFailed(obj);
                CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) this.argument;
                ActionRegistry actionRegistry = (ActionRegistry) owner;
                String str = (String) key;
                // This is the same lookup as kind 1, reported under start and checked against
                // StartableAction; a match queues DispatchTask3 kind 1 with the String payload.
                Object target = actionRegistry.find(str);
                if (target == null) {
                    ActionRegistry.reportMissing(actionRegistry, "start", str);
                } else {
                    Object startableAction = Base64Codec.castOrNull(StartableAction.class, target);
                    if (startableAction == null) {
                        ActionRegistry.reportMissingClass(actionRegistry, "start", str, StartableAction.class.getSimpleName());
                    } else {
                        TaskScheduler.submit(new DispatchTask3(1, startableAction, (String) payload));
                    }
                }
                return unitValue;
            }
        }
    }
}
