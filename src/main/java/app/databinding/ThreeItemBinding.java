/*
 * View-binding holder for a CardView that contains three statistics cards. inflate builds the
 * layout, and bind finds each card's root view and binds it with StatCardBinding. A holder
 * therefore exists only when all three card roots and all of their inner views are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evvotec.englisheveryday.R;

public final class ThreeItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StatCardBinding itemOne;

  @NonNull
  public final StatCardBinding itemThree;

  @NonNull
  public final StatCardBinding itemTwo;

  private ThreeItemBinding(@NonNull CardView rootView, @NonNull StatCardBinding itemOne,
      @NonNull StatCardBinding itemThree, @NonNull StatCardBinding itemTwo) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params. The view
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131558817, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order itemOne, itemThree, itemTwo, and the first missing one is the id
    // reported below.
    missingId: {
      id = R.id.itemOne;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // If a card is present but lacks an inner view, StatCardBinding.bind throws with that inner
      // id instead of this one, and the remaining cards are not looked up.
      StatCardBinding binding_itemOne = StatCardBinding.bind(itemOne);

      id = R.id.itemThree;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      StatCardBinding binding_itemThree = StatCardBinding.bind(itemThree);

      id = R.id.itemTwo;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      StatCardBinding binding_itemTwo = StatCardBinding.bind(itemTwo);

      // Constructor arguments follow the lookup order one, three, two, and the parameters match
      // that order, so each field gets the card of the same name.
      return new ThreeItemBinding((CardView) rootView, binding_itemOne, binding_itemThree,
          binding_itemTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
