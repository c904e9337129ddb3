// Stand-in for the Flutter activity's engine delegate: it ties the engine to its host activity.
package embedding;

public final class EngineDelegate {
    public final EngineActivity host;

    public EngineDelegate(EngineActivity host) {
        this.host = host;
    }
}
