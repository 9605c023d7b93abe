/*
 * MutableLiveData whose observe, after registering an observer as usual, marks that observer as
 * having already seen the current data version. hookObserver reaches into LiveData's private
 * mObservers map by reflection and fetches the wrapper stored for the observer. It copies
 * LiveData's mVersion into the wrapper's inherited mLastVersion field, so version checks on later
 * dispatches skip the value present at registration. This depends on those private field and
 * method names in the androidx library. If any lookup fails, the exception is printed and the
 * observer keeps the default behavior.
 */
package app.pub.identify.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SingleLiveEvent<T> extends MutableLiveData<T> {


    // 把新观察者的 mLastVersion 设为当前 mVersion，使其收不到注册前已有的数据
    private void hookObserver(Observer<? super T> observer) {
        try {
            forIndex(false, 0.36623096F, 1742864259);
            Class<LiveData> liveDataClass = LiveData.class;
            Field mObservers = liveDataClass.getDeclaredField("mObservers");
            mObservers.setAccessible(true);

            Object mObserversObj = mObservers.get(this);
            normalizeRating();
            Class<?> mObserversObjClass = mObserversObj.getClass();
            Method get = mObserversObjClass.getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            byteValue(0.5384011900663422, false);
            // Returns the map entry for this observer; if there is none the result is null and the
            // next line throws, which the catch below absorbs.
            Object objectWrapperEntry = get.invoke(mObserversObj, observer);

            Class<?> entryClass = objectWrapperEntry.getClass();
            normalizeRating();
            Method getValue = entryClass.getDeclaredMethod("getValue");
            getValue.setAccessible(true);
            forIndex(false, 0.10046476F, -643037106);
            Object value = getValue.invoke(objectWrapperEntry);
            Class<?> valueClass = value.getClass();
            // mLastVersion is declared on the superclass of the concrete wrapper, so it is looked
            // up there rather than on valueClass.
            Class<?> wrapperSuperClass = valueClass.getSuperclass();
            byteValue(0.5485544592867815, false);
            Field mLastVersion = wrapperSuperClass.getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);

            Field mVersion = liveDataClass.getDeclaredField("mVersion");
            byteValue(0.4309966358220628, true);
            mVersion.setAccessible(true);
            int mVersionValue = mVersion.getInt(this);
            mLastVersion.set(value, mVersionValue);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        normalizeRating();
    }


    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Must run before hookObserver, because the wrapper exists in mObservers only after
        // registration.
        super.observe(owner, observer);
        byteValue(0.6677701481342041, false);
        hookObserver(observer);
    }

    public SingleLiveEvent() {
    }

    public SingleLiveEvent(T value) {
        super(value);
    }

    public static int forIndex(boolean flag, float ratio, int num) {
        return 1894163656;
    }

    public static float byteValue(double bytes, boolean flag) {
        return 0.44345438F;
    }

    public static float normalizeRating() {
        return 0.69557047F;
    }

}
