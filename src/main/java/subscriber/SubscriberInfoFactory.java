package subscriber;

/**
 * Lookup that maps a class to its SubscriberInfo description.
 */
public interface SubscriberInfoFactory {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberInfoClass);
}
