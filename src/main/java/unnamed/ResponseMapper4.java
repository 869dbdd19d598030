/*
 * Maps API responses with two modes chosen by kind. Kind 0 turns the test-list response into an
 * IeltsTestBankEntity with reading, listening, writing and speaking summaries plus two quotas. Any
 * other kind turns a transcribe response into trimmed text. Both modes first pass the response
 * code and an endpoint label to throwIfError$default and only then read the data. Kind 0 also
 * writes the speaking engine version into static state on PracticeEndpoints.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ResponseMapper4 implements Function1 {
    public final int kind;
    public final ApiResponseParser repository;

    public ResponseMapper4(ApiResponseParser repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable writing;
        int i = this.kind;
        String str = null;
        ApiResponseParser repository = this.repository;
        IeltsQuotaDto ieltsQuotaDto = null;
        switch (i) {
            case 0:
                DataResponse it2 = (DataResponse) obj;
                Intrinsics.checkNotNullParameter(it2, "res");
                // Mask 60 leaves reason and message to their defaults, since null is passed for
                // both. The transcribe call uses 48 because it supplies them.
                ApiResponseParser.throwIfError$default(repository, it2.getCode(), "tests", null, null, 60);
                List attemptPaths = PracticeEndpoints.attemptPaths;
                IeltsTestListDto data = it2.getData();
                // This static is overwritten on every test-list response and becomes null when the
                // response has no data.
                PracticeEndpoints.cachedMode = data != null ? data.getSpeakingEngineVersion() : null;
                DocumentDtoMapper documentDtoMapper = repository.mapper;
                IeltsTestListDto testList = it2.getData();
                DtoMapper dtoMapper = documentDtoMapper.requestLimiter;
                // Any section missing from the response becomes this shared empty list, so every
                // list passed on is non-null.
                Iterable empty = CollectionsKt.emptyList();
                Iterable emptyList = testList != null ? testList.getReading() : null;
                if (emptyList == null) {
                    emptyList = empty;
                }
                List<IeltsTestSummaryEntity> arrayList = new ArrayList<>();
                for (IeltsTestSummaryDto ieltsTestSummaryDto : (Iterable<IeltsTestSummaryDto>) emptyList) {
                    // Summaries that toSummaryModel turns into null are dropped, not kept as
                    // nulls.
                    IeltsTestSummaryEntity summaryModel = DocumentDtoMapper.toSummaryModel(ieltsTestSummaryDto);
                    if (summaryModel != null) {
                        arrayList.add(summaryModel);
                    }
                }
                Iterable emptyList2 = testList != null ? testList.getListening() : null;
                if (emptyList2 == null) {
                    emptyList2 = empty;
                }
                List<IeltsTestSummaryEntity> arrayList2 = new ArrayList<>();
                for (IeltsTestSummaryDto ieltsTestSummaryDto2 : (Iterable<IeltsTestSummaryDto>) emptyList2) {
                    IeltsTestSummaryEntity summaryModel2 = DocumentDtoMapper.toSummaryModel(ieltsTestSummaryDto2);
                    if (summaryModel2 != null) {
                        arrayList2.add(summaryModel2);
                    }
                }
                Iterable obj2 = testList != null ? testList.getWriting() : null;
                // Throws NullPointerException if requestLimiter is null, before any writing item
                // is mapped.
                dtoMapper.getClass();
                if (obj2 != null) {
                    writing = obj2;
                } else {
                    writing = empty;
                }
                List<IeltsWritingSummaryEntity> arrayList3 = new ArrayList<>();
                Iterator iterator = writing.iterator();
                while (iterator.hasNext()) {
                    IeltsWritingSummaryDto writingDto = (IeltsWritingSummaryDto) iterator.next();
                    Intrinsics.checkNotNullParameter(writingDto, "dto");
                    String writingId = writingDto.getId();
                    IeltsWritingSummaryEntity writingSummary = null;
                    // Items whose id is null or blank are dropped. Other missing fields take
                    // defaults: number 0, text "", duration 3600 seconds, ready false, attempts 0
                    // and no last attempt.
                    if (writingId != null) {
                        if (StringsKt.isBlank(writingId)) {
                            writingId = null;
                        }
                        if (writingId != null) {
                            Integer number = writingDto.getNumber();
                            int intValue = number != null ? number.intValue() : 0;
                            String title = writingDto.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            String topicsVi = writingDto.getTopicsVi();
                            if (topicsVi == null) {
                                topicsVi = "";
                            }
                            Integer durationSec = writingDto.getDurationSec();
                            int intValue2 = durationSec != null ? durationSec.intValue() : 3600;
                            Boolean ready = writingDto.getReady();
                            boolean booleanValue = ready != null ? ready.booleanValue() : false;
                            String task1Kind = writingDto.getTask1Kind();
                            if (task1Kind == null) {
                                task1Kind = "";
                            }
                            String task1KindLabel = writingDto.getTask1KindLabel();
                            if (task1KindLabel == null) {
                                task1KindLabel = "";
                            }
                            String task2Kind = writingDto.getTask2Kind();
                            if (task2Kind == null) {
                                task2Kind = "";
                            }
                            String task2KindLabel = writingDto.getTask2KindLabel();
                            if (task2KindLabel == null) {
                                task2KindLabel = "";
                            }
                            Integer attemptCount = writingDto.getAttemptCount();
                            int intValue3 = attemptCount != null ? attemptCount.intValue() : 0;
                            IeltsWritingHistoryDto lastWritingAttempt = writingDto.getLastAttempt();
                            writingSummary = new IeltsWritingSummaryEntity(writingId, intValue, title, topicsVi, intValue2, booleanValue, task1Kind, task1KindLabel, task2Kind, task2KindLabel, intValue3, lastWritingAttempt != null ? Converter3.mapSummary(lastWritingAttempt) : null);
                        }
                    }
                    if (writingSummary != null) {
                        arrayList3.add(writingSummary);
                    }
                }
                // mapStats is called even with null when the response has no writing quota.
                Quota mapStats = Converter3.mapStats(testList != null ? testList.getWritingQuota() : null);
                SpeakingDtoMapper speakingDtoMapper = documentDtoMapper.responseCache;
                Iterable speaking = testList != null ? testList.getSpeaking() : null;
                speakingDtoMapper.getClass();
                if (speaking == null) {
                    speaking = empty;
                }
                List<IeltsSpeakingSummaryEntity> arrayList4 = new ArrayList<>();
                // Speaking items follow the same rules as writing ones: blank or null ids are
                // dropped and missing fields default the same way. Speaking has no duration or
                // task-kind fields.
                for (SpeakingSummaryDto speakingSummaryDto : (Iterable<SpeakingSummaryDto>) speaking) {
                    Intrinsics.checkNotNullParameter(speakingSummaryDto, "dto");
                    String speakingId = speakingSummaryDto.getId();
                    IeltsSpeakingSummaryEntity speakingSummary = null;
                    if (speakingId != null) {
                        if (StringsKt.isBlank(speakingId)) {
                            speakingId = null;
                        }
                        if (speakingId != null) {
                            Integer number2 = speakingSummaryDto.getNumber();
                            int intValue4 = number2 != null ? number2.intValue() : 0;
                            String title2 = speakingSummaryDto.getTitle();
                            if (title2 == null) {
                                title2 = "";
                            }
                            String topicsVi2 = speakingSummaryDto.getTopicsVi();
                            if (topicsVi2 == null) {
                                topicsVi2 = "";
                            }
                            Boolean ready2 = speakingSummaryDto.getReady();
                            boolean booleanValue2 = ready2 != null ? ready2.booleanValue() : false;
                            Integer attemptCount2 = speakingSummaryDto.getAttemptCount();
                            int intValue5 = attemptCount2 != null ? attemptCount2.intValue() : 0;
                            IeltsSpeakingHistoryDto lastAttempt = speakingSummaryDto.getLastAttempt();
                            speakingSummary = new IeltsSpeakingSummaryEntity(speakingId, intValue4, title2, topicsVi2, booleanValue2, intValue5, lastAttempt != null ? SpeakingDtoMapper.mapAttachment(lastAttempt) : null);
                        }
                    }
                    if (speakingSummary != null) {
                        arrayList4.add(speakingSummary);
                    }
                }
                if (testList != null) {
                    ieltsQuotaDto = testList.getSpeakingQuota();
                }
                // Argument order is reading, listening, writing, writing quota, speaking, speaking
                // quota.
                return new IeltsTestBankEntity(arrayList, arrayList2, arrayList3, mapStats, arrayList4, Converter3.mapStats(ieltsQuotaDto));
            default:
                DataMessageResponse res = (DataMessageResponse) obj;
                Intrinsics.checkNotNullParameter(res, "res");
                int code = res.getCode();
                IeltsTranscribeDto data2 = res.getData();
                // Unlike the test-list call, this one passes the data's reason and the response
                // message so the error check can use them.
                ApiResponseParser.throwIfError$default(repository, code, "writing/transcribe", data2 != null ? data2.getReason() : null, res.getMessage3(), 48);
                IeltsTranscribeDto data3 = res.getData();
                if (data3 != null) {
                    str = data3.getText();
                }
                // Missing data or text gives "", and surrounding whitespace is trimmed, so " hello
                // \n" becomes "hello".
                if (str == null) {
                    str = "";
                }
                return StringsKt.trim(str).toString();
        }
    }
}
