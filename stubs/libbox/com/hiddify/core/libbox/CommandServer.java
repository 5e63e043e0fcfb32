// Stand-in for the tunnel engine library (com.hiddify.core.libbox, a native library that is not served):
// its command server, which runs the engine from a JSON config. It moves no traffic: it reads the config,
// asks the platform to open the tun its tun inbound describes and to watch the default interface, and
// keeps the traffic counters its command clients read (zero, as nothing moves).
package com.hiddify.core.libbox;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommandServer {
    // The started server; command clients connect to it, as to the engine's local socket.
    static volatile CommandServer started;

    private final PlatformInterface platform;
    private final StatusMessage traffic = new StatusMessage();
    private final InterfaceUpdateListener interfaceListener = (name, index, isExpensive, isConstrained) -> {
    };
    public volatile int tunFd = -1;
    private boolean monitoring;

    public CommandServer(CommandServerHandler handler, PlatformInterface platform) {
        // The handler is dropped, so this stub never calls serviceStop or serviceReload. The
        // engine calls them when a command client asks it to stop or reload.
        this.platform = platform;
    }

    public void start() throws Exception {
        started = this;
    }

    /** Starts the engine from the config, or restarts it with the new one; a bad config throws. */
    public synchronized void startOrReloadService(String configContent, OverrideOptions options) throws Exception {
        JSONObject config = new JSONObject(configContent);
        JSONArray inbounds = config.optJSONArray("inbounds");
        JSONObject route = config.optJSONObject("route");
        closeService();
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("tun".equals(inbound.optString("type"))) {
                tunFd = platform.openTun(tunOptions(inbound));
            }
        }
        if (route != null && route.optBoolean("auto_detect_interface")) {
            platform.startDefaultInterfaceMonitor(interfaceListener);
            monitoring = true;
        }
        traffic.trafficAvailable = true;
    }

    /** Stops the engine and releases its tun. */
    public synchronized void closeService() throws Exception {
        // Only the descriptor number is forgotten here, and the tun that openTun returned stays
        // open. The engine, by contrast, closes its tun when the service stops.
        tunFd = -1;
        traffic.trafficAvailable = false;
        if (monitoring) {
            monitoring = false;
            platform.closeDefaultInterfaceMonitor(interfaceListener);
        }
    }

    public void close() throws Exception {
        closeService();
        if (started == this) {
            started = null;
        }
    }

    synchronized StatusMessage status() {
        StatusMessage status = new StatusMessage();
        status.trafficAvailable = traffic.trafficAvailable;
        status.uplink = traffic.uplink;
        status.downlink = traffic.downlink;
        status.uplinkTotal = traffic.uplinkTotal;
        status.downlinkTotal = traffic.downlinkTotal;
        return status;
    }

    private static TunOptions tunOptions(JSONObject inbound) throws Exception {
        List<String> addresses = strings(inbound, "address");
        List<String> routes = strings(inbound, "route_address");
        TunOptions options = new TunOptions();
        options.mtu = inbound.optInt("mtu", 9000);
        options.autoRoute = inbound.optBoolean("auto_route");
        options.inet4Address = prefixes(addresses, false);
        options.inet6Address = prefixes(addresses, true);
        options.inet4RouteAddress = prefixes(routes, false);
        options.inet6RouteAddress = prefixes(routes, true);
        options.includePackage = iterator(strings(inbound, "include_package"));
        options.excludePackage = iterator(strings(inbound, "exclude_package"));
        // The engine answers DNS on the address after its own in the tun's first IPv4 prefix.
        for (String address : addresses) {
            if (!address.contains(":")) {
                byte[] bytes = InetAddress.getByName(new RoutePrefix(address).address()).getAddress();
                bytes[3]++;
                options.dnsServerAddress = new StringBox(InetAddress.getByAddress(bytes).getHostAddress());
                break;
            }
        }
        return options;
    }

    private static List<String> strings(JSONObject object, String key) {
        List<String> values = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        if (array == null && object.has(key)) {
            values.add(object.optString(key));
        }
        for (int i = 0; array != null && i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }

    private static RoutePrefixIterator prefixes(List<String> cidrs, boolean inet6) {
        List<RoutePrefix> prefixes = new ArrayList<>();
        for (String cidr : cidrs) {
            if (cidr.contains(":") == inet6) {
                prefixes.add(new RoutePrefix(cidr));
            }
        }
        return new RoutePrefixIterator(prefixes);
    }

    private static StringIterator iterator(List<String> values) {
        java.util.Iterator<String> it = values.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public String next() {
                return it.next();
            }
        };
    }
}
