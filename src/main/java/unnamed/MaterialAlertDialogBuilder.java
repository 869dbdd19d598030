/*
 * Builds alert dialogs with a shaped Material background. The constructor wraps the context in the
 * dialog theme, reads four background insets and a fill colour from the alertDialogStyle
 * attributes, and prepares a ShapeDrawable2 with an elevation overlay and, when the theme sets
 * one, the platform dialog corner radius. create() then sets that drawable, inset by the stored
 * rect, as the window background and attaches a DialogTouchListener given the same insets. The
 * remaining overrides store dialog parameters or narrow the parent's result to this builder type.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.new4english.learnenglish.R;

import java.util.WeakHashMap;

public final class MaterialAlertDialogBuilder extends AlertBuilder {
   public final Rect insets;
   public final ShapeDrawable2 background;

   public MaterialAlertDialogBuilder(Context context) {
      // wrapContext runs before the parent constructor, so the theme overlay is in place by the
      // time the parent sees the context.
      super(wrapContext(context), R.style.customCornersTheme);
      Context contextThemeWrapper = this.getContext();
      Resources.Theme theme = contextThemeWrapper.getTheme();
      int[] textAppearanceIndices = new int[0];
      WidgetTextHelper.checkCompatibleTheme(contextThemeWrapper, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      int[] attrs = StyleableAttrs.AlertDialog;
      WidgetTextHelper.requireTextAppearance(contextThemeWrapper, null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, textAppearanceIndices);
      // Attribute indices are read by position: 2 start, 3 top, 1 end, 0 bottom. Each falls back
      // to the matching mtrl_alert_dialog_background_inset dimen.
      TypedArray insetArray = contextThemeWrapper.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      int insetStart = insetArray.getDimensionPixelSize(2, contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
      int insetTop = insetArray.getDimensionPixelSize(3, contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
      int insetEnd = insetArray.getDimensionPixelSize(1, contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
      int insetBottom = insetArray.getDimensionPixelSize(0, contextThemeWrapper.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
      // Recycled as soon as the insets are read, since a TypedArray must not be read after
      // recycle().
      insetArray.recycle();
      // Right-to-left layout: start and end insets swap sides.
      if (contextThemeWrapper.getResources().getConfiguration().getLayoutDirection() == 1) {
         int swap = insetEnd;
         insetEnd = insetStart;
         insetStart = swap;
      }

      // Example: with start 24 and end 16 in a right-to-left layout, the swap gives Rect(16, top,
      // 24, bottom), so the start inset lands on the right.
      this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
      String canonicalName = MaterialAlertDialogBuilder.class.getCanonicalName();
      TypedValue surfaceValue = FlowBuilders.resolve(R.attr.colorSurface, contextThemeWrapper);
      // A theme with no colorSurface value fails here with an IllegalArgumentException naming this
      // class and the attribute.
      if (surfaceValue == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, contextThemeWrapper.getResources().getResourceName(R.attr.colorSurface)));
      }

      int resourceId = surfaceValue.resourceId;
      // A colour resource reference is resolved through the context; otherwise the TypedValue
      // carries the colour inline in data.
      int surfaceColor = resourceId != 0 ? contextThemeWrapper.getColor(resourceId) : surfaceValue.data;
      // A second styled-attribute read, for index 4, the background colour. It defaults to the
      // surface colour and is recycled right after.
      TypedArray colorArray = contextThemeWrapper.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      int backgroundColor = colorArray.getColor(4, surfaceColor);
      colorArray.recycle();
      ShapeDrawable2 shapeDrawable = new ShapeDrawable2(ShapeModelBuilder.fromStyle(contextThemeWrapper, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents).build());
      shapeDrawable.initializeElevationOverlay(contextThemeWrapper);
      shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
      TypedValue cornerValue = new TypedValue();
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerValue, true);
      float cornerRadius = cornerValue.getDimension(this.getContext().getResources().getDisplayMetrics());
      // Type 5 is TypedValue.TYPE_DIMENSION, so only a non-negative dimension value overrides the
      // corner size from the shape model.
      if (cornerValue.type == 5 && cornerRadius >= 0.0F) {
         shapeDrawable.setShapeAppearanceModel(shapeDrawable.drawableState.shapeModel.withCornerSize(cornerRadius));
      }

      this.background = shapeDrawable;
   }

   /**
    * Static because it runs inside the super() argument, before the instance exists.
    */
   private static Context wrapContext(Context context) {
      TypedValue themeValue = FlowBuilders.resolve(R.attr.materialAlertDialogTheme, context);
      int themeResId;
      // When materialAlertDialogTheme can't be resolved, the theme id stays 0 and only the first
      // wrap applies.
      if (themeValue == null) {
         themeResId = 0;
      } else {
         themeResId = themeValue.data;
      }

      Context wrapped = CoroutineUtils.wrapTheme(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
      if (themeResId != 0) {
         // A resolved theme id is layered on top of the wrapped context.
         wrapped = new ThemedContext(wrapped, themeResId);
      }

      return wrapped;
   }

   @Override
   public final AlertBuilder a() {
      this.params.cancelable = false;
      return this;
   }

   @Override
   public final AlertBuilder b(int value) {
      throw null;
   }

   @Override
   public final AlertBuilder c(String text) {
      // Stores the message text in the shared params.
      this.params.message = text;
      return this;
   }

   @Override
   public final AlertDialogCompat create() {
      AlertDialogCompat dialog = super.create();
      Window dialogWindow = dialog.getWindow();
      View decorView = dialogWindow.getDecorView();
      ShapeDrawable2 background = this.background;
      // The background's elevation is taken from the dialog window's decor view.
      if (background != null) {
         WeakHashMap viewMap = ViewTags.registry;
         background.setElevation(WindowInsetsHelper.getElevation(decorView));
      }

      Rect insets = this.insets;
      // The same insets shape both the window background and the touch listener below.
      InsetDrawable dialogInsetDrawable = new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom);
      dialogWindow.setBackgroundDrawable(dialogInsetDrawable);
      DialogTouchListener touchListener = new DialogTouchListener(dialog, insets);
      decorView.setOnTouchListener(touchListener);
      return dialog;
   }

   @Override
   public final AlertBuilder d(CharSequence text, DialogInterface.OnClickListener listener) {
      super.d(text, listener);
      return this;
   }

   @Override
   public final AlertBuilder e(CancelDispatcher listener) {
      this.params.cancelListener = listener;
      return this;
   }

   @Override
   public final AlertBuilder f(CharSequence text, DialogInterface.OnClickListener listener) {
      super.f(text, listener);
      return this;
   }

   @Override
   public final AlertBuilder g(int value) {
      throw null;
   }

   /**
    * Clears any drawable icon so that only the resource id is left in the params.
    */
   public final void setIconId(int iconId) {
      AlertParams params = this.params;
      params.icon = null;
      params.iconId = iconId;
   }

   @Override
   public final AlertBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
      return (MaterialAlertDialogBuilder)super.setNegativeButton(textId, listener);
   }

   @Override
   public final AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
      return (MaterialAlertDialogBuilder)super.setPositiveButton(textId, listener);
   }

   @Override
   public final AlertBuilder setTitle(CharSequence title) {
      return (MaterialAlertDialogBuilder)super.setTitle(title);
   }

   @Override
   public final AlertBuilder setView(View view) {
      return (MaterialAlertDialogBuilder)super.setView(view);
   }
}
