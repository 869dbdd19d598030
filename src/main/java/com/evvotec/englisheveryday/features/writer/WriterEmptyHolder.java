/*
 * A final class with no fields or methods.
 */
package com.evvotec.englisheveryday.features.writer;

public final class WriterEmptyHolder {
}
