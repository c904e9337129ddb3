package com.cyveria.rocket010;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the VPN service; stopVpn is the first call transaction in VpnServiceStub.
 */
public interface IVPNService extends IInterface {
  void stopVpn() throws RemoteException;
}
