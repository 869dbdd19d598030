/*
 * Hilt entry point in the fragment component: HiltGrammarListBase.inject casts the generated
 * component to this type and calls inject to supply GrammarListFragment's dependencies.
 */
package app.grammar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = GrammarListFragment.class
)
@GeneratedEntryPoint
public interface GrammarListFragmentComponent {
  /**
   * Injects the fragment.
   */
  void inject(GrammarListFragment fragment);
}
