package com.evvotec.englisheveryday.presentation_refactor.binding;

import androidx.fragment.app.Fragment;

import unnamed.FragmentBindingAdapters;
import unnamed.Provider3;

public final class FragmentBindingAdapters_Factory implements Provider3 {
  private final Provider3 fragmentProvider;

  private FragmentBindingAdapters_Factory(Provider3 fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentBindingAdapters get() {
    return newInstance((Fragment) fragmentProvider.get());
  }

  public static FragmentBindingAdapters_Factory create(Provider3 fragmentProvider) {
    return new FragmentBindingAdapters_Factory(fragmentProvider);
  }

  public static FragmentBindingAdapters newInstance(Fragment fragment) {
    return new FragmentBindingAdapters();
  }
}
