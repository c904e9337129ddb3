// Stand-in for an HTTP library's call, passed on to a result callback.
package call;

public class RealCall {
}
