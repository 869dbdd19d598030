/*
 * Rebuilds a BotGame from a parcel and makes typed BotGame arrays for Parcelable. The kind is
 * stored, but neither method reads it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.features.game.bot.BotGame;

/**
 * The CREATOR of BotGame (its only caller passes kind 9): reads the fields in BotGame.writeToParcel's order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // The fields must be read in exactly the order they were written. Swapping two reads of
        // the same type, such as level and avatarRes, would mix their values without any error.
        BotGame game = new BotGame();
        game.level = source.readInt();
        game.name = source.readString();
        game.catchphrase = source.readString();
        game.avatarRes = source.readInt();
        game.difficulty = source.readInt();
        game.targetScore = source.readInt();
        return game;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BotGame[size];
    }
}
