/*
 * Declares foreground-color and text-style span subclasses that add nothing but their own distinct
 * types.
 */
package com.evvotec.englisheveryday.features.video.subtitle

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

class LookedUpStyler {
    class LookedUpColor(color: Int) : ForegroundColorSpan(color)

    class LookedUpBold(style: Int) : StyleSpan(style)
}
