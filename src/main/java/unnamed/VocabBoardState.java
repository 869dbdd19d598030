/*
 * Tracks whether a stage exists that the user has not yet seen and exposes the result as a shared
 * Boolean LiveData. fetchStage requests stages on an IO thread and delivers results to callbacks
 * on the main thread, but skips the request while one is loading or within the throttle window.
 * When it skips, updateFromPrefs recomputes the flag from the saved seen id.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

import android.content.Context;

import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;

public final class VocabBoardState {
   public static volatile String stageId;
   public static volatile boolean pending;
   public static volatile long lastFetchTime;
   public static volatile boolean loading;
   /**
    * visibility and visibilityLive are one and the same instance, starting at false.
    */
   public static final MutableLiveData visibility;
   public static final MutableLiveData visibilityLive;


   public static MutableLiveData getVisibility() {
      return visibilityLive;
   }

   public static void updateFromPrefs(Context context) {
      // postValue lets this run from any thread. The result is true only when stageId is non-blank
      // and differs from the saved id; for example, stageId "5" against a saved "4" gives true,
      // and a null stageId gives false.
      String seenStageId = context.getSharedPreferences("vocab_board", Context.MODE_PRIVATE).getString("seen_stage_id", null);
      MutableLiveData target = visibility;
      String current = stageId;
      boolean unseen;
      if (current != null && !StringsKt.isBlank(current) && !current.equals(seenStageId)) {
         unseen = true;
      } else {
         unseen = false;
      }

      target.postValue(unseen);
   }

   public static void fetchStage(Context context, boolean force) {
      // Only the application context reaches the callbacks and prefs, never the caller's own
      // context.
      Context appContext = context.getApplicationContext();
      long now = System.currentTimeMillis();
      // Fetches unless a load is already running and, when not forced, only if 300000 ms (five
      // minutes) have passed since lastFetchTime; a call made 200000 ms later skips. lastFetchTime
      // starts at 0, so the first call fetches.
      if (!loading && (force || now - lastFetchTime >= 300000L)) {
         loading = true;
         App app = App.instance;
         Intrinsics.checkNotNullExpressionValue(app, "get(...)");
         Single request = ((AppComponentImpl)EntryPointAccessors.fromApplication(app, StagesEntryPoint.class)).stagesApiProvider.get().fetchStages().subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
         request.subscribe(new CallbackObserver(new ResultMapper(new StageCallback(appContext, 2), 12), new ResultMapper(new StageCallback(appContext, 3), 13)));
      } else {
         Intrinsics.checkNotNull(appContext);
         updateFromPrefs(appContext);
      }
   }

   public static void refresh(Context context) {
      fetchStage(context, false);
   }

   static {
      MutableLiveData liveData = new MutableLiveData(false);
      visibility = liveData;
      visibilityLive = liveData;
   }
}
