/*
 * CampaignEnd nests At, a data class that holds an end time as epoch ms.
 */
package com.belmevex.beacon.internal.core.select

internal class CampaignEnd {
    data class At(val epochMs: Long)
}
