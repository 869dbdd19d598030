/*
 * Binds a native ad's session data to a host view and decides whether to show it. `request` first
 * checks the session against expiry, a kill switch and a reason lookup. It then renders either a
 * template view inside the overlay container or a scaled text banner placed directly in the host,
 * and finally starts a `VisibilityTracker` with a new `RenderSession`. Every role view's pre-ad
 * state is saved in `renderedRoles`; `unrenderRole` and `cleanup` use it to put views back.
 * `checkLabelVisibility` walks the label's ancestors to report why it might not be seen. `destroy`
 * stops tracking, drops the `activeRenderers` entry and cleans up.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a native ad to its view: renders either the template overlay or the label banner,
 * checks whether the ad label is actually visible, and starts the visibility tracking
 * that reports the impression.
 */
public final class NativeAdRenderer {

	/**
	 * Host view: the banner label is added to it, its filter-touches flag is toggled, and the
	 * label must have it as an ancestor to count as attached.
	 */
	public final NativeAdView3 adView;
	/**
	 * Each bound role maps to its view plus the state captured before binding, which `restoreView`
	 * and `unrenderRole` use to undo the binding; the accessibility chain follows `requiredRoles`,
	 * not this map's order.
	 */
	public final LinkedHashMap<AssetType, ViewAccessibilityInfo> renderedRoles
		= new LinkedHashMap<AssetType, ViewAccessibilityInfo>();
	// Views whose accessibility traversal order was set by this renderer.
	public final LinkedHashSet<View> accessibilityViews = new LinkedHashSet<View>();
	/**
	 * Used to bind newly registered role views when already rendered and as the key into
	 * `activeRenderers`; `request` takes its ad as a parameter and does not assign this field.
	 */
	public NativeAd2 nativeAd;
	//an ad/render session currently running.
	public RenderSession session;
	//Drives the periodic visibility check
	public VisibilityTracker scheduler;
	// The ad label view of the current render.
	public View labelView;
	/**
	 * Set from whether the session has html; when false, `checkLabelVisibility` returns null
	 * without inspecting any view.
	 */
	public boolean hasLabel;
	/**
	 * Null means nothing is saved; only the first `request` captures the host's original value, so
	 * `cleanup` restores the pre-ad setting even after several requests.
	 */
	public Boolean savedFilterTouches;
	// Hit-rect extension
	public TouchDelegate touchDelegate;
	/**
	 * View on which `touchDelegate` was installed; `clearTouchDelegate` detaches it only if the
	 * host still holds this renderer's delegate.
	 */
	public ViewGroup touchDelegateHost;
	/**
	 * True once role views carry ad data; `cleanup` and `unrenderRole` restore the saved text,
	 * description and drawable only while this is true.
	 */
	public boolean rendered;
	/**
	 * Last result of `checkLabelVisibility`; only a change of status is logged, so a persisting
	 * failure is reported once.
	 */
	public String lastLabelStatus;
	/**
	 * True only when the banner path added `labelView` to `adView`; a template label lives in the
	 * overlay container, so `cleanup` removes the label only in the banner case.
	 */
	public boolean containerAdded;
	/**
	 * When non-null, `request` renders through the template overlay instead of the text banner.
	 */
	public TemplateOverlay overlayHolder;
	// Roles in accessibility traversal order.
	public static final List<AssetType> requiredRoles =
		CollectionsKt.listOf(new AssetType[]{
			AssetType.HEADLINE, AssetType.ADVERTISER, AssetType.STAR_RATING, AssetType.BODY, AssetType.CALL_TO_ACTION
		});
	/**
	 * Keys and renderer references are both weak, so neither the ad nor the renderer is kept alive
	 * by this map; `destroy` accesses it under its own lock.
	 */
	public static final WeakHashMap<NativeAd2, WeakReference<NativeAdRenderer>> activeRenderers
		= new WeakHashMap<NativeAd2, WeakReference<NativeAdRenderer>>();

	public NativeAdRenderer(NativeAdView3 adView) {
		this.adView = adView;
	}

