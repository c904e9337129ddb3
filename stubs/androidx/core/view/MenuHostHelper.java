// Stands for the core library's MenuHostHelper: o holds the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {

    public final CopyOnWriteArrayList<c0.J_2> o = new CopyOnWriteArrayList<>();
}
