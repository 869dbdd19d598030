/*
 * Shows a header button that offers one of two products, or hides it, and keeps that choice
 * current. The constructor builds an icon and a label once. applyLayout arranges them into one of
 * three shapes chosen by iconOnly and bordered. refreshTarget picks the product from shared
 * preferences, login and pro state, and an optional remote JSON config, then recolours the icon,
 * label and background. Changing bordered or iconOnly runs applyLayout and then refreshTarget,
 * because applyLayout clears the background that refreshTarget repaints. While attached, the view
 * stays registered on the default EventBus and refreshes on three event types.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.purchase.header;

import com.google.gson.JsonParser;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UpgradeOrExitClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Result;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import unnamed.LogoutEvent;
import com.evvotec.englisheveryday.RemoteConfigManager;
import unnamed.Product;
import kotlin.ResultKt;
import unnamed.SdkHelpers;
import kotlin.text.StringsKt;
import unnamed.AppConfig;
import unnamed.Toggle;
import unnamed.UpgradeScreen;
import unnamed.UserSession;
import unnamed.VocabMasterChangedEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.functions.Function1;

public final class HeaderUpgradeButton extends LinearLayout {
   /**
    * The icon and label are built once in the constructor and reused. applyLayout only detaches
    * and re-adds them, so their settings survive a layout change.
    */
   public final ImageView iconView;
   public final TextView labelView;
   /**
    * Picks both the config key and the default product in refreshTarget. It starts as IELTS.
    */
   public UpgradeScreen screen;
   public boolean bordered;
   /**
    * Starts true, so a new button shows only its icon until setIconOnly(false) is called.
    */
   public boolean iconOnly;
   public Function1 onTap;
   /**
    * The product currently offered, or null while the button is hidden. It also stays null in edit
    * mode, where refreshTarget does nothing.
    */
   public Product target;

   public HeaderUpgradeButton(Context context) {
      // Passing mask 2 tells the four-argument constructor that attrs was not given, so it uses
      // null.
      this(context, null, 2, null);
   }

   public HeaderUpgradeButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      ImageView icon = new ImageView(context);
      icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // The icon and label are hidden from accessibility; the button itself carries the
      // description.
      icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      this.iconView = icon;
      TextView label = new TextView(context);
      label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F);
      label.setTypeface(ResourcesCompat.getFont(context, R.font.inter_18pt_semibold));
      label.setIncludeFontPadding(false);
      label.setMaxLines(1);
      label.setText(context.getString(R.string.upgrade));
      label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      this.labelView = label;
      this.screen = UpgradeScreen.IELTS;
      // Assigned directly rather than through setIconOnly, so the setter's relayout and refresh do
      // not run ahead of the applyLayout and refreshTarget calls at the end.
      this.iconOnly = true;
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.setGravity(Gravity.CENTER);
      this.setClickable(true);
      this.setFocusable(true);
      this.setContentDescription((CharSequence)context.getString(R.string.upgrade));
      this.setOnClickListener(new UpgradeOrExitClickListener(this, 0));
      this.applyLayout();
      this.refreshTarget();
   }

   public HeaderUpgradeButton(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of mask marks attrs as defaulted. For example, (context, x, 2, null) builds with
      // null attrs, while (context, x, 0, null) keeps x.
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public final boolean getBordered() {
      return this.bordered;
   }

   public final void setBordered(boolean value) {
      // An unchanged value returns early, so repeating the setter never triggers a relayout.
      if (this.bordered != value) {
         this.bordered = value;
         this.applyLayout();
         this.refreshTarget();
      }

   }

   public final boolean getIconOnly() {
      return this.iconOnly;
   }

   public final void setIconOnly(boolean value) {
      if (this.iconOnly != value) {
         this.iconOnly = value;
         this.applyLayout();
         this.refreshTarget();
      }

   }

   public final UpgradeScreen getScreen() {
      return this.screen;
   }

   public final void setScreen(UpgradeScreen value) {
      // Unlike the other setters, this one has no equality check and no applyLayout. The shape
      // does not depend on the screen; only the chosen product and its colours do.
      this.screen = value;
      this.refreshTarget();
   }

   public final Function1 getOnTap() {
      return this.onTap;
   }

   public final void setOnTap(Function1 onTap) {
      this.onTap = onTap;
   }

   public final Product getTarget() {
      return this.target;
   }

   public final void applyLayout() {
      this.removeAllViews();
      this.setBackground(null);
      this.setMinimumWidth(0);
      this.setMinimumHeight(0);
      if (this.iconOnly && this.bordered) {
         this.setPadding(0, 0, 0, 0);
         // The 20dp icon sits centred in a square of at least 32dp, leaving 6dp on each side for
         // the outline that refreshTarget draws.
         this.setMinimumWidth(this.dpToPx(32));
         this.setMinimumHeight(this.dpToPx(32));
         this.addView(this.iconView, new LayoutParams(this.dpToPx(20), this.dpToPx(20)));
      } else if (this.iconOnly) {
         this.setPadding(0, 0, 0, 0);
         this.addView(this.iconView, new LayoutParams(this.dpToPx(26), this.dpToPx(26)));
      } else {
         // In label mode the icon is 22dp, followed by the label 4dp after it. At the 30dp minimum
         // height, the 15dp corner radius used in refreshTarget makes both ends of the outline
         // semicircles.
         this.setPaddingRelative(this.dpToPx(8), 0, this.dpToPx(10), 0);
         this.setMinimumHeight(this.dpToPx(30));
         this.addView(this.iconView, new LayoutParams(this.dpToPx(22), this.dpToPx(22)));
         LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         lp.setMarginStart(this.dpToPx(4));
         this.addView(this.labelView, lp);
      }

   }

   /**
    * Multiplies by the display density and truncates toward zero. For example, at density 2.625,
    * 15dp gives 39.375, which becomes 39 px.
    */
   public final int dpToPx(int dp) {
      return (int)((float)dp * this.getResources().getDisplayMetrics().density);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Registration is skipped in edit mode, and the isRegistered check keeps a repeated attach
      // from registering the same view twice.
      if (!this.isInEditMode() && !EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

      // Events sent while the view was detached were missed, so the state is re-read on every
      // attach.
      this.refreshTarget();
   }

   @Override
   public final void onDetachedFromWindow() {
      // Unregistering happens before super, so the default EventBus stops delivering events to a
      // view that is leaving the window.
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

      super.onDetachedFromWindow();
   }

   /**
    * All three handlers run on the main thread because refreshTarget changes views. They ignore
    * the event's contents and re-derive everything.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onLogout(LogoutEvent event) {
      this.refreshTarget();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onPurchaseRefresh(Toggle event) {
      this.refreshTarget();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onVocabMasterStatusChanged(VocabMasterChangedEvent event) {
      this.refreshTarget();
   }

   // Decides which upgrade (pro or master) the button offers, or hides it.
   public final void refreshTarget() {
      // In edit mode nothing runs: target, visibility and background all keep their current
      // values.
      if (!this.isInEditMode()) {
         UpgradeScreen currentScreen = this.screen;
         Context context = this.getContext();
         SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
         // A running vocab master trial hides the button
         boolean trialActive;
         long expiredTime;
         // The trial counts as running only if vocab_master_number_trial exists and
         // vocab_master_expired_time is present and later than now. Long.MIN_VALUE is the default
         // returned when the expiry is missing. "Now" is key_server_time when it is stored,
         // otherwise the device clock. For example, expiry 1000 with server time 900 means the
         // trial is running; server time 1000 means it is not.
         if (prefs.contains("vocab_master_number_trial")
               && (expiredTime = prefs.getLong("vocab_master_expired_time", Long.MIN_VALUE)) != Long.MIN_VALUE
               && expiredTime > (prefs.contains("key_server_time")
               ? prefs.getLong("key_server_time", 0L) : System.currentTimeMillis())) {
            trialActive = true;
         } else {
            trialActive = false;
         }

         boolean loggedIn = UserSession.isLoggedIn();
         boolean pro = App.hasProAccess();
         AppConfig holder = AppConfig.getInstance();
         Product resolved = null;
         String configJson;
         // The remote config string is read only when AppConfig has an instance; otherwise the
         // per-screen defaults below decide.
         if (holder != null) {
            configJson = RemoteConfigManager.getInstance().getHeaderUpgradeConfig();
         } else {
            configJson = null;
         }

         // While the trial runs this whole block is skipped, so resolved stays null and the button
         // is hidden.
         if (!trialActive) {
            String tier;
            // Login is checked first, so a logged-out user is guest whatever the pro flag says.
            if (!loggedIn) {
               tier = "guest";
            } else if (pro) {
               tier = "pro";
            } else {
               tier = "free";
            }

            // The config is a JSON object, possibly wrapped once more in a JSON string
            JsonObject map;
            if (configJson != null && !StringsKt.isBlank(configJson)) {
               Object parsed;
               try {
                  // Any parse error becomes a Result failure and then null. Malformed config
                  // therefore falls back to the defaults instead of throwing.
                  parsed = JsonParser.parseString(configJson);
               } catch (Throwable e) {
                  parsed = ResultKt.createFailure(e);
               }

               JsonElement json = (JsonElement) (parsed instanceof Result.Failure ? null : parsed);
               if (json != null) {
                  if (json instanceof JsonObject) {
                     map = json.getAsJsonObject();
                  } else if (json instanceof JsonPrimitive && json.getAsJsonPrimitive().isString()) {
                     Object innerParsed;
                     try {
                        innerParsed = JsonParser.parseString(json.getAsString());
                     } catch (Throwable e) {
                        innerParsed = ResultKt.createFailure(e);
                     }

                     JsonElement innerJson = (JsonElement) (innerParsed instanceof Result.Failure ? null : innerParsed);
                     if (innerJson != null) {
                        if (!(innerJson instanceof JsonObject)) {
                           innerJson = null;
                        }

                        if (innerJson != null) {
                           map = innerJson.getAsJsonObject();
                        } else {
                           map = null;
                        }
                     } else {
                        map = null;
                     }
                  } else {
                     map = null;
                  }
               } else {
                  map = null;
               }
            } else {
               map = null;
            }

            // A screen entry is either a plain value or an object keyed by tier
            String override;
            if (map != null) {
               // The entry is looked up by the screen's configKey. A missing key, a number, a
               // boolean or an array all give no override.
               JsonElement entry = map.get(currentScreen.configKey);
               if (entry != null) {
                  if (entry instanceof JsonPrimitive && entry.getAsJsonPrimitive().isString()) {
                     String value = entry.getAsString();
                     // Trimmed and lowercased with Locale.ROOT, so " Master " matches "master".
                     override = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
                  } else if (entry instanceof JsonObject) {
                     // For example, with {"free":"pro","pro":"none"} a free user gets the override
                     // pro and a pro user gets none. A guest, having no entry, gets no override.
                     JsonElement tierEntry = entry.getAsJsonObject().get(tier);
                     if (tierEntry != null && tierEntry instanceof JsonPrimitive && tierEntry.getAsJsonPrimitive().isString()) {
                        String value = tierEntry.getAsString();
                        override = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
                     } else {
                        override = null;
                     }
                  } else {
                     override = null;
                  }
               } else {
                  override = null;
               }
            } else {
               override = null;
            }

            // "none" hides the button outright. Any other unknown text, such as "gold", falls
            // through to the per-screen default.
            if (!Intrinsics.areEqual(override, "none")) {
               Product candidate;
               if (Intrinsics.areEqual(override, "pro")) {
                  candidate = Product.PRO;
               } else if (Intrinsics.areEqual(override, "master")) {
                  candidate = Product.MASTER;
               } else {
                  // The default depends on the screen ordinal. Ordinal 0 offers MASTER to pro
                  // users and PRO to everyone else. Ordinals 1 to 3 offer MASTER. Any further
                  // ordinal throws NoWhenBranchMatchedException.
                  switch (currentScreen.ordinal()) {
                     case 0:
                        if (tier.equals("pro")) {
                           candidate = Product.MASTER;
                        } else {
                           candidate = Product.PRO;
                        }
                        break;
                     case 1:
                     case 2:
                     case 3:
                        candidate = Product.MASTER;
                        break;
                     default:
                        throw new NoWhenBranchMatchedException();
                  }
               }

               // A pro user is never offered PRO, even when the config forces it. For example,
               // tier pro with override pro leaves resolved null, which hides the button.
               if (!tier.equals("pro") || candidate != Product.PRO) {
                  resolved = candidate;
               }
            }
         }

         this.target = resolved;
         // GONE, so a hidden button takes no space.
         this.setVisibility(resolved == null ? View.GONE : View.VISIBLE);
         if (resolved != null) {
            boolean master = resolved == Product.MASTER;
            // The icon and colour depend only on whether the product is MASTER; any other product
            // gets the second resource and colour.
            int iconRes = master ? 2131232097 : 2131232098;
            this.iconView.setImageResource(iconRes);
            int color = Color.parseColor(master ? "#902BFB" : "#006EFC");
            // In label mode the text is coloured and a 1dp outline with 15dp corners is drawn.
            // Bordered icon-only mode draws the outline on SdkHelpers.createShapedDrawable(1).
            // Plain icon-only mode keeps the null background that applyLayout set.
            if (!this.iconOnly) {
               this.labelView.setTextColor(color);
               GradientDrawable background = new GradientDrawable();
               background.setCornerRadius((float)this.dpToPx(15));
               background.setStroke(this.dpToPx(1), color);
               background.setColor(Color.TRANSPARENT);
               this.setBackground(background);
            } else if (this.bordered) {
               GradientDrawable background = SdkHelpers.createShapedDrawable(1);
               background.setStroke(this.dpToPx(1), color);
               background.setColor(Color.TRANSPARENT);
               this.setBackground(background);
            }
         }

      }
   }
}