	/**
	 * True when the session is not blocked and either 60,000 ms have passed since the retry
	 * timestamp or the session level changed; e.g. a timestamp of 1,000 and elapsed 61,000 gives
	 * 61,000 >= 61,000, so it is expired. Blocked sessions never count as expired here.
	 */
	public static boolean isExpired(RenderSession renderSession) {
		PreparedSession prepared = (PreparedSession) renderSession.preparedSession;
		if (!prepared.blocked) {
			RetryAction retry = prepared.retry;
			long elapsed = ((AdManager) renderSession.manager).elapsedMs();
			int level = ((AdManager) renderSession.manager).sessionLevel();
			if (elapsed >= retry.timestamp + 60000L || level != retry.level) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Does nothing unless the logger client is present and enabled and `adView` is attached to a
	 * window; in that case no cleanup happens either.
	 */
	public final void request(NativeAd2 nativeAd) {
		PlainOutcome fallback = PlainOutcome.FALLBACK;
		PlainOutcome renderNow = PlainOutcome.RENDERED;
		ErrorLogger logger = ErrorLogger.INSTANCE;
		AdManager client = ErrorLogger.client;

		CoreApiRef coreApi;
		// `coreApi` and `engine` both come from the same logger client and are null under the same
		// condition.
		if (client == null || ErrorLogger.getState() == LogLevel.DISABLED) {
			coreApi = null;
		} else {
			coreApi = (CoreApiRef) client.coreApi.getValue();
		}

		AdManager engine = ErrorLogger.client;
		if (engine == null || ErrorLogger.getState() == LogLevel.DISABLED) {
			engine = null;
		}

		PreparedSession p = nativeAd.session;

		if (coreApi != null && engine != null && adView.isAttachedToWindow()) {
			if (!p.blocked) {
				RetryAction log = p.retry;
				long elapsed = engine.elapsedMs();
				int level = engine.sessionLevel();
				// Same expiry rule as `isExpired`, computed inline against the engine.
				boolean expired = !(elapsed < log.timestamp + 60000L && level == log.level);
				AdHost api = (AdHost) coreApi;
				boolean sdkDisabled = ((AtomicBoolean) api.manager.killSwitch.disabled).get();
				// The reason lookup is only invoked when neither `expired` nor `sdk_disabled`
				// applies.
				ValueSupplier reasonLookup = new LazyValueLoader(coreApi, p, 1);
				ValueSupplier fallbackCheck = ConstantProvider.TRUE_SUPPLIER;

				String error;
				// Precedence is `expired`, then `sdk_disabled`, then a detailed reason, then
				// `fallbackCheck` deciding between rendering now and the fallback outcome.
				if (expired) {
					error = "expired";
				} else if (sdkDisabled) {
					error = "sdk_disabled";
				} else {
					error = null;
				}

				RenderOutcome out;
				if (error != null) {
					out = new ErrorMessage(error);
				} else {
					DetailedReason reason = (DetailedReason) reasonLookup.invoke();
					if (reason != null) {
						out = new ReasonOutcome(reason);
					} else if ((Boolean) fallbackCheck.invoke()) {
						out = renderNow;
					} else {
						out = fallback;
					}
				}

				// Every outcome other than rendering ends with `cleanup` and returns before
				// anything is rendered.
				if (!out.equals(renderNow)) {
					if (out instanceof ReasonOutcome) {
						AdData ad = p.ad;
						DetailedReason reason = ((ReasonOutcome) out).reason;
						LooperQuitTask action = new LooperQuitTask(2, api, ad, reason);
						// A failure in the reason action is reported under "core api" and does not
						// prevent the cleanup that follows.
						try {
							action.invoke();
						} catch (Throwable e) {
							api.manager.reportError("core api", e);
						}
						cleanup();
						return;
					}
					if (out.equals(fallback)) {
						api.select(p.ad);
						cleanup();
						return;
					}
					if (out instanceof ErrorMessage) {
						// For an error message the session's bitmaps are emptied and the request
						// cancelled before the message is logged.
						p.images.bitmaps = MapsKt.emptyMap();
						api.cancelRequest(p.ad.requestId);
						engine.log("native: không gắn (" + ((ErrorMessage) out).message + ")");
						cleanup();
						return;
					}
				}
			} else {
				// Blocked sessions skip the outcome checks, but are abandoned when the session
				// level differs from the one recorded in the retry.
				RetryAction a = p.retry;
				if (engine.sessionLevel() != a.level) {
					cleanup();
					return;
				}
			}

			if (savedFilterTouches == null) {
				savedFilterTouches = adView.getFilterTouchesWhenObscured();
			}
			// From here on the host rejects touches while obscured; the original value is restored
			// by `cleanup`.
			adView.setFilterTouchesWhenObscured(true);

			final ViewHolder viewHolder;
			final TemplateOverlay a = overlayHolder;
			if (a != null) {
				// Releases any earlier binding of this overlay before a new template view is
				// built.
				a.unbind(this);
				PreparedSession h = nativeAd.session;
				NativeAdView4Template m = ((TemplateHostView) ((DispatchingLambda) a.binder).receiver).getTemplate();
				Double c = nativeAd.details.price;
				String b = engine.currentLanguage();
				AdImages images = h.images;
				String html = h.html;
				// Headline, CTA label and advertiser fall back to empty strings, while `body` may
				// stay null; the three non-body texts gate the template below.
				String evt = AdTextUtils.getNonBlankString(h, "headline");
				if (evt == null)
					evt = "";
				String body = AdTextUtils.getNonBlankString(h, "body");
				String status = AdTextUtils.getNonBlankString(h, "cta_label");
				if (status == null)
					status = "";
				String prompt = AdTextUtils.getNonBlankString(h, "advertiser");
				if (prompt == null)
					prompt = "";
				Bitmap icon = images.getBitmap("icon");
				Bitmap q = images.getBitmap("main_image");
				Locale w = Locale.forLanguageTag(h.ad.locale);
				NativeAdModel model = new NativeAdModel(m, html, evt, body, status, prompt, c, icon, q, w, b);
				// The template is built only when headline, CTA label and advertiser are all
				// non-blank; otherwise `viewHolder` is null and the render is abandoned below.
				if (!StringsKt.isBlank(evt) && !StringsKt.isBlank(status) && !StringsKt.isBlank(prompt)) {
					// Resolves the lazily created theme; light and dark mode currently use the same one.
					engine.theme.getValue();
					Context context = ((FrameLayout) a.container).getContext();
					TemplateNativeAdView templateView = new TemplateNativeAdView(
						context,
						model,
						new AdStyle(ColorScheme.DEFAULT),
						new DispatchingFunction2(0, this, NativeAdRenderer.class, "tapsOpen", "tapsOpen()Z", 0, 11)
					);
					((FrameLayout) a.container).addView(templateView, new FrameLayout.LayoutParams(-1, -2));
					a.templateView = templateView;
					// Registers each role view reported by the template, saving its current state
					// before it is changed.
					for (Pair keyValuePair : templateView.getRoleViews()) {
						AssetType role = (AssetType) keyValuePair.getFirst();
						View view = (View) keyValuePair.getSecond();
						try {
							// Releases whatever view this role held before, restoring that view's
							// saved state.
							unrenderRole(role);

							// A view can only be bound to one role: release its previous role first.
							Iterator<Map.Entry<AssetType, ViewAccessibilityInfo>> removed = renderedRoles.entrySet().iterator();
							Map.Entry<AssetType, ViewAccessibilityInfo> entry = null;
							while (removed.hasNext()) {
								Map.Entry<AssetType, ViewAccessibilityInfo> nextEntry = removed.next();
								if (nextEntry.getValue().view == view) {
									entry = nextEntry;
									break;
								}
							}

							// If the same view is still registered under another role, that role
							// is released as well, so each view holds at most one role.
							if (entry != null) {
								AssetType assetType = entry.getKey();
								if (assetType != null)
									unrenderRole(assetType);
							}

							// The captured state lets `unrenderRole` and `restoreView` undo the
							// changes made below.
							boolean v = view.isClickable();
							boolean v1 = view.isFocusable();
							CharSequence text = (view instanceof TextView) ? ((TextView) view).getText() : null;
							CharSequence value = view.getContentDescription();
							Drawable drawable = (view instanceof ImageView) ? ((ImageView) view).getDrawable() : null;

							boolean isFocused = view.getFilterTouchesWhenObscured();

							View.AccessibilityDelegate va;
							// `getAccessibilityDelegate` exists only from API 29; below that, null
							// is saved and later restored as the delegate.
							if (Build.VERSION.SDK_INT >= 29)
								va = view.getAccessibilityDelegate();
							else
								va = null;

							renderedRoles.put(
								role,
								new ViewAccessibilityInfo(view, v, v1, text, value, drawable, isFocused, va)
							);
							// `setOnClickListener` also makes the view clickable; clicks are
							// routed to this renderer with the role.
							view.setFilterTouchesWhenObscured(true);
							view.setOnClickListener(new ClickListener2(16, this, role));
							// Only the call-to-action stays focusable and is exposed as clickable
							// to accessibility; the other roles are not.
							if (role == AssetType.CALL_TO_ACTION) {
								view.setFocusable(true);
								view.setAccessibilityDelegate(ClickableAccessibilityDelegate.instance);
							} else {
								view.setFocusable(false);
								view.setAccessibilityDelegate(NonClickableAccessibilityDelegate.instance);
							}
							// When data is already bound, the new view is filled immediately;
							// otherwise it is filled on a later bind.
							if (rendered) {
								NativeAd2 current = this.nativeAd;
								if (current != null)
									bindRoleView(role, view, current);
							}
							updateAccessibilityOrder();
						} catch (Throwable throwable) {
							ErrorLogger errorLogger = ErrorLogger.INSTANCE;
							AdManager adManager = ErrorLogger.client;
							if (adManager == null || ErrorLogger.getState() == LogLevel.DISABLED)
								adManager = null;

							if (adManager != null)
								adManager.reportError("render.layout", throwable);

							try {
								destroy();
							} catch (Throwable exception) {
							}
							return;
						}
						((ArrayList) a.boundRoles).add(role);
					}
					// The template's own label becomes the label view checked for visibility.
					AdLabel label = templateView.getLabel();
					viewHolder = new ViewHolder(label);
				} else {
					viewHolder = null;
				}
			} else {
				// Banner path: fills every view registered earlier in `renderedRoles` with the
				// ad's data.
				for (Map.Entry<AssetType, ViewAccessibilityInfo> e : renderedRoles.entrySet()) {
					bindRoleView(e.getKey(), e.getValue().view, nativeAd);
				}

				// Marks the views as carrying ad data so `cleanup` restores their saved content.
				rendered = true;
				String s = nativeAd.session.html;
				// Without html there is no banner; rendering continues with a null label and
				// `hasLabel` ends up false.
				if (s == null) {
					viewHolder = new ViewHolder((View) null);
				} else {
					NativeAdView3 template = adView;
					DisplayMetrics displayMetrics = template.getResources().getDisplayMetrics();
					DisplayScale displayScale = new DisplayScale(displayMetrics);
					// Scale multiplier from the "native_container" entry, defaulting to 1 when the
					// entry is missing.
					Double scaled = (Double) ((Map) AdConstants.nativeContainerSizes).get("native_container");
					double scaleMultiplier = 1d;
					if (scaled != null) {
						scaleMultiplier = scaled.doubleValue();
					}

					Context quickTemplate = template.getContext();

					View viewHolder1 = new ScaledTextBanner(quickTemplate, s, displayScale, scaleMultiplier);
					// The high elevation draws the banner above sibling views, which matters to
					// the sibling check in `checkLabelVisibility`; a null outline provider removes
					// its shadow.
					viewHolder1.setTranslationZ(10000f);
					viewHolder1.setOutlineProvider(null);
					template.addView(viewHolder1, new FrameLayout.LayoutParams(-2, -2, 8388659));
					// Records that the banner belongs to `adView`, so `cleanup` removes it.
					containerAdded = true;
					viewHolder = new ViewHolder(viewHolder1);
				}
			}

			// Reached only on the template path with a blank required text; a non-blocked ad is
			// selected and its request cancelled before logging and cleanup.
			if (viewHolder == null) {
				if (!p.blocked) {
					AdHost api = (AdHost) coreApi;
					api.select(p.ad);
					api.cancelRequest(p.ad.requestId);
				}
				engine.log("native: không dựng được nội dung");
				cleanup();
				return;
			}

			labelView = viewHolder.view;
			hasLabel = (p.html != null);
			// Re-chains accessibility order now that the label is known, putting it after the role
			// views.
			updateAccessibilityOrder();
			SupplierAdapter supplierAdapter1 = new SupplierAdapter(nativeAd, 13);
			ConstantProvider visibilitySupplier = ConstantProvider.ACTIVE_WEB_VIEW_LOOKUP;
			AdEvents2 eventSupplier = new AdEvents2(supplierAdapter1, visibilitySupplier);

			// The previous tracker and session are stopped before being replaced, so only one
			// tracker runs per renderer.
			if (scheduler != null)
				scheduler.stop();
			if (session != null)
				session.dispose();
			RenderSession renderSession = new RenderSession(p, coreApi, engine, eventSupplier);
			session = renderSession;
			AdEvents2 onImpression = new AdEvents2(this, renderSession, false, 17);

			VisibilityTracker vis = new VisibilityTracker(adView, engine, onImpression, 0L, ReflectiveLazyValue.LAZY_6);

			// Impression state carries over from the session; if it is already impressed, the
			// shown report is sent right away.
			vis.impressed = renderSession.impressed;
			if (vis.impressed) {
				AdHost api = (AdHost) coreApi;
				AdData ad = p.ad;
				api.reportShown(ad.slot, ad.adId, ad.source);
			}

			// The tracker starts before it is stored in `scheduler`.
			vis.start();
			scheduler = vis;
			this.adView.requestLayout();
		}
	}

	/**
	 * Leaves a delegate installed by other code in place, but always forgets this renderer's host
	 * and delegate.
	 */
	public final void clearTouchDelegate() {
		View delegate = this.touchDelegateHost;
		if (delegate != null) {
			if (delegate.getTouchDelegate() == this.touchDelegate) {
				delegate.setTouchDelegate((TouchDelegate) null);
			}
		}

		this.touchDelegateHost = (ViewGroup) null;
		this.touchDelegate = (TouchDelegate) null;
	}

	/**
	 * Restores role views' content, unbinds the overlay, and in a finally block resets the touch
	 * delegate, filter-touches flag and label, even if restoring throws. Role registrations and
	 * their click listeners stay in `renderedRoles`; only `unrenderRole` releases them.
	 */
	public final void cleanup() {
		NativeAdView3 adView = this.adView;

		try {
			if (this.rendered) {
				this.rendered = false;

				for (ViewAccessibilityInfo state : this.renderedRoles.values()) {
					restoreView(state);
				}
			}

			TemplateOverlay holder = this.overlayHolder;
			if (holder != null) {
				holder.unbind(this);
			}

			return;
		} finally {
			this.clearTouchDelegate();
			Boolean saved = this.savedFilterTouches;
			if (saved != null) {
				adView.setFilterTouchesWhenObscured(saved.booleanValue());
			}

			this.savedFilterTouches = null;
			// Only a banner label added by this renderer is removed; a template label stays in its
			// container.
			if (this.containerAdded) {
				View label = this.labelView;
				if (label != null) {
					adView.removeView(label);
				}
			}

			this.labelView = null;
			this.lastLabelStatus = null;
			this.containerAdded = false;
			hasLabel = false;
			// With `labelView` now null, the label drops out of the accessibility chain.
			updateAccessibilityOrder();
			adView.requestLayout();
		}
	}


	// Returns why the ad label is not properly visible, or null when it is.
	public final String checkLabelVisibility() {
		if (!this.hasLabel) {
			return null;
		}

		String status;
		View label = this.labelView;
		// Checks run in order; the first failing one sets `status` and breaks out of this block,
		// skipping the rest.
		label177:
		{
			if (label == null) {
				status = "label_missing";
				break label177;
			}
			if (!label.isAttachedToWindow()) {
				status = "label_detached";
				break label177;
			}
			if (!label.isShown()) {
				status = "label_hidden";
				break label177;
			}
			if (label.getWidth() <= 0 || label.getHeight() <= 0) {
				status = "label_size";
				break label177;
			}
			if (label instanceof AdLabel) {
				AdLabel adLabel = (AdLabel) label;

				// An `AdLabel` whose laid-out size differs from its expected size by more than 1
				// pixel in either direction counts as resized.
				if (Math.abs(adLabel.getWidth() - adLabel.expectedWidth) > 1 ||
						Math.abs(adLabel.getHeight() - adLabel.expectedHeight) > 1) {
					status = "label_resized";
					break label177;
				}
			}

			// Opacity and accessibility importance along the parent chain.
			if (label.getAlpha() <= 0.0F) {
				status = "label_alpha";
				break label177;
			}
			// The label itself fails on importance values 2 or 4; ancestors below are rejected
			// only on value 4.
			if (label.getImportantForAccessibility() == 2 || label.getImportantForAccessibility() == 4) {
				status = "label_a11y_hidden";
				break label177;
			}
			// Multiplies alpha up the whole parent chain; e.g. label 1.0, parent 0.95 and
			// grandparent 0.9 give 0.855, below 0.9, so the result is `label_alpha`.
			float prevAlpha = label.getAlpha();
			View p = label;
			boolean insideAdView = false;
			while (true) {
				ViewParent parent = p.getParent();
				View parentView = (parent instanceof View) ? (View) parent : null;
				if (parentView == null) {
					break;
				}

				if (parentView.getAlpha() <= 0.0F) {
					status = "label_alpha";
					break label177;
				}
				prevAlpha *= parentView.getAlpha();
				if (parentView.getImportantForAccessibility() == 4) {
					status = "label_a11y_hidden";
					break label177;
				}

				// The label must have `adView` among its ancestors, otherwise it is reported as
				// detached.
				if (parentView == adView) {
					insideAdView = true;
				}
				p = parentView;
			}
			if (!insideAdView) {
				status = "label_detached";
				break label177;
			}
			if (prevAlpha < 0.9f) {
				status = "label_alpha";
				break label177;
			}

			// Combined absolute scale along the chain; e.g. 0.8 on the label and 0.9 on a parent
			// give 0.72, below 0.75, so the result is `label_scaled`.
			float scaleX = Math.abs(label.getScaleX());
			float scaleY = Math.abs(label.getScaleY());
			View p2 = label;
			while (true) {
				ViewParent parent = p2.getParent();
				View parentView = (parent instanceof View) ? (View) parent : null;
				if (parentView == null) {
					break;
				}

				scaleX *= Math.abs(parentView.getScaleX());
				scaleY *= Math.abs(parentView.getScaleY());
				p2 = parentView;
			}

			if (scaleX < 0.75f || scaleY < 0.75f) {
				status = "label_scaled";
				break label177;
			}

			Rect selfRectF = new Rect();
			// A false result means no part of the label is visible on screen.
			if (!label.getGlobalVisibleRect(selfRectF)) {
				status = "label_clipped";
				break label177;
			}
			// The visible area must be at least 98% of the scaled area; e.g. a 100×40 label at
			// scale 1 needs 3,920 pixels, so a visible 100×39 (3,900) is clipped.
			double labelArea = ((double) label.getWidth() * label.getHeight()) * scaleX * scaleY;
			if ((double) selfRectF.width() * selfRectF.height() < labelArea * 0.98) {
				status = "label_clipped";
				break label177;
			}
			Rect selfBounds = new Rect();
			// The label's visible rect must also lie entirely within the visible rect of `adView`.
			if (!adView.getGlobalVisibleRect(selfBounds) || !selfBounds.contains(selfRectF)) {
				status = "label_clipped";
				break label177;
			}

			// Look for foregrounds or siblings drawn over the label in every ancestor.
			Rect selfRectF1 = new Rect();
			View p5 = label;
			// Stays null if no ancestor foreground or sibling covers the label, meaning it is
			// visible.
			status = null;
			while (true) {
				ViewParent parent = p5.getParent();

				ViewGroup parentGroup = parent instanceof ViewGroup
					? (ViewGroup) parent
					: null;
				if (parentGroup == null) {
					break;
				}

				// Any non-ripple foreground with alpha above zero on an ancestor whose visible
				// rect overlaps the label counts as covering it.
				Drawable foreground = parentGroup.getForeground();
				if (foreground != null &&
						!(foreground instanceof RippleDrawable) &&
						foreground.getAlpha() > 0) {
					Rect fgRect = new Rect();
					if (parentGroup.getGlobalVisibleRect(fgRect) && Rect.intersects(fgRect, selfRectF)) {
						status = "label_foreground:" + foreground.getClass().getSimpleName();
						break label177;
					}
				}

				// A sibling can cover the label when it is elevated higher, or sits at the same
				// elevation and is drawn later; `selfRectF1` is scratch space for
				// `findVisibleView`.
				float z = p5.getZ();
				int postIndex = parentGroup.indexOfChild(p5);

				// Later siblings at the same elevation do not count when the label sits directly in the ad view.
				boolean labelInAdView = parentGroup instanceof NativeAdView3 && p5 == label;
				int childCount = parentGroup.getChildCount();
				for (int i2 = 0; i2 < childCount; i2++) {
					View sibling = parentGroup.getChildAt(i2);
					if (sibling != p5 && (sibling.getZ() > z
							|| sibling.getZ() == z && i2 > postIndex && !labelInAdView)) {
						View cls = NativeAdUtils.findVisibleView(sibling, selfRectF, selfRectF1);
						if (cls != null) {
							status = "label_covered:" + cls.getClass().getSimpleName();
							break label177;
						}
					}
				}

				// Continues the search one level up, comparing the ancestor against its own
				// siblings.
				p5 = parentGroup;
			}
		}

		// Logs only on a change of status; returning to null resets it, so the next failure is
		// logged again.
		if (!Intrinsics.areEqual(status, this.lastLabelStatus)) {
			this.lastLabelStatus = status;
			if (status != null) {
				ErrorLogger errorLogger = ErrorLogger.INSTANCE;
				AdManager ref = ErrorLogger.client;

				if (ref == null || ErrorLogger.getState() == LogLevel.DISABLED) {
					ref = null;
				}

				if (ref != null) {
					ref.log("native: nhãn bị chặn (" + status + ")");
				}
			}
		}

		return status;
	}


	// Chains the accessibility traversal order of the role views and the label, and resets views that left the chain.
	public final void updateAccessibilityOrder() {
		// Holds zero or one view, depending on whether a label exists.
		final List<View> labels = CollectionsKt.listOfNotNull(labelView);

		// Order: role views in requiredRoles order, then the label.
		final ArrayList<View> required = new ArrayList<View>();
		// Only the five roles in `requiredRoles` join the chain; icon and media views are left
		// out.
		for (AssetType role : requiredRoles) {
			ViewAccessibilityInfo info = renderedRoles.get(role);
			View v = (info != null) ? info.view : null;
			if (v != null) {
				required.add(v);
			}
		}
		List<View> order = CollectionUtils.concatLists(required, labels);
		Set<View> wanted = CollectionsKt.toSet(order);

		// Clear hints on views no longer in the traversal list.
		ArrayList<View> stale = new ArrayList<View>();
		// Views chained earlier but no longer wanted get their traversal hint cleared and are
		// dropped from `accessibilityViews`.
		for (View node : accessibilityViews) {
			if (!wanted.contains(node)) {
				stale.add(node);
			}
		}
		for (View node : stale) {
			node.setAccessibilityTraversalBefore(View.NO_ID);
		}
		accessibilityViews.retainAll(wanted);

		// Chain each view before its successor.
		int i = 0;
		for (Object item : order) {
			int i2 = i + 1;

			if (i < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}

			View view = (View) item;
			View next = (View) CollectionsKt.getOrNull(order, i2);

			// A view without an id gets a generated one so that its predecessor can refer to it.
			if (next != null && next.getId() == -1) {
				next.setId(View.generateViewId());
			}

			int target = (next != null) ? next.getId() : -1;

			// The hint is written only when it changes.
			if (view.getAccessibilityTraversalBefore() != target) {
				view.setAccessibilityTraversalBefore(target);
			}

			accessibilityViews.add(view);
			i = i2;
		}
	}


	// Bind an asset view to live ad data (used at bind time).
	public static void bindRoleView(AssetType role, View view, NativeAd2 ad) {
		// Text roles copy their session text, using an empty string when it is missing; image
		// roles set the session bitmap. Views of the wrong widget type are left untouched.
		switch (role) {
			case HEADLINE: {
				TextView textView = (view instanceof TextView) ? (TextView) view : null;
				if (textView != null) {
					String str = (String) ad.session.texts.get("headline");
					textView.setText((str != null) ? str : "");
				}
				break;
			}
			case ADVERTISER: {
				TextView textView = (view instanceof TextView) ? (TextView) view : null;
				if (textView != null) {
					String str = (String) ad.session.texts.get("advertiser");
					textView.setText((str != null) ? str : "");
				}
				break;
			}
			case STAR_RATING: {
				TextView textView = (view instanceof TextView) ? (TextView) view : null;
				if (textView != null) {
					// A null formatted rating leaves empty text and a null content description.
					String rating = RatingUtils.formatRating(ad.details.price);
					String var7;

					if (rating != null)
						var7 = StringReplacer.replace("\u2605 {r}", "{r}", rating);
					else
						var7 = null;

					textView.setText(var7 == null ? "" : var7);

					ErrorLogger logger = ErrorLogger.INSTANCE;
					AdManager client = ErrorLogger.client;
					if (client == null || ErrorLogger.getState() == LogLevel.DISABLED)
						client = null;
					// The description language comes from the logger client, or "en" when the
					// client is missing or disabled.
					String language;
					if (client != null)
						language = client.currentLanguage();
					else
						language = "en";

					String stars = RatingUtils.formatRating(ad.details.price);
					CharSequence resultDescription = null;
					if (stars != null) {
						// Look up the description format for the language, dropping subtags, then English.
						String format = "";
						String tag = language;
						// E.g. "pt-BR" tries "pt-BR", then "pt", then ends on the empty tag and
						// falls back to "en"; if none has "star_rating", the format stays empty.
						while (true) {
							if (tag.length() > 0) {
								Map strings = (Map) ((Map) AdConstants.localizedStrings).get(tag);
								if (strings != null) {
									String localized = (String) strings.get("star_rating");
									if (localized != null) {
										format = localized;
										break;
									}
								}
								tag = StringsKt.substringBeforeLast(tag, '-', "");
								continue;
							}
							Map english = (Map) ((Map) AdConstants.localizedStrings).get("en");
							String localized = null;
							if (english != null) {
								localized = (String) english.get("star_rating");
							}
							if (localized != null) {
								format = localized;
							}
							break;
						}
						// The `{r}` placeholder is filled with the same rating text, then
						// localized for the chosen language.
						resultDescription = AppUtilsKt.toLocalizedText(
							StringReplacer.replace(format, "{r}", stars), Locale.forLanguageTag(language));
					}

					textView.setContentDescription(resultDescription);
				}
				break;
			}
			case BODY: {
				TextView textView = (view instanceof TextView) ? (TextView) view : null;
				if (textView != null) {
					String str = (String) ad.session.texts.get("body");
					textView.setText((str != null) ? str : "");
				}
				break;
			}
			case CALL_TO_ACTION: {
				TextView textView = (view instanceof TextView) ? (TextView) view : null;
				if (textView != null) {
					String str = (String) ad.session.texts.get("cta_label");
					textView.setText((str != null) ? str : "");
				}
				break;
			}
			case ICON: {
				ImageView imageView = (view instanceof ImageView) ? (ImageView) view : null;
				if (imageView != null) {
					imageView.setImageBitmap(ad.session.images.getBitmap("icon"));
				}
				break;
			}
			case MEDIA: {
				ImageView imageView = (view instanceof ImageView) ? (ImageView) view : null;
				if (imageView != null) {
					imageView.setImageBitmap(ad.session.images.getBitmap("main_image"));
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Stops tracking and disposes the session, removes the `activeRenderers` entry only if it
	 * still points to this renderer, then clears `nativeAd` and runs `cleanup`.
	 */
	public final void destroy(){
		VisibilityTracker vis = this.scheduler;
		if(vis != null) {
			vis.stop();
		}
		RenderSession current = this.session;
		if(current != null){
			current.dispose();
		}
		this.scheduler=null;
		this.session=null;

		NativeAd2 ad = this.nativeAd;
		if(ad != null){
			WeakHashMap<NativeAd2, WeakReference<NativeAdRenderer>> renderers = activeRenderers;
			synchronized(renderers) {
				Reference<NativeAdRenderer> reference = renderers.get(ad);
				NativeAdRenderer owner;
				if (reference != null){
					owner = reference.get();
				} else {
					owner = null;
				}
				// Another renderer may have registered for the same ad since; its entry is left in
				// place.
				if (owner == this) {
					renderers.remove(ad);
				}
			}
		}
		this.nativeAd=null;
		this.cleanup();
	}

	// Restore the view's saved pre-ad state and forget its role.
	public final void unrenderRole(AssetType role) {
		// Does nothing for a role that is not bound; otherwise the role is forgotten before its
		// view is reset.
		ViewAccessibilityInfo removed = renderedRoles.remove(role);
		if (removed == null) {
			return;
		}

		View view = removed.view;
		// Content is restored only while ad data is bound, but the listener, clickable, focusable,
		// delegate and filter-touches state are always restored.
		if (rendered) {
			restoreView(removed);
		}

		view.setOnClickListener(null);
		view.setClickable(removed.clickable);
		view.setFocusable(removed.focusable);
		view.setAccessibilityDelegate(removed.accessibilityDelegate);
		view.setFilterTouchesWhenObscured(removed.filterTouchesWhenObscured);

		// The touch delegate belongs to the call-to-action, so it goes when that role is released.
		if (role == AssetType.CALL_TO_ACTION) {
			clearTouchDelegate();
		}

		updateAccessibilityOrder();
	}

	/**
	 * Puts back the text, content description and drawable saved before binding; listeners and
	 * focus are handled by `unrenderRole`.
	 */
	public static void restoreView(ViewAccessibilityInfo info) {
		View view = info.view;

		TextView textView = (view instanceof TextView) ? (TextView) view : null;
		if (textView != null) {
			textView.setText(info.text);
		}

		view.setContentDescription(info.contentDescription);

		ImageView imageView = (view instanceof ImageView) ? (ImageView) view : null;
		if (imageView != null) {
			imageView.setImageDrawable(info.drawable);
		}
	}
}
