package com.evvotec.englisheveryday.entities;

import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

/**
 * Notification list entry carrying an ad slot, as the blog and news lists have theirs. The slot is transient,
 * so it stays out of serialization.
 */
public class NotificationAd extends HomeNotificationItem implements AdSlotHolder {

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
