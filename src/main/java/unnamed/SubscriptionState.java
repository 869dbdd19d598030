/*
 * Derives which plan card and which action to offer from the pro and master expiry timestamps.
 * resolveStatus classifies each timestamp against nowMs, and buildPlanState combines the two
 * statuses. Without master entitlement, the pro status picks a free, pro-expired or card result.
 * Otherwise a master card is built, keeping the pro state beside it only in some cases. Each
 * result carries a kind, up to two plan states, an action, a discount and an int code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.util.concurrent.TimeUnit;

public abstract class SubscriptionState {
    public static final int FLAGS_NONE = 0;

    /**
     * Equals 73,000 days, about 200 years; any expiry further than this from nowMs counts as
     * LIFETIME rather than ACTIVE.
     */
    public static final long LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(73000L);

    /**
     * Window within which the pro and master expiries count as the same, which hides the pro
     * state.
     */
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    public static PlanResult buildPlanState(Long proExpiresAtMillis, Long masterExpiresAtMillis, int discountPercent, long nowMs) {
        PlanStatus proStatus = resolveStatus(proExpiresAtMillis, nowMs);
        PlanStatus masterStatus = resolveStatus(masterExpiresAtMillis, nowMs);

        // The pro expiry is carried only when pro is ACTIVE; every other status stores null.
        PlanState proState = new PlanState(
                PlanTier.PRO,
                proStatus,
                proStatus == PlanStatus.ACTIVE ? proExpiresAtMillis : null
        );

        boolean hasMasterEntitlement =
                masterStatus == PlanStatus.ACTIVE || masterStatus == PlanStatus.LIFETIME;
        // With no active or lifetime master plan, the pro status ordinal decides the result. An
        // expired master adds a master state and turns the action into EXTEND_MASTER in every
        // branch, and a negative discount is raised to 0 only on the free path.
        if (!hasMasterEntitlement) {
            PlanState masterExpired =
                    masterStatus == PlanStatus.EXPIRED
                            ? new PlanState(PlanTier.MASTER, PlanStatus.EXPIRED, null)
                            : null;
            switch (proStatus.ordinal()) {
                case 0: {
                    if (masterExpired != null) {
                        return new PlanResult(PlanKind.CARD, masterExpired, null, PlanAction.EXTEND_MASTER, 0, 20);
                    }
                    int discount = discountPercent < 0 ? 0 : discountPercent;
                    return new PlanResult(PlanKind.FREE, null, null, PlanAction.UPGRADE_PRO, discount, 6);
                }
                case 1:
                case 2: {
                    PlanAction action =
                            masterExpired != null
                                    ? PlanAction.EXTEND_MASTER
                                    : PlanAction.UPGRADE_MASTER;
                    return new PlanResult(PlanKind.CARD, proState, masterExpired, action, 0, 16);
                }
                case 3: {
                    if (masterExpired == null) {
                        return new PlanResult(PlanKind.PRO_EXPIRED, null, null, PlanAction.EXTEND_PRO, 0, 22);
                    }
                    return new PlanResult(PlanKind.CARD, proState, masterExpired, PlanAction.EXTEND_MASTER, 0, 16);
                }
            }
            throw new NoWhenBranchMatchedException();
        }
        // Master is active or lifetime here. Ordinal 0 drops the pro state, ordinal 1 drops it
        // when both expiries lie within one day of each other, and ordinals 2 and 3 keep it.
        switch (proStatus.ordinal()) {
            case 0:
                proState = null;
                break;
            case 1: {
                Intrinsics.checkNotNull(proExpiresAtMillis);
                long proExpires = proExpiresAtMillis;
                Intrinsics.checkNotNull(masterExpiresAtMillis);
                // Example: pro at 1,000,000,000 ms and master at 1,050,000,000 ms differ by
                // 50,000,000 ms, under the 86,400,000 ms of one day, so the pro state is hidden.
                if (Math.abs(proExpires - masterExpiresAtMillis.longValue()) < ONE_DAY_MILLIS) {
                    proState = null;
                }
                break;
            }
            case 2:
            case 3:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A lifetime master gets no expiry and no action; an active master gets its expiry and
        // EXTEND_MASTER.
        return new PlanResult(
                PlanKind.CARD,
                new PlanState(
                        PlanTier.MASTER,
                        masterStatus,
                        masterStatus == PlanStatus.ACTIVE ? masterExpiresAtMillis : null
                ),
                proState,
                masterStatus == PlanStatus.ACTIVE ? PlanAction.EXTEND_MASTER : null,
                0,
                16
        );
    }

    public static PlanStatus resolveStatus(Long expiresAtMillis, long nowMs) {
        // Example with nowMs 1000: null, 0 or -5 give NONE, 1000 gives EXPIRED, 2000 gives ACTIVE,
        // and 1000 plus more than LIFETIME_MILLIS gives LIFETIME.
        if (expiresAtMillis == null || expiresAtMillis <= 0) return PlanStatus.NONE;
        if (expiresAtMillis <= nowMs) return PlanStatus.EXPIRED;
        return (expiresAtMillis - nowMs) > LIFETIME_MILLIS ? PlanStatus.LIFETIME : PlanStatus.ACTIVE;
    }
}
