/*
 * Lets any implementing type expose its title through one common getter.
 */
package com.evvotec.englisheveryday.entities;

public interface HasTitle {
    String getTitle();
}
