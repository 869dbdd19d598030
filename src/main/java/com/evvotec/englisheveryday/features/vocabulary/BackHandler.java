/*
 * Lets a screen report and perform its own back navigation.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public interface BackHandler {
    boolean canGoBack();

    void goBack();
}
