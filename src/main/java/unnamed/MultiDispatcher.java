package unnamed;

import app.error.AppException;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.api.client.util.DateTime;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.evvotec.englisheveryday.entities.LinkDownloadContainer;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Callback;

/**
 * One object serves as the listener for many unrelated interfaces. Each method casts `target` to
 * the one type it expects, so calling a method on an instance built around a different target
 * fails with ClassCastException. `kind` is read only by the methods that branch on it.
 */
public final class MultiDispatcher implements ValueEventListener, VideoListener, FinishListener, Callback4, PlayerListener, StepListener, Callback, FragmentLifecycle,
        SelveBexListener, DatabaseTask {
    public final int kind;
    public final Object target;

    public MultiDispatcher(Object obj, int type) {
        this.kind = type;
        this.target = obj;
    }

    public static AbstractTimeBase buildEmptyResult(UiHelpers layoutBuilder) {
        new LazyMapHolder(1);
        layoutBuilder.getClass();
        new HashMap<>();
        throw null;
    }

    @Override
    public void onEmpty() {
        // No-op
    }

    @Override
    public void onCancelled(DatabaseError error) {
        ((DownloadLinkManager) this.target).onError(
                new AppException("DatabaseEncryptInfo error " + error.getMessage())
        );
    }

    @Override
    public void onProgress(float f) {
        // No-op
    }

    /**
     * Kind 26 expects a SelveBexChildFragment target. Every other kind, 27 included, expects a
     * SelveBexListFragment2. The click handler codes 10 and 11 tell the two apart.
     */
    @Override
    public void onPackSelected(SelveBex pack) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 26:
                ActivityUtils.showConfirmDialog(((SelveBexChildFragment) obj).getContext(),
                        R.string.sure_to_delete_bookmark, R.string.delete, new DialogHolder(10, this, pack));
                break;
            case 27:
            default:
                ActivityUtils.showConfirmDialog(((SelveBexListFragment2) obj).getContext(),
                        R.string.sure_to_delete_bookmark, R.string.delete, new DialogHolder(11, this, pack));
                break;
        }
    }

    public void onWordClick(WordClickListener2 wordClickListener2) {
        // No-op
    }

    @Override
    public void onMessage(String str) {
        // No-op
    }

    @Override
    public void onSetup() {
        // No-op
    }

    public ErrorCodeException getCache() {
        return (ErrorCodeException) this.target;
    }

    @Override
    public void onStart() {
        ((GrammarDetailFragment) this.target).getClass();
    }

    public int getVersion() {
        return 1;
    }

    @Override
    public void onStop() {
        ((GrammarDetailFragment) this.target).getClass();
    }

    @Override
    public void openLogin() {
        ExerciseSparkHelper exerciseSparkHelper = (ExerciseSparkHelper) this.target;
        Intent intent = new Intent(((HiltExerciseFragment) exerciseSparkHelper.fragment).getActivity(),
                LoginActivityNew.class);
        ((HiltExerciseFragment) exerciseSparkHelper.fragment).startActivity(intent);
    }

    public void setHeaderVisible(boolean visible) {
        HeaderListVocabView headerView = (HeaderListVocabView) this.target;
        View divider = headerView.divider;
        if (divider != null) {
            if (visible) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kind 4 deletes the rows of the selected book. Every other kind loads books into the
     * fragment's items. onUpdate uses the same kind split, and the method always returns 0.
     */
    @Override
    public long execute(SQLiteDatabase db) {
        switch (this.kind) {
            // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to MultiDispatcherCases.
            case 5:
            default:
                ImportDocumentFragment importDocumentFragment = (ImportDocumentFragment) this.target;
                ProxyHolder holder = new ProxyHolder(db, 17);
                importDocumentFragment.items.addAll(holder.queryBooks(true, false));
                break;
        }
        return 0L;
    }

    public void onCancel(WordClickListener2 wordClickListener2) {
        // No-op
    }

    /**
     * Kind 26 always opens a word list. Other kinds open a child pack fragment when the pack has
     * children and a word list otherwise. Downloaded packs get DownloadedVocabFragment and the rest get
     * VocabularyListFragment.
     */
    @Override
    public void onPackUpdated(SelveBex selveBex) {
        switch (this.kind) {
            case 26: {
                SelveBexChildFragment selveBexChildFragment = (SelveBexChildFragment) this.target;
                VocabFolder folder = new VocabFolder();
                folder.setKey(selveBex.getId());
                folder.setIsPack(true);
                folder.setName(selveBex.getDisplayName());
                folder.setDownloaded(selveBex.isDownloaded());
                folder.setParentFolderID(selveBex.getParentId());
                folder.setBelongTeacher(selveBex.isBelongTeacher());
                FragmentManager fragmentManager = selveBexChildFragment.getFragmentManager();
                FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager,
                        fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(R.id.container_all, selveBex.isDownloaded() ? DownloadedVocabFragment.newInstance(folder)
                        : VocabularyListFragment.newInstance(folder), "ListVocabularyPreviewFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            default: {
                Fragment selveBexListFragment2 = (SelveBexListFragment2) this.target;
                if (selveBex.hasChildrens()) {
                    FragmentManager fragmentManager2 = selveBexListFragment2.getFragmentManager();
                    FragmentTransaction transaction2 = FragmentTransactionHelper.beginAnimated(fragmentManager2,
                            fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction2.add(R.id.container_all, SelveBexChildFragment.newInstance(selveBex),
                            "ListVocabularyPreviewFragment");
                    transaction2.addToBackStack(null);
                    transaction2.commit();
                } else {
                    VocabFolder folder2 = new VocabFolder();
                    folder2.setKey(selveBex.getId());
                    folder2.setIsPack(true);
                    // An empty or null parent id is not set, so the folder's default stays. The
                    // kind 26 branch sets it unconditionally.
                    if (selveBex.getParentId() != null && !selveBex.getParentId().isEmpty()) {
                        folder2.setParentFolderID(selveBex.getParentId());
                    }
                    folder2.setName(selveBex.getDisplayName());
                    folder2.setDownloaded(selveBex.isDownloaded());
                    folder2.setBelongTeacher(selveBex.isBelongTeacher());
                    FragmentManager fragmentManager3 = selveBexListFragment2.getFragmentManager();
                    fragmentManager3.getClass();
                    FragmentTransaction transaction3 = FragmentTransactionHelper.beginAnimatedTransaction(
                            fragmentManager3, R.anim.enter_from_right, R.anim.exit_to_left);
                    transaction3.add(R.id.container_all, selveBex.isDownloaded() ? DownloadedVocabFragment.newInstance(folder2)
                            : VocabularyListFragment.newInstance(folder2), "ListVocabularyPreviewFragment");
                    transaction3.addToBackStack(null);
                    transaction3.commit();
                }
                break;
            }
        }
    }

    /**
     * Writes one value through the generator. A null obj writes nothing at all, not even a JSON
     * null; the caller decides whether a key was written. numbersAsStrings makes numbers come out
     * as strings, so 5L becomes "5".
     */
    public void writeValue(Object obj, boolean numbersAsStrings) {
        l97 jsonGenerator = (m97) this.target;
        if (obj != null) {
            Class<?> clazz = obj.getClass();

            // Check for null value
            boolean isNull = pd2.c(obj);
            // This sentinel check comes before the type checks, so a marker object becomes JSON
            // null whatever its class.
            if (isNull) {
                jsonGenerator.F();
                return;
            }

            // Handle different data types
            if (obj instanceof String) {
                jsonGenerator.e0((String) obj);
            } else if (obj instanceof Number) {
                if (numbersAsStrings) {
                    jsonGenerator.e0(obj.toString());
                } else if (obj instanceof BigDecimal) {
                    jsonGenerator.N((BigDecimal) obj);
                } else if (obj instanceof BigInteger) {
                    jsonGenerator.O((BigInteger) obj);
                } else if (obj instanceof Long) {
                    jsonGenerator.L((Long) obj);
                } else if (obj instanceof Float) {
                    float f = ((Number) obj).floatValue();
                    // Only finite floats and doubles reach the generator; infinity and NaN are
                    // rejected by this check first.
                    zh9.l(!Float.isInfinite(f) && !Float.isNaN(f));
                    jsonGenerator.J(f);
                } else if ((obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte)) {
                    jsonGenerator.K(((Number) obj).intValue());
                } else {
                    // Any Number not matched above, Double included, is written through its double
                    // value.
                    double doubleValue = ((Number) obj).doubleValue();
                    zh9.l(!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue));
                    jsonGenerator.G(doubleValue);
                }
            } else if (obj instanceof Boolean) {
                jsonGenerator.s((Boolean) obj);
            } else if (obj instanceof DateTime) {
                jsonGenerator.e0(((DateTime) obj).d());
            } else if (obj instanceof Iterable || clazz.isArray()) {
                // Iterable or array
                jsonGenerator.Y();
                for (Object item : nc9.w0(obj)) {
                    writeValue(item, numbersAsStrings);
                }
                jsonGenerator.t();
            } else if (clazz.isEnum()) {
                // An enum whose resolved name is null is written as JSON null.
                String name = gw3.b((Enum) obj).c;
                if (name == null) {
                    jsonGenerator.F();
                    return;
                }
                jsonGenerator.e0(name);
            } else {
                // Object value
                jsonGenerator.a0();
                // Maps pass the caller's numbersAsStrings on to their values. Objects ignore it
                // and decide per field from the hc7 annotation, so the setting is not inherited by
                // nested objects.
                boolean isMap = obj instanceof Map && !(obj instanceof a25);
                mg1 classInfo = isMap ? null : mg1.b(clazz, false);
                for (Map.Entry entry : (Set<Map.Entry>) pd2.e(obj).entrySet()) {
                    Object value = entry.getValue();
                    // Null entries are dropped completely, so no key is written for them.
                    if (value != null) {
                        // Keys are cast to String, so a map with other key types fails here with
                        // ClassCastException.
                        String key = (String) entry.getKey();
                        boolean annotated;
                        if (isMap) {
                            annotated = numbersAsStrings;
                        } else {
                            gw3 fieldInfo = classInfo.a(key);
                            Field field = fieldInfo == null ? null : fieldInfo.b;
                            annotated = field != null && field.getAnnotation(hc7.class) != null;
                        }
                        jsonGenerator.E(key);
                        writeValue(value, annotated);
                    }
                }
                jsonGenerator.y();
            }
        }
    }

    @Override
    public void onReady() {
        // No-op
    }

    public void writeObject(Object obj) {
        wt2 completion = (wt2) this.target;
        completion.m(obj);
    }

    /**
     * Kind 4 only posts a change event. Other kinds refresh the list, showing the empty view when
     * items is empty; nothing happens if any of the checked views or the adapter is null.
     */
    @Override
    public void onUpdate(long j) {
        switch (this.kind) {
            // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to MultiDispatcherCases.
            default:
                ImportDocumentFragment importDocumentFragment = (ImportDocumentFragment) this.target;
                if (importDocumentFragment.emptyView != null && importDocumentFragment.adapter != null
                        && importDocumentFragment.recyclerView != null) {
                    ArrayList arrayList = importDocumentFragment.items;
                    if (arrayList != null) {
                        if (arrayList.size() == 0) {
                            importDocumentFragment.emptyView.setVisibility(0);
                            importDocumentFragment.recentTitleView.setVisibility(8);
                        } else {
                            importDocumentFragment.adapter.notifyDataSetChanged();
                            importDocumentFragment.recentTitleView.setVisibility(0);
                            importDocumentFragment.emptyView.setVisibility(8);
                        }
                    }
                }
                break;
        }
    }

    public void writeError(Exception e) {
        ((wt2) this.target).n(e);
    }

    /**
     * 32 is the platform's adjust-pan soft input mode; useAdjustResize uses 16 for resize.
     */
    @Override
    public void useAdjustPan() {
        ((ExerciseDetailActivity) this.target).getWindow().setSoftInputMode(32);
    }

    /**
     * Audio plays on flip unless the preference is stored as false; it defaults to true.
     */
    @Override
    public void onCardFlipped() {
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardPlayAudioFlipCard", true)) {
            FlashcardMenuListener flashCardMenuListener = (FlashcardMenuListener) this.target;
            flashCardMenuListener.holder.playAudio();
        }
    }

    @Override
    public void useAdjustResize() {
        ((ExerciseDetailActivity) this.target).getWindow().setSoftInputMode(16);
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // No-op
    }

    @Override
    public void onUpdate() {
        // No-op
    }

    @Override
    public void onIdChanged(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
    }

    /**
     * A new container replaces the old links on every snapshot. A missing root, or one that is not
     * a string, becomes "". onLinksLoaded runs only after all three maps are set.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DownloadLinkManager downloadLinkManager = (DownloadLinkManager) this.target;
        downloadLinkManager.links = new LinkDownloadContainer();
        String oxfordRoot = dataSnapshot.child("oxfordRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("oxfordRoot").getValue() : "";
        downloadLinkManager.links.setOxFordRootLink(oxfordRoot);
        String anvietRoot = dataSnapshot.child("anhvietRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("anhvietRoot").getValue() : "";
        downloadLinkManager.links.setAvRootLink(anvietRoot);
        String shortEnRoot = dataSnapshot.child("shortEnRoot").getValue() instanceof String
                ? (String) dataSnapshot.child("shortEnRoot").getValue() : "";
        downloadLinkManager.links.setShortDictRootLink(shortEnRoot);

        HashMap<String, LinkDownload> oxfordLinks = new HashMap<>();
        // Each child's key becomes the map key; a repeated key would keep the last value.
        for (DataSnapshot child : dataSnapshot.child("oxford").getChildren()) {
            oxfordLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setOxFordLinks(oxfordLinks);

        HashMap<String, LinkDownload> anvietLinks = new HashMap<>();
        for (DataSnapshot child : dataSnapshot.child("anhviet").getChildren()) {
            anvietLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setAnhVietLinks(anvietLinks);

        HashMap<String, LinkDownload> shortLinks = new HashMap<>();
        for (DataSnapshot child : dataSnapshot.child("shortEn").getChildren()) {
            shortLinks.put(child.getKey(), child.getValue(LinkDownload.class));
        }
        downloadLinkManager.links.setShortDictLinks(shortLinks);

        downloadLinkManager.onLinksLoaded();
    }

}
