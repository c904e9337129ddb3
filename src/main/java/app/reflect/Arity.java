package app.reflect;

import functions.FunctionType;

/**
 * A function type that reports how many parameters it takes.
 */
public interface Arity extends FunctionType {
    int getArity();
}
