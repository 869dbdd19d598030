package com.evvotec.englisheveryday.entities;

import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

import unnamed.AdSlot;
import unnamed.AdSlotHolder;

/**
 * Blog entry carrying an ad slot. The slot is transient, so it stays out of serialization.
 */
public class BlogAd extends HomeBlogItem implements AdSlotHolder {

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
