package com.belmevex.beacon.internal.core.render

/**
 * The per-batch ceiling on payload bytes.
 */
internal class NativeBatchBudget(totalBytes: Long)
