/*
 * Captures a CreateClickListener and a string, then passes both to the static
 * CreateClickListener.importWordsStatic when invoke() runs, so the call can be deferred as a
 * VoidAction.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class WordActionInvoker2 implements VoidAction {
   public final CreateClickListener listener;
   public final String text;

   public WordActionInvoker2(CreateClickListener listener, String text) {
      this.listener = listener;
      this.text = text;
   }

   @Override
   public final void invoke() {
      CreateClickListener.importWordsStatic(this.listener, this.text);
   }
}
