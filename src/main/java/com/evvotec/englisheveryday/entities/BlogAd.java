/*
 * Carries an ad slot alongside a home blog item so ads can sit in the same list; the slot is
 * transient, so Gson skips it.
 */
package com.evvotec.englisheveryday.entities;

import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class BlogAd extends HomeBlogItem implements AdSlotHolder {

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
