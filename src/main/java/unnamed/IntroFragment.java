/*
 * Shows one intro page: a name, a description and a Lottie animation taken from its arguments or
 * saved state. newInstance packs the three strings under extra_ keys, and onCreate reads them
 * back, preferring saved state over arguments. onViewCreated looks up the views, and
 * onActivityCreated, which runs after it, fills them in. onSaveInstanceState writes the same keys
 * so a recreated fragment keeps its content. The rest wires the fragment into Hilt: attaching
 * builds a context wrapper once, and the component manager is created lazily under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class IntroFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the base context, then returned by getContext and
   * compared in the deprecated onAttach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built; when true, getContext returns the
   * wrapper even while the base context is null.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Makes the attach-time component lookup run only on the first attach, whichever onAttach
   * overload comes first.
   */
  public boolean injected = false;

  public String name;

  public String desc;

  public LottieAnimationView animationView;

  public String image;

  public TextView descView;

  public TextView nameView;

  public View parentPanel;

  public IntroFragment() {
  }

  @Deprecated
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity than the one the existing wrapper was built for,
    // since that wrapper would otherwise be reused.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Only the component lookup has an effect here; no fields of this fragment are assigned.
      AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
      UnsafeCasts.<IntroFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
      UnsafeCasts.<IntroFragment>unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled; otherwise the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a Hilt context wrapper so that views inflated by this fragment see
    // its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt supplies view models it knows about and the default
    // factory handles the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips locking once the manager exists, and the second check inside the
    // lock stops two threads from both creating one.
    if (fragmentComponentManager == null) {
      synchronized(componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    // The wrapper and the flag are set together only once, so later calls keep the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Uses the same keys that onCreate and onSaveInstanceState read and write.
   */
  public static IntroFragment newInstance(String name,String desc,String image) {
    Bundle args = new Bundle();
    args.putString("extra_desc", desc);
    args.putString("extra_name", name);
    args.putString("extra_image",image);
    IntroFragment fragment = new IntroFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
  ) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_intro,container,false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Depends on onViewCreated having assigned these views; image is handed to Lottie as an
    // animation asset name.
    descView.setText(desc);
    nameView.setText(name);
    animationView.setAnimation(image);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes priority; on a first create there is none, so the newInstance arguments
    // are used instead.
    if (savedInstanceState == null) {
        savedInstanceState = getArguments();
      }
    // With neither bundle present, all three fields stay null.
    if(savedInstanceState!=null){
      name = savedInstanceState.getString("extra_name");
      desc = savedInstanceState.getString("extra_desc");
      image = savedInstanceState.getString("extra_image");
      }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Same keys as newInstance, so onCreate reads either bundle the same way.
    outState.putString("extra_desc",desc);
    outState.putString("extra_name",name);
    outState.putString("extra_image",image);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    parentPanel = view.findViewById(R.id.parentPanel);
    descView = (TextView) view.findViewById(R.id.desc);
    nameView = (TextView) view.findViewById(R.id.name);
    animationView = (LottieAnimationView) view.findViewById(R.id.animation);
  }
}
