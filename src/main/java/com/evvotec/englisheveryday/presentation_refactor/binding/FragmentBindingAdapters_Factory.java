/*
 * Provider that builds a new FragmentBindingAdapters on each get, after taking a Fragment from the
 * wrapped provider.
 */
package com.evvotec.englisheveryday.presentation_refactor.binding;

import androidx.fragment.app.Fragment;

import unnamed.FragmentBindingAdapters;
import javax.inject.Provider;

public final class FragmentBindingAdapters_Factory implements Provider {
  private final Provider fragmentProvider;

  private FragmentBindingAdapters_Factory(Provider fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentBindingAdapters get() {
    // The wrapped provider is queried and its result cast on every call; a value that is not a
    // Fragment throws ClassCastException.
    return newInstance((Fragment) fragmentProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; nothing is cached.
   */
  public static FragmentBindingAdapters_Factory create(Provider fragmentProvider) {
    return new FragmentBindingAdapters_Factory(fragmentProvider);
  }

  public static FragmentBindingAdapters newInstance(Fragment fragment) {
    return new FragmentBindingAdapters();
  }
}
