package com.evvotec.englisheveryday.entities;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

/**
 * The inherited CREATOR builds a plain Book, so the transient ad slot is lost when parceled.
 */
public class BookAd extends Book implements AdSlotHolder {
    private transient AdSlot adSlot;

    @Override
    public AdSlot getAdSlot() {
        return adSlot;
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }
}
