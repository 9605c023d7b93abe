package app.bridge2;

/**
 * JS Bridge 目标接口
 */
public interface BridgeTarget {
    // 标记接口
}
