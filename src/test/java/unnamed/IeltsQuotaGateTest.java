/*
 * Drives the static IeltsQuotaGate through cacheUsage with quotas built by QuotaMapper, then reads
 * hasServerQuota and isLocked for the same key. Because every call is static, each test caches its
 * own quota for the key first instead of relying on another test's state.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The IELTS speaking hint quota the server reports: mapped fail-closed, locked only when used up. */
public class IeltsQuotaGateTest {
    @Test
    public void aQuotaWithoutUnlimitedOrRemainingIsUsedUp() {
        // An empty QuotaItemDto maps to a quota with neither remaining uses nor the unlimited
        // flag, which the gate treats as used up and locked.
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", QuotaMapper.toDomain(new QuotaItemDto()));
        assertTrue(IeltsQuotaGate.hasServerQuota("ieltsSpeakingHint"));
        assertTrue(IeltsQuotaGate.isLocked("ieltsSpeakingHint"));
    }

    @Test
    public void remainingUsesOrUnlimitedUnlock() {
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint",
                QuotaMapper.toDomain(new QuotaItemDto(3, 1, true, 1, 0, 2, false, true)));
        assertFalse(IeltsQuotaGate.isLocked("ieltsSpeakingHint"));
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint",
                QuotaMapper.toDomain(new QuotaItemDto(3, 1, true, 3, 0, 0, true, false)));
        assertFalse(IeltsQuotaGate.isLocked("ieltsSpeakingHint"));
    }

    @Test
    public void noServerQuotaLeavesTheLocalCount() {
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", QuotaMapper.toDomain(new QuotaItemDto()));
        // Caching null after a real quota removes it, so hasServerQuota turns false and the gate
        // falls back to its local count.
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", null);
        assertFalse(IeltsQuotaGate.hasServerQuota("ieltsSpeakingHint"));
    }
}
