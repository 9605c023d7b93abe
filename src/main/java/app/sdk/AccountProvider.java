/*
 * Contract for a plugin that exposes the signed-in session: balance, phone binding, login state
 * and type, the SessionInfo and UserProfile, and lifecycle-bound observation of session changes.
 * The default methods map other names onto these abstract ones. userId and coinBalance are read
 * from getUserState, giving null or 0 when there is no session. reportEvent sends one statistics
 * event built from its arguments.
 */
package app.sdk;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model2.SessionInfo;
import app.model2.UserProfile;

/**
 * 账户/用户信息提供者接口
 */
public interface AccountProvider extends Plugin {

    /**
     * 获取插件名称
     */
    @Override
    String getName();

    // region 会话/用户状态

    double getBalance();

    boolean isBindPhone();

    /**
     * 当前登录的 SessionInfo
     */
    SessionInfo getUserState();

    /**
     * 设置用户信息
     */
    void setUserInfo(SessionInfo userInfo);

    /**
     * 更新用户信息
     */
    void updateUser(String uid, String token, String credential);

    /**
     * 是否已登录
     */
    boolean isLoggedIn();

    /**
     * 是否游客登录
     */
    boolean isGuest();

    /**
     * 登录类型
     */
    int getLoginType();

    // endregion

    /**
     * 获取用户信息
     */
    UserProfile getUserInfo();

    /**
     * 观察用户信息
     */
    void observeUser(LifecycleOwner owner, Observer<? super SessionInfo> observer);

    /**
     * 移除用户信息观察者
     */
    void removeObservers(LifecycleOwner owner);

    // The names callers ask by, read from the session the server last reported.
    default String getUserId() { return getUserState() == null ? null : getUserState().userId; }
    /**
     * getUserState is called twice here, so an implementation must return the same session both
     * times for the null check to guard the field read.
     */
    default int getCoinCount() { return getUserState() == null ? 0 : getUserState().coinBalance; }
    /**
     * Rate and value are both the raw getBalance result, with no conversion.
     */
    default double getCoinRate() { return getBalance(); }
    default double getCoinValue() { return getBalance(); }
    default void register(LifecycleOwner owner, Observer<? super SessionInfo> observer) { observeUser(owner, observer); }
    default void unregister(LifecycleOwner owner) { removeObservers(owner); }
    default void reportEvent(String event, String message, Object extra) { vch.qqf.common.QfqStatistics.create(event).params("message", message).params("extra", extra).send(); }
}
