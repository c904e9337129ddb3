// Stand-in for the measurement script language's value kind: every value and node of a program.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import runtime.ScriptScope;

public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();
    // The null value; typeof gives "object".
    ScriptValue NULL = new ScriptValue() {
        public Double asNumber() {
            return 0.0;
        }

        public String asString() {
            return "null";
        }

        public Boolean asBoolean() {
            return false;
        }
    };
    ScriptValue CONTINUE = new ControlValue("continue", UNDEFINED);
    ScriptValue BREAK = new ControlValue("break", UNDEFINED);
    // A bare RETURN: one shared return of undefined.
    ScriptValue RETURN_UNDEFINED = new ControlValue("return", UNDEFINED);
    ScriptValue TRUE = new BooleanValue(true);
    ScriptValue FALSE = new BooleanValue(false);

    /** The value as a number. */
    default Double asNumber() {
        return Double.NaN;
    }

    /** The value as a string. */
    String asString();

    /** The keys a for-in loop walks. */
    default Iterator<ScriptValue> keyIterator() {
        return Collections.emptyIterator();
    }

    /** The value as a truth value. */
    default Boolean asBoolean() {
        return true;
    }

    /** Calls the method of this value named name. */
    default ScriptValue callMethod(String name, ScriptScope scope, List<ScriptValue> args) {
        throw new IllegalArgumentException(asString() + "." + name + " is not a function");
    }
}
