// Stand-in for Flutter's event channel: registers its stream handler on the messenger under its
// name.
package events;

import channel.EventStreamHandler;

import engine.Engine;

public final class EventStream {
    private final Engine.Messenger messenger;
    private final String name;

    public EventStream(Engine.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(EventStreamHandler handler) {
        // Registers the handler itself; Flutter's EventChannel registers a wrapper that decodes
        // listen and cancel calls.
        messenger.setHandler(name, handler);
    }
}
