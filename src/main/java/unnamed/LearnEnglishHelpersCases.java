package unnamed;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.data_refactor.remote.response.CharacterResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakSessionWordResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTurnResponse;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationCharacter;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.ConversationDialogue;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.DialogueSpeakerAudio;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SelectedConversationWord;
import com.evvotec.englisheveryday.entities.Word;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import timber.log.Timber;

/** Static members of {@link LearnEnglishHelpers} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class LearnEnglishHelpersCases
{
    public static volatile vd2 sharedInstance;
}
