/*
 * Names its h_2 base "DefaultBuiltIns" and calls f(false) at construction unless shouldInitialize
 * is false; the companion holds one default instance.
 */
package app.builtins

import Mc.h_2

class DefaultBuiltIns : h_2 {

    constructor(shouldInitialize: Boolean = true) : super(Fd.f_2("DefaultBuiltIns")) {
        if (shouldInitialize) {
            f(false)
        }
    }

    companion object {
        private val DEFAULT = DefaultBuiltIns()

        val defaultInstance: DefaultBuiltIns
            get() = DEFAULT
    }
}
