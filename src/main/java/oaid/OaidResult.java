package oaid;

/**
 * 一次 OAID 查询的结果（code 1000 为成功）
 */
public class OaidResult {
    public int code;
    public String oaid;
    public long expireTime;
}
