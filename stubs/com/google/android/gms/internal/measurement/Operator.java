// Stand-in for the measurement script language's operator table. An operator's id is its
// ordinal; a statement node names it by that id as a string. Names the interpreter's checks do
// not give are named after what the interpreter does for them; UNUSED_* have no operation.
package com.google.android.gms.internal.measurement;

public enum Operator {
    ADD, AND, APPLY, ASSIGN, BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR,
    BITWISE_RIGHT_SHIFT, BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR, BLOCK, BREAK,
    // Runs its list argument as a block (a SWITCH case or default body).
    CASE, CONST, CONTINUE, UNUSED_16, CREATE_ARRAY, CREATE_OBJECT, DEFAULT, DEFINE_FUNCTION,
    DIVIDE, UNUSED_22, EQUALS, EXPRESSION_LIST, FN, FOR_IN, FOR_IN_CONST, FOR_IN_LET, FOR_LET,
    FOR_OF, FOR_OF_CONST, FOR_OF_LET, GET, UNUSED_34, GET_PROPERTY, GET_PROPERTY_2, GREATER_THAN,
    GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, IF, LESS_THAN, LESS_THAN_EQUALS,
    MODULUS, MULTIPLY, NEGATE, NOT, NOT_EQUALS, NULL, OR, UNUSED_51,
    // Evaluate both arguments and give the first.
    FIRST_OF_TWO, FIRST_OF_TWO_2,
    // A list of its argument nodes, unevaluated.
    QUOTE,
    // Give the value of the one argument.
    VALUE, VALUE_2,
    RETURN, SET_PROPERTY, SUBTRACT, SWITCH, TERNARY, TYPEOF, UNDEFINED, VAR, WHILE;

    public final int id = ordinal();
}
