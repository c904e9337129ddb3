// Stand-in for the measurement service's receiver of a requested value.
package com.google.android.gms.internal.measurement;

public interface ValueReceiver {
    void receive(String value);
}
