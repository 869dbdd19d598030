/*
 * Holds one immutable chat row of the word game. It is made only through Builder, where type is
 * fixed at construction and each other field has a setter. Fields that are never set stay as empty
 * strings, and style stays 0.
 */
package com.evvotec.englisheveryday.features.game;

/**
 * One row of the word game's chat (GameWordAdapter): type picks the row layout (0 the player's word, 1 the
 * other side's, 3 the rule row, others: notices), with who sent it, the word, its translation, a hint and a
 * display style.
 */
public class GameWordModel {
    private final int type;
    private final String name;
    private final String word;
    private final String translation;
    private final String hint;
    private final int style;

    /**
     * The values are copied out of the builder, so changing the builder afterwards leaves this
     * model as it was.
     */
    private GameWordModel(Builder builder) {
        type = builder.type;
        name = builder.name;
        word = builder.word;
        translation = builder.translation;
        hint = builder.hint;
        style = builder.style;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getWord() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    public String getHint() {
        return hint;
    }

    public int getStyle() {
        return style;
    }

    public static class Builder {
        /**
         * The only required value. The Builder's single constructor takes it, and it cannot change
         * later.
         */
        private final int type;
        /**
         * The empty defaults mean the getters return "" rather than null, unless a setter was
         * given null.
         */
        private String name = "";
        private String word = "";
        private String translation = "";
        private String hint = "";
        private int style;

        public Builder(int type) {
            this.type = type;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setWord(String word) {
            this.word = word;
            return this;
        }

        public Builder setTranslation(String translation) {
            this.translation = translation;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several rows.
         */
        public GameWordModel build() {
            return new GameWordModel(this);
        }
    }
}
