/*
 * Turns a book category into an ad placeholder with a transient slot. It swaps uniqueName equality
 * for identity, so two ad entries that share a uniqueName never count as equal or collide in a
 * set.
 */
package com.evvotec.englisheveryday.entities;

import unnamed.SlotItem;
import unnamed.AdSlotHolder;

public class BookCategoriesAd extends BookCategories implements AdSlotHolder {

    private transient SlotItem adSlot;

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public SlotItem getAdSlot() {
        return adSlot;
    }

    @Override
    public void setAdSlot(SlotItem adSlot) {
        this.adSlot = adSlot;
    }
}
