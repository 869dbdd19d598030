/*
 * Adapts a mediated ad to the BidMachine pipeline. loadAd checks the mediation data, picks a
 * visibility source, optionally prepares the markup for MRAID, and posts creation to the main
 * thread. The adapter holds an MraidController or an AdInstance: destroy tears down whichever is
 * present, pause flags the controller once, and show displays the instance at most once.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class BidMachineAdapter extends BaseAdapter {
  public AdInstance adInstance;
  public MraidController mraidController;
  public final AtomicBoolean rendererDestroyed = new AtomicBoolean(false);

  @Override public final void loadAd(ContextProvider contextProvider,AdCallback bidMachineAdCallback,AdRequestParams requestParams,ResourceParams mediationParams,NetworkAdUnit networkAdUnit){
    AdClickHandler2 callback=(AdClickHandler2)bidMachineAdCallback;
    ContentBase requestParams2=(ContentBase)requestParams;
    Intrinsics.checkNotNullParameter(contextProvider,"contextProvider");
    Intrinsics.checkNotNullParameter(callback,"callback");
    Intrinsics.checkNotNullParameter(requestParams2,"requestParams");
    Intrinsics.checkNotNullParameter(mediationParams,"unifiedMediationParams");
    Intrinsics.checkNotNullParameter(networkAdUnit,"networkAdUnit");
    MediationRequest data=new MediationRequest(mediationParams);
    // When isValid rejects the request, loadAd returns without posting anything; the callback is
    // passed to isValid.
    boolean isValid=data.isValid(callback);
    if(isValid){
      MediationRequest adInfo=data;
      String adm=adInfo.adMarkup;
      if(adm==null) {
        throw new IllegalStateException("Required value was null.");
      }
      VisibilitySource visibilitySource;
      // A full load limits the visibility source to BidMachine; any other load type uses All.
      if(data.loadType==LoadType.FullLoad){
        visibilitySource=VisibilitySource.BidMachine;
      }else{
        visibilitySource=VisibilitySource.All;
      }
      ((AdProcessCallback)((PlayerBase)callback).target).setVisibilitySource(visibilitySource);
      Context applicationContext=contextProvider.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext,"contextProvider.getApplicationContext()");
      // With MRAID on, the controller is kept in a field so that destroy and pause can reach it,
      // and the prepared markup replaces the raw markup from here on.
      if(data.useMraid){
        this.mraidController=new MraidController(true);
        adm=mraidController.prepareMarkup(adm);
        Intrinsics.checkNotNullExpressionValue(adm,"{\n            val mraidO\u2026ms.creativeAdm)\n        }");
      }
      MainThreadExecutors.post(new DispatchRunnable17(data,callback,this,applicationContext,adm,5));
      return;
    }
  }
  @Override public final void destroy(){
    MraidController controller=this.mraidController;
    // When a controller exists, its teardown goes to the ad executor with a handler on the current
    // thread's looper, or on the main looper if the current thread has none; the field is cleared,
    // and adInstance is not released on this path.
    if(controller!=null){
      PaywallListener listener=new PaywallListener(this,23);
      int values=ConfigValues.VALUE;
      Looper looper=Looper.myLooper();
      if(looper==null){
        looper=Looper.getMainLooper();
      }
      Handler handler=new Handler(looper);
      AdExecutor.execute(new DispatchRunnable11(controller,listener,handler,false,29));
      this.mraidController=null;
      return;
    }
    try{
      AdInstance adInstance=this.adInstance;
      if(adInstance!=null) {
        adInstance.release();
      }
    }catch(Throwable th){
      Logs.logError(th);
    }
    this.adInstance=null;
  }
  @Override public final void pause(){
    MraidBase controller=this.mraidController;
    // compareAndSet on destroyFlag schedules the MRAID task only on the first pause while the flag
    // is still false.
    if(controller!=null&&controller.destroyFlag.compareAndSet(false,true)){
      AdExecutor.execute(new MraidTask(controller,2));
    }
  }
  @Override public final void setMuted(boolean muted){
    MainThreadExecutors.post(new ViewActionRunnable(5,this,muted));
  }
  @Override public final void show(RendererConfiguration configuration){
    AtomicBoolean atomicBoolean=this.rendererDestroyed;
    // The flag flips on the first call only, so later calls do nothing, even if adInstance was
    // null the first time.
    if(atomicBoolean.compareAndSet(false,true)){
      AdInstance adInstance=this.adInstance;
      if(adInstance!=null){
        adInstance.show(null);
      }
    }
  }
}
