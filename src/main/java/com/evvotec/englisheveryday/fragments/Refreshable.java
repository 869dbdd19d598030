/*
 * Single-method contract for objects that can be asked to refresh.
 */
package com.evvotec.englisheveryday.fragments;

public interface Refreshable {
    void refresh();
}
