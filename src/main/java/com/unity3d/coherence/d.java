/*
 * Fetches common attributes as bytes from the native bridge, using the owning library's nonzero
 * native handle plus the token's phase and code.
 */
package com.unity3d.coherence;

import unnamed.TokenState;

public final class d {
    public final CoherenceLibrary a;

    public d(CoherenceLibrary library) {
        this.a = library;
    }

    public final byte[] a(TokenState state) {
        return CoherenceBridge.getCommonAttributes(this.a.c, state.phase, state.code);
    }
}
