/*
 * Marks a function object that can report how many parameters it takes.
 */
package app.reflect;

import kotlin.Function;

public interface Arity extends Function {
    int getArity();
}
