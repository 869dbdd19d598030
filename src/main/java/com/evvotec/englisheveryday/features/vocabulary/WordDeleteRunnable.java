/*
 * Captures a CreateClickListener and a string, then hands both to the static
 * CreateClickListener.importNamesStatic when run, so the call can be posted as a Runnable.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class WordDeleteRunnable implements Runnable {
   public final CreateClickListener listener;
   public final String text;

   public WordDeleteRunnable(CreateClickListener listener, String text) {
      this.listener = listener;
      this.text = text;
   }

   @Override
   public final void run() {
      CreateClickListener.importNamesStatic(this.listener, this.text);
   }
}
