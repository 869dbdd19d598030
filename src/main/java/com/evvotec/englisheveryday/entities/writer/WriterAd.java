/*
 * A writer status item that can also carry an ad slot, set and read through the AdSlotHolder
 * methods.
 */
package com.evvotec.englisheveryday.entities.writer;

import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class WriterAd extends WriterStatusItem implements AdSlotHolder {

    /**
     * The field is transient, so Gson skips it by default.
     */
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
