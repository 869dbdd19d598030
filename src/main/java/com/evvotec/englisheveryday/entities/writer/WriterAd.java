package com.evvotec.englisheveryday.entities.writer;

import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

public class WriterAd extends WriterStatusItem implements AdSlotHolder {

    /**
     * Marked transient, so Java serialization skips it and it is null after such a round trip.
     */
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
