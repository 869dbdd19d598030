package com.belmevex.beacon.internal.core.targeting

import unnamed.TargetValue

/**
 * A typed targeting value.
 */
internal sealed class TValue {
    /**
     * A numeric value.
     */
    data class I(val v: Long) : TargetValue()
}
