/*
 * Reads the device's DNS servers through the platform's SystemProperties class by reflection,
 * checking the keys net.dns1 to net.dns4 in order and returning their distinct address strings.
 * ManifestChecker decides availability, and the shared INSTANCE sorts with priority 1000 among
 * other sources.
 */
package net.zalrorix;

import platform.ManifestChecker;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public final class ReflectionDnsSource extends AbstractDnsSource {
    public static final ReflectionDnsSource INSTANCE = new ReflectionDnsSource();

    public ReflectionDnsSource() {
        super(ReflectionDnsSource.class.getSimpleName(), 1000);
    }

    @Override
    public final boolean isAvailable() {
        return ManifestChecker.checkManifestClass();
    }

    @Override
    public final List<String> getDnsServers() {
        try {
            Class<?> spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);

            List<String> ret = new ArrayList<String>(5);
            String[] servers = {"net.dns1", "net.dns2", "net.dns3", "net.dns4"};
            for (int i = 0; i < servers.length; ++i) {
                String key = servers[i];
                // Invoked statically with a null receiver; null or empty values, and values
                // already collected, are skipped.
                String v = (String) method.invoke(null, key);
                if (v == null) {
                    continue;
                }
                if (v.length() == 0) {
                    continue;
                }
                if (ret.contains(v)) {
                    continue;
                }

                // Resolving turns each value into its textual address, so one server written two
                // ways is kept once; a failed resolution throws, and the catch below then drops
                // every address already gathered and yields null.
                InetAddress addr = InetAddress.getByName(v);
                if (addr == null) {
                    continue;
                }
                String hostAddress = addr.getHostAddress();

                if (hostAddress == null) {
                    continue;
                }
                if (hostAddress.length() == 0) {
                    continue;
                }
                if (ret.contains(hostAddress)) {
                    continue;
                }
                ret.add(hostAddress);
            }

            // An empty list is never returned: no usable entry gives null, as any exception does,
            // so callers must check for null.
            if (ret.size() > 0) {
                return ret;
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Exception in findDNSByReflection", e);
        }
        return null;
    }
}
