/*
 * Adds a transient ad slot to a Book so an ad can take a place in book lists; Gson skips the slot.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class BookAd extends Book implements AdSlotHolder {
    private transient SlotItem adSlot;

    @Override
    public SlotItem getAdSlot() {
        return adSlot;
    }

    @Override
    public void setAdSlot(SlotItem adSlot) {
        this.adSlot = adSlot;
    }
}
