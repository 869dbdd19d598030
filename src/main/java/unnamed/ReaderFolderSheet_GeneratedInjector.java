package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The fragment component's entry point for ReaderFolderSheet, which its Hilt base (HiltFragment7) casts to; the sheet has no injected fields. */
@OriginatingElement(topLevelClass = ReaderFolderSheet.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReaderFolderSheet_GeneratedInjector {
}
