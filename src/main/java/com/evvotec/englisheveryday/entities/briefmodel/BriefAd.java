/*
 * Models one exercise as decoded from JSON through Gson's @SerializedName keys, and moves it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * fields in the same order, which is not declaration order. Each nullable Boolean is packed into
 * one byte so that null survives the trip. Nested lists go through their own element CREATORs, so
 * those element types must stay Parcelable. The only field that can change after construction is
 * source.
 */
package com.evvotec.englisheveryday.entities.briefmodel;

import com.evvotec.englisheveryday.entities.NewsV2;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

/**
 * Adds an ad-slot holder to a NewsV2 item, so a feed item can carry an attached ad slot.
 */
public class BriefAd extends NewsV2 implements AdSlotHolder {
    /**
     * Marked transient, so Java serialization and Gson's default settings skip it and the slot
     * exists only at run time.
     */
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
