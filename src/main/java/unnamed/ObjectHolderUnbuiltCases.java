package unnamed;

import retrofit2.Response;
import retrofit2.Call;
import java.util.concurrent.CompletableFuture;
import java.util.EnumSet;
import java.lang.reflect.Type;
import java.lang.reflect.ParameterizedType;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

/** App code of another version merged into {@link ObjectHolder}: a word-lookup save, the account screen short-id row and a story pack click, on targets (WordLookupFragment, AccountFragment, StoryListHolder) that no construction in the tree passes (built kinds: 2, 5, 6, 9, 11, 12, 16, 18, 19, 24 and the ContentInfo payload). Also the roles whose value is an IntCallback, an annotation map (kind 12), a retrofit CancellableFuture, an AtomicLong counter (kind 13), a DisposableObserverBridge (kind 9), an EnumSet Type (kind 24) and an empty message callback: built only by left-out library copies (Jackson/Gson/retrofit internals) or by nothing in the build or the group. */
final class ObjectHolderUnbuiltCases {
    /**
     * A null entry only reports the miss to the host activity and saves nothing. Otherwise it
     * starts SavingWordActivity in a new task with the word and the current folder.
     */
    public void saveWord(WordEntry entry) {
        var fragment = (WordLookupFragment) value;
        if (entry == null) {
            ActivityHelper.notifyMissing(fragment.getActivity());
            return;
        }
        Word word = new Word(entry.word, entry.meaning, "", "");
        word.setId(CommonUtils3.getDeviceInfo());
        Context context = fragment.getContext();
        VocabFolder folder = AppPreferences.getInstance().getCurrentFolder();
        int marker = SavingWordActivity.companionMarker;
        Intent intent = new Intent(context, SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void updateShortUserId() {
        var fragment = (AccountFragment) value;
        // Does nothing when logged out or when the layout is absent. An empty short id shows empty
        // text, but the layout is still made visible; otherwise the id is prefixed with "A".
        if (!AccountFragmentKt.isLoggedIn() || fragment.shortIdLayout == null) {
            return;
        }

        UserSession session = AccountFragmentKt.session;
        fragment.shortIdText.setText(!TextUtils.isEmpty(session.getProfile().getShortUserId()) ? "A" + session.getProfile().getShortUserId() : "");
        fragment.shortIdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPackClicked(ContentPack pack) {
        var fragment = (StoryListHolder) value;
        // Completed packs open the completed screen keyed by the fragment's packId. Other packs
        // open the detail screen for the clicked pack's id.
        if (pack.isCompletedPack()) {
            FragmentManager transaction = fragment.getParentFragmentManager();
            var ft = FragmentTransactionHelper.beginAnimated(transaction, transaction, R.anim.enter_from_right, R.anim.exit_to_left);
            ft.add(fragment.getContainerId(), ExercisesCompletedFragment.newInstance(fragment.packId), "ResourcePackCompletedFragment");
            ft.addToBackStack(null);
            ft.commit();
        } else {
            FragmentManager transaction = fragment.getParentFragmentManager();
            var ft = FragmentTransactionHelper.beginAnimated(transaction, transaction, R.anim.enter_from_right, R.anim.exit_to_left);
            ft.add(fragment.getContainerId(), ExercisePackDetailFragment.newInstance(pack.getId()), "StoryPackDetailFragment");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Hides the view only when it is attached to a parent, but always signals 0 to the callback.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((IntCallback) value).invoke(0);
    }

    /**
     * A null map means no annotations. Lookup is by annotation class.
     */
    @Override
    public Annotation getAnnotation(Class annotationClass) {
        if (value == null) {
            return null;
        }
        return (Annotation) ((HashMap) value).get(annotationClass);
    }

    @Override
    public void onMessage(String video3ds) {

    }

    /**
     * Completes with the body only when the raw response reports success. Otherwise it fails with
     * an HttpStatusError carrying the response.
     */
    @Override
    public void onResponse(Call call, Response response) {
        CompletableFuture future = (CancellableFuture) value;
        if (response.raw().isSuccessful()) {
            future.complete(response.body());
        } else {
            future.completeExceptionally(new HttpStatusError(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        ((CancellableFuture) value).completeExceptionally(e);
    }

    @Override
    public void increment() {
        ((AtomicLong) value).getAndAdd(1L);
    }

    /**
     * A failure still emits 0 and completes rather than signalling an error.
     */
    @Override
    public void onFailure(Exception e) {
        var observer = ((DisposableObserverBridge) value);
        observer.onNext(0);
        observer.complete();
    }

    /**
     * value must be the EnumSet's Type; this returns an empty set for its type argument, e.g.
     * EnumSet<Color> gives noneOf(Color.class). A raw type, or an argument that is not a Class,
     * throws JsonIoFailure.
     */
    @Override
    public Object get2() {
        Type elementType = (Type) value;
        EnumSet result;
        // Only a parameterized EnumSet type carries its element class
        if (elementType instanceof ParameterizedType) {
            Type elementT = ((ParameterizedType) elementType).getActualTypeArguments()[0];
            if (elementT instanceof Class<?>) {
                result = EnumSet.noneOf((Class) elementT);
                return result;
            }
        }

        throw new JsonIoFailure("Invalid EnumSet type: " + elementType.toString());
    }

    @Override
    public int size() {
        // A null map counts as 0.
        if (value == null) {
            return 0;
        }
        return ((HashMap) value).size();
    }

    /**
     * Kinds 1, 2, 13, 15 and 17 build their own value. Every other kind takes the static field
     * read in the default branch.
     */
    public ObjectHolder(int kind) {
        this.kind = kind;
        switch (kind) {
        // Kinds 13, 15, 17: no caller builds them; the int constructor is called only by a left-out protobuf schema registry copy (kind 2); moved to ObjectHolderCases.
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to ObjectHolderCases.
            // Kind 2 (a protobuf schema factory's info-source container) and its static info source: built only by the protobuf
            // schema registry copy, which nothing in the build or the group builds; moved to ObjectHolderSdkCases.
            default: {
                this.value = com.onesignal.y.w;
                break;
            }
        }
    }
}
