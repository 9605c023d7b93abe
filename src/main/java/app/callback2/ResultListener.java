package app.callback2;

/**
 * 通用结果回调接口。
 */
public interface ResultListener {

    /**
     * 操作完成回调。
     *
     * @param flag 结果数据
     */
    void result(Object flag);


}
