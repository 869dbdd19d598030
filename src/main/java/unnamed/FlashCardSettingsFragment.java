/*
 * Shows and edits the flash-card preferences held in the AppPreferences singleton. Each switch is
 * filled from its stored boolean and writes back with apply() on every toggle. The image, meaning
 * and example switches also ask the parent FlashCardFragment to refresh. Two rows open a picker
 * that stores auto-next or auto-flip seconds and redraws their labels. The attach, getContext and
 * inflater overrides give the fragment a Hilt component context that is created once and reused.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.List;

public class FlashCardSettingsFragment extends HiltBaseFragment6 {
    /**
     * Created lazily on the first attach and then kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public TextView nextTimeText, flipTimeText;
    public SwitchCompat nextCardSwitch;
    public SwitchCompat flipCardSwitch;
    public SwitchCompat meaningSwitch;
    public SwitchCompat exampleSwitch;
    public SwitchCompat imageSwitch;

    public FlashCardFragment parentListener;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards inject so the component is resolved only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Re-attaching to a different activity fails with an IllegalStateException, because the
        // wrapper made for the first activity would otherwise be reused.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached (base context null), this returns null unless the fix is disabled, in
        // which case the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over the component wrapper, so every view inflated through it
        // gets that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before resolving, so even if the cast below throws, a later attach does not try
            // again.
            injected = true;
            // Resolves the generated component; nothing is injected into this fragment.
            AppFragmentComponent injector = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FlashCardSettingsFragment fragment = (FlashCardSettingsFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parentListener stays null under any other parent, and every callback guards against
        // that.
        if (getParentFragment() instanceof FlashCardFragment) {
            parentListener = (FlashCardFragment) getParentFragment();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_setting_flashcard, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextCardSwitch = view.findViewById(R.id.sw_next_card);
        flipCardSwitch = view.findViewById(R.id.sw_flip_card);
        imageSwitch = view.findViewById(R.id.sw_image);
        meaningSwitch = view.findViewById(R.id.sw_definition);
        exampleSwitch = view.findViewById(R.id.sw_example);

        nextTimeText = view.findViewById(R.id.tv_time_next);
        // Defaults to 5 seconds when nothing is stored. The integer is formatted into the
        // time_second string.
        nextTimeText.setText(String.format(getString(R.string.time_second),
                ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoNext", 5)));

        flipTimeText = view.findViewById(R.id.tv_time_flip);
        flipTimeText.setText(String.format(getString(R.string.time_second),
                ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoFlip", 5)));

        view.findViewById(R.id.btn_back).setOnClickListener(view1 -> {
            if (parentListener != null) {
                parentListener.showControlFragment();
            }
        });

        // The flip row passes false and the next row passes true; that flag picks which preference
        // key and label the picker updates.
        view.findViewById(R.id.number_time_flip_card).setOnClickListener(v -> showTimePicker(FlashCardSettingsFragment.this, false));
        view.findViewById(R.id.number_time_next_card).setOnClickListener(v -> showTimePicker(FlashCardSettingsFragment.this, true));

        // Each switch is checked before its listener is attached, so setting the initial state
        // does not trigger a write.
        nextCardSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("isFlashCardPlayAudioNextCard", true));
        // apply() updates the in-memory preferences at once and saves to disk in the background.
        nextCardSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFlashCardPlayAudioNextCard", isChecked).apply());

        flipCardSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("isFlashCardPlayAudioFlipCard", true));
        flipCardSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFlashCardPlayAudioFlipCard", isChecked).apply());

        imageSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("isFlashCardShowImageFront", true));
        // Only the three face-content switches call onDataChanged; the two audio switches just
        // store their value.
        imageSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFlashCardShowImageFront", isChecked).apply();
            if (parentListener != null) parentListener.onDataChanged();
        });

        meaningSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("isFlashCardShowMeaningFront", false));
        meaningSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFlashCardShowMeaningFront", isChecked).apply();
            if (parentListener != null) parentListener.onDataChanged();
        });

        exampleSwitch.setChecked(((SharedPreferences) AppPreferences.getInstance().prefs)
                .getBoolean("isFlashCardShowExampleFront", true));
        exampleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isFlashCardShowExampleFront", isChecked).apply();
            if (parentListener != null) parentListener.onDataChanged();
        });

    }

    /**
     * Static and given the fragment explicitly, so the dialog callback reaches the labels through
     * that parameter.
     */
    public static void showTimePicker(FlashCardSettingsFragment flashCardSettingsFragment, boolean isNextCard) {
        // The only choices offered are 3, 5, 7, 10 and 15 seconds.
        List<Integer> timeList = new ArrayList<>();
        timeList.add(3);
        timeList.add(5);
        timeList.add(7);
        timeList.add(10);
        timeList.add(15);

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(flashCardSettingsFragment.getActivity());
        dialogBuilder.title(flashCardSettingsFragment.getString(isNextCard ? R.string.title_dialog_setting_card_time_next : R.string.title_setting_card_time_flip));
        dialogBuilder.items(timeList);
        dialogBuilder.itemsCallback((dialog, itemView, position, item) -> {
            // Position indexes the same list that was shown, so tapping the fourth row stores 10.
            int selectItem = (int) timeList.get(position);
            if (isNextCard) {
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("FlashCardTimeAutoNext", selectItem).apply();
                // The label is rebuilt from the stored preference rather than from selectItem.
                flashCardSettingsFragment.nextTimeText.setText(String.format(flashCardSettingsFragment.getString(R.string.time_second),
                        ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoNext", 5)));
            } else {
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("FlashCardTimeAutoFlip", selectItem).apply();
                flashCardSettingsFragment.flipTimeText.setText(String.format(flashCardSettingsFragment.getString(R.string.time_second),
                        ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoFlip", 5)));
            }
        });
        dialogBuilder.dismissListener(null);
        dialogBuilder.show();
    }
}
