/*
 * Exposes the VPN service's stop operation as a Binder implementing IVPNService. Callers in the
 * same process get this object back through attachInterface, while remote calls arrive in
 * onTransact and are routed by handleTransaction.
 */
package com.cyveria.rocket010;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import bridge.Bridge;

import java.util.concurrent.atomic.AtomicReference;

public final class VpnServiceStub extends Binder implements IVPNService {
  public static final int firstTransactionCode = 0;
  public final RocketVpn001Service service;

  public VpnServiceStub(RocketVpn001Service service) {
    super();
    this.service = service;
    attachInterface(this, "com.cyveria.rocket010.IVPNService");
  }

  @Override
  public final void stopVpn() {
    RocketVpn001Service vpnService = this.service;

    // tunnel holds the running VPNWrapper, and clearing it after closing its descriptor makes a
    // second stopVpn skip the native stop.
    AtomicReference atomicReference = vpnService.tunnel;
    VPNWrapper myVPNWrapper = (VPNWrapper) atomicReference.get();
    if (myVPNWrapper != null) {
      Bridge.vpnStopTunnel();
      Bridge.unixCloseFd(myVPNWrapper.fd);
      atomicReference.set(null);
    }

    // These run even when no tunnel was running, so stopVpn always ends the foreground state and
    // the service.
    vpnService.stopForeground(true);
    vpnService.stopSelf();
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Only call codes carry the interface token, so system codes are checked without it.
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface("com.cyveria.rocket010.IVPNService");
    }
    // INTERFACE_TRANSACTION asks for the interface descriptor
    if (code != INTERFACE_TRANSACTION) {
      if (code == FIRST_CALL_TRANSACTION) {
        stopVpn();
        reply.writeNoException();
        return true;
      }

      // Other codes go to Binder's own onTransact rather than this class's override, which would
      // route them back here.
      return super.onTransact(code, data, reply, flags);
    } else {
      reply.writeString("com.cyveria.rocket010.IVPNService");
      return true;
    }
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    return handleTransaction(code, data, reply, flags);
  }
}
