/*
 * Hilt entry point installed in the fragment component; the generated component implements it so
 * BaseHiltFragment can inject a SelectGoalFragment.
 */
package app.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectGoalFragment.class)
@GeneratedEntryPoint
public interface FragmentInjector{
  void inject(SelectGoalFragment fragment);
}
