/*
 * Runs the wrapped delegate's a() when executed; index 0 and every other index make the same call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekb;

public final class DelegateRunnable implements Runnable{
  public final int index;
  public final zzekb delegate;
  public DelegateRunnable(zzekb delegate,int index){
    this.index=index;
    this.delegate=delegate;
  }
  @Override
  public final void run(){
    switch(index){
      default:{
        this.delegate.a();
        break;
      }case 0:{
        this.delegate.a();
      }
    }
  }
}
