/*
 * One-argument function with three behaviors chosen by mode. Mode 0 looks up a SystemIdInfo row by
 * work spec ID and generation and returns a WorkSystemKey, or null if there is none. Mode 1 writes
 * a stop reason onto a workspec row and returns Unit. Any other mode turns a ScheduleSlot into a
 * HeldSlot, or into null, using a collection of timestamps. The meaning of argument and number
 * depends on mode: in modes 0 and 1, argument is the ID string and number is the generation or the
 * stop reason; otherwise argument holds the timestamps and number is passed on to every HeldSlot.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleSlot;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.SlotVariant;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DatabaseOrSlotFunction implements Function1 {
    public final int mode;
    public final int number;
    public final Object argument;

    /**
     * Fixes mode 0, the SystemIdInfo lookup.
     */
    public DatabaseOrSlotFunction(String argument, int number) {
        this.mode = 0;

        this.argument = argument;
        this.number = number;
    }

    public DatabaseOrSlotFunction(int number, Object argument, int mode) {
        this.mode = mode;

        this.number = number;
        this.argument = argument;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        try {
            Object obj2;
            switch (this.mode) {
                case 0:
                    String str = (String) this.argument;
                    int i = this.number;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Parameters are bound by 1-based position: the work spec ID first, then the
                    // generation.
                    SQLiteStatement prepare = _connection.prepare("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
                    try {
                        prepare.bindText(1, str);
                        prepare.bindLong(2, i);
                        // Column positions are found by name, so the code does not depend on the
                        // column order of SELECT *.
                        int columnIndexOrThrow = AppHelpers.requireColumnIndex(prepare, "work_spec_id");
                        int columnIndexOrThrow2 = AppHelpers.requireColumnIndex(prepare, "generation");
                        int columnIndexOrThrow3 = AppHelpers.requireColumnIndex(prepare, "system_id");
                        // Only the first matching row is read. The finally block closes the
                        // statement on return and on exception alike.
                        if (prepare.step()) {
                            String workSpecId = prepare.getText(columnIndexOrThrow);
                            // The stored long values are narrowed to int.
                            int generation = (int) prepare.getLong(columnIndexOrThrow2);
                            int systemId = (int) prepare.getLong(columnIndexOrThrow3);
                            return new WorkSystemKey(workSpecId, generation, systemId);
                        }
                        return null;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    String str2 = (String) this.argument;
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    SQLiteStatement prepare2 = _connection2.prepare("UPDATE workspec SET stop_reason=? WHERE id=?");
                    try {
                        prepare2.bindLong(1, this.number);
                        prepare2.bindText(2, str2);
                        // Executes the update; Unit is returned whatever the number of rows
                        // changed.
                        prepare2.step();
                        obj2 = kotlin.Unit.INSTANCE;
                        return obj2;
                    } finally {
                        prepare2.close();
                    }
                default:
                    ScheduleSlot it = (ScheduleSlot) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    String slotId = it.getSlotId();
                    HeldSlot heldSlot = null;
                    // A slot without an ID always yields null.
                    if (slotId != null) {
                        Map<String, SlotVariant> variants = it.getVariants();
                        // Slots with variants choose between review_due and study. Slots with no
                        // variants or an empty map fall back to their own title and body.
                        if (variants != null && !variants.isEmpty()) {
                            SlotVariant slotVariant = variants.get("review_due");
                            SlotVariant slotVariant2 = variants.get("study");
                            // Counts the timestamps that are due at or before this slot fires
                            int dueCount = 0;
                            // Example: timestamps 100, 200 and 300 with fireAt 200 give a dueCount
                            // of 2, since equality counts as due.
                            if (!((Collection) this.argument).isEmpty()) {
                                Iterator iterator = ((Iterable) this.argument).iterator();
                                while (iterator.hasNext()) {
                                    if (((Number) iterator.next()).longValue() <= it.getFireAt() && ++dueCount < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            boolean hasReviewContent = false;
                            if (slotVariant != null) {
                                String title = slotVariant.getTitle();
                                String body;
                                // The review variant qualifies only if its title or its body is
                                // non-blank.
                                hasReviewContent = !(title == null || StringsKt.isBlank(title)) || ((body = slotVariant.getBody()) != null && !StringsKt.isBlank(body));
                            }
                            // Review wins only when something is due and the review variant has
                            // content. Otherwise the study variant is tried, even when items are
                            // due. "{count}" is replaced case-sensitively, so with 2 due, "{count}
                            // words due" becomes "2 words due".
                            if (dueCount > 0 && hasReviewContent) {
                                String valueOf = String.valueOf(dueCount);
                                long fireAt = it.getFireAt();
                                String route = it.getRoute();
                                String reviewTitle = slotVariant.getTitle();
                                String reviewBody = slotVariant.getBody();
                                String reviewUrl = slotVariant.getUrl();
                                // A variant without a URL falls back to the slot's URL, and the
                                // due count is kept on the held slot.
                                heldSlot = new HeldSlot(slotId, fireAt, "review", route, StringsKt.replace(reviewTitle == null ? "" : reviewTitle, "{count}", valueOf, false), StringsKt.replace(reviewBody == null ? "" : reviewBody, "{count}", valueOf, false), reviewUrl == null ? it.getUrl() : reviewUrl, "review_due", Integer.valueOf(dueCount), this.number);
                            } else if (slotVariant2 != null) {
                                String title2 = slotVariant2.getTitle();
                                String body2;
                                // The study variant also needs a non-blank title or body;
                                // otherwise the result stays null.
                                if (!(title2 == null || StringsKt.isBlank(title2)) || ((body2 = slotVariant2.getBody()) != null && !StringsKt.isBlank(body2))) {
                                    long fireAt = it.getFireAt();
                                    String route = it.getRoute();
                                    String studyTitle = slotVariant2.getTitle();
                                    String studyBody = slotVariant2.getBody();
                                    String studyUrl = slotVariant2.getUrl();
                                    // Study slots carry no due count.
                                    heldSlot = new HeldSlot(slotId, fireAt, "study", route, studyTitle == null ? "" : studyTitle, studyBody == null ? "" : studyBody, studyUrl == null ? it.getUrl() : studyUrl, "study", null, this.number);
                                }
                            }
                        } else {
                            String title3 = it.getTitle();
                            String body3;
                            // Without variants, the slot is held only if its own title or body is
                            // non-blank; a null notification type becomes "".
                            if (!(title3 == null || StringsKt.isBlank(title3)) || ((body3 = it.getBody()) != null && !StringsKt.isBlank(body3))) {
                                long fireAt = it.getFireAt();
                                String notiType = it.getNotiType();
                                String route = it.getRoute();
                                String slotTitle = it.getTitle();
                                String slotBody = it.getBody();
                                heldSlot = new HeldSlot(slotId, fireAt, notiType == null ? "" : notiType, route, slotTitle == null ? "" : slotTitle, slotBody == null ? "" : slotBody, it.getUrl(), null, null, this.number);
                            }
                        }
                    }
                    // Null here means no variant or plain slot had anything to show.
                    return heldSlot;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
