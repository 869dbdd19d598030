/*
 * Shows a settings bottom sheet for night mode, text size and text-to-speech. Each control starts
 * from AppPreferences when the view is created, writes user changes back and notifies
 * settingsListener, which is the attaching context when that context implements SettingsListener.
 * onCreate restores the audio flag before onViewCreated uses it to hide the speech controls. The
 * other members wire the fragment into Hilt: onAttach injects once, getContext and the layout
 * inflater use a wrapped component context, and the component manager is built lazily under a
 * lock.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;
import app.favorites.TextToSpeechManager;
import com.warkiz.tickseekbar.TickSeekBar;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class BottomSheetSettingsFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  /**
   * The same key is used for the fragment arguments and the saved state, so the audio flag reads
   * the same way from both.
   */
  private static final String EXTRA_IS_AUDIO = "extra_is_audio";
  public ContextWrapper componentContext;
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public SettingsListener settingsListener;
  public SwitchCompat nightModeSwitch;
  public boolean audio;

  public boolean nightMode;
  /**
   * Slider position 0 to 3, standing for the stored font sizes 16, 20, 24 and 26.
   */
  public int fontSizeLevel = 0;
  public TickSeekBar fontSeekBar;
  public TickSeekBar speedSeekBar;
  public View ttsContainerView;
  public SwitchCompat ttsSwitch;
  public View ttsConfigView;
  public boolean disableGetContextFix = false;
  public final Object componentManagerLock = new Object();
  /**
   * Set on the first attach so injection runs once even when both onAttach overloads are called.
   */
  public boolean injected = false;

  public NewsDismissListener dismissListener;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.bottom_sheet_setting_news_detail, container, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    nightMode = AppPreferences.getInstance().isNightMode();
    ttsContainerView = view.findViewById(R.id.view_config_tts);
    nightModeSwitch = view.findViewById(R.id.sw_night_mode);
    ttsSwitch = view.findViewById(R.id.sw_tts);
    fontSeekBar = view.findViewById(R.id.font_seek_bar);
    speedSeekBar = view.findViewById(R.id.speed_seek_bar);
    ttsConfigView = view.findViewById(R.id.config_text_to_speech);

    // The saved state is applied before the listener is attached, so setting it here does not fire
    // a toggle.
    nightModeSwitch.setChecked(nightMode);
    nightModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (settingsListener != null) {
        // No value is passed; the host flips night mode itself, so each change of the switch asks
        // for one toggle.
        settingsListener.toggleNightMode();
      }
    });
    int fontSize = AppPreferences.getInstance().getDetailFontSize();
    // Maps the stored size to a slider level, e.g. 24 gives level 2. Any size outside the four
    // known ones, such as 18, falls back to level 1, the 20 position.
    switch (fontSize) {
      case 16:
        fontSizeLevel = 0;
        break;
      case 20:
        fontSizeLevel = 1;
        break;
      case 24:
        fontSizeLevel = 2;
        break;
      case 26:
        fontSizeLevel = 3;
        break;
      default:
        fontSizeLevel = 1;
        break;
    }
    fontSeekBar.setMax(3);
    fontSeekBar.setProgress(fontSizeLevel);
    fontSeekBar.setOnSeekChangeListener(new CallbackRouter(this, 1));
    // Speech controls stay hidden for audio content or while the text-to-speech manager is not
    // ready.
    if (audio || !TextToSpeechManager.getInstance().isReady()) {
      ttsContainerView.setVisibility(View.GONE);
    } else {
      ttsContainerView.setVisibility(View.VISIBLE);
      ttsSwitch.setChecked(AppPreferences.getInstance().isShowSpeaker());
      if (ttsSwitch.isChecked()) {
        ttsConfigView.setVisibility(View.VISIBLE);
      } else {
        ttsConfigView.setVisibility(View.GONE);
      }
      // Seven rates sit at slider positions 0 to 6, which is why the speed slider's max is 6.
      ArrayList<Float> speeds = new ArrayList<>();
      speeds.add(0.4f);
      speeds.add(0.5f);
      speeds.add(0.6f);
      speeds.add(0.7f);
      speeds.add(0.8f);
      speeds.add(0.9f);
      speeds.add(1.0f);
      DefaultFloatHolder speedHolder = DefaultFloatHolder.getInstance();
      // -1 means the speed has not been loaded from preferences yet
      if (speedHolder.value == -1.0f) {
        // Falls back to 0.8 when no speed was saved, and caches the result in the shared holder so
        // later sheets skip the preference read.
        speedHolder.value = ((SharedPreferences) AppPreferences.getInstance().prefs)
            .getFloat("saveVoiceSpeed", 0.8f);
      }
      // Finds the slider position by exact Float equality, so the default 0.8 lands on position 4;
      // a value not in the list yields -1.
      int index = speeds.indexOf(speedHolder.value);

      speedSeekBar.setMax(6);
      speedSeekBar.setProgress(index);
      speedSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
          // Only user drags inside the seven positions change the rate; it is kept for the next
          // engine and passed to the host.
          if (!seekParams.fromUser || seekParams.thumbPosition < 0 || seekParams.thumbPosition >= speeds.size()) {
            return;
          }
          float rate = speeds.get(seekParams.thumbPosition);
          DefaultFloatHolder.getInstance().value = rate;
          ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putFloat("saveVoiceSpeed", rate).apply();
          if (settingsListener != null) {
            settingsListener.onSpeechRateChanged(rate);
          }
        }

        @Override
        public void onStartTrackingTouch(TickSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(TickSeekBar seekBar) {
        }
      });
      ttsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // Persists the choice first, then shows the speed controls only while speech is on.
        AppPreferences.getInstance().setSpeakerShown(isChecked);
        ttsConfigView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        if (settingsListener != null) {
          settingsListener.onSpeakerStateChanged(isChecked);
        }
      });
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppFragmentComponent injector =
          (AppFragmentComponent) generatedComponent();
      BottomSheetSettingsFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.getClass();
    }
    // Only a context that implements SettingsListener becomes the listener; otherwise the null
    // checks skip every callback.
    if (context instanceof SettingsListener) {
      settingsListener = (SettingsListener) context;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the activity behind the existing component context; a
    // different activity fails with IllegalStateException.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppFragmentComponent injector =
          (AppFragmentComponent) generatedComponent();
      BottomSheetSettingsFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.getClass();
    }
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state wins over arguments, so a recreated sheet keeps its flag; with neither, audio
    // stays false.
    if (savedInstanceState != null) {
      audio = savedInstanceState.getBoolean(EXTRA_IS_AUDIO);
    } else if (getArguments() != null) {
      audio = getArguments().getBoolean(EXTRA_IS_AUDIO);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(EXTRA_IS_AUDIO, audio);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a context wrapped for this fragment's component instead of the
    // host's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the get-context fix is disabled, in which case the
    // wrapped context is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Built once from the first attached context; later calls keep it, which the onAttach check
    // relies on.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
