/*
 * Hilt entry point installed in the fragment component; HiltMyBooksFragmentBase casts the
 * component to it to inject a MyBooksFragment.
 */
package app.bookdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyBooksFragment.class
)
public interface MyBooksFragmentInjector {
  void inject(MyBooksFragment fragment);
}
