// Stand-in for the Tencent GDT (Youlianghui) ad SDK (no registry serves it): the bidding notices an ad accepts.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);

    void sendLossNotification(Map<String, Object> map);
}
