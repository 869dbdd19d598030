/*
 * Declares an empty final class with no fields or methods.
 */
package com.evvotec.englisheveryday.features.newsdetail;

public final class NewsDetailStub {
}
