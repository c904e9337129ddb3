package app.wrapper;

import android.content.Intent;
import android.os.Build;

import channel.EventSink;

import com.cyveria.rocket010.LogUtil;
import com.cyveria.rocket010.MainActivity;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ping.ServerPingTask;

/**
 * Work posted by the method-call handler: kind 18 starts the VPN service with its intent, kind 19
 * pings a list of servers and reports each result on the ping channel.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Upper bound in milliseconds for each TCP connect in ping; past it the server counts as
     * unreachable.
     */
    public static final int PING_TIMEOUT_MS = 3000;
    public final MainActivity activity;
    public final int kind;
    public final Object argument;

    public ActionRunnable(MainActivity activity, int kind, Object argument) {
        this.activity = activity;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Kind 18 carries an Intent. From API 26 a service started outside the foreground must go
        // through startForegroundService.
        if (kind == 18) {
            Intent intent = (Intent) argument;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(intent);
            } else {
                activity.startService(intent);
            }
        } else if (kind == 19) {
            // Kind 19 carries a list; an element that is not a ServerPingTask throws
            // ClassCastException and stops the remaining pings.
            for (Object task : (ArrayList) argument) {
                ping((ServerPingTask) task);
            }
        }
    }

    /**
     * Measures the time of a TCP connect to the server's "host:port" address; an unreachable
     * server keeps its -1 delay. The result goes to the ping channel while a listener is attached.
     */
    private void ping(ServerPingTask task) {
        try (Socket socket = new Socket()) {
            // The last colon splits host from port, so "::1:443" gives host "::1". With no colon,
            // substring(0, -1) throws, the catch logs it and delay keeps its value.
            int colon = task.address.lastIndexOf(':');
            long start = System.nanoTime();
            socket.connect(new InetSocketAddress(task.address.substring(0, colon),
                    Integer.parseInt(task.address.substring(colon + 1))), PING_TIMEOUT_MS);
            // Nanoseconds truncated to whole milliseconds, e.g. 12,600,000 ns gives 12.
            task.delay = (int) ((System.nanoTime() - start) / 1000000);
        } catch (Exception e) {
            LogUtil.logFormatted("ping %s failed: %s", task.address, e.getMessage());
        }
        // Read once, so the null check and the posted call use the same sink.
        EventSink sink = activity.flutterChannel;
        if (sink != null) {
            Map<String, Object> result = new HashMap<>();
            result.put("server_id", task.serverId);
            result.put("delay", task.delay);
            result.put("speed", task.speed);
            activity.runOnUiThread(() -> sink.success(result));
        }
    }
}
