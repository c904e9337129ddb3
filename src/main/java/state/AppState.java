package state;

/**
 * The app's connection state as the main screen tracks it.
 */
public enum AppState {
    /**
     * The only state, so every tracked state is DEFAULT.
     */
    DEFAULT,
}
