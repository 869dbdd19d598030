/*
 * Click listener whose action code picks a response on a BookContainerFragment. Code 0 pops the
 * activity back stack. Code 1 opens MyBooksFragment in the fragment's container with slide
 * animations and a back-stack entry. Any other code hides the toolbar title.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;

import app.bookdetail.MyBooksFragment;

public final class NavigationClickListener3 implements View.OnClickListener {
   public final int action;
   public final BookContainerFragment fragment;

   public NavigationClickListener3(BookContainerFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      BookContainerFragment fragment = this.fragment;
      switch(action) {
      case 0:
         fragment.requireActivity().getSupportFragmentManager().popBackStack();
         break;
      case 1: {
         // This is the fragment's own getFragmentManager, not the activity's
         // supportFragmentManager used by code 0.
         androidx.fragment.app.FragmentManager fragmentManager = fragment.getFragmentManager();
         FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
         int containerId = fragment.getContainerIdOrDefault();
         int targetContainerId = fragment.getContainerIdOrDefault();
         // The new fragment is given the same container id it is added into, through
         // withContainerId.
         Fragment bookFragment = BaseContainerFragment.withContainerId(targetContainerId, new MyBooksFragment());
         // The saved-books list goes into this fragment's own container under the "MyBookFragment"
         // tag.
         transaction.add(containerId, bookFragment, "MyBookFragment");
         // A back-stack entry lets a back press remove the saved-books list and return to this
         // screen.
         transaction.addToBackStack(null);
         transaction.commit();
         break;
      }
      default:
         fragment.toolbarTitle.setVisibility(View.GONE);
         break;
      }

   }
}
