/*
 * Maps one input to one output for callers that take a Kotlin Function1, with invoke picking a
 * branch by the index fixed at construction. Branches cover running an OkHttp call through
 * Firebase Performance, spotting logging interceptors, normalising text, clearing the
 * cache_highlight table, turning IELTS quota responses into domain objects, caching quota usage
 * and logging refresh failures. Indices without a branch return Unit, and any throwable from a
 * branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import timber.log.Timber;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.evvotec.englisheveryday.App;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function object shared by several call sites; caseIndex selects the mapping that runs.
 */
public final class ResultMapperFunction implements Function1 {
    public final int caseIndex;

    public ResultMapperFunction(int i) {
        this.caseIndex = i;
    }

    public ResultMapperFunction(IeltsQuotaRepositoryImpl client, int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            IeltsQuotaItem missingQuota = null;
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
            // Kinds 19: no caller builds them; no construction in the build or the group passes them; moved to ResultMapperFunctionCases.
                // Kinds 4, 5, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 20, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to ResultMapperFunctionCases.
                case 0:
                    // Runs the call synchronously; an IOException passes out through rethrow.
                    return FirebasePerfOkHttpClient.execute((Call) object);
                // Cases 1 and 2 both answer whether the interceptor is an HttpLoggingInterceptor.
                case 1:
                    return ((Interceptor) object) instanceof HttpLoggingInterceptor;
                case 2:
                    return ((Interceptor) object) instanceof HttpLoggingInterceptor;
                case 3:
                    return (String) object;
                case 6: {
                    String text = (String) object;
                    // Each run of line breaks, with any whitespace on either side, becomes one
                    // space and the ends are trimmed: "  Hello\r\n  world \n" becomes "Hello
                    // world".
                    Pattern pattern = Pattern.compile("\\s*[\\r\\n]+\\s*");
                    String joined = pattern.matcher(text).replaceAll(" ");
                    return StringsKt.trim(joined).toString();
                }
                case 7: {
                    // Steps the delete once and closes the statement in finally, so it is released
                    // even when the step throws.
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_highlight");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 17:
                    return unit;
                case 23: {
                    IeltsQuotaDataDto body = IeltsQuotaApi.requireBody((IeltsQuotaResponse) object, "quota");
                    // Missing master or exempt flags read as false and missing items as an empty
                    // map; the LinkedHashMap keeps the body's item order while each DTO is mapped.
                    boolean master = Boolean.TRUE.equals(body.getMaster());
                    boolean exempt = Boolean.TRUE.equals(body.getExempt());
                    Map items = body.getItems();
                    if (items == null) {
                        items = java.util.Collections.emptyMap();
                    }
                    Map mapped = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(items.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                        Object key = entry.getKey();
                        QuotaItemDto dto = (QuotaItemDto) entry.getValue();
                        mapped.put(key, QuotaMapper.toDomain(dto));
                    }
                    return new IeltsQuota(master, exempt, mapped);
                }
                case 24: {
                    QuotaItemDto dto = IeltsQuotaApi.requireBody((IeltsQuotaResponse) object, "quota/consume").getQuota();
                    // A body without a quota fails with an IeltsQuotaException carrying 0 and
                    // "quota/consume".
                    if (dto == null) {
                        throw new IeltsQuotaException(0, "quota/consume", null, null, null, null, null);
                    }
                    return QuotaMapper.toDomain(dto);
                }
                case 25: {
                    IeltsQuotaDataDto body = IeltsQuotaApi.requireBody((IeltsQuotaResponse) object, "quota/ad-reward");
                    String status = body.getStatus();
                    QuotaItemDto dto = body.getQuota();
                    // The reward status is kept even when no quota comes back; the result then
                    // holds null.
                    IeltsQuotaItem quota = dto != null ? QuotaMapper.toDomain(dto) : missingQuota;
                    return new IeltsAdRewardResult(status, quota);
                }
                case 26:
                    return "\u2022 ".concat((String) object);
                case 27: {
                    IeltsQuota quota = (IeltsQuota) object;
                    quota.getMaster();
                    // The getMaster result is discarded; the items are merged into the shared
                    // static usageCache, replacing entries with the same keys and keeping the
                    // others.
                    ConnectivityCheck.usageCache.putAll(quota.getItems());
                    return unit;
                }
                case 28:
                    Timber.Forest.e((Throwable) object, "ielts quota refresh failed");
                    return unit;
                // The default branch (an IELTS speaking session's display state; the tree builds kinds 7, 23, 24, 25, 27 and
                // 28 only, each with its own case) moved to ResultMapperFunctionCases.
                default:
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from the mapped calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets invoke write throw rethrow(th).
        throw (T) thrown;
    }
}
