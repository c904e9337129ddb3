/*
 * Hosts the engine-based UI and connects it to the VPN service. The constructor registers an
 * activity result launcher while the lifecycle is still before STARTED. configureEngine attaches
 * plugins and opens a method channel and an event channel whose handlers receive this activity.
 * onCreate sets up native logging, a background handler thread and the service binding, and
 * onDestroy releases them.
 */
package com.cyveria.rocket010;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import binding.ServiceBinding;

import callbacks.ResultCallback;

import contracts.ActivityContract;

import core.CallChannel;
import channel.EventSink;

import embedding.EngineActivity;
import embedding.EngineDelegate;

import engine.Engine;

import events.EventStream;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import plugins.PluginRegistrant;

import results.LifecycleContainer;
import results.ResultLauncher;
import results.ResultObserver;
import results.ResultRegistry;

import state.AppState;

public class MainActivity extends EngineActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Runs posted work on the background HandlerThread started in onCreate; onDestroy quits its
     * looper.
     */
    public Handler handler;
    /**
     * Stays null until the binding connects. onCreate uses it to decide whether to bind.
     */
    public IVPNService service = null;
    public final AppState appStatus = AppState.DEFAULT;
    /**
     * bindService and unbindService must receive this same instance, or the unbind does not match
     * the bind.
     */
    public final ServiceBinding serviceConnection = new ServiceBinding(2, this);
    public EventSink flutterChannel = null;
    public Boolean running = Boolean.FALSE;
    public String lastCity = null;
    public String lastFlag = null;
    public final AtomicReference pendingResult = new AtomicReference<>();
    /**
     * Launches activity requests under the key registered in the constructor, with the contract
     * and callback that key was registered with.
     */
    public final ResultLauncher launcher;

    public MainActivity() {
        // Registers the result launcher; this must happen before the lifecycle reaches STARTED
        ActivityContract contract = new ActivityContract();
        ResultCallback callback = new ResultCallback(18, this);
        // Each new activity takes the next counter value, for example activity_rq#0 and then
        // activity_rq#1, so keys from separate instances do not collide.
        String key = "activity_rq#" + requestCounter.getAndIncrement();
        ResultRegistry registry = this.resultRegistry;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // The check runs before anything is registered, so a late call leaves the registry
        // unchanged.
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        HashMap containers = registry.containers;
        // If a container already exists for the key, it is reused and its observers are kept. The
        // new observer is added alongside them.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        ResultObserver observer = new ResultObserver(registry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        launcher = new ResultLauncher(registry, key, contract, 0);
    }

    @Override
    public final void configureEngine(Engine engine) {
        EngineDelegate delegate = engineDelegate;
        // Register plugins unless the host has already attached them
        if (delegate == null || !delegate.host.pluginsAttached) {
            PluginRegistrant.registerWith(engine);
        }
        // Both channels share one messenger. Their names must match the ones the UI side uses, or
        // its calls and streams find no handler.
        new CallChannel(engine.executor.messenger, "MainActivity/Channel").setCallHandler(new VpnMethodCallHandler(this));
        new EventStream(engine.executor.messenger, "ping_channel").setStreamHandler(new PingStreamHandler(this));
        LogUtil.logFormatted("configure flutter channel done", new Object[0]);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String absolutePath = new File(getCacheDir(), "app.log").getAbsolutePath();
        // LogUtil loads the native logging library, which is initialized before logPath is
        // published.
        LogUtil.doLogInit(absolutePath);
        LogUtil.logPath = absolutePath;
        // Work posted to handler runs on this thread rather than on the main thread.
        HandlerThread handlerThread = new HandlerThread("background");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        // Binds only when no service is held yet, creating the service if needed.
        if (this.service == null) {
            bindService(new Intent(this, RocketVpn001Service.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onCreate always binds, so the binding is released whether or not it has connected.
        unbindService(this.serviceConnection);
        // quitSafely lets messages that are already due finish, then stops the looper and ends the
        // thread.
        this.handler.getLooper().quitSafely();
    }
}
