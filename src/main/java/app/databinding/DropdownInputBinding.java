/*
 * Binds a LinearLayout-rooted layout without data binding: the static bind method finds four
 * required child views by id under the given root and passes them, with the root, to the private
 * constructor. The lookups stop at the first missing view and throw a NullPointerException naming
 * its resource, so a returned binding never holds a null field. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBindings;

public final class DropdownInputBinding {

    private final LinearLayout rootView;

    public final LinearLayout bodyLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    public final ImageView iconView;

    public final AppCompatAutoCompleteTextView inputText;

    private DropdownInputBinding(LinearLayout rootView, LinearLayout bodyLayout, ImageView iconView, LinearLayout headerLayout, AppCompatAutoCompleteTextView inputText, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.inputText = inputText;
    }

    public static DropdownInputBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the id that was not found; the
        // checks run in the order body, icon, header, input.
        missingId: {
            id = 2131362065;
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362065);
            if (bodyLayout == null) {
                break missingId;
            }

            id = 2131362068;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362068);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362287;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362287);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131362473;
            AppCompatAutoCompleteTextView inputText = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, 2131362473);
            if (inputText == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a root of another type raises
            // ClassCastException instead of the missing-view error; it is stored as both root and
            // footerLayout.
            LinearLayout footerLayout = (LinearLayout) rootView;

            return new DropdownInputBinding(footerLayout, bodyLayout, iconView, headerLayout, inputText, footerLayout);
        }
        // Reached only through a break; the remembered id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
