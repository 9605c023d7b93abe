package app.sdk;

/**
 * 基础插件接口
 */
public interface Plugin {
    /**
     * 获取插件名称
     */
    String getName();

    /**
     * 获取插件版本
     */
    String getVersion();
}
