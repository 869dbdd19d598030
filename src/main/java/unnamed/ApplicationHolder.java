/*
 * Keeps a fixed reference to the Application passed at construction.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder{
  public final Application application;
  public ApplicationHolder(final Application application){
    this.application=application;
  }
}
