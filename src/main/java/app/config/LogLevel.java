/*
 * Five log levels, declared in order from debug up to none.
 */
package app.config;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
}
