/*
 * Declares an empty class, marked final, with nothing but the implicit no-argument constructor.
 */
package com.evvotec.englisheveryday;

public final class EmptyMarkerW {}
