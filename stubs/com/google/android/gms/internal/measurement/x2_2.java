// Stand-in for the measurement script language's argument checks and conversions.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import runtime.ScriptScope;

public final class x2_2 {
    private x2_2() {
    }

    /** Exactly count arguments. */
    public static void z(String name, int count, ArrayList<n_2> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }

    /** At least count arguments. */
    public static void A(String name, int count, ArrayList<n_2> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + args.size());
        }
    }

    /** A scope to evaluate in. */
    public static void v(ScriptScope scope) {
        if (scope == null) {
            throw new IllegalStateException("No scope to evaluate in");
        }
    }

    /** The operator whose id is written in name. */
    public static w_2 w(String name) {
        try {
            return w_2.values()[Integer.parseInt(name)];
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unsupported command: " + name);
        }
    }

    /** Whether the value is a whole, non-negative number (a list or string index). */
    public static boolean C(n_2 value) {
        double number = value.a();
        return value instanceof g_2 && number >= 0 && number == Math.floor(number) && !Double.isInfinite(number);
    }

    /** Strict equality: same kind and same value; NaN equals nothing. */
    public static boolean D(n_2 left, n_2 right) {
        if (left instanceof g_2 && right instanceof g_2) {
            return left.a().doubleValue() == right.a().doubleValue();
        }
        return left.equals(right);
    }

    /** A number as a 32-bit integer, wrapping around; NaN and infinities give 0. */
    public static int r(double number) {
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return 0;
        }
        return (int) (long) (number % 4294967296.0);
    }

    /** A Java value (null, string, number, boolean) as a script value. */
    public static n_2 wrap(Object value) {
        if (value == null) {
            return n_2.e;
        }
        if (value instanceof String) {
            return new q_2((String) value);
        }
        if (value instanceof Number) {
            return new g_2(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new e_2((Boolean) value);
        }
        throw new IllegalArgumentException("Unsupported value type " + value.getClass().getName());
    }

    /** A script value as a Java value: the reverse of wrap. */
    public static Object unwrap(n_2 value) {
        if (value instanceof g_2) {
            return value.a();
        }
        if (value instanceof e_2) {
            return value.h();
        }
        return value == n_2.e || value == n_2.d ? null : value.d();
    }
}
