package oaid;

/**
 * 上次查询到的 OAID 及其过期时间；packageName 是查询参数
 */
public class OaidCache {
    public String oaid;
    public long expireTime;
    public String packageName = "oaid";
}
