package app.pay.result;

import android.content.Intent;

public interface ActivityResultCallback {

    /**
     * 接收来自目标 Activity 的结果。
     *
     * @param resultCode 结果码
     * @param data       返回数据
     */
    void onActivityResult(int resultCode, Intent data);
}
