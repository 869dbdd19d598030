/*
 * Video that also holds an ad slot; the field is transient, so Gson skips it, and the inherited
 * parcel code never writes it.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class VideoAd extends Video implements AdSlotHolder {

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
