/*
 * Fragment base that gives subclasses a wrapped context and a one-time component lookup, chosen by
 * componentKind. Each onAttach overload calls the platform superclass first, then lazily builds
 * contextWrapper from super.getContext() through an ensureContextWrapper helper, then calls
 * inject(). inject() sets injected34 and resolves the component from the fragment's generated
 * component holder. getContext() afterwards returns the same cached wrapper, while
 * onGetLayoutInflater() wraps each inflater separately. Shown code never resets contextWrapper,
 * contextFixDisabled or injected34 once they are first written.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A single base for several fragment types. componentKind picks the component and fragment type
 * that inject() resolves: 0 Dictionary, 1 ExercisePackDetail3, 2 NewsPaperList, 3
 * ExercisePackDetail2, 4 AllTopic, 5 SelveBexList, 6 ExercisePackDetail, 7 SuggestionWebsite, 8
 * WebsiteContainer, and any other value VideoPackDetail. If the kind does not match the runtime
 * class, inject() throws a ClassCastException.
 */
public abstract class InjectableFragment extends RefreshableFragment {
  /**
   * Builds the wrapper only while contextWrapper is null, so a later reattach keeps the first
   * wrapper. contextFixDisabled is read from the same base context at that moment and cached with
   * it.
   */
  public void ensureContextWrapper1() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same body as ensureContextWrapper1. Each componentKind branch calls one of these ten helpers,
   * and which one it picks makes no difference at run time.
   */
  public void ensureContextWrapper2() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper3() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper4() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Identical lazy initializer, used by kind 3 in the branches below.
   */
  public void ensureContextWrapper5() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper6() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper7() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper8() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper9() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureContextWrapper10() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null until the first attach or getContext call. After that it holds the Hilt fragment context
   * wrapper built around the base context of that moment.
   */
  public ContextWrapper contextWrapper;
  /**
   * Cached result of FragmentGetContextFix. When true, getContext() does not return null for a
   * missing base context and goes on to the wrapper path instead.
   */
  public boolean contextFixDisabled;
  /**
   * One-shot guard shared by every inject() branch: once true, any later inject call returns
   * without resolving anything.
   */
  public boolean injected34 = false;
  /**
   * Set once per instance by the subclass constructor. Every overridden method branches on it, and
   * any value outside 0 to 8 takes the final branch.
   */
  public final int componentKind;
  public InjectableFragment(int componentKind) {
    // Starts false, so getContext() keeps its null check until an ensureContextWrapper helper
    // reads the real flag.
    contextFixDisabled = false;
    this.componentKind = componentKind;
  }


