// Stand-in for Flutter's method channel: registers its handler on the messenger under its name.
package core;

import channel.MethodCallHandler;

import engine.Engine;

public final class CallChannel {
    private final Engine.Messenger messenger;
    private final String name;

    public CallChannel(Engine.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setCallHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }
}
