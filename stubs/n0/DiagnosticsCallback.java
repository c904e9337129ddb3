// Stands for the profile installer library's diagnostics callback.
package n0;

public interface DiagnosticsCallback {

    void onProfileCompressed();

    void onResultReceived(int code, Object data);

    void j(int code);

    void k(int code);
}
