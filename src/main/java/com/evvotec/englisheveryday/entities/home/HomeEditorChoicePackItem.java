/*
 * Wraps one editor-picked pack in a set of typed slots, and Gson fills whichever slots the JSON
 * carries. getPack picks one slot as a ContentPack, while isPaymentPack and getPaymentPack expose
 * the payment slot on its own. Parceling writes all seven slots with writeParcelable and reads
 * them back in the same order, each with its own type's class loader; an empty slot is written and
 * read as null.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;

import unnamed.ContentPack;
import com.google.gson.annotations.SerializedName;

public class HomeEditorChoicePackItem implements Parcelable {

    @SerializedName(value = "selveBex")
    private SelveBex selveBex;

    @SerializedName(value = "podcastPack")
    private ListeningPack podcastPack;

    @SerializedName(value = "videoPack")
    private VideoPack videoPack;

    @SerializedName(value = "exercisePack")
    private ExercisePack exercisePack;

    @SerializedName(value = "storyPack")
    private StoryPack storyPack;

    @SerializedName(value = "messagePack")
    private HomeMessagePackItem messagePack;

    @SerializedName(value = "paymentPack")
    private HomeMessagePackItem paymentPack;

    /**
     * Read order must mirror writeToParcel exactly: selveBex, podcastPack, videoPack,
     * exercisePack, storyPack, messagePack, paymentPack. Both message slots use
     * HomeMessagePackItem's loader because they share that type.
     */
    public HomeEditorChoicePackItem(Parcel in) {
        selveBex = in.readParcelable(SelveBex.class.getClassLoader());
        podcastPack = in.readParcelable(ListeningPack.class.getClassLoader());
        videoPack = in.readParcelable(VideoPack.class.getClassLoader());
        exercisePack = in.readParcelable(ExercisePack.class.getClassLoader());
        storyPack = in.readParcelable(StoryPack.class.getClassLoader());
        messagePack = in.readParcelable(HomeMessagePackItem.class.getClassLoader());
        paymentPack = in.readParcelable(HomeMessagePackItem.class.getClassLoader());
    }

    /**
     * Lets Android rebuild single items and typed lists, such as the one in HomePackContainerItem,
     * from a Parcel.
     */
    public static final Creator<HomeEditorChoicePackItem> CREATOR = new Creator<HomeEditorChoicePackItem>() {
        @Override
        public HomeEditorChoicePackItem createFromParcel(Parcel in) {
            return new HomeEditorChoicePackItem(in);
        }

        @Override
        public HomeEditorChoicePackItem[] newArray(int size) {
            return new HomeEditorChoicePackItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the first non-null slot in a fixed priority: video, podcast, vocab, exercise, story,
     * payment, message. Any later slots are hidden, so an item with both selveBex and paymentPack
     * returns the vocab pack. Returns null when every slot is empty.
     */
    public ContentPack getPack() {
        if (videoPack != null) {
            return videoPack;
        } else if (podcastPack != null) {
            return podcastPack;
        } else if (selveBex != null) {
            return selveBex;
        } else if (exercisePack != null) {
            return exercisePack;
        } else if (storyPack != null) {
            return storyPack;
        } else if (paymentPack != null) {
            return paymentPack;
        } else if (messagePack != null) {
            return messagePack;
        }
        return null;
    }

    public HomeMessagePackItem getPaymentPack() {
        return paymentPack;
    }

    /**
     * True whenever the payment slot is set, even when getPack returns another slot first, for
     * example a video pack alongside a payment pack.
     */
    public boolean isPaymentPack() {
        return paymentPack != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format; changing it without changing the constructor would shift
        // every later slot into the wrong field.
        parcel.writeParcelable(selveBex, flags);
        parcel.writeParcelable(podcastPack, flags);
        parcel.writeParcelable(videoPack, flags);
        parcel.writeParcelable(exercisePack, flags);
        parcel.writeParcelable(storyPack, flags);
        parcel.writeParcelable(messagePack, flags);
        parcel.writeParcelable(paymentPack, flags);
    }
}
