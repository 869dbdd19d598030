/*
 * Builds a bot opponent's profile from a level number. The constructor's switch picks one of six
 * fixed personas and fills in a name, catchphrase, avatar drawable, taunt lines and two integer
 * bounds. Getters expose these values under the names the game screens read; getLevel and
 * getBotType both return level. writeToParcel flattens the scalar fields in a fixed order so a
 * profile can be passed between Android components. The no-argument constructor builds an unfilled
 * object.
 */
package com.evvotec.englisheveryday.features.game.bot;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelCreator;

public class BotGame implements BaseBotGame {

    /**
     * Android looks this field up by name to rebuild BotGame objects from a Parcel, so it has to
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BotGame> CREATOR = new ParcelCreator(9);

    public int level;
    public String name, catchphrase;
    public int avatarRes;
    /**
     * Per level from 1 to 6, difficulty is 2, 3, 3, 4, 4, 5 and targetScore is 4, 4, 5, 6, 7, 10.
     * The default branch repeats level 1's pair.
     */
    public int difficulty;
    public int targetScore;
    /**
     * Raw list of String taunts. Levels 1 to 5 add six lines each, level 6 adds four, and any
     * other level adds none.
     */
    public ArrayList messages;

    public BotGame(int level){
        // The list is created before the switch, so every branch, default included, leaves
        // messages non-null.
        messages = new ArrayList<>();
        this.level = level;
        // Any level outside 1 to 6 (0, a negative number, 7 or more) takes the default branch. It
        // copies Little Boss's name, avatar and bounds but sets an empty catchphrase and adds no
        // taunt lines.
        switch (this.level){
            case 1:{
                messages.add("Have you seen my mom?");
                messages.add("Goo-goo ga-ga.");
                messages.add("Look, I can talk!");
                messages.add("You are the kid here.");
                messages.add("My teddy bear can do better than you.");
                messages.add("Don't be a cry baby if you lose.");

                name = "Little Boss";
                catchphrase = "Goo-goo ga-ga.";
                avatarRes = R.drawable.ic_bot_baby;

                difficulty = 2;
                targetScore = 4;
                break;
            }
            case 2:{
                messages.add("I've been playing word games since before you were born.");
                messages.add("Back in my day, we spelled everything by hand.");
                messages.add("Slow and steady wins the race, kiddo.");
                messages.add("My glasses are thick, but my vocabulary is thicker.");
                messages.add("Sometimes by losing a battle you find a new way to win the war.");
                messages.add("I've been doing an amazing job so far.");

                name = "Grandpa Max";
                catchphrase = "Back in my day, words were longer!";
                avatarRes = R.drawable.ic_bot_grandpa;

                difficulty = 3;
                targetScore = 4;
                break;
            }
            case 3:{
                messages.add("I can win this game the way I win every debate.");
                messages.add("Your words can change the world.");
                messages.add("Change is never easy, but it's possible.");
                messages.add("This match is the one I've been waiting for.");
                messages.add("You have to let your failures teach you.");
                messages.add("Our progress may be different, but our goal is similar.");

                name = "Mr. President";
                catchphrase = "Language you can believe in.";
                avatarRes = R.drawable.ic_bot_president;

                difficulty = 3;
                targetScore = 5;
                break;
            }
            case 4:{
                messages.add("After you lose, maybe you will learn a lesson.");
                messages.add("Why are you late?");
                messages.add("Remember to spellcheck before you send me a word.");
                messages.add("Where is your homework?");
                messages.add("This is such an easy game, there is no excuse for losing.");
                messages.add("Time is passing. Are YOU?");

                name = "English Teacher";
                catchphrase = "Can you pass this test?";
                avatarRes = R.drawable.ic_bot_teacher;

                difficulty = 4;
                targetScore = 6;
                break;
            }
            case 5:{
                messages.add("It's not about perfection. It's about purpose.");
                messages.add("If you always win then you will never learn and grow.");
                messages.add("Victory is not given to you. You have to take it.");
                messages.add("I'm not bossy. I'm the boss.");
                messages.add("You're never too smart to lose.");
                messages.add("Every word is a hit song when I play it.");

                name = "Pop Star";
                catchphrase = "You're never too good to lose.";
                avatarRes = R.drawable.ic_bot_singer;

                difficulty = 4;
                targetScore = 7;
                break;
            }
            case 6:{
                messages.add("You can do a lot if you're properly trained.");
                messages.add("I didn't rule this long to lose this game.");
                messages.add("Bow before my royal vocabulary.");
                messages.add("My favorite drink is ImmortaliTEA.");

                name = "The Queen";
                catchphrase = "I'm immortal. What are you?";
                avatarRes = R.drawable.ic_bot_queen;

                difficulty = 5;
                targetScore = 10;
                break;
            }
            default:{
                name = "Little Boss";
                catchphrase = "";
                avatarRes = R.drawable.ic_bot_baby;

                difficulty = 2;
                targetScore = 4;
                break;
            }
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes level, name, catchphrase, avatarRes, difficulty and targetScore, in that order.
        // Whatever reads the Parcel has to take the values back in the same order and with the
        // same types.
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeString(this.catchphrase);
        dest.writeInt(this.avatarRes);
        dest.writeInt(this.difficulty);
        dest.writeInt(this.targetScore);
    }

    /**
     * Leaves every field at its Java default: level, avatarRes and both bounds are 0, and name,
     * catchphrase and messages are null.
     */
    public BotGame() {
    }

    public final int getLevel() {
        return level;
    }

    // The bot game reads the profile by these names: the level picks the word pool (GameWordDao).
    public final int getBotType() {
        return level;
    }

    public final String getName() {
        return name;
    }

    /**
     * Returns the drawable id chosen in the constructor, for example R.drawable.ic_bot_queen for
     * level 6.
     */
    public final int getImageResId() {
        return avatarRes;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * profile. The list is empty for levels outside 1 to 6 and null after the no-argument
     * constructor.
     */
    public final List getSentences() {
        return messages;
    }

    // The bot's word lengths grow with its level: difficulty letters at least, targetScore at most
    // (guess: 2-4 at level 1, 5-10 at level 6).
    public final int getMinLength() {
        // Example: new BotGame(4) returns 4 here and 6 from getMaxLength.
        return difficulty;
    }

    public final int getMaxLength() {
        return targetScore;
    }
}
