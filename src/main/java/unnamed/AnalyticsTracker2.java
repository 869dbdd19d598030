/*
 * Builds analytics events as alternating key/value arrays and sends them through one filter to
 * Analytics4. The track and enter methods drop absent optional pairs with optionalParam, then call
 * logEvent directly or, for screens, logScreenView. logScreenView prepends a screen_name pair and
 * drops repeats of the same screen and content within 1.5 seconds. logEvent filters on
 * analyticsEnabled, appends an is_mock pair from mockMode and hands the result to firebaseLogger.
 * enterMode, enterMockHub and trackTestHub set both static flags, and trackTestOpen sets mockMode,
 * so the mode entered last decides how later events are filtered and tagged.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

public final class AnalyticsTracker2 {
   /**
    * Sent with every event that logEvent passes, as the is_mock value; enterMode and trackTestHub
    * clear it, enterMockHub sets it and trackTestOpen copies its isMock argument.
    */
   public static volatile boolean mockMode;
   /** A test hub opened a submitted test's flow: coming back to the hub logs the return once (flushPendingAttempt). Both are cleared when the hub resumes. */
   public static boolean submitPending;
   /**
    * Set by enablePendingAttempt and cleared by the next flushPendingAttempt, so a flush with no
    * enable before it logs nothing.
    */
   public static boolean attemptPending;
   /**
    * When true, logEvent sends only ielts_mini* events, names in miniExcludedEvents and screen
    * views of ielts_mini* screens; when false every event is sent. enterMode sets it true for any
    * mode except ielts_mini, while enterMockHub and trackTestHub set it false.
    */
   public static volatile boolean analyticsEnabled;
   public static final HashMap sentKeys;
   /**
    * Key "screen|contentId" and time of the last screen view actually sent; logScreenView updates
    * both only when it sends.
    */
   public static String lastScreenKey;
   public static long lastScreenTime;
   /**
    * Id and clock reading of the last isDuplicateClick call; both are overwritten on every call,
    * duplicate or not.
    */
   public static String lastClickId;
   public static long lastClickTime;
   /**
    * Read only by isDuplicateClick; logScreenView takes System.currentTimeMillis directly, so
    * screen-view timing does not go through this function.
    */
   public static final Function0<Long> clock;
   public static final Function2<String, Object[], Unit> firebaseLogger;
   /**
    * Speaking event names that logEvent sends even while analyticsEnabled is true.
    */
   public static final Set<String> miniExcludedEvents;

   static {
      sentKeys = new HashMap();
      lastScreenKey = "";
      lastClickId = "";
      clock = System::currentTimeMillis;
      firebaseLogger = (name, params) -> {
         firebase(name, params);
         return Unit.INSTANCE;
      };
      miniExcludedEvents = SetsKt.setOf(new String[]{"ielts_speaking_reask", "ielts_speaking_unanswered", "ielts_speaking_examiner_wait", "ielts_speaking_error", "ielts_speaking_result_action"});
   }

   public static final boolean isEnabled() {
      return analyticsEnabled;
   }

   public static final String formatTestTitle(int number) {
      // Pads to at least two digits: 7 gives "Test 07", 12 gives "Test 12" and 123 gives "Test
      // 123".
      return String.format("Test %02d", Arrays.copyOf(new Object[]{number}, 1));
   }

   public static final Object[] optionalParam(Object value, String key) {
      // Yields zero or two elements for spreading into a parameter list, with the value first and
      // the key second in the signature: (null, "band") gives an empty array and ("6.5", "band")
      // gives {"band", "6.5"}.
      return value == null ? new Object[0] : new Object[]{key, value};
   }

   public static final void enterMode(String mode, String skill, String unitKey) {
      mockMode = false;
      // Any mode other than ielts_mini turns the logEvent filter on; in ielts_mini every event is
      // sent.
      analyticsEnabled = !mode.equals("ielts_mini");
      // The dedup content id prefers unitKey, then skill, then an empty string: skill "reading"
      // with no unitKey gives "reading".
      String contentId = unitKey != null ? unitKey : skill != null ? skill : "";
      SpreadBuilder builder = new SpreadBuilder(2);
      builder.addSpread(optionalParam(skill, "skill"));
      builder.addSpread(optionalParam(unitKey, "unit_key"));
      Object[] args = new Object[builder.size()];
      // The mode becomes the screen_name, so this screen view is sent only when the mode starts
      // with ielts_mini: for any other mode the filter is on and drops it.
      logScreenView(mode, contentId, builder.toArray(args));
   }

   public static final void enterMockHub(String mockId) {
      mockMode = true;
      // With the filter off, every later event is sent tagged is_mock=true until another mode
      // method changes the flags.
      analyticsEnabled = false;
      // A non-blank mockId goes straight to logEvent, skipping logScreenView's 1.5-second dedup
      // and leaving lastScreenKey unchanged; a null or blank id goes through the dedup with an
      // empty content id.
      if (mockId != null && !StringsKt.isBlank(mockId)) {
         logEvent("screen_view", "screen_name", "ielts_mock_hub", "mock_id", mockId);
      } else {
         logScreenView("ielts_mock_hub", "");
      }
   }

   public static final void trackMiniEntry(String skill, String method) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      SpreadBuilder builder = new SpreadBuilder(3);
      builder.add("skill");
      builder.add(skill);
      builder.addSpread(optionalParam(method, "method"));
      Object[] args = new Object[builder.size()];
      logEvent("ielts_mini_entry", builder.toArray(args));
   }

   public static final void trackMiniVocabSave(int count, String skill, String source) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      logEvent("ielts_mini_vocab_save", "skill", skill, "count", count, "source", source);
   }

   public static final void trackMiniQuit(int progressPct, String skill, String unitKey) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(unitKey, "unitKey");
      // Progress is clamped to 0..100: 130 is sent as 100 and -5 as 0.
      logEvent("ielts_mini_quit", "skill", skill, "unit_key", unitKey, "progress_pct", RangesKt.coerceIn(progressPct, 0, 100));
   }

   public static final void trackTestStart(SkillType skill, String testId, boolean isRetry) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      logEvent("ielts_test_start_click", "skill", (Object)skill.getApiValue(), "test_id", (Object)testId, "is_retry", (Object)isRetry);
   }

   public static final void trackResumeClick(IeltsTestEntity test) {
      Intrinsics.checkNotNullParameter(test, "test");
      // The mode value is always "full" for this event.
      logEvent("ielts_resume_click", "test_id", (Object)test.getId(), "skill", (Object)test.getSkill().getApiValue(), "mode", (Object)"full");
   }

   public static final void trackGridOpen(IeltsTestEntity test, int answeredCount, int questionTotal) {
      logEvent("ielts_grid_open", "skill", (Object)test.getSkill().getApiValue(), "test_id", (Object)test.getId(), "answered_count", (Object)answeredCount, "question_total", (Object)questionTotal);
   }

   public static final void trackQuitClick(SkillType skill, String testId, Integer answeredCount) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      SpreadBuilder builder = new SpreadBuilder(5);
      builder.add("skill");
      builder.add(skill.getApiValue());
      builder.add("test_id");
      builder.add(testId);
      // Shares the ielts_quit_click name with trackQuitWithAnswers; here answered_count is left
      // out when null.
      builder.addSpread(optionalParam(answeredCount, "answered_count"));
      Object[] args = new Object[builder.size()];
      logEvent("ielts_quit_click", builder.toArray(args));
   }

   public static final void trackQuitWithAnswers(IeltsTestEntity test, int answeredCount, String action) {
      SpreadBuilder builder = new SpreadBuilder(7);
      builder.add("skill");
      builder.add(test.getSkill().getApiValue());
      builder.add("test_id");
      builder.add(test.getId());
      builder.add("answered_count");
      builder.add(answeredCount);
      Object[] actionParams;
      // answered_count is always present here and action is added only when non-null, the same
      // pairs optionalParam would give.
      if (action != null) {
         actionParams = new Object[]{"action", action};
      } else {
         actionParams = new Object[0];
      }

      builder.addSpread(actionParams);
      Object[] args = new Object[builder.size()];
      logEvent("ielts_quit_click", builder.toArray(args));
   }

   public static final void trackSubmit(int answeredCount, int durationSec, String testId, boolean endedEarly) {
      // skill is always reported as SPEAKING, whatever the caller.
      logEvent("ielts_submit", "skill", (Object)SkillType.SPEAKING.getApiValue(), "test_id", (Object)testId, "answered_count", (Object)answeredCount, "ended_early", (Object)endedEarly, "duration_sec", (Object)durationSec);
   }

   public static final void trackGradingResult(SkillType skill, String testId, String attemptId, String status, int waitSec) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(attemptId, "attemptId");
      logEvent("ielts_grading_result", "skill", (Object)skill.getApiValue(), "test_id", (Object)testId, "attempt_id", (Object)attemptId, "status", (Object)status, "wait_sec", (Object)waitSec);
   }

   public static final void trackResult(SkillType skill, String testId, int testNum, String bandEst, Boolean isLocked, String dedupId) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(dedupId, "dedupId");
      SpreadBuilder builder = new SpreadBuilder(8);
      builder.add("test_id");
      builder.add(testId);
      builder.add("skill");
      builder.add(skill.getApiValue());
      builder.add("test_title");
      builder.add(formatTestTitle(testNum));
      builder.addSpread(optionalParam(bandEst, "band"));
      builder.addSpread(optionalParam(isLocked, "is_locked"));
      Object[] args = new Object[builder.size()];
      // Dedup runs on "ielts_result|dedupId", so a repeat with the same dedupId inside 1.5 s is
      // dropped; band and is_locked are omitted when null.
      logScreenView("ielts_result", dedupId, builder.toArray(args));
   }

   public static final void trackHistoryClick(SkillType skill, String testId, String attemptId, String status) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(attemptId, "attemptId");
      Intrinsics.checkNotNullParameter(status, "status");
      SpreadBuilder builder = new SpreadBuilder(7);
      builder.add("skill");
      builder.add(skill.getApiValue());
      builder.add("test_id");
      builder.add(testId);
      builder.add("attempt_id");
      builder.add(attemptId);
      // An empty status omits the pair; a non-empty blank status such as " " is still sent.
      builder.addSpread(optionalParam(status.length() <= 0 ? null : status, "status"));
      Object[] args = new Object[builder.size()];
      logEvent("ielts_history_click", builder.toArray(args));
   }

   public static final void trackTestHub(int testNum, SkillType skill, String testId) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      mockMode = false;
      // Turning the filter off and clearing mockMode means every event after a test hub opens is
      // sent with is_mock=false; testId also serves as the dedup content id.
      analyticsEnabled = false;
      logScreenView("ielts_test_hub", testId, "test_id", testId, "skill", skill.getApiValue(), "test_title", formatTestTitle(testNum));
   }

   public static final void trackTestOpen(IeltsTestEntity test, boolean isMock) {
      // Only mockMode changes here; analyticsEnabled keeps whatever the last mode call set.
      mockMode = isMock;
      String screen;
      // Any test that is not listening is reported as the reading screen.
      if (test.isListening()) {
         screen = "ielts_listening_test";
      } else {
         screen = "ielts_reading_test";
      }

      logTitledTestScreen(screen, test.getId(), test.getSkill(), test.getNumber());
   }

   public static final void trackPartTabClick(IeltsTestEntity test, IeltsSection section, boolean audioLocked) {
      // Parts are numbered from 1: section index 0 of test "t1" gives content_id "t1_1" and
      // part_index 1.
      logEvent("ielts_part_tab_click", "test_id", (Object)test.getId(), "content_id", (Object)test.getId() + "_" + (section.getIndex() + 1), "content_type", (Object)"ielts_listening_part", "content_title", (Object)section.getTitle(), "content_group", (Object)section.getSubtitle(), "part_index", (Object)(section.getIndex() + 1), "audio_locked", (Object)audioLocked);
   }

   public static final void trackSpeakingReask(int partIndex, String testId, String reason, String source) {
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(reason, "reason");
      // This event and the two below use names from miniExcludedEvents, so they are sent even with
      // the filter on.
      logEvent("ielts_speaking_reask", "test_id", (Object)testId, "part_index", (Object)partIndex, "reask_reason", (Object)reason, "source", (Object)source);
   }

   public static final void trackSpeakingError(int partIndex, String testId, boolean refunded, String errorCode) {
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      logEvent("ielts_speaking_error", "test_id", (Object)testId, "part_index", (Object)partIndex, "error_code", (Object)errorCode, "refunded", (Object)refunded);
   }

   public static final void trackSpeakingResultAction(int partIndex, String testId, String block, String action) {
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(block, "block");
      Intrinsics.checkNotNullParameter(action, "action");
      // partIndex is reported under the result_phase key.
      logEvent("ielts_speaking_result_action", "test_id", (Object)testId, "block", (Object)block, "action", (Object)action, "result_phase", (Object)partIndex);
   }

   public static final void trackToolOpen(SkillType skill, String testId, String key, boolean isLocked) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      logEvent("ielts_tool_open", "skill", (Object)skill.getApiValue(), "test_id", (Object)testId, "tool_name", (Object)key, "is_locked", (Object)isLocked);
   }

   public static final void trackVocabSave(int selectedCount, String skill, String testId, String folderId) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      SpreadBuilder builder = new SpreadBuilder(7);
      builder.add("skill");
      builder.add(skill);
      builder.add("test_id");
      builder.add(testId);
      builder.add("word_count");
      builder.add(selectedCount);
      Object[] folderParams;
      // folder_id is sent only for a non-null id with at least one non-whitespace character.
      if (folderId != null && !StringsKt.isBlank(folderId)) {
         folderParams = new Object[]{"folder_id", folderId};
      } else {
         folderParams = new Object[0];
      }

      builder.addSpread(folderParams);
      Object[] args = new Object[builder.size()];
      logEvent("ielts_vocab_save", builder.toArray(args));
   }

   // Static members that nothing in the tree references and that name classes no file declares: moved to AnalyticsTracker2Cases.

   public static final void trackRegradeClick(SkillType skill, String testId, String attemptId) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      logEvent("ielts_regrade_click", "skill", (Object)skill.getApiValue(), "test_id", (Object)testId, "attempt_id", (Object)attemptId);
   }

   public static final void trackResultSectionClick(SkillType skill, String testId, String section, Integer taskIndex) {
      Intrinsics.checkNotNullParameter(skill, "skill");
      Intrinsics.checkNotNullParameter(testId, "testId");
      SpreadBuilder builder = new SpreadBuilder(7);
      builder.add("skill");
      builder.add(skill.getApiValue());
      builder.add("test_id");
      builder.add(testId);
      builder.add("section");
      builder.add(section);
      // task_index is omitted when null.
      builder.addSpread(optionalParam(taskIndex, "task_index"));
      Object[] args = new Object[builder.size()];
      logEvent("ielts_result_section_click", builder.toArray(args));
   }

   public static void enablePendingAttempt() {
      // Calling this twice before a flush still yields a single event.
      attemptPending = true;
   }

   /** Logs the event once for the flow that enablePendingAttempt marked. */
   public static void flushPendingAttempt(String event) {
      if (attemptPending) {
         attemptPending = false;
         // The event carries no parameters beyond the is_mock pair that logEvent appends.
         logEvent(event);
      }
   }

   public static void logEvent(String name, Object... params) {
      // Outside the mini flow only mini events, the excluded speaking events and mini screen views are sent.
      if (analyticsEnabled && !StringsKt.startsWith(name, "ielts_mini", false) && !miniExcludedEvents.contains(name)) {
         if (!name.equals("screen_view")) {
            return;
         }

         // Screen views are judged by the value after the first "screen_name" key: a missing key,
         // a missing or non-string value, or a name not starting with ielts_mini drops the event.
         int nameIndex = ArraysKt.indexOf(params, "screen_name");
         if (nameIndex < 0) {
            return;
         }

         Object screenValue = ArraysKt.getOrNull(params, nameIndex + 1);
         String screenName = screenValue instanceof String ? (String)screenValue : null;
         if (screenName == null || !StringsKt.startsWith(screenName, "ielts_mini", false)) {
            return;
         }
      }

      // is_mock is appended after the caller's pairs, which keep their order.
      Function2<String, Object[], Unit> logger = firebaseLogger;
      SpreadBuilder builder = new SpreadBuilder(3);
      builder.addSpread(params);
      builder.add("is_mock");
      builder.add(mockMode);
      Object[] args = new Object[builder.size()];
      logger.invoke(name, builder.toArray(args));
   }

   public static void logScreenView(String screen, String contentId, Object... params) {
      // ("ielts_result", "a1") gives the key "ielts_result|a1".
      String key = screen + "|" + contentId;
      long now = System.currentTimeMillis();
      // A repeat of the key within 1500 ms is dropped without refreshing lastScreenTime, so the
      // window counts from the last view sent: sent at t=1000, dropped at t=2000, sent again at
      // t=2500. A different key is always sent and starts a new window.
      if (!Intrinsics.areEqual(key, lastScreenKey) || now - lastScreenTime >= 1500L) {
         lastScreenKey = key;
         lastScreenTime = now;
         SpreadBuilder builder = new SpreadBuilder(3);
         // screen_name goes first because logEvent's filter looks up this key to tell ielts_mini
         // screens apart.
         builder.add("screen_name");
         builder.add(screen);
         builder.addSpread(params);
         Object[] args = new Object[builder.size()];
         logEvent("screen_view", builder.toArray(args));
      }
   }

   public static void logTitledTestScreen(String screen, String id, SkillType skill, int testNum) {
      logScreenView(screen, id, "test_id", (Object)id, "skill", (Object)skill.getApiValue(), "test_title", (Object)formatTestTitle(testNum));
   }

   /**
    * Sends the same parameters as logTitledTestScreen; only the order of the id and skill
    * arguments differs.
    */
   public static void logSkillScreen(String screen, SkillType skill, String id, int testNum) {
      logScreenView(screen, id, "test_id", (Object)id, "skill", (Object)skill.getApiValue(), "test_title", (Object)formatTestTitle(testNum));
   }

   private static void firebase(String name, Object[] params) {
      // The only call into Analytics4; every sent event arrives here through firebaseLogger.
      Analytics4.logAnalyticsEvent(name, params);
   }

   // True when the same test was clicked again within 1.5 seconds.
   public static boolean isDuplicateClick(String id) {
      // The window slides because the time is stored even for duplicates: clicks on one id at 0,
      // 1000 and 2000 ms are all duplicates after the first. The first call is never a duplicate,
      // since lastClickTime starts at 0 and the elapsed time is the whole clock value.
      long now = clock.invoke().longValue();
      long elapsed = now - lastClickTime;
      boolean dup = Intrinsics.areEqual(id, lastClickId) && elapsed < 1500L;
      lastClickId = id;
      lastClickTime = now;
      return dup;
   }
}
