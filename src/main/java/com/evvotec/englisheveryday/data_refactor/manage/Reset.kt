/*
 * Carries a single day value as a Decision; equality also checks for the Reset type, so a Reset
 * never equals a Mark with the same day.
 */
package com.evvotec.englisheveryday.data_refactor.manage

import unnamed.Decision

class Reset(val day : Long) : Decision() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reset) return false

        return day == other.day
    }

    override fun hashCode(): Int {
        return day.hashCode()
    }

    override fun toString(): String {
        return "Reset(day=$day)"
    }
}
