/*
 * Hilt entry point in the fragment component: HiltGrammarDetailBase.inject casts the generated
 * component to this type and calls inject to supply GrammarDetailFragment's dependencies.
 */
package app.grammar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = GrammarDetailFragment.class
)
@GeneratedEntryPoint
public interface GrammarDetailFragmentComponent {
  /**
   * Injects the fragment.
   */
  void inject(GrammarDetailFragment fragment);
}
