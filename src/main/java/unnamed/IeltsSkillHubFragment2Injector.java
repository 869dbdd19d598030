package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject IeltsSkillHubFragment2 (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = IeltsSkillHubFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IeltsSkillHubFragment2Injector {
  void injectIeltsSkillHubFragment2(IeltsSkillHubFragment2 ieltsSkillHubFragment2);
}
