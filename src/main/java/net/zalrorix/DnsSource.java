package net.zalrorix;

import java.util.List;

/**
 * Sources can be sorted; AbstractDnsSource orders them by ascending priority value.
 */
public interface DnsSource extends Comparable<DnsSource> {

    /**
     * 该机制当前是否可用。
     *
     * @return 当前环境可用返回true，否则返回false。
     */
    boolean isAvailable();

    /**
     * 获取机制名称。
     *
     * @return 机制名称。
     */
    String getName();

    /**
     * 获取机制优先级。
     *
     * @return 机制优先级。
     */
    int getPriority();

    /**
     * 获取本机DNS服务器列表。
     *
     * @return DNS列表。
     */
    List<String> getDnsServers();
}
