/*
 * Data binding for the onboarding chat screen and its summary panel. The constructor maps the view
 * tree into an 11-slot array through sViewsWithIds and casts each slot to the view type that the
 * OnboardingChatBinding constructor takes. It builds the included summary's TutorStringProvider
 * with summaryProvider. mDirtyFlags is guarded by this object's lock: invalidateAll sets it, and
 * executeBindings clears it without binding any data; hasPendingBindings reports whether it is
 * nonzero.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.SpeakingWaveView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingRingView;
import androidx.databinding.DataBindingComponent;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unchecked")
public final class OnboardingSummaryBinding extends OnboardingChatBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 10 come from here and slot 0 is
     * the root, which is why mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so bindings count as pending before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.summary, 1);
        sViewsWithIds.put(R.id.rv_chat, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.iv_header_avatar, 4);
        sViewsWithIds.put(R.id.tv_header_name, 5);
        sViewsWithIds.put(R.id.status_row, 6);
        sViewsWithIds.put(R.id.wave, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.bottom_cta, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public OnboardingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OnboardingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 1 holds the
        // included layout and is turned into a TutorStringProvider instead of being cast.
        super(bindingComponent, root
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[6]
            , summaryProvider(bindings[1])
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (SpeakingWaveView) bindings[7]
            );
        this.rootContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests a rebind, so a first binding pass is scheduled as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 6 is accepted and reported as handled; other ids return false. A
        // non-null value for id 6 that is not an OnboardingChatViewModel throws
        // ClassCastException.
        if (6 == variableId) {
            OnboardingChatViewModel viewModel = (OnboardingChatViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Binds the included summary layout; throws when one of its required views is missing.
    private static TutorStringProvider summaryProvider(Object boundView) {
        // A null slot yields null rather than an exception.
        if (boundView != null) {
            View v = (View) boundView;
            // id always holds the view being looked up, so a failed lookup is named in the
            // message. Example: if rows is absent, the lookups stop with id set to R.id.rows, and
            // the message is "Missing required view with ID: " followed by the resource name of
            // rows.
            int id = R.id.btn_start_learning;
            TextView startLearningButton = (TextView) ViewBindings.findChildViewById(v, R.id.btn_start_learning);
            if (startLearningButton != null) {
                id = R.id.iv_summary_avatar;
                ShapeableImageView summaryAvatar = (ShapeableImageView) ViewBindings.findChildViewById(v, R.id.iv_summary_avatar);
                if (summaryAvatar != null) {
                    id = R.id.lottie_celebration;
                    LottieAnimationView celebration = (LottieAnimationView) ViewBindings.findChildViewById(v, R.id.lottie_celebration);
                    if (celebration != null) {
                        id = R.id.ring;
                        OnboardingRingView ring = (OnboardingRingView) ViewBindings.findChildViewById(v, R.id.ring);
                        if (ring != null) {
                            id = R.id.ring_frame;
                            FrameLayout ringFrame = (FrameLayout) ViewBindings.findChildViewById(v, R.id.ring_frame);
                            if (ringFrame != null) {
                                id = R.id.rows;
                                LinearLayout rows = (LinearLayout) ViewBindings.findChildViewById(v, R.id.rows);
                                if (rows != null) {
                                    id = R.id.tv_personalizing;
                                    TextView personalizing = (TextView) ViewBindings.findChildViewById(v, R.id.tv_personalizing);
                                    if (personalizing != null) {
                                        id = R.id.tv_ring_pct;
                                        TextView ringPct = (TextView) ViewBindings.findChildViewById(v, R.id.tv_ring_pct);
                                        if (ringPct != null) {
                                            id = R.id.tv_summary_name;
                                            TextView summaryName = (TextView) ViewBindings.findChildViewById(v, R.id.tv_summary_name);
                                            if (summaryName != null) {
                                                // The included layout's root must be a LinearLayout,
                                                // or this cast throws ClassCastException.
                                                return new TutorStringProvider((LinearLayout) v, startLearningButton, summaryAvatar, celebration, ring, ringFrame, rows, personalizing, ringPct, summaryName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; getResourceName throws
            // Resources.NotFoundException if the id has no resource.
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }
}
