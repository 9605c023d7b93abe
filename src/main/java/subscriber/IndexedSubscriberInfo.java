/*
 * Describes a subscriber from a fixed array of SubscriberMethodInfo entries and never has parent
 * info. Every request for methods resolves those entries into SubscriberMethod objects again, by
 * reflection.
 */
package subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public class IndexedSubscriberInfo extends AbstractSubscriberInfo {
    private final SubscriberMethodInfo[] entries;

    public IndexedSubscriberInfo(Class subscriberClass, boolean checkSuperclass, SubscriberMethodInfo[] entries) {
        super(subscriberClass, null, checkSuperclass);
        this.entries = entries;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = entries.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];
        for (int i = 0; i < length; i++) {
            SubscriberMethodInfo entry = entries[i];
            methods[i] = buildSubscriberMethod(entry.methodName, entry.eventType,
                    entry.threadMode, entry.priority, entry.sticky);
        }
        return methods;
    }
}
