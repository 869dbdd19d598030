/*
 * Packs up to four arguments and a kind code into one Runnable so several unrelated deferred calls
 * share one class. run copies the fields to locals and casts them to the types the current kind
 * expects. Kinds 0, 2, 3 and every value outside 0 to 3 forward those values to a single static
 * method. Kind 1 holds the real logic. It resolves a link with ConfigValues.resolve and reads the
 * underscore-separated tokens of the resolved link's bmcp query parameter. It then opens a link in
 * a VIEW intent, hands the resolved value to a background thread, or opens it in the app, sending
 * FALSE_RESULT to the ValueExecutor on each failure it detects itself.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdDispatchRunnable implements Runnable {
    /**
     * Chooses the branch run takes.
     */
    public final int kind;
    public final Object data;
    public final Object extra;
    public final Object callback;
    public final Object owner;

    /**
     * Always kind 3. The second string goes into callback and the throwable into extra, which are
     * the slots run reads for that kind.
     */
    public AdDispatchRunnable(com.applovin.impl.s1 s1Var, String str, String str2, Throwable th) {
        this.kind = 3;
        this.owner = s1Var;
        this.data = str;
        this.callback = str2;
        this.extra = th;
    }

    /**
     * Arguments arrive as owner, extra, data, callback, then kind. This is not the field
     * declaration order, so callers must match the casts run applies for the chosen kind.
     */
    public AdDispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
        this.data = obj3;
        this.callback = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A value whose type does not match the cast its kind applies throws ClassCastException
        // here.
        int kind = this.kind;
        Object callback = this.callback;
        Object data = this.data;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                com.applovin.impl.j.a((com.applovin.impl.j) owner, (com.applovin.impl.j.b) extra, (String) data, 
                                      (String) callback);
                return;
            case 1:
                DeviceCredentials deviceCredentials = (DeviceCredentials) owner;
                Uri uri = (Uri) data;
                Context context = (Context) extra;
                ValueExecutor valueExecutor = (ValueExecutor) callback;
                // Fails before any work if the DeviceCredentials owner is null.
                Intrinsics.checkNotNullParameter(deviceCredentials, "this$0");
                String uri2 = uri.toString();
                // FALSE_RESULT is the answer sent on each failure path below.
                ConditionResult conditionResult = ConditionResult.FALSE_RESULT;
                // A null or empty link string skips everything and reports FALSE_RESULT through
                // the outer else.
                if (uri2 != null && uri2.length() != 0) {
					Context applicationContext = context.getApplicationContext();
					Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
					// Routing depends on the resolved string. A null or empty result reports
					// FALSE_RESULT.
					String resolved = ConfigValues.resolve(uri2);
					if (resolved != null && resolved.length() != 0) {
						Uri parse = null;
						Uri resolvedUri = null;
						// A parse failure is swallowed and leaves resolvedUri null. That gives an
						// empty token set, which has no lraw and so sends control to the non-raw
						// routes.
						try {
							resolvedUri = DrawableFactory.parseUri(resolved);
						} catch (Throwable unused) {
						}
						Set pair;
						if (resolvedUri == null) {
							pair = SetsKt.emptySet();
						} else {
							// Example: a bmcp value of lraw__rcp splits into lraw, an empty piece
							// and rcp. The blank piece is dropped, giving the set {lraw, rcp}. A
							// missing parameter splits the empty string into one blank piece, so
							// the set is empty.
							String queryParameter = resolvedUri
															.getQueryParameter("bmcp");
							Iterable parts = StringsKt.split(queryParameter == null
															 ? ""
															 : queryParameter, new String[]{"_"}, false, 0);
							ArrayList list = new ArrayList<>();
							for (Object part : parts) {
								if (!StringsKt.isBlank((String) part)) {
									list.add(part);
								}
							}
							pair = CollectionsKt.toSet(list);
						}
						// With lraw, the original uri2 is opened rather than the resolved string.
						// With rcp as well, bmcp is first taken out of uri2's query.
						if (pair.contains("lraw")) {
							if (pair.contains("rcp")) {
								Uri rawUri;
								try {
									rawUri = DrawableFactory.parseUri(uri2);
								} catch (Throwable unused2) {
									rawUri = null;
								}
								if (rawUri != null) {
									// The set holds one name, so the isEmpty check always passes
									// and the rebuild always runs. The query is cleared, then
									// copyQueryParameters refills it from rawUri with the removed
									// set passed along.
									Collection removed = ArraysKt.toSet(new String[]{"bmcp"});
									if (!removed.isEmpty()) {
										Uri.Builder builder = rawUri.buildUpon().clearQuery();
										Intrinsics.checkNotNullExpressionValue(builder, "buildUpon()\n        .clearQuery()");
										DrawableFactory.copyQueryParameters(builder, rawUri, removed);
										rawUri = builder.build();
										Intrinsics.checkNotNullExpressionValue(rawUri, "buildUpon()\n        .cle\u2026       )\n        .build()");
									}
									// If the raw parse failed, this is skipped and uri2 keeps its
									// original query.
									uri2 = rawUri.toString();
									Intrinsics.checkNotNullExpressionValue(uri2, "uri.removeQueryParameter\u2026CUSTOM_PARAMS).toString()");
								}
							}
							try {
								parse = DrawableFactory.parseUri(uri2);
							} catch (Throwable unused3) {
							}
							// An unparsable link reports FALSE_RESULT without starting anything.
							if (parse == null) {
								valueExecutor.execute(conditionResult);
							} else {
								Object result;
								ConditionResult conditionResult2;
								// execute(TRUE_RESULT) sits inside the try, so a throw from it is
								// caught like a failed start. The executor can then also receive
								// FALSE_RESULT when x8b.b returns non-null.
								try {
									Intent intent = new Intent("android.intent.action.VIEW", parse);
									// Replaces all existing intent flags with this single value.
									// The start uses the passed context, not the application
									// context.
									intent.setFlags(268435456);
									context.startActivity(intent);
									conditionResult2 = ConditionResult.TRUE_RESULT;
									valueExecutor.execute(conditionResult2);
									result = Unit.INSTANCE;
								} catch (Throwable th) {
									result = ResultKt.createFailure(th);
								}
								if (x8b.b(result) != null) {
									valueExecutor.execute(conditionResult);
								}
							}
						} else if (Base64Codec.isEncoded(resolved)) {
							// A fresh single-thread executor runs ActionRunnable4 kind 26 with the
							// resolved value and the ValueExecutor. shutdown right after execute
							// still lets the queued task finish; the thread then ends.
							ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
							singleExecutor.execute(
									new ActionRunnable4(26, applicationContext, resolved, valueExecutor));
							singleExecutor.shutdown();
						} else {
							// Any other resolved value goes to openUrlInApp with the application
							// context, and postCallback receives that call's result along with the
							// ValueExecutor.
							TaskExecutor executor = MainThreadExecutors.mainExecutor;
							MainThreadExecutors.postCallback(AppUtils2.openUrlInApp(applicationContext, resolved), valueExecutor);
						}
					} else {
						valueExecutor.execute(conditionResult);
					}
				} else {
					valueExecutor.execute(conditionResult);
				}
                return;
            case 2:
                com.applovin.impl.r2 r2Var = (com.applovin.impl.r2) owner;
                com.applovin.impl.r2.c(r2Var, (Activity) data, 
                                      (AppLovinFullscreenAdViewObserver) callback, (ViewGroup) extra);
                return;
            case 3:
                com.applovin.impl.s1.e((com.applovin.impl.s1) owner, (String) data, 
                                       (String) callback, (Throwable) extra);
                return;
            // Catches every kind outside 0 to 3. Its casts read owner, extra, data and callback in
            // that order.
            default:
                com.applovin.impl.x2.q((AppLovinAdViewEventListener) owner, (AppLovinAd) extra, 
                                       (AppLovinAdView) data, (AppLovinAdViewDisplayErrorCode) callback);
                return;
        }
    }
}
