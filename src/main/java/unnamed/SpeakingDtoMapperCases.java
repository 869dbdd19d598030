package unnamed;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/** Static members of {@link SpeakingDtoMapper} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class SpeakingDtoMapperCases
{
    public static SpeakingJob toJob(SpeakingJobDto dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        String id = dto.getId();
        // A job without an id maps to null.
        if (id == null || StringsKt.isBlank(id)) return null;
        SessionStatus status = SessionStatus.Companion.fromApi(dto.getStatus());
        String message = wireString(dto.getMessage());
        Integer progressRaw = dto.getProgress();
        int progress = progressRaw == null ? 0 : progressRaw;
        // falls back to the update time when no start time is sent
        Long startedAtRaw = dto.getStartedAt();
        if (startedAtRaw == null) startedAtRaw = dto.getUpdatedAt();
        // When both the start and update times are missing, startedAt becomes 0. updatedAt itself
        // stays nullable.
        long startedAt = startedAtRaw == null ? 0L : startedAtRaw;
        Long updatedAt = dto.getUpdatedAt();
        return new SpeakingJob(id, status, message, progress, startedAt, updatedAt);
    }
}
