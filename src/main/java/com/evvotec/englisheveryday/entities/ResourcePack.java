/*
 * Base for content packs that Gson fills from JSON, with a name, thumbnail, background, deep link
 * and completion count. It adds completion state, set through setters or the two-argument
 * constructor. Subclasses supply getPackCount and the Parcelable plumbing that this class leaves
 * abstract. Its writeToParcel and Parcel constructor move the eight shared fields in one fixed
 * order.
 */
package com.evvotec.englisheveryday.entities;

import app.feed.AudioHostRemapper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ContentPack;

public abstract class ResourcePack implements Parcelable, ContentPack {

  @SerializedName("id")
  private String id = "";

  @SerializedName("name")
  private String name = "";

  @SerializedName("thumb")
  private String thumb = "";

  @SerializedName("background")
  private String background;

  @SerializedName("deepLink")
  private String deepLink;

  @SerializedName("competedNumber")
  private int competedNumber;

  /**
   * Set through setCompletedPack or the two-argument constructor and reported by isCompletedPack.
   * Travels through the Parcel as a single byte.
   */
  private boolean completedPack;

  private int totalPackCompletedCount;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getDeepLink() {
    return deepLink;
  }

  @Override
  public boolean isCompletedPack() {
    return completedPack;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getThumb() {
    return thumb;
  }

  /**
   * The URL rewrite runs on every call against the stored raw value. The field itself, and what
   * writeToParcel sends, stays unrewritten.
   */
  @Override
  public String getBackground() {
    return AudioHostRemapper.getInstance().rewriteImageUrl(background);
  }

  @Override
  public int getCompetedNumber() {
    return competedNumber;
  }

  @Override
  public int getPackCompletedCount() {
    return totalPackCompletedCount;
  }

  @Override
  public abstract int getPackCount();

  public void setCompletedPack(boolean completedPack) {
    this.completedPack = completedPack;
  }

  public void setTotalPackCompletedCount(int totalPackCompletedCount) {
    this.totalPackCompletedCount = totalPackCompletedCount;
  }

  public ResourcePack() {
  }

  public ResourcePack(boolean completedPack, int totalPackCompletedCount) {
    this.completedPack = completedPack;
    this.totalPackCompletedCount = totalPackCompletedCount;
  }

  /**
   * Writes the eight values in the order ResourcePack(Parcel) reads them, with the boolean as byte
   * 1 or 0. A subclass that adds fields has to place them after these on both the write and the
   * read side.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeString(this.thumb);
    dest.writeString(this.background);
    dest.writeString(this.deepLink);
    dest.writeInt(this.competedNumber);
    dest.writeByte(this.completedPack ? (byte) 1 : (byte) 0);
    dest.writeInt(this.totalPackCompletedCount);
  }

  public ResourcePack(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.thumb = in.readString();
    this.background = in.readString();
    this.deepLink = in.readString();
    this.competedNumber = in.readInt();
    this.completedPack = in.readByte() != 0;
    this.totalPackCompletedCount = in.readInt();
  }

}
