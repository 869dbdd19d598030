/*
 * Deferred call into WebViewAdPlayer with stored bytes: kind 0 calls j, kind 1 calls c and any
 * other kind calls e, returning that call's result.
 */
package unnamed;

import com.unity3d.ads.adplayer.WebViewAdPlayer;

public final class WebViewAdPlayerSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final byte[] bytes;

   public WebViewAdPlayerSupplier(byte[] bytes, int kind) {
      this.kind = kind;
      this.bytes = bytes;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         result = WebViewAdPlayer.j(this.bytes);
         break;
      case 1:
         result = WebViewAdPlayer.c(this.bytes);
         break;
      default:
         result = WebViewAdPlayer.e(this.bytes);
      }

      return result;
   }
}
