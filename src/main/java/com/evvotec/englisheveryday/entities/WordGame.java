/*
 * Holds one word played in a game, read from JSON by Gson: the word's id and text, a creation time
 * kept as a string, and the player nested under the "user" key. It is parcelled so it can be
 * passed between Android components, with the player parcelled inside it. A static helper turns
 * numeric error codes into localised messages through the application instance's resources.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import com.google.gson.annotations.SerializedName;

public class WordGame implements Parcelable {

    @SerializedName("wordId")
    private String wordId;

    @SerializedName("word")
    private String word;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * The JSON key is "user" but the field holds a GamePlayer.
     */
    @SerializedName("user")
    private GamePlayer gamePlayer;

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public GamePlayer getGamePlayer() {
        return gamePlayer;
    }

    public void setGamePlayer(GamePlayer gamePlayer) {
        this.gamePlayer = gamePlayer;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, loading the player with
     * GamePlayer's class loader.
     */
    public WordGame(Parcel in) {
        wordId = in.readString();
        word = in.readString();
        createdAt = in.readString();
        gamePlayer = in.readParcelable(GamePlayer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wordId);
        dest.writeString(word);
        dest.writeString(createdAt);
        // writeParcelable records the player's class along with its contents; a null player is
        // read back as null.
        dest.writeParcelable(gamePlayer, flags);
    }

    public static final Parcelable.Creator<WordGame> CREATOR = new Parcelable.Creator<WordGame>() {
        @Override
        public WordGame createFromParcel(Parcel in) {
            return new WordGame(in);
        }

        @Override
        public WordGame[] newArray(int size) {
            return new WordGame[size];
        }
    };

    /**
     * Maps the listed codes to string resources through App.instance, so that instance must be set
     * before this is called.
     */
    public static String getMessageError(int code) {
        switch (code) {
            case 1:
                return App.instance.getString(R.string.game_msg_send_fail);
            case 5:
                return App.instance.getString(R.string.game_msg_word_banned);
            case 6:
                return App.instance.getString(R.string.game_msg_word_not_exist);
            case 7:
                return App.instance.getString(R.string.game_msg_word_wrong_rule);
            case 8:
                return App.instance.getString(R.string.game_msg_word_duplicate);
            case 9:
                return App.instance.getString(R.string.game_msg_you_late);
            case 12:
                return App.instance.getString(R.string.game_msg_name_banned);
            case 13:
                return App.instance.getString(R.string.game_msg_avatar_banned);
            // Any unlisted code, e.g. 3, yields the generic error text followed by a space and the
            // code, such as "... 3".
            default:
                return App.instance.getString(R.string.something_wrong) + " " + code;
        }
    }
}
