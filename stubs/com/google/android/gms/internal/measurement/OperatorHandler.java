// Stand-in for the measurement script language's operation group: the operators it answers for.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public abstract class OperatorHandler {
    public final ArrayList<Operator> operators = new ArrayList<>();

    /** Refuses a command this group does not carry out. */
    public final ScriptValue rejectCommand(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
