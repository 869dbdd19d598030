/*
 * Holds one mutable Long counter that starts at the constructor argument; @JvmField exposes it to
 * Java as a plain field.
 */
package com.evvotec.englisheveryday.data_refactor.sync

class SeqGenerator(start: Long) {
    @JvmField
    var sequence: Long = start
}
