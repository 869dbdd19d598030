/*
 * Hilt entry point in the fragment component; HiltBottomSheetBase casts its generated component to
 * this type once to inject a CompactMeaningDialog.
 */
package app.dictionary.lookup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompactMeaningDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DictFragmentEntryPoint {
  void inject(CompactMeaningDialog fragment);
}
