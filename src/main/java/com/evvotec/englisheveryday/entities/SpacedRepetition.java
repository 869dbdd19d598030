/*
 * Holds a spaced-repetition record made of an integer level id and a long scheduled time, and
 * computes the next record from the current one. getNextMemoLevel reads the current level through
 * getObjectState, which maps the stored id to a UserLevel2 constant, and then builds a new record
 * instead of changing the one it was given. Gson reads and writes JSON under the serialized names
 * "state" and "date". The Parcelable members copy the two fields in a fixed order, state then
 * date, so that instances can be passed between Android components.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;
import com.google.gson.annotations.SerializedName;
import unnamed.UserLevel2;
import unnamed.WidgetTextHelper;

import static unnamed.UserLevel2.LEVEL1;
import static unnamed.UserLevel2.LEVEL10;
import static unnamed.UserLevel2.LEVEL11;
import static unnamed.UserLevel2.LEVEL2;
import static unnamed.UserLevel2.LEVEL3;
import static unnamed.UserLevel2.LEVEL4;
import static unnamed.UserLevel2.LEVEL5;
import static unnamed.UserLevel2.LEVEL6;
import static unnamed.UserLevel2.LEVEL7;
import static unnamed.UserLevel2.LEVEL8;
import static unnamed.UserLevel2.LEVEL9;
import static unnamed.UserLevel2.NEW;

/**
 * The type SpacedRepetition.
 */
public class SpacedRepetition implements Parcelable {
    /**
     * Raw level id as stored and serialized. getObjectState turns it into a UserLevel2 constant
     * and returns NEW for any id that matches none of LEVEL1 to LEVEL11.
     */
    @SerializedName(value = "state")
    private int state;

    /**
     * Scheduled time as produced by the WidgetTextHelper calls in getNextMemoLevel. The
     * no-argument constructor leaves it at 0, and 0 is also what getNextMemoLevel returns when the
     * current level matches no branch.
     */
    @SerializedName(value = "date")
    private long date;

    /**
     * Instantiates a new SpacedRepetition.
     */
    public SpacedRepetition() {
    }

    /**
     * Instantiates a new SpacedRepetition.
     *
     * @param state the state
     * @param date  the date
     */
    public SpacedRepetition(int state, long date) {
        this.state = state;
        this.date = date;
    }