  /**
   * Activity overload. Unlike the Context overload, it checks that an existing wrapper belongs to
   * the activity being attached.
   */
  @Override
  public final void onAttach(Activity activity) {
    if (componentKind == 0) {
      // The superclass attach must run first, because the ensureContextWrapper helper reads
      // super.getContext(), which is only set once the fragment is attached.
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      // Throws IllegalStateException when a wrapper from an earlier attach resolves to a different
      // activity. A first attach always passes because wrapper is null. Example: attached to
      // activity A, then to activity B, fails here.
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      // Kind 0 uses helper 1. Helper numbers do not follow kind numbers (kind 4 uses 3, kind 2
      // uses 6), but every helper body is the same.
      ensureContextWrapper1();
      // Runs only after the wrapper exists. On a repeated attach, injected34 makes it a no-op.
      inject();
      return;
    }

    if (componentKind == 1) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper2();
      inject();
      return;
    }
    // Kind 2 builds the wrapper through ensureContextWrapper6, with the same
    // super-check-wrap-inject order as kind 0.
    if (componentKind == 2) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper6();
      inject();
      return;
    }
    if (componentKind == 3) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper5();
      inject();
      return;
    }
    if (componentKind == 4) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper3();
      inject();
      return;
    }
    if (componentKind == 5) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper4();
      inject();
      return;
    }
    if (componentKind == 6) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper7();
      inject();
      return;
    }
    if (componentKind == 7) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper9();
      inject();
      return;
    }
    if (componentKind == 8) {
      super.onAttach(activity);
      ContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      ensureContextWrapper10();
      inject();
      return;
    }
    // Fallback for every kind not matched above. It builds the wrapper through
    // ensureContextWrapper8.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    ensureContextWrapper8();
    inject();
  }

  /**
   * Context overload: the same order of super attach, then wrapper, then inject, per kind, but
   * without the same-activity check.
   */
  @Override
  public final void onAttach(Context context) {
    if (componentKind == 0) {
      super.onAttach(context);
      ensureContextWrapper1();
      inject();
      return;
    }
    if (componentKind == 1) {
      super.onAttach(context);
      ensureContextWrapper2();
      inject();
      return;
    }
    if (componentKind == 2) {
      super.onAttach(context);
      ensureContextWrapper6();
      inject();
      return;
    }
    if (componentKind == 3) {
      super.onAttach(context);
      ensureContextWrapper5();
      inject();
      return;
    }
    if (componentKind == 4) {
      super.onAttach(context);
      ensureContextWrapper3();
      inject();
      return;
    }
    if (componentKind == 5) {
      super.onAttach(context);
      ensureContextWrapper4();
      inject();
      return;
    }
    if (componentKind == 6) {
      super.onAttach(context);
      ensureContextWrapper7();
      inject();
      return;
    }
    if (componentKind == 7) {
      super.onAttach(context);
      ensureContextWrapper9();
      inject();
      return;
    }
    if (componentKind == 8) {
      super.onAttach(context);
      ensureContextWrapper10();
      inject();
      return;
    }
    // Default branch for kinds outside 0 to 8, mirroring the Activity overload's fallback.
    super.onAttach(context);
    ensureContextWrapper8();
    inject();
  }

  /**
   * Returns the cached Hilt wrapper instead of the platform context, building it on the first
   * call.
   */
  @Override
  public final Context getContext() {
    if (componentKind == 0) {
      // A null base context means the fragment is detached. With the flag false the method returns
      // null; with it true it falls through to the wrapper path. Example: a detached fragment
      // whose wrapper was built earlier gets null when the flag is false and that old wrapper when
      // it is true.
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      // No-op once a wrapper exists, so every later call returns the same instance.
      ensureContextWrapper1();
      return contextWrapper;
    }
    if (componentKind == 1) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper2();
      return contextWrapper;
    }
    if (componentKind == 2) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper6();
      return contextWrapper;
    }
    if (componentKind == 3) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper5();
      return contextWrapper;
    }
    if (componentKind == 4) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper3();
      return contextWrapper;
    }
    if (componentKind == 5) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper4();
      return contextWrapper;
    }
    if (componentKind == 6) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper7();
      return contextWrapper;
    }
    if (componentKind == 7) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper9();
      return contextWrapper;
    }
    if (componentKind == 8) {
      if (super.getContext() == null && !contextFixDisabled) {
        return null;
      }
      ensureContextWrapper10();
      return contextWrapper;
    }
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper8();
    return contextWrapper;
  }

  /**
   * Builds a new wrapper around the inflater on every call instead of reusing contextWrapper, so
   * each returned inflater has its own wrapped context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    if (componentKind == 0) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext returns a copy bound to the wrapper and leaves the superclass inflater
      // unchanged.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 1) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 2) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 3) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 4) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 5) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 6) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 7) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    if (componentKind == 8) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // All ten branches of this method do the same thing, including this default one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // The components have no members to inject; only the component and fragment types are resolved.
  @Override
  public final void inject() {
    // Kind 0 branch. Like every branch, it tests and sets injected34 before resolving, so the
    // lookup runs at most once per instance.
    if (componentKind == 0) {
      if (!injected34) {
        // The flag is set before the casts, so if a cast below throws, a later attach will not try
        // the lookup again.
        injected34 = true;
        // The explicit cast to GeneratedComponentManagerHolder fails unless the subclass
        // implements it. generatedComponent() then supplies the component, which is cast to the
        // kind's component type.
        DictionaryComponent component = (DictionaryComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        // The fragment local is discarded. Its only effect is the checked cast to the kind's
        // fragment type.
        DictionaryFragment fragment = UnsafeCasts.<DictionaryFragment>unsafeCast(this);
      }
      return;
    }
    // Kind 2 applies the same guarded pattern to the NewsPaperList component and fragment.
    if (componentKind == 2) {
      if (!injected34) {
        injected34 = true;
        NewsPaperListComponent component = (NewsPaperListComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        NewsPaperListFragment fragment = UnsafeCasts.<NewsPaperListFragment>unsafeCast(this);
      }
      return;
    }
    // Kind 3 resolves the second ExercisePackDetail component and fragment pair.
    if (componentKind == 3) {
      if (!injected34) {
        injected34 = true;
        ExercisePackDetailComponent2 component = (ExercisePackDetailComponent2) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        ExercisePackDetailFragment2 fragment = UnsafeCasts.<ExercisePackDetailFragment2>unsafeCast(this);
      }
      return;
    }
    // Kind 4 resolves the AllTopic component and fragment under the same guard.
    if (componentKind == 4) {
      if (!injected34) {
        injected34 = true;
        AllTopicComponent component = (AllTopicComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        AllTopicFragment fragment = UnsafeCasts.<AllTopicFragment>unsafeCast(this);
      }
      return;
    }
    // Kind 5 (unnamed.SelveBexListFragment, a copy nothing builds) moved to InjectableFragmentCases.
    if (componentKind == 6) {
      // Kind 6 uses the ExercisePackDetail types without a number suffix.
      if (!injected34) {
        injected34 = true;
        ExercisePackDetailComponent component = (ExercisePackDetailComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        ExercisePackDetailFragment fragment = UnsafeCasts.<ExercisePackDetailFragment>unsafeCast(this);
      }
      return;
    }
    // Kind 7 resolves the SuggestionWebsite pair.
    if (componentKind == 7) {
      if (!injected34) {
        injected34 = true;
        SuggestionWebsiteComponent component = (SuggestionWebsiteComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        SuggestionWebsiteFragment fragment = UnsafeCasts.<SuggestionWebsiteFragment>unsafeCast(this);
      }
      return;
    }
    // Kind 8 resolves the WebsiteContainer pair.
    if (componentKind == 8) {
      if (!injected34) {
        injected34 = true;
        WebsiteContainerComponent component = (WebsiteContainerComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        WebsiteContainerFragment fragment = UnsafeCasts.<WebsiteContainerFragment>unsafeCast(this);
      }
      return;
    }
    // Final branch, reached by every kind not returned from above. It resolves the VideoPackDetail
    // pair under the same one-shot guard.
    if (!injected34) {
      injected34 = true;
      VideoPackDetailComponent component = (VideoPackDetailComponent) (
              (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                      .generatedComponent();
      VideoPackDetailFragment fragment = UnsafeCasts.<VideoPackDetailFragment>unsafeCast(this);
    }
  }
}
