package com.pribero.playlive.menus;

import java.io.Serializable;

/**
 * 网络类型
 * <p>Sent by NetworkChangeReceiver as the data of DataType.networkChange.</p>
 */
public enum NetworkType implements Serializable {
    // 无网络，或者连上的网络既不是 wifi 也不是移动网络
    NETWORK_NO,
    // wifi
    NETWORK_WIFI,
    // 移动网络
    NETWORK_MOBILE,
}
