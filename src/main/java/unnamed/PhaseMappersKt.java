/*
 * Converts Rendering phase-event messages into app-side models and back: parseTaskBuckets turns
 * each TaskBucket into a BucketModel, calling parseTasks for its before, main and after task
 * lists, and toProtoTasks rebuilds Task messages from TaskModel values. Parsing is lenient:
 * unknown names, effects and timings are reported through Logs.logEntry, and the item is then
 * dropped or a default is used, while toProtoTasks throws on a kind it cannot map. The remaining
 * static methods work together on a compact hash table whose bucket heads live in a byte, short or
 * int array sized by createTable, and whose chains are packed into an int array.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.bidmachine.protobuf.rendering.Rendering;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class PhaseMappersKt {
    /**
     * Returns one TaskModel for each input task that is not the shared default instance and has a
     * known name, keeping input order. animationSpec is non-null only for a bucket's main tasks,
     * and only then is each task's animationEffect read.
     */
    public static final ArrayList parseTasks(List list, AnimationSpec animationSpec) {
        TaskModel taskModel;
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            // Reset for each task: 0 means there is no usable name, and the task is then skipped.
            int kind = 0;
            if (!iterator.hasNext()) {
                return result;
            }
            Rendering.Phase.Event.Task task = (Rendering.Phase.Event.Task) iterator.next();
            Intrinsics.checkNotNullParameter(task, "<this>");
            // This is an identity comparison, so only the shared default instance is skipped; an
            // empty message built separately still goes through name mapping.
            if (task == Rendering.Phase.Event.Task.getDefaultInstance()) {
                taskModel = null;
            } else {
                Rendering.Phase.Event.Task.TaskName name = task.getName();
                if (name != null) {
                    // Maps each proto name to a kind from 1 to 26. toProtoTasks lists the same
                    // names in kind order, with its case numbers equal to kind minus one (TRACK is
                    // kind 1 here and case 0 there), so both tables must change together.
                    switch (name) {
                        case TASK_NAME_START:
                            kind = 13;
                            break;
                        case TASK_NAME_MUTE:
                            kind = 6;
                            break;
                        case TASK_NAME_UNMUTE:
                            kind = 7;
                            break;
                        case TASK_NAME_TRACK:
                            kind = 1;
                            break;
                        case TASK_NAME_CLOSE:
                            kind = 5;
                            break;
                        case TASK_NAME_SKIP:
                            kind = 4;
                            break;
                        case TASK_NAME_OPEN:
                            kind = 2;
                            break;
                        case TASK_NAME_SHOW:
                            kind = 9;
                            break;
                        case TASK_NAME_HIDE:
                            kind = 10;
                            break;
                        case TASK_NAME_PROGRESS:
                            kind = 11;
                            break;
                        case TASK_NAME_SCHEDULE:
                            kind = 12;
                            break;
                        case TASK_NAME_LOCK_VISIBILITY:
                            kind = 14;
                            break;
                        case TASK_NAME_UNLOCK_VISIBILITY:
                            kind = 15;
                            break;
                        case TASK_NAME_NOTIFY_OPEN:
                            kind = 3;
                            break;
                        case TASK_NAME_SIMULATE_CLICK:
                            kind = 16;
                            break;
                        case TASK_NAME_PRIVACY_SHEET:
                            kind = 17;
                            break;
                        case TASK_NAME_REPEAT:
                            kind = 8;
                            break;
                        case TASK_NAME_TOGGLE_STATE_GROUPS:
                            kind = 18;
                            break;
                        case TASK_NAME_EXPAND:
                            kind = 19;
                            break;
                        case TASK_NAME_COLLAPSE:
                            kind = 20;
                            break;
                        case TASK_NAME_REQUEST_PERMISSION:
                            kind = 21;
                            break;
                        case TASK_NAME_REPORT_CLICK:
                            kind = 22;
                            break;
                        case TASK_NAME_PLAY:
                            kind = 23;
                            break;
                        case TASK_NAME_PAUSE:
                            kind = 24;
                            break;
                        case TASK_NAME_CHANGE_LAYOUT:
                            kind = 25;
                            break;
                        case TASK_NAME_CHANGE_ACTIVITY:
                            kind = 26;
                            break;
                        default:
                            // Any name not listed is logged and leaves kind at 0, so the task is
                            // dropped; a null name skips the switch entirely and is dropped
                            // without a log.
                            Logs.logEntry(new ErrorConsumer(name, 1));
                            kind = 0;
                            break;
                    }
                }
                if (kind == 0) {
                    taskModel = null;
                } else {
                    String target = task.getTarget();
                    Intrinsics.checkNotNullExpressionValue(target, "target");
                    String value = task.getValue();
                    Object defaultHolder = TypedHolder2.instance;
                    TypedHolder2 typedHolder2 = null;
                    // Effects are read only when the bucket has a parsed timing; otherwise the
                    // task gets no animation holder.
                    if (animationSpec != null) {
                        String animationEffect = task.getAnimationEffect();
                        Intrinsics.checkNotNullExpressionValue(animationEffect, "animationEffect");
                        String lowerCase = animationEffect.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // Effects are joined with + and each has the form name:arg:arg, so
                        // slide:<direction>:<scope>+fade yields two effects. The whole string is
                        // lowercased first, which makes effect names case-insensitive.
                        List effects = StringsKt.split(lowerCase, new String[]{"+"}, false, 0);
                        ArrayList animations = new ArrayList();
                        Iterator effectIterator = effects.iterator();
                        while (effectIterator.hasNext()) {
                            String effect = (String) effectIterator.next();
                            Intrinsics.checkNotNullParameter(effect, "<this>");
                            String effectLower = effect.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(effectLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            List parts = StringsKt.split(effectLower, new String[]{":"}, false, 0);
                            if (parts.isEmpty()) {
                                Logs.logEntry(new ParseWarning(effectLower, 10));
                            } else {
                                // Only the first part names the effect; the remaining parts are
                                // its arguments.
                                String effectName = (String) parts.get(0);
                                int hashCode = effectName.hashCode();
                                Object animation = null;
                                // Known effect names report their own argument errors; only unknown names are reported below
                                boolean recognized = false;
                                // The hash value only narrows the candidates; equals confirms the
                                // name, so a different string with the same hash is treated as
                                // unknown.
                                if (hashCode == -1109722326) {
                                    if (effectName.equals("layout")) {
                                        recognized = true;
                                        animation = new LayoutAnimation();
                                    }
                                } else if (hashCode == 109526449) {
                                    if (effectName.equals("slide")) {
                                        recognized = true;
                                        // slide needs a direction and a scope. With fewer than
                                        // three parts, or with either name not found by findEnum,
                                        // it logs a ParseError and adds nothing; parts beyond the
                                        // third are ignored.
                                        if (parts.size() < 3) {
                                            Logs.logEntry(new ParseError(effectName, effectLower, 2));
                                        } else {
                                            String directionName = (String) parts.get(1);
                                            Direction direction = (Direction) Base64Codec.findEnum((EnumBase[]) Direction.values(), directionName);
                                            if (direction == null) {
                                                Logs.logEntry(new ParseError(directionName, effectLower, 3));
                                            } else {
                                                String scopeName = (String) parts.get(2);
                                                ScopeType scopeType = (ScopeType) Base64Codec.findEnum((EnumBase[]) ScopeType.values(), scopeName);
                                                if (scopeType == null) {
                                                    Logs.logEntry(new ParseError(scopeName, effectLower, 4));
                                                } else {
                                                    animation = new SlideAnimation(direction, scopeType);
                                                }
                                            }
                                        }
                                    }
                                } else if (hashCode == 3135100) {
                                    if (effectName.equals("fade")) {
                                        recognized = true;
                                        FadeAnimation fadeAnimation = new FadeAnimation();
                                        // fade, like layout, takes no arguments; any parts after
                                        // the name are ignored, and alpha is fixed at 1.
                                        fadeAnimation.alpha = 1.0f;
                                        animation = fadeAnimation;
                                    }
                                }
                                if (!recognized) {
                                    Logs.logEntry(new ParseWarning(effectName, 11));
                                } else if (animation != null) {
                                    animations.add(animation);
                                }
                            }
                        }
                        // An empty list becomes null, so tasks whose effects all failed carry no
                        // holder rather than an empty one. For example, an empty animationEffect
                        // splits into one empty name, logs a warning and ends here.
                        if (animations.isEmpty()) {
                            animations = null;
                        }
                        if (animations != null) {
                            typedHolder2 = new TypedHolder2(animationSpec, animations);
                        }
                    }
                    // The holder pairs the bucket's shared AnimationSpec with this task's own
                    // effect list, so tasks in one bucket share timing but not effects.
                    taskModel = new TaskModel(kind, target, value, typedHolder2, 16);
                }
            }
            if (taskModel != null) {
                result.add(taskModel);
            }
        }
    }

    /**
     * Converts each non-default TaskBucket into a BucketModel, in input order. The timing is
     * parsed once per bucket, and the resulting AnimationSpec reaches only the main task list,
     * never the before or after lists.
     */
    public static final ArrayList parseTaskBuckets(List list) {
        ArrayList result = new ArrayList();
        for (Rendering.Phase.Event.TaskBucket taskBucket : (List<Rendering.Phase.Event.TaskBucket>) list) {
            Intrinsics.checkNotNullParameter(taskBucket, "<this>");
            Rendering.Phase.Event.TaskBucket defaultInstance = Rendering.Phase.Event.TaskBucket.getDefaultInstance();
            AnimationSpec animationSpec = null;
            BucketModel bucketModel;
            if (taskBucket == defaultInstance) {
                bucketModel = null;
            } else {
                String mode = taskBucket.getMode();
                Intrinsics.checkNotNullExpressionValue(mode, "mode");
                String lowerCase = mode.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Mode matching uses the lowercased text, and an unknown mode falls back to
                // Parallel rather than dropping the bucket.
                PlaybackMode2 playbackMode = (PlaybackMode2) Base64Codec.findEnum((EnumBase[]) PlaybackMode2.values(), lowerCase);
                if (playbackMode == null) {
                    playbackMode = PlaybackMode2.Parallel;
                }
                ProtoList stateGroupsList = taskBucket.getStateGroupsList();
                Intrinsics.checkNotNullExpressionValue(stateGroupsList, "stateGroupsList");
                List stateGroups = CollectionHelpers.toList(stateGroupsList);
                List beforeTasksList = taskBucket.getBeforeTasksList();
                Intrinsics.checkNotNullExpressionValue(beforeTasksList, "beforeTasksList");
                ArrayList beforeTasks = parseTasks(beforeTasksList, null);
                List tasksList = taskBucket.getTasksList();
                Intrinsics.checkNotNullExpressionValue(tasksList, "tasksList");
                String animationTiming = taskBucket.getAnimationTiming();
                Intrinsics.checkNotNullExpressionValue(animationTiming, "animationTiming");
                // An empty timing string skips all animation parsing and leaves animationSpec
                // null.
                if (animationTiming.length() != 0) {
                    // Timing has the form "<millis>:<easing>"
                    List timingParts = StringsKt.split(animationTiming, new String[]{":"}, false, 0);
                    String durationPart = (String) CollectionHelpers.getOrNull(0, timingParts);
                    Node2 duration = null;
                    if (durationPart != null) {
                        String durationText = StringsKt.trim(durationPart).toString();
                        // Surrounding spaces are trimmed before parsing, so " 300 " reads as 300
                        // ms; when parseLong yields null, duration stays null.
                        Long millis = durationText == null ? null : Base64Codec.parseLong(durationText);
                        if (millis != null) {
                            DurationValueCompanion companion = Node2.DEFAULT;
                            duration = new Node2(DurationKt.toDuration(millis, DurationUnit.MILLISECONDS));
                        }
                    }
                    if (duration == null) {
                        // A bad duration discards the whole timing, including a valid easing, and
                        // logs a ParseWarning; for example, abc:linear produces no AnimationSpec.
                        Logs.logEntry(new ParseWarning(animationTiming, 9));
                    } else {
                        String easePart = (String) CollectionHelpers.getOrNull(1, timingParts);
                        Ease ease = null;
                        if (easePart != null) {
                            String easeText = StringsKt.trim(easePart).toString();
                            if (easeText != null) {
                                String easeLower = easeText.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(easeLower, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                // Everything from the first parenthesis on is cut off, so
                                // ease-in(0.4) is matched as ease-in and its arguments are
                                // ignored.
                                int parenIndex = StringsKt.indexOf(easeLower, "(", 0, false);
                                String easeName;
                                if (parenIndex == -1) {
                                    easeName = easeLower;
                                } else {
                                    String prefix = easeLower.substring(0, parenIndex);
                                    Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    easeName = StringsKt.trim(prefix).toString();
                                }
                                // The four recognised easings are linear, ease-in, ease-out and
                                // ease-in-out; each case confirms the name with equals after the
                                // hash match.
                                switch (easeName.hashCode()) {
                                    case -1965120668:
                                        if (easeName.equals("ease-in")) {
                                            ease = new MediaFallbackHandler(5);
                                            break;
                                        }
                                        break;
                                    case -1102672091:
                                        if (easeName.equals("linear")) {
                                            ease = new MediaFallbackHandler(14);
                                            break;
                                        }
                                        break;
                                    case -789192465:
                                        if (easeName.equals("ease-out")) {
                                            ease = new MultiFeatureFactory(5);
                                            break;
                                        }
                                        break;
                                    case -361990811:
                                        if (easeName.equals("ease-in-out")) {
                                            ease = new NavigationHelper(5);
                                            break;
                                        }
                                        break;
                                }
                                if (ease == null) {
                                    // An unrecognised easing is logged with both the extracted
                                    // name and the full lowercased text before the default below
                                    // applies.
                                    Logs.logEntry(new ParseError(easeName, easeLower, 5));
                                }
                            }
                        }
                        // Missing or unknown easing falls back to ease-out
                        if (ease == null) {
                            ease = new MultiFeatureFactory(5);
                        }
                        // Worked case: 300:ease-in gives a 300 ms duration with the ease-in curve,
                        // and 300 alone gives 300 ms with ease-out.
                        animationSpec = new AnimationSpec(ease, duration.rawValue, 0);
                    }
                }
                ArrayList tasks = parseTasks(tasksList, animationSpec);
                List afterTasksList = taskBucket.getAfterTasksList();
                Intrinsics.checkNotNullExpressionValue(afterTasksList, "afterTasksList");
                ArrayList afterTasks = parseTasks(afterTasksList, null);
                // The raw timing text is kept on the model even when parsing failed, so it
                // survives whatever the parsed spec lost.
                String bucketTiming = taskBucket.getAnimationTiming();
                Intrinsics.checkNotNullExpressionValue(bucketTiming, "animationTiming");
                bucketModel = new BucketModel(playbackMode, stateGroups, beforeTasks, tasks, afterTasks, bucketTiming);
            }
            if (bucketModel != null) {
                result.add(bucketModel);
            }
        }
        return result;
    }

    /**
     * Builds one Task message per model, in order. Only name, target and value are written, so a
     * model's animation holder has no counterpart in the output.
     */
    public static final ArrayList toProtoTasks(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The list is presized from the input's size when the input is a collection, and to 10
        // otherwise.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TaskModel taskModel = (TaskModel) iterator.next();
            Intrinsics.checkNotNullParameter(taskModel, "<this>");
            Rendering.Phase.Event.Task.Builder builder = Rendering.Phase.Event.Task.newBuilder();
            int kind = taskModel.kind;
            Helpers.requireNonNullParam(kind, "<this>");
            Rendering.Phase.Event.Task.TaskName taskName;
            switch (SharedUtils.protoIndex(kind)) {
                case 0:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK;
                    break;
                case 1:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN;
                    break;
                case 2:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN;
                    break;
                case 3:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP;
                    break;
                case 4:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE;
                    break;
                case 5:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE;
                    break;
                case 6:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE;
                    break;
                case 7:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT;
                    break;
                case 8:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW;
                    break;
                case 9:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE;
                    break;
                case 10:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS;
                    break;
                case 11:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE;
                    break;
                case 12:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_START;
                    break;
                case 13:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY;
                    break;
                case 14:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY;
                    break;
                case 15:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK;
                    break;
                case 16:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET;
                    break;
                case 17:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS;
                    break;
                case 18:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND;
                    break;
                case 19:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE;
                    break;
                case 20:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REQUEST_PERMISSION;
                    break;
                case 21:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPORT_CLICK;
                    break;
                case 22:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PLAY;
                    break;
                case 23:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_PAUSE;
                    break;
                case 24:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_LAYOUT;
                    break;
                case 25:
                    taskName = Rendering.Phase.Event.Task.TaskName.TASK_NAME_CHANGE_ACTIVITY;
                    break;
                default:
                    // A kind whose index falls outside 0 to 25 aborts the whole conversion rather
                    // than skipping the one task.
                    throw new NoBranchMatchedException(0);
            }
            Rendering.Phase.Event.Task.Builder taskBuilder = builder.setName(taskName).setTarget(taskModel.target);
            Intrinsics.checkNotNullExpressionValue(taskBuilder, "newBuilder()\n        .se\u2026       .setTarget(target)");
            String value = taskModel.value;
            // A null value leaves the proto field unset, so it reads back as the field's default.
            if (value != null) {
                taskBuilder.setValue(value);
            }
            Rendering.Phase.Event.Task task = taskBuilder.build();
            Intrinsics.checkNotNullExpressionValue(task, "taskBuilder.build()");
            result.add(task);
        }
        return result;
    }

    // Uses the narrowest array type able to hold indices for the given power-of-two size
    public static Object createTable(int buckets) {
        // Accepts only powers of two from 2 to 2^30; highestOneBit equals the input only when a
        // single bit is set, so 6 is rejected while 8 passes.
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException(SdkHelpers.appendIntToBuilder(buckets, "must be power of 2 between 2^1 and 2^30: ", new StringBuilder(String.valueOf(buckets).length() + 41)));
        }
        // 256 or fewer buckets use a byte[], up to 65536 use a short[], and more use an int[]; for
        // example, 1024 buckets give a short[].
        return buckets <= 256 ? new byte[buckets] : buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which as signed Java bytes are -128 to -65, so
     * this returns true for every byte that is not a continuation byte.
     */
    public static boolean isNonTrailingByte(byte b) {
        return b > -65;
    }

    public static int readTableEntry(int index, Object table) {
        // The masks undo sign extension so stored values read back unsigned: a byte written as 200
        // is stored as -56 and read as 200.
        return table instanceof byte[] ? ((byte[]) table)[index] & 255 : table instanceof short[] ? ((short[]) table)[index] & 65535 : ((int[]) table)[index];
    }

    public static void writeTableEntry(int index, int entry, Object table) {
        // The narrowing casts keep only the low 8 or 16 bits, so an entry must fit the table's
        // width (up to 255 or 65535) to read back intact.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    // Finds the matching entry in its hash chain and unlinks it; returns its index or -1
    public static int findEntryIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // mask is the bucket count minus one. The table's entry for a bucket is the 1-based index
        // of the chain head, with 0 meaning empty, which is why next - 1 below gives the array
        // slot.
        int hash = HashHelper.hashOf(key);
        int bucket = hash & mask;
        int next = readTableEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        // Each entries slot packs two parts: the hash bits above mask, used as a quick filter, and
        // the 1-based next link in the bits under mask.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            next = entry & mask;
            // values may be null to match on the key alone; otherwise both key and value must be
            // equal, with nulls compared by Objects.equals.
            if ((entry & hashPrefixMask) == hashPrefix && Objects.equals(key, keys[entryIndex]) && (values == null || Objects.equals(value, values[entryIndex]))) {
                // Unlinking the head rewrites the bucket itself; a later link keeps its stored
                // hash prefix and only swaps its low next bits. Example with mask 7: hash 43 gives
                // bucket 3 and prefix 40, and if the bucket holds 5 and entries[4] is 42, a match
                // makes the bucket hold 2.
                if (previous == -1) {
                    writeTableEntry(bucket, next, table);
                } else {
                    entries[previous] = (entries[previous] & hashPrefixMask) | (next & mask);
                }
                // Only links change; the removed slot's contents in entries, keys and values are
                // left as they were.
                return entryIndex;
            }
            // A next link of 0 ends the chain with no match.
            if (next == 0) {
                return -1;
            }
            previous = entryIndex;
        }
    }
}
