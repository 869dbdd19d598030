package com.belmevex.beacon.internal.core.net

internal sealed class NetVerdict {
    /**
     * serverTimeMs is the server's time, in milliseconds.
     */
    class ClockSkew(val serverTimeMs: Long) : NetVerdict()
}
