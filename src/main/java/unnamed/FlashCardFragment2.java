/*
 * Flashcard page for one Word that shows either its front or its back face. It flips by a scale
 * animation or on a sticky FlipEvent from EventBus, and flipState is 1 for the front and 2 for the
 * back. The word comes from saved state, else from the arguments. The face comes from saved state,
 * else from the isFlipAll preference. showFront and showBack re-read the display preferences on
 * every call to decide which face carries the image, the example and the meaning. Each attach
 * builds a Hilt context wrapper and injects once. Bus registration happens in onCreate and is
 * undone in onDetach.
 */
package unnamed;

import app.feed.AudioHostRemapper;
import app.flashcard.FlipEvent;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import io.reactivex.rxjava3.core.Single;

import org.greenrobot.eventbus.EventBus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordLevelTypeInfoView;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class FlashCardFragment2 extends FlashCardBaseFragment {
    /**
     * Must be non-null by onViewCreated, which dereferences it without a check.
     */
    public Word word;
    /**
     * Root view whose horizontal scale animateFlip animates.
     */
    public View container;
    public ImageButton markButton;
    public View frontView;
    public View backView;
    public TextView wordText;
    public View phoneticView;
    public View usPhoneticView;
    public TextView usPhonetic;
    public View ukPhoneticView;
    public TextView ukPhonetic;
    public View speakerUs;
    public View speakerUk;
    public WordLevelTypeInfoView typeLevelInfo;
    public View boundThumb;
    public ImageView image;
    public WordClickableTextView exampleView;
    public TextView noteFront;
    public View boundThumbBack;
    public ImageView imageBack;
    public WordClickableTextView exampleViewBack;
    public TextView noteBack;
    /**
     * Saved under extra_flip and restored on recreation; any value other than 1 is drawn as the
     * back.
     */
    public int flipState = 1;

    /**
     * Built lazily once by initComponentContext, then returned by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the base context is gone.
     */
    public boolean fragmentGetContextFixDisabled = false;
    /**
     * Guards inject so that its body runs once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    public FlashCardFragment2() {
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The wrapper is created before injection so that injection sees an initialized context.
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails only if an earlier attach built a wrapper around a different activity; a first
        // attach passes because componentContext is still null.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a recreated card keeps an edited word and its
        // current face.
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
            flipState = savedInstanceState.getInt("extra_flip");
        } else {
            // Arguments must contain extra_word; with no arguments, getArguments returns null and
            // this line throws.
            word = getArguments().getParcelable("extra_word");
        }
        super.onCreate(savedInstanceState);
        // The check avoids the EventBus error raised when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_flash_card, container, false);
        return v;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeLevelInfo = view.findViewById(R.id.type_level_info);
        usPhoneticView = view.findViewById(R.id.us_phonetic_view);
        ukPhoneticView = view.findViewById(R.id.uk_phonetic_view);
        ukPhonetic = view.findViewById(R.id.uk_phonetic);
        usPhonetic = view.findViewById(R.id.us_phonetic);
        speakerUk = view.findViewById(R.id.speaker_uk);
        speakerUs = view.findViewById(R.id.speaker_us);
        phoneticView = view.findViewById(R.id.phonetic_view);
        frontView = view.findViewById(R.id.front_view);
        boundThumb = view.findViewById(R.id.bound_thumb);
        image = view.findViewById(R.id.image);
        exampleView = view.findViewById(R.id.example_view);
        noteFront = view.findViewById(R.id.note_front);
        backView = view.findViewById(R.id.back_view);
        boundThumbBack = view.findViewById(R.id.bound_thumb_back);
        imageBack = view.findViewById(R.id.image_back);
        exampleViewBack = view.findViewById(R.id.example_view_back);
        noteBack = view.findViewById(R.id.note_back);

        wordText = view.findViewById(R.id.word);
        wordText.setText(word.getWord());
        // Each listener gets this fragment and a distinct code from 0 to 7 for the view it is set
        // on.
        wordText.setOnClickListener(new FlashcardMenuListener(this, 0));

        markButton = view.findViewById(R.id.mark);
        markButton.setOnClickListener(new FlashcardMenuListener(this, 1));

        // The icon reflects the favorite state at bind time only.
        markButton.setImageResource(word.isFavorited() ? R.drawable.ic_marked_vocab_svg : R.drawable.ic_mark_vocab_svg);

        typeLevelInfo.bind(word);

        // Both phonetic rows and both speakers are shown only when the word has UK audio, UK
        // phonetics or US phonetics.
        if (!TextUtils.isEmpty(word.getUkAudio()) || !TextUtils.isEmpty(word.getUkPhonetics())
                || !TextUtils.isEmpty(word.getUsPhonetics())) {
            // If none of the three values is present nothing changes here, so these views keep the
            // visibility set in the layout.
            speakerUk.setVisibility(View.VISIBLE);
            speakerUs.setVisibility(View.VISIBLE);
            usPhoneticView.setVisibility(View.VISIBLE);
            usPhonetic.setText(word.getUsPhonetics());

            ukPhoneticView.setVisibility(View.VISIBLE);
            ukPhonetic.setText(word.getUkPhonetics());
        }

        container = view.findViewById(R.id.container);
        speakerUs.setOnClickListener(new FlashcardMenuListener(this, 2));
        speakerUk.setOnClickListener(new FlashcardMenuListener(this, 3));
        view.findViewById(R.id.more).setOnClickListener(new FlashcardMenuListener(this, 4));
        view.findViewById(R.id.back_view_click).setOnClickListener(new FlashcardMenuListener(this, 5));
        view.findViewById(R.id.font_view_click).setOnClickListener(new FlashcardMenuListener(this, 6));
        view.setOnClickListener(new FlashcardMenuListener(this, 7));

        // On first creation isFlipAll can start the card on its back; after recreation the saved
        // face is used instead.
        if (savedInstanceState == null) {
            boolean isFlipAll = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlipAll", false);
            if (isFlipAll) {
                this.flipState = 2;
            }
        } else {
            this.flipState = savedInstanceState.getInt("extra_flip");
        }

        if (this.flipState == 1) {
            showFront();
        } else {
            showBack();
        }

    }

    /**
     * Redraws the front from the current word and preferences, so it can be called again after an
     * edit or a flip.
     */
    public final void showFront() {
        // Returns early until onViewCreated binds the views. A sticky FlipEvent delivered during
        // registration in onCreate therefore only changes flipState, and onViewCreated then draws
        // that face.
        if (frontView == null) {
            return;
        }
        typeLevelInfo.bind(word);
        frontView.setVisibility(View.VISIBLE);
        backView.setVisibility(View.GONE);

        // The image defaults to the front; when this preference is false, showBack shows the image
        // instead.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowImageFront", true)) {
            if (TextUtils.isEmpty(word.getImage())) {
                image.setVisibility(View.GONE);
                boundThumb.setVisibility(View.GONE);
            } else {
                App app = App.instance;
                // The URL goes through AudioHostRemapper's rewrite, and Glide.with(app) ties the
                // load to the application context rather than to this fragment's lifecycle.
                RequestBuilder<Drawable> request = Glide.with(app).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()));
                request.placeholder(R.drawable.ic_no_image_rec);
                request.centerCrop();
                request.dontAnimate();
                request.into(image);
                image.setVisibility(View.VISIBLE);
                boundThumb.setVisibility(View.VISIBLE);
            }
        } else {
            boundThumb.setVisibility(View.GONE);
        }

        // showBack checks the same preference inversely, so a non-empty example appears on exactly
        // one face.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowExampleFront", true)) {
            exampleView.setVisibility(View.VISIBLE);
            String example = word.getExampleDisplay();
            if (!TextUtils.isEmpty(example)) {
                exampleView.setTextWithKeywords(example, word.getExampleBlankTarget(), word.getWord());
                exampleView.setVisibility(View.VISIBLE);
            } else {
                exampleView.setVisibility(View.GONE);
            }
        } else {
            exampleView.setVisibility(View.GONE);
        }

        // The meaning defaults to the back; when this preference is true, showBack hides its own
        // copy.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowMeaningFront", false)) {
            noteFront.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                noteFront.setVisibility(View.GONE);
            } else {
                noteFront.setText(word.getNoteForDisplay());
                noteFront.setVisibility(View.VISIBLE);
            }
        } else {
            noteFront.setVisibility(View.GONE);
        }

    }

    /**
     * Mirrors showFront: each of the three preferences that puts content on the front hides it
     * here, and vice versa.
     */
    public final void showBack() {
        if (frontView == null) {
            return;
        }
        frontView.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);

        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowMeaningFront", false)) {
            noteBack.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(word.getNoteForDisplay())) {
                noteBack.setVisibility(View.GONE);
            } else {
                noteBack.setText(word.getNoteForDisplay());
                noteBack.setVisibility(View.VISIBLE);
            }
        }

        // A true image preference means the front already shows the image, so the back thumbnail
        // is hidden.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowImageFront", true)) {
            boundThumbBack.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(word.getImage())) {
                imageBack.setVisibility(View.GONE);
                boundThumbBack.setVisibility(View.GONE);
            } else {
                App app = App.instance;
                RequestBuilder<Drawable> request = Glide.with(app).load(AudioHostRemapper.getInstance().rewriteImageUrl(word.getImage()));
                request.placeholder(R.drawable.ic_no_image_rec);
                request.centerCrop();
                request.dontAnimate();
                request.into(imageBack);
                imageBack.setVisibility(View.VISIBLE);
                boundThumbBack.setVisibility(View.VISIBLE);
            }
        }

        // A true example preference means the front shows the example, so the back copy is hidden.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardShowExampleFront", true)) {
            exampleViewBack.setVisibility(View.GONE);
        } else {
            String example = word.getExampleDisplay();
            if (!TextUtils.isEmpty(example)) {
                exampleViewBack.setTextWithKeywords(example, word.getExampleBlankTarget(), word.getWord());
                exampleViewBack.setVisibility(View.VISIBLE);
            } else {
                exampleViewBack.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void animateFlip(Callback4 callback) {
        // No duration is set, so each half runs for the animator's default duration.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(container, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(container, "scaleX", 0f, 1f);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        // The caller's callback is wrapped on the widening half only, so it runs after the face
        // and flipState have changed.
        oa2.addListener(new AnimatorCallback(callback, 5));
        // At zero width the card turns to its other side, then widens again.
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (flipState == 1) {
                    showBack();
                    flipState = 2;
                } else {
                    showFront();
                    flipState = 1;
                }
                oa2.start();
            }
        });
        oa1.start();
    }

    /**
     * Because the subscription is sticky, an event posted before registration is delivered when
     * this card registers. It is then removed, so later registrations do not receive it.
     */
    @Subscribe(sticky = true)
    public void onFlip(FlipEvent event) {
        // showBack true moves a card that shows its front to its back; false moves a card that
        // shows its back to its front; a request for the face already shown does nothing.
        boolean isFront = event.showBack;
        EventBus.getDefault().removeStickyEvent(FlipEvent.class);
        if (isFront) {
            if (flipState == 1) {
                showBack();
                flipState = 2;
            }
        } else {
            if (flipState == 2) {
                showFront();
                flipState = 1;
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless the fix is disabled; otherwise it
        // returns the wrapper, building it on demand.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled, and data must be non-null in that case.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word editedWord = data.getParcelableExtra("extra_word");
            // A missing extra leaves the card as it was; otherwise the face currently shown is
            // redrawn with the edited word.
            if (editedWord != null) {
                word = editedWord;
                if (flipState == 1) {
                    showFront();
                } else {
                    showBack();
                }
            }
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Pairs with the registration in onCreate so that the bus stops delivering events to a
        // detached card.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component wrapper so that views inflated for this fragment
        // get the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // The wrapper is built only once and reused by later calls; the fix flag is read from the
        // same base context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component comes from the fragment acting as a GeneratedComponentManagerHolder.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            FlashCardFragment2 fragment = (FlashCardFragment2) UnsafeCasts.unsafeCast(this);
            // getClass throws NullPointerException if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final void postWordEvent() {
        // Posts nothing when no word is set; otherwise the WordMarkEvent carries the US auto-speak
        // preference, the word and code 0.
        if (word != null)
            EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), word, 0));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the current word keeps edits made through onActivityResult across recreation.
        outState.putParcelable("extra_word", word);
        outState.putInt("extra_flip", flipState);
    }
}
