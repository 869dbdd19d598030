/*
 * Page callback base where subclasses must handle selection, while scroll callbacks do nothing by
 * default.
 */
package unnamed;

public abstract class PageChangeListener {
    public void onPageScrolled(int i, float f, int j) {

    }

    public void onPageScrollStateChanged(int i) {
    }

    public abstract void onPageSelected(int i);
}
