package ping;

/**
 * One server to ping; delay and speed stay -1 until a measurement succeeds.
 */
public final class ServerPingTask {
    public String serverId;
    public String address;
    public String vpnType;
    /**
     * Connect time in whole milliseconds, as written by the ping.
     */
    public int delay;
    public int speed;
}
