package com.pribero.playlive.menus;

import java.io.Serializable;

/**
 * DataReceiver 广播传递的数据类型
 * <p>The constant travels as the "type" extra of the broadcast, and the listener casts the
 * "data" extra according to it.</p>
 */
public enum DataType implements Serializable {
    // 底部导航切换，data 为选中菜单项的 id（Integer）
    mainTabCutover,
    // 账号在别处登录或已注销（接口返回 420），data 为 null
    accountUnRegister,
    // 网络变化，data 为 NetworkType
    networkChange,
    // 网络信号强度变化，data 为信号强度（Integer）
    signalStrengthChange,
    // 新弹幕，data 为 DanmuBean
    danmu,
    // 弹幕开关，data 为 Boolean，null 按打开处理
    danmuSwitch,
    // 应用前后台切换，data 为 Boolean
    isBackstageChange,
}
