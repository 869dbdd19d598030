package com.evvotec.englisheveryday.entities;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

/**
 * ChemStory with a transient ad slot that the inherited parcel code never writes.
 */
public class ChemStoryAd extends ChemStory implements AdSlotHolder{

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
