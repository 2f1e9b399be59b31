/*
 * Contract with one OAID lookup that takes a Context and eight parameterless int getters.
 */
package codes;

import android.content.Context;

/**
 * OAID 提供者（DeviceIdHelper 实现）及其余属性下标
 */
public interface ErrorCodeSource {
    String getOaid(Context context);
    int getCode0b();
    int getCode0c();
    int getCode0();
    int getCode1();
    int getCode2();
    int getCode3();
    int getCode4();
    int getCode5();
}
