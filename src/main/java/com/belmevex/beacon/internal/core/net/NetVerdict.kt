/*
 * NetVerdict extends CallResult; its ClockSkew case holds the server time in ms.
 */
package com.belmevex.beacon.internal.core.net

import unnamed.CallResult

internal sealed class NetVerdict : CallResult() {
    class ClockSkew(val serverTimeMs: Long) : NetVerdict()
}
