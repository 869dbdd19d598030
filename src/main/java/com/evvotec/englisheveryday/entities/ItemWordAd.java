/*
 * Extends Word with an ad slot exposed through AdSlotHolder; because the field is transient, Gson
 * and Java serialization leave the slot out.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class ItemWordAd extends Word implements AdSlotHolder {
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
