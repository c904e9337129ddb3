// Stand-in for the measurement script language's value kind: every value and node of a program.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import runtime.ScriptScope;

public interface n_2 {
    n_2 d = new r_2();
    // The null value; typeof gives "object".
    n_2 e = new n_2() {
        public Double a() {
            return 0.0;
        }

        public String d() {
            return "null";
        }

        public Boolean h() {
            return false;
        }
    };
    n_2 f = new f_2("continue", d);
    n_2 g = new f_2("break", d);
    // A bare RETURN: one shared return of undefined.
    n_2 h = new f_2("return", d);
    n_2 i = new e_2(true);
    n_2 j = new e_2(false);

    /** The value as a number. */
    default Double a() {
        return Double.NaN;
    }

    /** The value as a string. */
    String d();

    /** The keys a for-in loop walks. */
    default Iterator<n_2> f() {
        return Collections.emptyIterator();
    }

    /** The value as a truth value. */
    default Boolean h() {
        return true;
    }

    /** Calls the method of this value named name. */
    default n_2 i(String name, ScriptScope scope, List<n_2> args) {
        throw new IllegalArgumentException(d() + "." + name + " is not a function");
    }
}
