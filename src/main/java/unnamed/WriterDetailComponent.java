package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject WriterDetailFragment (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = WriterDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriterDetailComponent {
  void injectWriterDetailFragment(WriterDetailFragment writerDetailFragment);
}
