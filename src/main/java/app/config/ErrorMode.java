/*
 * Lists two error-handling modes, named for discarding and recovering.
 */
package app.config;

public enum ErrorMode {
    OnErrorDiscard,
    OnErrorRecover,
}
