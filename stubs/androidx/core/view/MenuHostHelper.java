// Stands for the core library's MenuHostHelper: it holds the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {

    public final CopyOnWriteArrayList<c0.MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
}
