/*
 * A Hilt entry point installed in the fragment component, whose inject method supplies a
 * BookCategoriesFragment with its injected members.
 */
package app.bookdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BookCategoriesFragment.class
)
@GeneratedEntryPoint
public interface BookCategoriesEntryPoint {
  void inject(BookCategoriesFragment fragment);
}
