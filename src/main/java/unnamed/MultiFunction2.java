package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a wrapped function to several callback interfaces, chosen by kind.
 */
public final class MultiFunction2 implements Transformer2, Consumer2 {

  /**
   * kind selects the delegate type that accept and apply cast to. A delegate of the wrong type
   * fails with a ClassCastException.
   */
  public final int kind;
  public final Object delegate;

  public MultiFunction2(Object object, int n) {
    this.kind = n;
    this.delegate = object;
  }

  // The timed-frame factory role (a DelayScheduler target) serves no construction: nothing builds this class with one, and
  // its two users, the chat message state manager and the other version's vocab sync manager, are constructed nowhere; moved
  // to its Cases file.

  @Override
  public void accept(Object obj) {
    // Only kinds 5, 15 to 17 and 20 to 28 are listed here. Any other kind, including those that
    // apply handles, falls to the default and casts to TutorShadowingAction2.
    switch (this.kind) {
    // Kinds 23, 24: no caller builds them; their target, LevelSelectionHandler, is constructed nowhere; moved to MultiFunction2Cases.
    // Kinds 15, 21, 22, 25, 26, 28: no caller builds them; no construction in the build or the group passes them; moved to MultiFunction2Cases.
      // Kinds 9, 10, 12, 16, 17, 20, 27: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunction2Cases.
      case 5:
        ((TutorResponseMapper) this.delegate).invoke(obj);
        break;
      // The default branch (the fuller shadowing session's callbacks, left out with that session; the one construction
      // passes kind 5): MultiFunction2Cases.
      default:
        break;
    }
  }

  @Override
  public Object apply(Object obj) {
    // Only kinds 0 to 4, 7 to 14 and 18 are listed here. Any other kind, including those that
    // accept handles, is cast to TutorResponseMapper.
    switch (this.kind) {
      // Kinds 9, 10, 12, 16, 17, 20, 27: no caller builds them and they name classes that no file of the tree declares; moved to MultiFunction2Cases.
      case 0:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      // Kinds 1, 2, 4 (the tutor's response parser, which nothing constructs): no caller builds them; moved to MultiFunction2Cases.
      case 3:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 7:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 8:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 11:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 13:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 14:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
      case 18:
        {
          Function1 mapper = (Function1) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return mapper.invoke(obj);
        }
      default:
        {
          TutorResponseMapper tutorResponseMapper = (TutorResponseMapper) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return tutorResponseMapper.invoke(obj);
        }
    }
  }
}
