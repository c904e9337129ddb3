// Stand-in for the native VPN core (a device-level tunnel engine that is not rebuilt here). It
// reads the start args, answers as the core does, and keeps and releases what it is handed.
package bridge;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

public final class Bridge {
    /** The resolver that the core serves inside the tunnel when no custom DNS is given. */
    public static final String CORE_DNS = "10.7.7.1";
    public static volatile String startedArgs;
    public static volatile int tunnelFd = -1;
    public static volatile boolean tcpHandlerRunning;
    public static final Set<Integer> closedFds = new HashSet<>();

    private Bridge() {
    }

    /** Answers {"error_code": 0, "dns": ...} for args it can start, a nonzero code otherwise. */
    public static String vpnStartTunnel(String json) {
        JsonObject reply = new JsonObject();
        JsonObject args;
        try {
            args = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            args = null;
        }
        if (args == null || !args.has("servers") || !args.get("servers").isJsonArray()
                || args.getAsJsonArray("servers").isEmpty()) {
            reply.addProperty("error_code", 1);
            reply.addProperty("dns", "");
            return reply.toString();
        }
        startedArgs = json;
        String dns = args.has("dns") && args.get("dns").isJsonPrimitive() ? args.get("dns").getAsString() : "";
        reply.addProperty("error_code", 0);
        reply.addProperty("dns", dns.isEmpty() ? CORE_DNS : dns);
        return reply.toString();
    }

    public static void vpnStartAsyncWithFd(int fd) {
        tunnelFd = fd;
    }

    public static void vpnStopTunnel() {
        startedArgs = null;
        tunnelFd = -1;
    }

    static {
        System.loadLibrary("vpn");
    }

    private static native int closeFd(int fd);

    public static void unixCloseFd(int fd) {
        synchronized (closedFds) {
            closedFds.add(fd);
        }
        closeFd(fd);
    }

    public static void startTCPHandler() {
        tcpHandlerRunning = true;
    }

    public static void stopTCPHandler() {
        tcpHandlerRunning = false;
    }

    /** The core's device value that the "DD" call hands on. */
    public static String getD() {
        return "bridge-stand-in:" + (startedArgs != null ? "running" : "idle");
    }
}
