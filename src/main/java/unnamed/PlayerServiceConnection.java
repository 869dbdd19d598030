/*
 * Connection callbacks fill in or clear the controller's service reference and bound flag, and on
 * connect also attach the controller's playlist manager and listener to the service; code reading
 * playerService should check serviceBound first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.evvotec.englisheveryday.features.jcplayer.JcPlayerService;

import java.util.ArrayList;

/**
 * JcPlayerController's binding to JcPlayerService (kind 0): once bound, the service reports to the
 * controller's view adapter and status listener.
 */
public final class PlayerServiceConnection implements ServiceConnection {
    public final JcPlayerController controller;
    public final int kind;

    public PlayerServiceConnection(JcPlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be JcPlayerService.LocalBinder, or this cast throws ClassCastException.
        JcPlayerService service = ((JcPlayerService.LocalBinder) binder).getService();
        controller.playerService = service;
        controller.serviceBound = true;
        service.viewAdapter = controller.playlistManager;
        // The service may hold no list yet, so one is created before the add below.
        if (service.listeners == null) {
            service.listeners = new ArrayList<>();
        }
        // The contains check keeps a reconnect from registering the same listener twice.
        if (controller.listener != null && !service.listeners.contains(controller.listener)) {
            service.listeners.add(controller.listener);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        controller.serviceBound = false;
        controller.playerService = null;
    }
}
