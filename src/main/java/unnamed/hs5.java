/*
 * Abstract pwb subclass keeping a j6b, an OkHttp Call.Factory and a y22; subclasses implement b.
 */
package unnamed;

import okhttp3.Call;

public abstract class hs5 extends pwb {
  public final j6b a;
  public final Call.Factory b;
  public final y22 c;

  public hs5(j6b retrofit, Call.Factory factory, y22 converter) {
    this.a = retrofit;
    this.b = factory;
    this.c = converter;
  }

  public abstract Object b(ei9 cancellable, Object[] args);
}
