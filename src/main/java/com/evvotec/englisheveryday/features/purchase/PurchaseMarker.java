/*
 * Empty marker interface in the purchase package, declaring no methods.
 */
package com.evvotec.englisheveryday.features.purchase;

public interface PurchaseMarker {
}
