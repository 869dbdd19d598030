package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import androidx.lifecycle.ViewModel;
import unnamed.FolderListViewModel;

public final class ReaderFolderViewModel_HiltModules {
  private ReaderFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds FolderListViewModel as a ViewModel; the private constructor keeps this
     * abstract class from being instantiated.
     */
    public abstract ViewModel binds(FolderListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
