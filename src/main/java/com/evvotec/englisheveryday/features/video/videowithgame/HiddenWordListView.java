/*
 * Contract for a refreshable hidden-word screen driven by a HiddenWordLoader; it shows one
 * VideoResource and toggles a loading state.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import unnamed.VideoResource;

import loaders.HiddenWordLoader;
import app.ui.list.RefreshView;

public interface HiddenWordListView extends RefreshView<HiddenWordLoader> {
  void showWord(VideoResource word);

  void setLoading(boolean loading);
}
