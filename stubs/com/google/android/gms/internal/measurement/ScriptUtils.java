// Stand-in for the measurement script language's argument checks and conversions.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import runtime.ScriptScope;

public final class ScriptUtils {
    private ScriptUtils() {
    }

    /** Exactly count arguments. */
    public static void checkArgCount(String name, int count, ArrayList<ScriptValue> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }

    /** At least count arguments. */
    public static void checkMinArgCount(String name, int count, ArrayList<ScriptValue> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + args.size());
        }
    }

    /** A scope to evaluate in. */
    public static void checkScope(ScriptScope scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope to evaluate in");
        }
    }

    /** The operator whose id is written in name. */
    public static Operator operatorFor(String name) {
        try {
            return Operator.values()[Integer.parseInt(name)];
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unsupported command: " + name);
        }
    }

    /** Whether the value is a whole, non-negative number (a list or string index). */
    public static boolean isIndex(ScriptValue value) {
        double number = value.asNumber();
        return value instanceof NumberValue && number >= 0 && number == Math.floor(number) && !Double.isInfinite(number);
    }

    /** Strict equality: same kind and same value; NaN equals nothing. */
    public static boolean strictEquals(ScriptValue left, ScriptValue right) {
        if (left instanceof NumberValue && right instanceof NumberValue) {
            return left.asNumber().doubleValue() == right.asNumber().doubleValue();
        }
        return left.equals(right);
    }

    /** A number as a 32-bit integer, wrapping around; NaN and infinities give 0. */
    public static int toInt32(double number) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return 0;
        }
        return (int) (long) (number % 4294967296.0);
    }

    /** A Java value (null, string, number, boolean) as a script value. */
    public static ScriptValue wrap(Object value) {
        if (value == null) {
            return ScriptValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Number) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        throw new IllegalArgumentException("Unsupported value type " + value.getClass().getName());
    }

    /** A script value as a Java value: the reverse of wrap. */
    public static Object unwrap(ScriptValue value) {
        if (value instanceof NumberValue) {
            return value.asNumber();
        }
        if (value instanceof BooleanValue) {
            return value.asBoolean();
        }
        return value == ScriptValue.NULL || value == ScriptValue.UNDEFINED ? null : value.asString();
    }
}
