// Stands for the profile installer library's diagnostics callback.
package n0;

public interface d_2 {

    void h();

    void i(int code, Object data);

    void j(int code);

    void k(int code);
}
