// Stand-in for the maker's vch.qqf framework (not served): base of the app's androidx.startup
// initializers. Each created initializer is told when the SDK has started (notifySdkInitSuccess);
// one created after that is told at once.
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> created = new CopyOnWriteArrayList<>();

    private static volatile boolean privacyConfirmed;

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    @Override
    public T create(Context context) {
        created.add(this);
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /** Keeps info as the current SDK info and passes it to every initializer created so far. */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
        for (QfqBaseInitializer<?> initializer : created) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    /** Records that the user accepted the privacy policy. */
    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }
}
