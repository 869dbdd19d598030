package com.evvotec.englisheveryday.entities;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

/**
 * adSlot is transient and never parcelled, so it exists only in memory.
 */
public class VideoAd extends Video implements AdSlotHolder {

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
