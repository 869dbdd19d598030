package unnamed;

/** Kinds 3, 6, 7, 8 of {@link DispatchTask5}: no construction in the tree passes them; live constructions build kinds 2 (PronCardRenderer), 4 (SwitchedTask's recorder constructor) and 5 (ResultHandler) only; 7 only ResultHandlerCases (manual block). Kept as they stood; left out of the build. */
final class DispatchTask5Cases {
    // from DispatchTask5, public final void run(...)
    public final void run() {
            switch (this.kind) {
                case 3:
                    AppConfig appConfig = (AppConfig) this.first;
                    byte[] responseBytes = (byte[]) this.third;
                    int responseCode = this.number;
                    Map map = (Map) this.second;
                    DataSourceWrapper result2 = appConfig.parseOverlay(responseCode, responseBytes);
                    synchronized (map) {
                        // The map's own monitor guards the put, so other writers must lock the
                        // same object. A repeated key replaces the earlier result.
                        map.put(result2.fetchResult(), result2);
                    }
                    return;
                case 6:
                    Context baseContext = (Context) this.first;
                    int shareUiMode = this.number;
                    ShareCardInfo info = (ShareCardInfo) this.third;
                    Function1 callback = (Function1) this.second;
                    ExecutorService backgroundExecutor = BitmapStorage.backgroundExecutor;
                    Intrinsics.checkNotNull(baseContext);
                    Configuration config = baseContext.getResources().getConfiguration();
                    Configuration overrideConfig = new Configuration(config);
                    // Take only the night-mode bits from the requested ui mode
                    overrideConfig.uiMode = (config.uiMode & ~48) | (shareUiMode & 48);
                    Context shareContext = baseContext.createConfigurationContext(overrideConfig);
                    Intrinsics.checkNotNullExpressionValue(shareContext, "createConfigurationContext(...)");
                    View card = LayoutInflater.from(shareContext).inflate(R.layout.view_share_vocab_card_c, null, false);
                    TextView avatar = (TextView) card.findViewById(R.id.share_card_avatar);
                    String avatarInitials = info.avatarInitials;
                    String avatarUrl = info.avatarUrl;
                    // Initials are set first, so they remain when the avatar URL is empty or the
                    // image fails to load.
                    avatar.setText(avatarInitials);
                    ((TextView) card.findViewById(R.id.share_card_owner_name)).setText(info.ownerName);
                    ((TextView) card.findViewById(R.id.share_card_set_name)).setText("\u201c" + info.setName + "\u201d");
                    ((TextView) card.findViewById(R.id.share_card_word_count)).setText(String.valueOf(info.wordCount));
                    ((TextView) card.findViewById(R.id.share_card_code)).setText(info.code);
                    Typeface interTightBlack = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-Black.ttf");
                    Typeface interTightExtraBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-ExtraBold.ttf");
                    Typeface interTightBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-Bold.ttf");
                    Typeface interTightSemiBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-SemiBold.ttf");
                    TextView wordCount = (TextView) card.findViewById(R.id.share_card_word_count);
                    if (wordCount != null) {
                        wordCount.setTypeface(interTightBlack);
                    }
                    int[] extraBoldIds = {R.id.share_card_brand, R.id.share_card_owner_name, R.id.share_card_set_name, R.id.share_card_code, R.id.share_card_avatar};
                    for (int viewId : extraBoldIds) {
                        TextView view = (TextView) card.findViewById(viewId);
                        if (view != null) {
                            view.setTypeface(interTightExtraBold);
                        }
                    }
                    int[] boldIds = {R.id.share_card_just_created, R.id.share_card_words_suffix};
                    for (int viewId2 : boldIds) {
                        TextView view2 = (TextView) card.findViewById(viewId2);
                        if (view2 != null) {
                            view2.setTypeface(interTightBold);
                        }
                    }
                    int[] semiBoldIds = {R.id.share_card_code_label, R.id.share_card_invite};
                    for (int viewId3 : semiBoldIds) {
                        TextView view3 = (TextView) card.findViewById(viewId3);
                        if (view3 != null) {
                            view3.setTypeface(interTightSemiBold);
                        }
                    }
                    ImageView logo = (ImageView) card.findViewById(R.id.share_card_logo);
                    if (logo != null) {
                        try {
                            Drawable logoDrawable = logo.getDrawable();
                            BitmapDrawable bitmapDrawable = logoDrawable instanceof BitmapDrawable ? (BitmapDrawable) logoDrawable : null;
                            if (bitmapDrawable != null) {
                                Bitmap logoBitmap = bitmapDrawable.getBitmap();
                                if (logoBitmap != null) {
                                    // Logo corners are 27% of the bitmap width, so 200 pixels
                                    // gives a 54-pixel radius. The shader is set only for a radius
                                    // above 0.05.
                                    float cornerRadius = logoBitmap.getWidth() * 0.27f;
                                    Resources resources = shareContext.getResources();
                                    RoundedDrawable rounded = new RoundedDrawable(resources, logoBitmap);
                                    Paint roundedPaint = rounded.paint;
                                    if (rounded.cornerRadius != cornerRadius) {
                                        rounded.clipped = false;
                                        if (cornerRadius > 0.05f) {
                                            roundedPaint.setShader(rounded.shader);
                                        } else {
                                            roundedPaint.setShader(null);
                                        }
                                        rounded.cornerRadius = cornerRadius;
                                        rounded.invalidateSelf();
                                    }
                                    logo.setImageDrawable(rounded);
                                }
                            }
                        } catch (Exception e3) {
                            Timber.Forest.e("round logo corners failed", e3);
                        }
                    }
                    if (avatarUrl.length() != 0) {
                        try {
                            // The avatar is requested at 32 dp square and waited for on this
                            // thread. Any failure is logged and the initials remain.
                            int avatarSizePx = (int) (32 * shareContext.getResources().getDisplayMetrics().density);
                            RequestBuilder<Bitmap> avatarRequest = Glide.with(shareContext).asBitmap().load(avatarUrl);
                            avatarRequest.signature(new ObjectKey(info.avatarKey));
                            Bitmap loadedAvatar = avatarRequest.submit(avatarSizePx, avatarSizePx).get();
                            if (loadedAvatar != null) {
                                Resources resources2 = shareContext.getResources();
                                RoundedDrawable rounded2 = new RoundedDrawable(resources2, loadedAvatar);
                                rounded2.clipped = true;
                                rounded2.circular = true;
                                // Circular: the radius is half the smaller side.
                                rounded2.cornerRadius = Math.min(rounded2.width, rounded2.height) / 2;
                                rounded2.paint.setShader(rounded2.shader);
                                rounded2.invalidateSelf();
                                ImageView avatarImage = (ImageView) card.findViewById(R.id.share_card_avatar_image);
                                avatarImage.setImageDrawable(rounded2);
                                // The image view is made VISIBLE only after a bitmap arrives.
                                avatarImage.setVisibility(0);
                            }
                        } catch (Exception e4) {
                            Timber.Forest.e("load share avatar failed, fallback initials", e4);
                        }
                    }
                    int cardWidthPx = (int) (320 * shareContext.getResources().getDisplayMetrics().density);
                    // The card is measured exactly 320 dp wide with an unconstrained height, and
                    // the bitmap takes the measured size.
                    card.measure(View.MeasureSpec.makeMeasureSpec(cardWidthPx, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
                    Bitmap output = Bitmap.createBitmap(card.getMeasuredWidth(), card.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
                    card.draw(new Canvas(output));
                    // The callback receives the bitmap through the main handler.
                    BitmapStorage.mainHandler.post(new TaskRunnable6(20, callback, output));
                    return;
                case 7:
                    CardState speakingUserState = (CardState) this.third;
                    CardState speakingBotState = (CardState) this.second;
                    int speakingTurnIndex = this.number;
                    SpeakingConversationViewModel speakingViewModel = (SpeakingConversationViewModel) this.first;
                    speakingViewModel.processing.setValue(false);
                    CardState completedUserState = CardState.copyOf(speakingUserState, null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                    speakingViewModel.currentPair = BaseConversationViewModel.createOrderedPair(completedUserState, speakingBotState);
                    speakingViewModel.pairIndices.add(speakingTurnIndex);
                    speakingViewModel.pairSnapshots.put(speakingTurnIndex, new PairSnapshot(completedUserState, speakingBotState));
                    speakingViewModel.pendingIndex = null;
                    speakingViewModel.items.setValue(speakingViewModel.buildItems(speakingTurnIndex, ResultType.RESULT));
                    // Same steps as in case 5, except that no result index is published.
                    boolean isLastSpeakingTurn = speakingTurnIndex == ((List) speakingViewModel.turnList).size() - 1;
                    speakingViewModel.panelState.setValue(isLastSpeakingTurn ? PanelState.ALL_DONE : PanelState.NEXT);
                    return;
                case 8:
                    NetworkDispatcher dispatcher = (NetworkDispatcher) this.first;
                    TransportContext transportContext = (TransportContext) this.third;
                    int attempt = this.number;
                    Runnable callback2 = (Runnable) this.second;
                    TaskExecutor serialTaskExecutor = dispatcher.executor;
                    try {
                        // The SwitchingDelegate is queued on the serial executor before the
                        // connectivity check.
                        serialTaskExecutor.enqueue(new SwitchingDelegate(dispatcher.settings, 25));
                        NetworkInfo networkInfo = ((ConnectivityManager) dispatcher.context.getSystemService("connectivity")).getActiveNetworkInfo();
                        boolean isConnected = networkInfo != null && networkInfo.isConnected();
                        if (isConnected) {
                            // A DispatchException thrown from here schedules a retry with attempt
                            // + 1.
                            dispatcher.dispatch(transportContext, attempt);
                        } else {
                            // Without an active connection, the send is queued rather than
                            // attempted now.
                            serialTaskExecutor.enqueue(new ActionDispatcher4(dispatcher, transportContext, attempt, 5));
                        }
                        return;
                    } catch (DispatchException e5) {
                        ((Service2) dispatcher.service).scheduleRetry(transportContext, attempt + 1, false);
                        return;
                    } finally {
                        // Runs on every exit: after a dispatch, after queuing, on the retry path
                        // and on any other exception.
                        callback2.run();
                    }
                // Cases 0, 9 and default: SDK code, moved to DispatchTask5SdkCases.
            }
    }

    // from DispatchTask5, public final void run(...)
    public final void run() {
            switch (this.kind) {
                case 1:
                    NativeAdView adView = (NativeAdView) this.first;
                    int refreshCount = this.number;
                    NativeAd ad = (NativeAd) this.third;
                    String tag = (String) this.second;
                    // Skipped while the ad view has no width yet. Nothing is changed and no
                    // further pass is posted.
                    if (adView.getWidth() != 0) {
                        View headlineView = adView.getHeadlineView();
                        TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
                        boolean headlineChanged = false;
                        // refreshCount caps the re-posts. Passes 0 and 1 may widen the headline
                        // and post again; pass 2 only handles the body and never posts.
                        if (headlineText != null && refreshCount < 2) {
                            int visibleChars = ArraySearch.countVisibleChars(headlineText);
                            // Truncation is judged on at most the first 25 characters, so a
                            // 40-character headline showing 30 is not treated as truncated.
                            String headline = ad.getHeadline();
                            // Truncated headline: allow one more line, at most three
                            if (visibleChars < Math.min(headline != null ? headline.length() : 0, 25)) {
                                int currentMaxLines = headlineText.getMaxLines();
                                // A maxLines from 1 to 3 grows by one, and anything else (0 or an
                                // unlimited value) is treated as 1, giving 2. The result is capped
                                // at 3, so 3 stays 3 but still counts as a change.
                                int expandedMaxLines = (1 <= currentMaxLines && currentMaxLines < 4 ? headlineText.getMaxLines() : 1) + 1;
                                headlineText.setSingleLine(false);
                                headlineText.setMaxLines(expandedMaxLines > 3 ? 3 : expandedMaxLines);
                                headlineChanged = true;
                            }
                        }
                        View bodyView = adView.getBodyView();
                        TextView bodyText = bodyView instanceof TextView ? (TextView) bodyView : null;
                        if (bodyText != null && bodyText.getVisibility() == 0) {
                            int visibleChars2 = ArraySearch.countVisibleChars(bodyText);
                            String body = ad.getBody();
                            // A body cut short within its first 90 characters is hidden with
                            // INVISIBLE, which keeps its space. It is then detached and the ad is
                            // rebound. Later passes skip it because it is no longer VISIBLE.
                            if (visibleChars2 < Math.min(body != null ? body.length() : 0, 90)) {
                                bodyText.setVisibility(4);
                                adView.setBodyView(null);
                                adView.setNativeAd(ad);
                                headlineChanged = true;
                            }
                        }
                        if (headlineChanged && refreshCount < 2) {
                            adView.requestLayout();
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            adView.post(new DispatchTask5(adView, refreshCount + 1, ad, tag, 1));
                        } else {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }
                    }
                    return;
            }
    }
}
