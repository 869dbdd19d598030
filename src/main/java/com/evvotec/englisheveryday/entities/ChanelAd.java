package com.evvotec.englisheveryday.entities;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

/**
 * Chanel with a transient ad slot. The inherited CREATOR rebuilds a plain Chanel without it.
 */
public class ChanelAd extends Chanel implements AdSlotHolder {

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
