package unnamed;

import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class BeaconClickHandler {
  public volatile static boolean enabled;
  public static final BuildType buildType = BuildType.PRODUCTION;

  /**
   * Opens app deeplinks ("fourenglish:") from a beacon click in HostActivity when they are
   * whitelisted. Returns true whenever the click was an app deeplink, opened or not.
   */
  public static final boolean handleBeaconClick(Context context, CampaignContext ctx) {
    String token = ctx.getTrackingToken();
    // Tokens without the "fourenglish:" prefix return false, so the click is not claimed here.
    if (token != null && StringPrefixes.startsWith(token, "fourenglish:", true)) {
      String deeplink = DeeplinkWhitelist.resolve(token);
      if (deeplink != null) {
        // 805306368 is 0x30000000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP.
        // NEW_TASK lets this start from a non-activity context.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplink), context, HostActivity.class)
            .addFlags(805306368);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        context.startActivity(intent);
        return true;
      }
      Timber.Forest logger = Timber.Forest;
      logger.tag("AdsGate");
      logger.d("beacon click \u2192 deeplink ngoai whitelist, bo qua");
      // A deeplink that is not whitelisted still returns true, so the click is consumed but
      // nothing opens.
      return true;
    }
    return false;
  }
}
