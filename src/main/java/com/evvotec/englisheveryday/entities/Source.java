/*
 * Describes a news source from JSON, with its menus and colour. It orders the menus by a
 * user-saved sequence kept in SharedPreferences under "source_" plus the id. getMenus sorts the
 * list in place once and records that in alreadyOrder until forceLoadMenuOrderAgain clears it, and
 * getColorInt caches the parsed colour the same way. Identity rests on the id alone, and both
 * caches travel through the Parcel.
 */
package com.evvotec.englisheveryday.entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.AppPreferences;

public class Source implements Parcelable {


  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  @SerializedName("order")
  private int order;

  @SerializedName("enable")
  private boolean enable = true;

  @SerializedName("menu")
  private List<Menu> menus;

  @SerializedName("color")
  private String color;

  /**
   * Cache for getColorInt, where 0 means not yet resolved.
   */
  private int colorInt = 0;

  /**
   * Shared all-news entry with id "all" and order 0.
   */
  public static Source ALL = new Source("all", "All News", 0);

  public Source() {
  }

  public Source(String id, String name, int order
  ) {
    this.id = id;
    this.name = name;
    this.order = order;
  }

  public Source(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.order = in.readInt();
    this.enable = in.readByte() != 0;
    this.menus = in.createTypedArrayList(Menu.CREATOR);
    this.color = in.readString();
    this.colorInt = in.readInt();
    this.alreadyOrder = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeInt(this.order);
    dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
    dest.writeTypedList(this.menus);
    dest.writeString(this.color);
    dest.writeInt(this.colorInt);
    dest.writeByte(this.alreadyOrder ? (byte) 1 : (byte) 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }

  public String getId() {
    return id;
  }

  public int getOrder() {
    return order;
  }

  public boolean isEnable() {
    return enable;
  }

  public String getColor() {
    return color;
  }

  /**
   * Parses the colour string on the first call. If parsing throws, for example on a null or
   * malformed value, it stores the app's primary colour read through the given Context instead.
   */
  public int getColorInt(Context context) {
    if (colorInt == 0) {
      try {
        colorInt = Color.parseColor(color);
      } catch (Exception e) {
        colorInt = context.getColor(R.color.colorPrimary);
      }
    }
    return colorInt;
  }

  boolean alreadyOrder = false;

  public List<Menu> getMenus() {
    if (menus == null) {
      return Collections.emptyList();
    }
    if (alreadyOrder) {
      return menus;
    }
    // The saved order is a space-separated list of menu ids. An unset key gives "", which splits
    // into one empty entry, so unlisted menus then start at order 1.
    String menuOrderString = ((SharedPreferences) AppPreferences.getInstance().prefs).getString("source_" + getId(), "");
    List<String> menuOrder = Arrays.asList(menuOrderString.split(" "));
    // Menus found in the saved list take their index there, and the rest follow in list order
    // starting from the list's size. Example: saved "b a" with menus a, b, c gives a=1, b=0, c=2,
    // which sorts to b, a, c.
    int startIndex = menuOrder.size();
    for (Menu menu : menus) {
      int index = menuOrder.indexOf(menu.getId());
      if (index > -1) {
        menu.setOrder(index);
      } else {
        menu.setOrder(startIndex);
        startIndex++;
      }
    }
    // Collections.sort is stable, so menus with equal order keep their current relative positions.
    Collections.sort(menus, new Comparator<Menu>() {
      @Override
      public int compare(Menu o1, Menu o2) {
        if (o1.getOrder() > o2.getOrder()) {
          return 1;
        }
        if (o1.getOrder() < o2.getOrder()) {
          return -1;
        }
        return 0;
      }
    });
    // Later calls return the already sorted list as is until forceLoadMenuOrderAgain resets this
    // flag.
    alreadyOrder = true;
    return menus;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public static final Parcelable.Creator<Source> CREATOR =
      new Parcelable.Creator<Source>() {
        public Source createFromParcel(Parcel in) {
          return new Source(in);
        }

        public Source[] newArray(int size) {
          return new Source[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Source)) return false;

    Source source = (Source) o;

    // Only the id counts, matching hashCode, so sources with the same id but different names or
    // menus are equal.
    return id != null ? id.equals(source.id) : source.id == null;
  }

  @Override
  public int hashCode() {
    return id != null ? id.hashCode() : 0;
  }

  public void forceLoadMenuOrderAgain() {
    alreadyOrder = false;
  }
}
