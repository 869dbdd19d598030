package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** Static members of {@link WritingFragments} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class WritingFragmentsCases
{
    public static EntryFallbackFragment newEntryFallbackFragment() {
        EntryFallbackFragment fragment = new EntryFallbackFragment();
        Bundle args = new Bundle();
        args.putString("arg_entry_fallback", null);
        fragment.setArguments(args);
        return fragment;
    }
}
