/*
 * Base for DNS server sources that holds a fixed name and priority and orders sources by ascending
 * priority, so sorting puts lower numbers first; subclasses decide availability and supply the
 * server list.
 */
package net.zalrorix;

import java.util.logging.Logger;

public abstract class AbstractDnsSource implements DnsSource {
    public static final Logger LOGGER = Logger.getLogger(AbstractDnsSource.class.getName());

    public final String name;

    public final int priority;

    public AbstractDnsSource(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final int compareTo(DnsSource another) {
        return Integer.compare(priority, another.getPriority());
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getPriority() {
        return priority;
    }
}
