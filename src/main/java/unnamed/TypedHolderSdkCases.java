package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiu;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.firebase_auth_api.zzajp;

/** Methods of the Firebase Auth SDK interface (obfuscated: zzaga) that the shrinker merged into {@link TypedHolder}; that SDK is not served, so the class no longer implements it. */
final class TypedHolderSdkCases {
    private TypedHolderSdkCases() {
    }

    static void A(TypedHolder self, final zzafi response) {
        // Kind 27 turns a token response into a token result, always with isNewUser false, and
        // sends it on. Kind 28 first copies the returned b into the update request. Any other kind
        // marks the link request and needs a non-empty b, or checkNotEmpty throws.
        switch (self.kind) {
            case 27:
                final zzaiu tokenResponse = (zzaiu) response;
                final zzaia tokenResult = new zzaia(tokenResponse.b, tokenResponse.a, Long.valueOf(tokenResponse.c));
                final zzaba api = (zzaba) self.tertiary;
                final Boolean isNewUser = Boolean.FALSE;
                final zzaeu callback = (zzaeu) self.primary;
                api.getClass();
                Preconditions.checkNotNull(tokenResult);
                Preconditions.checkNotNull(self);
                Preconditions.checkNotNull(callback);
                final String token = tokenResult.zzc();
                final zzahr request = new zzahr(token);
                api.a.c(request, new AuthResultCallback(api, self, "password", null, isNewUser, null, callback, tokenResult));
                break;
            case 28:
                final zzaia updateResult = (zzaia) response;
                final zzajp updateRequest = (zzajp) self.primary;
                updateRequest.e = updateResult.b;
                ((zzaba) self.tertiary).a.h(updateRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 20));
                break;
            default:
                final zzaia linkResult = (zzaia) response;
                final zzajg linkRequest = (zzajg) self.primary;
                linkRequest.o = true;
                linkRequest.b = Preconditions.checkNotEmpty(linkResult.b);
                ((zzaba) self.tertiary).a.f(linkRequest, new DispatchHolder(self, (zzaeu) self.secondary, self, false, 21));
                break;
        }
    }
}
