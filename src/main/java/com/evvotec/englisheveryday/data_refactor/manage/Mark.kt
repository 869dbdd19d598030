/*
 * Carries a single day value as a Decision; equality and hash use only day, so two Marks with
 * equal days are interchangeable.
 */
package com.evvotec.englisheveryday.data_refactor.manage

import unnamed.Decision

class Mark(val day : Long) : Decision() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mark) return false

        return day == other.day
    }

    override fun hashCode(): Int {
        return day.hashCode()
    }

    override fun toString(): String {
        return "Mark(day=$day)"
    }
}