    /**
     * Gets the next memo level. Moving up schedules the next level by its number of days;
     * otherwise the level drops by one and is scheduled a few hours ahead.
     *
     * @param spacedRepetition the current spaced repetition, may be null
     * @param preferredByToday whether the item moves up a level
     * @return the next memo level
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    public static SpacedRepetition getNextMemoLevel(SpacedRepetition spacedRepetition, boolean preferredByToday) {
        // These defaults survive only when the current level id matches none of the branches
        // below, for example a record whose state maps to NEW. The result is then LEVEL1 with a
        // time of 0, not a time from WidgetTextHelper.
        int stateResult = LEVEL1.getId();
        long dateResult = 0L;

        // A missing record counts as a first review. It starts at LEVEL1 with the LEVEL1 hour
        // offset, which is the same result as a fail at LEVEL1.
        if (spacedRepetition == null) {
            stateResult = LEVEL1.getId();
            dateResult = WidgetTextHelper.hourOffsetMillis(LEVEL1.getNumberHour());
            return new SpacedRepetition(stateResult, dateResult);
        }

        // Each branch compares the current id with one level. A pass moves up one level and
        // schedules by the new level's day count through dayStartMillis. A fail moves down one
        // level with the fixed hourOffsetMillis(2). For example, a pass at LEVEL4 gives LEVEL5
        // with dayStartMillis(LEVEL5.getNumberDays()), and a fail at LEVEL4 gives LEVEL3 with
        // hourOffsetMillis(2).
        if (spacedRepetition.getObjectState().getId() == LEVEL1.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL2.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL2.getNumberDays());
            } else {
                // LEVEL1 is the floor. A fail keeps the record at LEVEL1 and uses LEVEL1's own
                // hour count, not the fixed 2 that the other levels use.
                stateResult = LEVEL1.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(LEVEL1.getNumberHour());
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL2.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL3.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL3.getNumberDays());
            } else {
                // A drop from LEVEL2 lands on LEVEL1 but uses the fixed 2, unlike a fail at
                // LEVEL1, which uses LEVEL1.getNumberHour().
                stateResult = LEVEL1.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL3.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL4.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL4.getNumberDays());
            } else {
                stateResult = LEVEL2.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL4.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL5.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL5.getNumberDays());
            } else {
                stateResult = LEVEL3.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL5.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL6.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL6.getNumberDays());
            } else {
                stateResult = LEVEL4.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL6.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL7.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL7.getNumberDays());
            } else {
                stateResult = LEVEL5.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL7.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL8.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL8.getNumberDays());
            } else {
                stateResult = LEVEL6.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL8.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL9.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL9.getNumberDays());
            } else {
                stateResult = LEVEL7.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL9.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL10.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL10.getNumberDays());
            } else {
                stateResult = LEVEL8.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL10.getId()) {
            if (preferredByToday) {
                stateResult = LEVEL11.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL11.getNumberDays());
            } else {
                stateResult = LEVEL9.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        } else if (spacedRepetition.getObjectState().getId() == LEVEL11.getId()) {
            // LEVEL11 is the ceiling. A pass keeps the record at LEVEL11 and schedules it again by
            // LEVEL11's day count.
            if (preferredByToday) {
                stateResult = LEVEL11.getId();
                dateResult = WidgetTextHelper.dayStartMillis(LEVEL11.getNumberDays());
            } else {
                stateResult = LEVEL10.getId();
                dateResult = WidgetTextHelper.hourOffsetMillis(2);
            }
        }
        // Both return paths build a new instance and the argument is never modified, so callers
        // must store the returned record themselves.
        return new SpacedRepetition(stateResult, dateResult);
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, state then date. Changing
     * one order without the other would corrupt both values.
     */
    public SpacedRepetition(Parcel in) {
        state = in.readInt();
        date = in.readLong();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<SpacedRepetition> CREATOR = new Creator<SpacedRepetition>() {
        @Override
        public SpacedRepetition createFromParcel(Parcel in) {
            return new SpacedRepetition(in);
        }

        @Override
        public SpacedRepetition[] newArray(int size) {
            return new SpacedRepetition[size];
        }
    };

    /**
     * Gets object state.
     *
     * @return the object state
     */
    @Exclude
    @com.google.firebase.firestore.Exclude
    public UserLevel2 getObjectState() {
        // Levels are checked from LEVEL1 upward and the first match is returned, so if two
        // constants shared an id the lower level would win. Ids that match no level fall through
        // to NEW.
        if (state == LEVEL1.getId()) {
            return LEVEL1;
        }
        if (state == LEVEL2.getId()) {
            return LEVEL2;
        }
        if (state == LEVEL3.getId()) {
            return LEVEL3;
        }
        if (state == LEVEL4.getId()) {
            return LEVEL4;
        }
        if (state == LEVEL5.getId()) {
            return LEVEL5;
        }
        if (state == LEVEL6.getId()) {
            return LEVEL6;
        }
        if (state == LEVEL7.getId()) {
            return LEVEL7;
        }
        if (state == LEVEL8.getId()) {
            return LEVEL8;
        }
        if (state == LEVEL9.getId()) {
            return LEVEL9;
        }
        if (state == LEVEL10.getId()) {
            return LEVEL10;
        }
        if (state == LEVEL11.getId()) {
            return LEVEL11;
        }
        return NEW;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * Sets state.
     *
     * @param state the state
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Gets date.
     *
     * @return the date
     */
    public long getDate() {
        return date;
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor: an int first, then a long.
        dest.writeInt(state);
        dest.writeLong(date);
    }
}
