/*
 * Routes one value to one of nine static methods of AppLovinNativeAdImpl, chosen by the kind given
 * at construction. Each method receives the stored native ad and the cast argument.
 */
package unnamed;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdMapper2 implements ValueMapper
{
   public final int kind;
   public final AppLovinNativeAdImpl nativeAd;

   public NativeAdMapper2(AppLovinNativeAdImpl nativeAd, int kind)
   {
      this.kind = kind;
      this.nativeAd = nativeAd;
   }

   @Override
   public final Object apply(Object object)
   {
      // Only kind 1 takes a JSONArray; every other kind casts the argument to
      // com.applovin.impl.m5, so a wrong argument type throws ClassCastException.
      switch (this.kind) {
         case 0:
            return AppLovinNativeAdImpl.a(nativeAd, (com.applovin.impl.m5)object);
         case 1:
            return AppLovinNativeAdImpl.u(nativeAd, (JSONArray)object);
         case 2:
            return AppLovinNativeAdImpl.s(nativeAd, (com.applovin.impl.m5)object);
         case 3:
            return AppLovinNativeAdImpl.c(nativeAd, (com.applovin.impl.m5)object);
         case 4:
            return AppLovinNativeAdImpl.d(nativeAd, (com.applovin.impl.m5)object);
         case 5:
            return AppLovinNativeAdImpl.b(nativeAd, (com.applovin.impl.m5)object);
         case 6:
            return AppLovinNativeAdImpl.w(nativeAd, (com.applovin.impl.m5)object);
         case 7:
            return AppLovinNativeAdImpl.r(nativeAd, (com.applovin.impl.m5)object);
         // Any kind outside 0 to 7, negatives included, falls through to t.
         default:
            return AppLovinNativeAdImpl.t(nativeAd, (com.applovin.impl.m5)object);
      }
   }

}
