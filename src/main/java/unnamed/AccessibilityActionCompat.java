/*
 * Wraps platform AccessibilityAction objects together with an action id, an optional ViewFilter
 * and an optional class, and builds a catalogue of predefined actions once, in its static
 * initializer. Older actions are created from numeric ids. Newer ones reuse the platform's
 * AccessibilityAction constants. When the running SDK is too old for a constant, a fresh
 * AccessibilityAction is built from the matching android.R.id value instead. Equality, hashing and
 * getId all go through the wrapped platform object, while toString names the action by its
 * actionId.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionCompat {
   public static final AccessibilityActionCompat ACTION_FOCUS;
   public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
   public static final AccessibilityActionCompat ACTION_CLICK;
   public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
   public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
   public static final AccessibilityActionCompat ACTION_EXPAND;
   public static final AccessibilityActionCompat ACTION_COLLAPSE;
   public static final AccessibilityActionCompat ACTION_DISMISS;
   public static final AccessibilityActionCompat ACTION_SCROLL_TO_POSITION;
   public static final AccessibilityActionCompat ACTION_SCROLL_UP;
   public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
   public static final AccessibilityActionCompat ACTION_SCROLL_IN_DIRECTION;
   /**
    * Stored as Object but cast to AccessibilityAction by getId and toString. The constructor never
    * leaves it null: it holds either the passed action or one it builds.
    */
   public final Object nativeAction;
   /**
    * Kept separately from the wrapped action; toString uses it for the symbolic-name lookup.
    */
   public final int actionId;
   /**
    * Class passed as the last constructor argument, such as ScrollToPositionArguments for
    * scroll-to-position or SetProgressArguments for set-progress; null for most entries.
    */
   public final Class viewClass;
   /**
    * Every instance built in this class passes null here.
    */
   public final ViewFilter viewCommand;

   static {
      // The one-argument entries use successive powers of two, from 1 up to 2097152 (2 to the
      // 21st), each wrapped with a null label.
      ACTION_FOCUS = new AccessibilityActionCompat(1);
      ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2);
      new AccessibilityActionCompat(4);
      new AccessibilityActionCompat(8);
      ACTION_CLICK = new AccessibilityActionCompat(16);
      new AccessibilityActionCompat(32);
      new AccessibilityActionCompat(64);
      new AccessibilityActionCompat(128);
      // The two-argument form attaches a class to the id; it otherwise behaves like the
      // one-argument form.
      new AccessibilityActionCompat(BaseOperation.class, 256);
      new AccessibilityActionCompat(BaseOperation.class, 512);
      new AccessibilityActionCompat(BaseModel.class, 1024);
      new AccessibilityActionCompat(BaseModel.class, 2048);
      ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
      ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
      new AccessibilityActionCompat(16384);
      new AccessibilityActionCompat(32768);
      new AccessibilityActionCompat(65536);
      new AccessibilityActionCompat(SetTextArguments.class, 131072);
      ACTION_EXPAND = new AccessibilityActionCompat(262144);
      ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
      ACTION_DISMISS = new AccessibilityActionCompat(1048576);
      new AccessibilityActionCompat(BaseRequestHandler.class, 2097152);
      // Read once and used to gate the newer constants: 29 for the page actions, 30 for
      // press-and-hold and IME enter, 32 for the drag actions, 33 for text suggestions and 34 for
      // scroll-in-direction.
      int sdkInt = Build.VERSION.SDK_INT;
      // From here through the scroll-right entry, platform constants are read without a version
      // check; the local variable is reused for each one.
      Object action = AccessibilityAction.ACTION_SHOW_ON_SCREEN;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowOnScreen, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_SCROLL_TO_POSITION;

      ACTION_SCROLL_TO_POSITION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollToPosition, (CharSequence)null, (ViewFilter)null, ScrollToPositionArguments.class);
      action = AccessibilityAction.ACTION_SCROLL_UP;

      ACTION_SCROLL_UP = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollUp, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_SCROLL_LEFT;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollLeft, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_SCROLL_DOWN;

      ACTION_SCROLL_DOWN = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollDown, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_SCROLL_RIGHT;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollRight, (CharSequence)null, (ViewFilter)null, (Class)null);

      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_UP;
      } else {
         // Example: on SDK 28 this leaves action null, so the constructor builds new
         // AccessibilityAction(android.R.id.accessibilityActionPageUp, null) instead.
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_DOWN;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageDown, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_LEFT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageLeft, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_RIGHT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageRight, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_CONTEXT_CLICK;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionContextClick, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_SET_PROGRESS;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionSetProgress, (CharSequence)null, (ViewFilter)null, SetProgressArguments.class);
      action = AccessibilityAction.ACTION_MOVE_WINDOW;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionMoveWindow, (CharSequence)null, (ViewFilter)null, MoveWindowArguments.class);
      action = AccessibilityAction.ACTION_SHOW_TOOLTIP;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTooltip, (CharSequence)null, (ViewFilter)null, (Class)null);
      action = AccessibilityAction.ACTION_HIDE_TOOLTIP;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionHideTooltip, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 30) {
         action = AccessibilityAction.ACTION_PRESS_AND_HOLD;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 30) {
         action = AccessibilityAction.ACTION_IME_ENTER;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_START;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_DROP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_CANCEL;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 33) {
         action = AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence)null, (ViewFilter)null, (Class)null);
      if (sdkInt >= 34) {
         // On SDK 34 and above the platform object comes from ScrollDirectionHelper rather than
         // from a field read here.
         action = ScrollDirectionHelper.getActionScrollInDirection();
      } else {
         action = null;
      }

      ACTION_SCROLL_IN_DIRECTION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollInDirection, (CharSequence)null, (ViewFilter)null, (Class)null);
   }

   /**
    * Wraps a freshly built platform action for the id, with no label, filter or class.
    */
   public AccessibilityActionCompat(int actionId) {
      this((Object)null, actionId, (CharSequence)null, (ViewFilter)null, (Class)null);
   }

   /**
    * Like the one-argument form, but records the given class.
    */
   public AccessibilityActionCompat(Class viewClass, int actionId) {
      this((Object)null, actionId, (CharSequence)null, (ViewFilter)null, viewClass);
   }

   /**
    * The label is used only when action is null; a supplied action is wrapped as is, and its own
    * label and id stand.
    */
   public AccessibilityActionCompat(Object action, int actionId, CharSequence label, ViewFilter viewCommand, Class viewClass) {
      super();
      this.actionId = actionId;
      this.viewCommand = viewCommand;
      if (action == null) {
         this.nativeAction = new AccessibilityAction(actionId, label);
      } else {
         this.nativeAction = action;
      }

      this.viewClass = viewClass;
   }

   /**
    * Reads the id from the wrapped platform action, not from actionId. For entries built from an
    * id, both hold the same value.
    */
   public final int getId() {
      AccessibilityAction action = (AccessibilityAction)this.nativeAction;
      return action.getId();
   }

   /**
    * Compares only the wrapped platform actions, so two wrappers around the same action are equal
    * even when their actionId, viewClass or viewCommand differ.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == null) {
         return false;
      } else if (!(o instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object localNativeAction = ((AccessibilityActionCompat)o).nativeAction;
         Object thisAction = this.nativeAction;
         if (thisAction == null) {
            if (localNativeAction != null) {
               return false;
            }
         } else if (!thisAction.equals(localNativeAction)) {
            return false;
         }

         return true;
      }
   }

   /**
    * Uses the wrapped action's hash, which keeps it consistent with equals.
    */
   @Override
   public final int hashCode() {
      Object action = this.nativeAction;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessibilityActionCompat: ");
      // The symbolic name is looked up from actionId, not from the wrapped action's id.
      String symbolicName = ActionNames.symbolicName(this.actionId);
      String result;
      if (symbolicName.equals("ACTION_UNKNOWN")) {
         // Fall back to the action's label for custom actions.
         if (((AccessibilityAction)this.nativeAction).getLabel() != null) {
            result = ((AccessibilityAction)this.nativeAction).getLabel().toString();
         } else {
            result = "ACTION_UNKNOWN";
         }
      } else {
         result = symbolicName;
      }

      builder.append(result);
      return builder.toString();
   }
}
