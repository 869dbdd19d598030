package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Runs one of several deferred actions; {@code id} selects the action,
 * {@code target} and {@code argument} are the values it works on.
 */
public final class TaskRunnable6 implements Runnable {
   public final int id;
   public final Object target;
   public final Object argument;

   public TaskRunnable6(int id, Object target, Object argument) {
      this.id = id;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Any id outside 0–28 falls to the default branch, which expects target to be a Runnable and
      // argument the SerialExecutor2 that queued it.
      switch (this.id) {
      // Kinds 6: no caller builds them; no construction in the build or the group passes them (the last one went out with a moved kind); moved to TaskRunnable6Cases.
      // Kinds 14: no caller builds them; no construction in the build or the group passes them; moved to TaskRunnable6Cases.
      // Kinds 7, 28: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable6Cases.
         // Kinds 0, 1, 2, 3, 4, 10, 11, 12, 13, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable6Cases.
         case 5:
            // After the quiz-result interstitial, the session shows its result screen.
            ((QuizSessionFragment) this.target).showResultFragment((VocabQuizResultFragment) this.argument);
            break;
         case 8: {
            ReaderFragment fragment = (ReaderFragment) this.target;
            ReadingArticleEntity article = (ReadingArticleEntity) this.argument;
            AppServices.getInstance().trackUsage("openHighlight");
            fragment.showHighlightSheet(article);
            break;
         }
         case 9: {
            ReaderFragment fragment = (ReaderFragment) this.target;
            VocabFolder vocabFolder = (VocabFolder) this.argument;
            AppServices.getInstance().trackUsage("addSelveBex");
            fragment.showImportPreview(vocabFolder);
            break;
         }
         case 20:
            ((Function1) this.target).invoke((Bitmap) this.argument);
            break;
         default: {
            Runnable runnable = (Runnable) this.target;
            SerialExecutor2 completion = (SerialExecutor2) this.argument;
            // The executor's next task is scheduled even when the runnable throws; the exception still
            // propagates.
            try {
               runnable.run();
            } finally {
               completion.scheduleNext();
            }
         }
      }
   }
}
