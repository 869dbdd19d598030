/*
 * An immutable holder for a priority, a capDay string, an outcome, a schedule, a policy and four
 * lists, with getters for some of them. The constructor null-checks part of its arguments and then
 * assigns every field. Its last step passes the initializer to LazyFactory.create.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDecision {
    public final int priority;
    public final String capDay;
    public final DeliveryOutcome outcome;
    public final DeliverySchedule schedule;
    public final DetailedReason policy;
    public final List candidates;
    public final List events;
    public final List hints;
    public final List history;

    /**
     * bucketKey and normalizedLocale go to Intrinsics.checkNotNullParameter but are kept in no field. schedule, policy, hints
     * and history are not passed to Intrinsics.checkNotNullParameter. initializer is handed only to LazyFactory.create.
     */
    public DeliveryDecision(String bucketKey, String normalizedLocale, int priority, String capDay, DispatchingLambda initializer, DeliveryOutcome outcome, DeliverySchedule schedule, DetailedReason policy, List candidates, List events, List hints, List history) {
        // Each check throws before any field is assigned, so a null argument here leaves no partly
        // filled object behind.
        Intrinsics.checkNotNullParameter(bucketKey, "bucketKey");
        Intrinsics.checkNotNullParameter(normalizedLocale, "normalizedLocale");
        Intrinsics.checkNotNullParameter(capDay, "capDay");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Intrinsics.checkNotNullParameter(events, "events");
        this.priority = priority;
        this.capDay = capDay;
        this.outcome = outcome;
        this.schedule = schedule;
        this.policy = policy;
        this.candidates = candidates;
        this.events = events;
        this.hints = hints;
        this.history = history;
        // This call comes after every field is set. It uses Kotlin's NONE mode, the lazy mode that
        // does no locking.
        LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
    }

    public final String getCapDay() {
        return this.capDay;
    }

    /**
     * The stored list is returned as is, so changes made through it show up in this object too.
     */
    public final List getEvents() {
        return this.events;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final DetailedReason getPolicy() {
        return this.policy;
    }

    public final DeliveryOutcome getOutcome() {
        return this.outcome;
    }

    public final DeliverySchedule getSchedule() {
        return this.schedule;
    }

    public final List getHistory() {
        return this.history;
    }
}
