/*
 * Each test sets an expiry string on a PurchaseConfig, sends it through Gson to JSON and back, and
 * then reads purchaseStatus, getPackageExpiredTime, isPurchased and isLifeTime. The expiries are
 * measured from System.currentTimeMillis().
 */
package com.evvotec.englisheveryday.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The purchase record behind App.hasProAccess(): only an expiry in the future counts. */
public class PurchaseConfigTest {
    /**
     * 24 × 3600 × 1000 = 86,400,000 ms.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static PurchaseConfig config(String expiry) {
        PurchaseConfig c = new PurchaseConfig();
        // The expiry is set as a string, but getPackageExpiredTime returns a Long.
        c.setPackageExpiredTime(expiry);
        // As the app keeps it: JSON in the preferences.
        return new Gson().fromJson(new Gson().toJson(c), PurchaseConfig.class);
    }

    @Test
    public void statusFollowsTheExpiry() {
        // now is read once, and the margins of a day or more absorb the time that passes before
        // each check.
        long now = System.currentTimeMillis();
        // Null, empty, zero, negative and non-numeric expiries all count as never bought.
        assertEquals(PurchaseConfig.PurchaseStatus.NOT_YET, config(null).purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.NOT_YET, config("").purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.NOT_YET, config("0").purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.NOT_YET, config("-1").purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.NOT_YET, config("soon").purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.EXPIRED, config(String.valueOf(now - DAY)).purchaseStatus());
        assertEquals(PurchaseConfig.PurchaseStatus.PURCHASED, config(String.valueOf(now + 30 * DAY)).purchaseStatus());
        // 36600 × 2 + 1 = 73,201 days ahead is far enough to count as lifetime rather than a dated
        // purchase.
        assertEquals(PurchaseConfig.PurchaseStatus.LIFE_TIME, config(String.valueOf(now + 36600 * 2 * DAY + DAY)).purchaseStatus());
        assertEquals(Long.valueOf(now + DAY), config(String.valueOf(now + DAY)).getPackageExpiredTime());
    }

    @Test
    public void onlyALiveOrLifetimePackageGivesAccess() {
        long now = System.currentTimeMillis();
        assertFalse(config(null).isPurchased() || config(null).isLifeTime());
        assertFalse(config(String.valueOf(now - 1000)).isPurchased() || config(String.valueOf(now - 1000)).isLifeTime());
        assertTrue(config(String.valueOf(now + DAY)).isPurchased());
        // A package one day from ending is live but not lifetime.
        assertFalse(config(String.valueOf(now + DAY)).isLifeTime());
        // 80,000 days ahead counts as lifetime.
        assertTrue(config(String.valueOf(now + 80000 * DAY)).isLifeTime());
    }
}
