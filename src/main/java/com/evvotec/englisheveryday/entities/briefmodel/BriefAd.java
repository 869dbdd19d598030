package com.evvotec.englisheveryday.entities.briefmodel;

import com.evvotec.englisheveryday.entities.NewsV2;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

public class BriefAd extends NewsV2 implements AdSlotHolder {
    /**
     * transient keeps the ad slot out of serialized copies, so a restored item has no slot until
     * setAdSlot is called.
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
