package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject DictionaryFragment (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = DictionaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DictionaryComponent {
  void injectDictionaryFragment(DictionaryFragment dictionaryFragment);
}
