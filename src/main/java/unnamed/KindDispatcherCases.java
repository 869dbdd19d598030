package unnamed;

/** Kinds 1, 14, 17, 23, 26, 27 of {@link KindDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class KindDispatcherCases {
    // from KindDispatcher, public void accept(...)
	public void accept(Object obj) {
		switch (this.kind) {
			case 1: {
				ResultData resultData = (ResultData) obj;
				return;
			}
			case 23:
				co1.K("App foreground rate limited ? : " + (Boolean) obj);
				return;
			case 26: {
				ov3 response = (ov3) obj;
				Locale locale = Locale.US;
				co1.K("Successfully fetched " + response.k().size() + " messages from backend");
				return;
			}
			case 27:
				co1.L("Service fetch error: " + ((Throwable) obj).getMessage());
				return;
		}
	}
    // from KindDispatcher, public WindowInsetsCompat onApplyWindowInsets(...)
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat sheet) {
		switch (this.kind) {
			case 14:
				// Pads all four sides by the requested insets so the content clears them.
				int i = IeltsMiniIntroDialog.SCRIM_COLOR;
				Intrinsics.checkNotNullParameter(view, "v");
				Insets insetsValue = sheet.mImpl.getInsets(135);
				Intrinsics.checkNotNullExpressionValue(insetsValue, "getInsets(...)");
				view.setPadding(insetsValue.left, insetsValue.top, insetsValue.right, insetsValue.bottom);
				return sheet;
			case 17:
				Intrinsics.checkNotNullParameter(view, "v");
				Insets insetsValue2 = sheet.mImpl.getInsets(7);
				Intrinsics.checkNotNullExpressionValue(insetsValue2, "getInsets(...)");
				view.setPadding(insetsValue2.left, insetsValue2.top, insetsValue2.right, insetsValue2.bottom);
				return sheet;
			// Only bottom padding changes, to the larger of the two inset bottoms. The other sides
			// keep their current padding.
		}
	}
}
