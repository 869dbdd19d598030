package com.evvotec.englisheveryday.entities;

import unnamed.AdSlot;
import unnamed.AdSlotAware;

public class ItemWordAd extends Word implements AdSlotAware {
    /**
     * transient keeps the ad slot out of serialization of the word.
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
