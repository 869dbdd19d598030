// Stand-in for the AppIntro library (com.github.appintro), which is not served here. Written from the app's calls:
// an activity that keeps its slides in order, shows the layout the subclass names, and reports page changes and
// the done and skip presses. The colours and texts it is given are kept and not drawn.
package com.github.appintro;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int position;
    private CharSequence doneText;
    private boolean skipButtonEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutId();
        if (layout != 0) setContentView(layout);
    }

    /** The layout of the intro; 0 for none. */
    protected int getLayoutId() {
        return 0;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    public List<Fragment> getSlides() {
        return slides;
    }

    /** Moves to the next slide, or presses done on the last one. */
    public void goToNextSlide() {
        if (position + 1 < slides.size()) {
            position++;
            onPageSelected(position);
        } else {
            onDonePressed(slides.isEmpty() ? null : slides.get(position));
        }
    }

    public void setNextArrowColor(int color) {
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
    }

    public void showSeparator(boolean show) {
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skipButtonEnabled = enabled;
    }

    public boolean isSkipButtonEnabled() {
        return skipButtonEnabled;
    }

    public void setDoneText(CharSequence text) {
        doneText = text;
    }

    public void showStatusBar(boolean show) {
    }

    protected void onPageSelected(int position) {
        this.position = position;
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }
}
