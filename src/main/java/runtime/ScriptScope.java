package runtime;

import com.google.android.gms.internal.measurement.ControlValue;
import com.google.android.gms.internal.measurement.ListValue;
import com.google.android.gms.internal.measurement.ScriptValue;

import java.util.HashMap;
import java.util.Map;

import script.interpreter.ScriptRegistry;

/**
 * A scope of the script interpreter: the names bound here, the enclosing scope, and the
 * evaluator (ScriptRegistry kind 26) that runs nodes in it.
 */
public final class ScriptScope {
    // Names bound here that may not be assigned again (CONST).
    public final Map<String, Boolean> constants = new HashMap<>();
    /**
     * Only names in this map count as bound; a name that appears in constants alone is not bound.
     */
    private final Map<String, ScriptValue> values = new HashMap<>();
    private final ScriptRegistry evaluator;
    /**
     * Null for the root scope; name lookups walk parent links up to it.
     */
    private final ScriptScope parent;

    public ScriptScope(ScriptRegistry evaluator) {
        this(evaluator, null);
    }

    private ScriptScope(ScriptRegistry evaluator, ScriptScope parent) {
        this.evaluator = evaluator;
        this.parent = parent;
    }

    /**
     * The child shares the evaluator and sees every binding of this scope and of its ancestors.
     */
    public ScriptScope createChild() {
        return new ScriptScope(evaluator, this);
    }

    public ScriptValue evaluate(ScriptValue node) {
        return evaluator.evaluateNode(this, node);
    }

    /** Runs the statements in order; a control value (return, break, continue) stops the block and is its value. */
    public ScriptValue evaluateBlock(ListValue block) {
        // An empty block yields UNDEFINED.
        ScriptValue result = ScriptValue.UNDEFINED;
        for (int index = 0; index < block.size(); index++) {
            result = evaluate(block.elementAt(index));
            if (result instanceof ControlValue) {
                break;
            }
        }
        return result;
    }

    public boolean has(String name) {
        return holder(name) != null;
    }

    /**
     * The nearest binding wins, so a child's declaration hides its parent's. An unbound name
     * throws; a name bound to null returns null.
     */
    public ScriptValue lookup(String name) {
        ScriptScope scope = holder(name);
        if (scope == null) {
            throw new IllegalArgumentException(name + " is not defined");
        }
        return scope.values.get(name);
    }

    /** Binds name in this scope. */
    public void declare(String name, ScriptValue value) {
        // No constant check: redeclaring a constant here replaces its value, and a child may
        // shadow it.
        values.put(name, value);
    }

    /** Sets name where it is bound, or binds it here when it is bound nowhere; a constant refuses. */
    public void assign(String name, ScriptValue value) {
        ScriptScope scope = holder(name);
        if (scope == null) {
            scope = this;
        } else if (scope.constants.containsKey(name)) {
            throw new IllegalStateException("Attempting to assign a constant: " + name);
        }
        scope.values.put(name, value);
    }

    /**
     * Returns the nearest scope, starting with this one, whose values contain name, or null when
     * none does.
     */
    private ScriptScope holder(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope;
            }
        }
        return null;
    }
}
