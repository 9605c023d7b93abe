/*
 * Base for subscriber descriptions used with greenrobot EventBus. It holds the subscriber class,
 * an optional class describing the parent subscriber and a flag for scanning superclasses. It also
 * turns method names plus event types into SubscriberMethod objects by reflective lookup.
 * Subclasses supply getSubscriberMethods, usually by calling the build methods below.
 */
package subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    /**
     * getDeclaredMethod finds only methods declared directly on subscriberClass, not inherited
     * ones, and each must take exactly one parameter of eventType. A missing method, for example
     * one renamed or removed by code shrinking, surfaces as an EventBusException that wraps the
     * cause.
     */
    public SubscriberMethod buildSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }

    /**
     * Applies the defaults: POSTING thread mode, priority 0 and not sticky.
     */
    public SubscriberMethod createDefaultSubscriberMethod(String methodName, Class<?> eventType) {
        return buildSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return buildSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean isCheckSuperclass() {
        return checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // No parent info was given, so callers get null here rather than an exception.
        if(superSubscriberInfoClass == null) {
            return null;
        }
        try {
            // A new instance is created on each call, which requires an accessible no-argument
            // constructor. Reflection failures are rethrown unchecked.
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
