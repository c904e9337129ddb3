// Stand-in for the measurement script language's statement node: an operator id (as a string,
// or the name of a defined function) and its unevaluated argument nodes.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class StatementNode implements ScriptValue {
    public final String name;
    public final ArrayList<ScriptValue> args;

    public StatementNode(String name, List<ScriptValue> args) {
        this.name = name;
        this.args = new ArrayList<>(args);
    }

    public String asString() {
        return name;
    }
}
