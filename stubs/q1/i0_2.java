// Stands for the analytics service's connection to the install-referrer service: the package name
// asked about (a) and the reporter it answers to (b, whose a is the service's host).
package q1;

public class i0_2 {

    public final String a;
    public final Reporter b;

    public i0_2(String packageName, s0_2 host) {
        this.a = packageName;
        this.b = new Reporter(host);
    }

    public static class Reporter {

        public final s0_2 a;

        Reporter(s0_2 host) {
            this.a = host;
        }
    }
}
