package tasks;

import com.cyveria.rocket010.RocketVpn001Service;

import java.util.Map;

/**
 * Work that the VPN service hands to its own thread; kind 2 starts the VPN with the decoded args.
 */
public final class BackgroundTask implements Runnable {
    public final RocketVpn001Service service;
    public final String city;
    public final String flag;
    public final Map args;
    public final int kind;

    public BackgroundTask(RocketVpn001Service service, String city, String flag, Map args, int kind) {
        this.service = service;
        this.city = city;
        this.flag = flag;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 2 does anything; for any other kind run does nothing.
        if (kind == 2) {
            // Runs on whichever thread executes this task.
            RocketVpn001Service.startVpn(service, city, flag, args);
        }
    }
}
