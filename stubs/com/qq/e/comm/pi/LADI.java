// Stand-in for the Tencent GDT (Youlianghui) ad SDK (no registry serves it): a loaded ad that can tell whether it is still valid.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
