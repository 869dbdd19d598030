package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** {@link NoArgSupplier} whose {@link #kind} selects between building rewarded-ad verification options and listing the generated id. */
public final class ServerVerificationFactory implements NoArgSupplier {
    public final int kind;
    public final ValueHolder6 holder;

    public ServerVerificationFactory(ValueHolder6 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                QuizApiProvider serviceListServer = QuizVocabQuota.quizApiProvider;
                // The lowercased id is stored in holder so the other kind can return it. The
                // rewarded-ad custom data is "vocab:quizVocab:" followed by that id.
                String s = Helpers.randomUuid("toString(...)");
                String lowerCase = s.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                holder.value = lowerCase;
                ServerSideVerificationOptions.Builder groupData = new ServerSideVerificationOptions.Builder();
                String userId = UserSession.getUserId();
                return groupData.setUserId(userId).setCustomData("vocab:quizVocab:" + lowerCase).build();
            default:
                return CollectionsKt.listOf(holder.value);
        }
    }
}
