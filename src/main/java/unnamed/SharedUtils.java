/*
 * Groups unrelated static helpers that share no state apart from the public static fields:
 * collection and iterator utilities, numeric checks, a string comparison that ignores one
 * enclosing pair of parentheses, a builder for a binary box holding a system UUID, optional key
 * IDs and a payload, and Android helpers for views, accessibility, animators and a dialog. Each
 * method works only on its arguments, apart from the posted event task and the shown dialog, which
 * act later.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedUtils
{
   public static Long sharedLong;
   // Static members that nothing in the tree references and that name classes no file declares: moved to SharedUtilsCases.
   public static final int[] emptyIntsOne;
   /**
    * The three empty arrays are separate instances, so identity comparisons between them are false
    * even though their contents match.
    */
   public static final int[] emptyIntsTwo;
   public static final int[] emptyIntsThree;

   static
   {
      emptyIntsOne = new int[0];
      emptyIntsTwo = new int[0];
      emptyIntsThree = new int[0];
   }

   public static boolean addAllFrom(Collection collection, Iterator iterator) {
      // Calling getClass on each argument makes a null argument throw NullPointerException before
      // any element is added.
      collection.getClass();
      iterator.getClass();
      boolean changed;
      // The result is true if at least one add reported a change, so adding only duplicates to a
      // Set returns false.
      for(changed = false; iterator.hasNext(); changed |= collection.add(iterator.next())) {
      }
      return changed;
   }

   public static boolean isDescendantOf(View view, ViewGroup group) {
      // Walks up the parent chain recursively and stops at the first parent that is not a
      // ViewGroup; the view itself being the group does not count.
      ViewParent parent = view.getParent();
      if(parent instanceof ViewGroup) {
         return ((ViewGroup)parent).equals(group) || SharedUtils.isDescendantOf(((ViewGroup)parent), group);
      }
      return false;
   }

   public static byte[] buildPsshBox(UUID systemId, UUID[] keyIds, byte[] data) {
      int versionAndFlags = 0;
      // The 32 fixed bytes are the size, type and version/flags ints, the 16-byte system UUID and
      // the payload length int, so a null or empty payload still gives 32.
      int size = (data == null ? 0 : data.length) + 0x20;
      if(keyIds != null) {
         // The value returned by HashUtils.checkedSize, called with the key count, 16 bytes per
         // key, the 4-byte count field and the current size, becomes the buffer size.
         size = HashUtils.checkedSize(keyIds.length, 16, 4, size);
      }
      ByteBuffer buffer = ByteBuffer.allocate(size);
      buffer.putInt(size);
      buffer.putInt(0x70737368);
      if(keyIds != null) {
        // Sets only the highest byte to 1, so the box is written as version 1 with zero flags
        // whenever key IDs are present.
        versionAndFlags = 0x1000000;
      }
      buffer.putInt(versionAndFlags);
      buffer.putLong(systemId.getMostSignificantBits());
      buffer.putLong(systemId.getLeastSignificantBits());
      if(keyIds != null) {
         buffer.putInt(keyIds.length);
         for(UUID keyId : keyIds) {
            buffer.putLong(keyId.getMostSignificantBits());
            buffer.putLong(keyId.getLeastSignificantBits());
         }
      }
      if(data == null || data.length == 0) {
         buffer.putInt(0);
      }
      else {
         buffer.putInt(data.length);
         buffer.put(data);
      }
      // The backing array is returned whole, so its length is exactly the computed size.
      return buffer.array();
   }

   public static byte toByteChecked(long value) {
      // The arithmetic shift accepts only 0 to 255: a negative value shifts to -1 and fails, and
      // 200 passes and becomes the byte -56.
      com.google.common.base.Preconditions.checkArgument(value >> 8 == 0L, "out of range: %s", value);
      return (byte)(((int)value));
   }

   public static final boolean equalsIgnoringParens(String current, String other) {
      Intrinsics.checkNotNullParameter(current, "current");
      if(current.equals(other)) {
         return true;
      }
      if(current.length() != 0) {
         int i = 0;
         int depth = 0;
         int position = 0;
         // the whole string must be one parenthesised group
         while(i < current.length()) {
            char c = current.charAt(i);
            int nextPosition = position + 1;
            // Because i and position always advance together, the first character must be '(' or
            // the method returns false.
            if(position != 0 || c == '(') {
               if(c == '(') {
                  ++depth;
               }
               else if(c == ')' && (--depth) == 0 && position != current.length() - 1) {
                  return false;
               }
               ++i;
               position = nextPosition;
               continue;
            }
            return false;
         }
         if(depth == 0) {
            // For "( a )" compared with "a", the inner " a " is trimmed and matches; an unbalanced
            // "((a)" ends with depth 1 and fails.
            String inner = current.substring(1, current.length() - 1);
            Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
            return Intrinsics.areEqual(StringsKt.trim(inner).toString(), other);
         }
         return false;
      }
      return false;
   }

   public static boolean iteratorsEqual(Iterator first, Iterator second) {
      // Both iterators are consumed, and a shorter second iterator or leftover elements in it make
      // the result false.
      while(first.hasNext()) {
         if(!second.hasNext()) {
            return false;
         }
         if(!Objects.equals(first.next(), second.next())) {
            return false;
         }
      }
      return !second.hasNext();
   }

   public static int hashLong(long value) {
      // Folds the high 32 bits into the low 32 with XOR, giving the same value as Long.hashCode.
      return (int)(value ^ value >>> 0x20);
   }

   public static boolean isTouchExplorationActive(Context context) {
      Object service = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
      AccessibilityManager manager = service instanceof AccessibilityManager ? ((AccessibilityManager)service) : null;
      return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
   }

   public static long maxOf(long... values) {
      // An empty array is rejected by Checks.checkArgument, since there is no first element to
      // start from.
      Checks.checkArgument(values.length > 0);
      long max = values[0];
      for(int i = 1; i < values.length; ++i) {
         long value = values[i];
         if(value > max) {
            max = value;
         }
      }
      return max;
   }

   public static final void postSubscriptionEvent(String eventName, String price, String eventDesc) {
      // Only these two event names are forwarded; any other name, including null, is ignored.
      if((Intrinsics.areEqual(eventName, "subscription_success") ? true : Intrinsics.areEqual(eventName, "become_pro"))) {
         new Handler(Looper.getMainLooper()).post(new SubscriptionEventTask(eventDesc, price, eventName, 0));
      }
   }

   public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList animators) {
      int count = animators.size();
      long totalDuration = 0L;
      for(int i = 0; i < count; ++i) {
         Animator animator = (Animator)animators.get(i);
         long startDelay = animator.getStartDelay();
         // Each child's span is its start delay plus duration: children of 300 ms with a 100 ms
         // delay and 500 ms with none give 500.
         totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
      }
      // placeholder that keeps the set running for the longest child
      ValueAnimator placeholder = ValueAnimator.ofInt(new int[]{0, 0});
      placeholder.setDuration(totalDuration);
      // The caller's list is modified in place, with the placeholder inserted at index 0 ahead of
      // the given animators.
      animators.add(0, placeholder);
      animatorSet.playTogether(animators);
   }

   public static boolean showMissionBadgePopup(final FragmentActivity activity, MissionBadge result, int requestCode, String failureMessage, DeferredAction3 completionCallback) {
      FragmentManager fm = activity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
      // Showing is skipped when the activity is ending, state is already saved, or a popup with
      // the same tag exists, so at most one is shown through this method.
      if (activity.isFinishing() || activity.isDestroyed() || fm.isStateSaved() || fm.findFragmentByTag("mission_badge_popup") != null) {
         return false;
      }
      MissionBadgeDialog dialog = new MissionBadgeDialog();
      Bundle args = new Bundle();
      args.putString("id", result.getId());
      // The dialog receives the larger of requestCode and the badge milestone.
      args.putInt("sets", Math.max(requestCode, result.getMilestone()));
      args.putString("source", failureMessage);
      dialog.setArguments(args);
      dialog.onDismissCallback = completionCallback;
      dialog.show(fm, "mission_badge_popup");
      return true;
   }
}
