/*
 * Passes each tab that the mediator configures to LearnedWordsFragment, which sets the tab's text
 * from its title list by position.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
  public final LearnedWordsFragment host;

  public TabTitleBinder(LearnedWordsFragment host) {
    this.host = host;
  }

  @Override
  public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    LearnedWordsFragment.bindTabTitle(host, tab, position);
  }
}
