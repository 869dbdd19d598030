/*
 * Keeps the views of one data-bound layout as public final fields, so callers reach each view by
 * its id name without looking it up. A generated subclass passes every view to the protected
 * constructor once, and the fields never change after that. The binding component and root view go
 * to ViewDataBinding, and each remaining argument fills the field of the same name.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.SpeakingWaveView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingRingView;
import com.google.android.material.imageview.ShapeableImageView;
import com.new4english.learnenglish.R;

/** The data-binding base class that OnboardingSummaryBinding implements: the views of its layout, by id. */
public abstract class OnboardingChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomCta;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ShapeableImageView ivHeaderAvatar;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final LinearLayout statusRow;

    @NonNull
    public final TutorStringProvider summary;

    @NonNull
    public final TextView tvHeaderName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final SpeakingWaveView wave;

    protected OnboardingChatBinding(Object _bindingComponent, View _root, FrameLayout bottomCta, TextView btnContinue, LinearLayout header, ShapeableImageView ivHeaderAvatar, FrameLayout rootContainer, RecyclerView rvChat, LinearLayout statusRow, TutorStringProvider summary, TextView tvHeaderName, TextView tvStatus, SpeakingWaveView wave) {
        // The third argument is ViewDataBinding's count of observable local fields; 0 means this
        // binding watches no observable data.
        super(_bindingComponent, _root, 0);
        this.bottomCta = bottomCta;
        this.btnContinue = btnContinue;
        this.header = header;
        this.ivHeaderAvatar = ivHeaderAvatar;
        this.rootContainer = rootContainer;
        this.rvChat = rvChat;
        this.statusRow = statusRow;
        this.summary = summary;
        this.tvHeaderName = tvHeaderName;
        this.tvStatus = tvStatus;
        this.wave = wave;
    }
}
