/*
 * Dialog key listener that consumes the release of the Back key and leaves all other key events to
 * the dialog's normal handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
  /**
   * Selects a switch branch: values 0 to 7 have their own cases, and any other value uses default.
   */
  public final int mode;

  public BackKeyListener(int mode) {
    this.mode = mode;
  }
  
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Every branch, default included, behaves the same: it returns true only for KEYCODE_BACK with
    // ACTION_UP, and false for the Back press-down and for any other key.
    switch (mode) {
      case 0: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 1: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 2: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 3: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 4: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 5: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 6: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      case 7: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }

      default: {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          if (event.getAction() == KeyEvent.ACTION_UP) {
            return true;
          }
        }
        return false;
      }
    }
  }
}
