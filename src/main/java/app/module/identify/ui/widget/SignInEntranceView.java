/*
 * Shows a check-in icon that opens a check-in dialog when tapped, and reflects today's check-in
 * state through two shared observable flags in StateHolder. The host must call setFragmentManager
 * before taps can show the dialog. It must call setSignData to attach observers tied to its
 * lifecycle and start a network request. The request's callback writes the flags, and the
 * observers turn them into the icon's image and visibility.
 */
package app.module.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import org.json.JSONObject;

import app.client.data.bean.signin.CheckinRecord;
import app.client.data.bean.signin.SignInData;
import com.obnevia.main.ui.main.dialog.checkin.CheckInDialog;
import draneria.wjmxfx5.cesc9.AppResources;

import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import ad.config.StateHolder;

import app.util9.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SignInEntranceView extends FrameLayout {

    private static final String TAG = SignInEntranceView.class.getName();

    private ImageView checkInIcon;
    private CheckInDialog signInDialog;
    private FragmentManager fragmentManager;

    public SignInEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_sign_in_entrance, this);
        checkInIcon = findViewById(AppResources.id.iv_check_in);
        // Taps only reach showSignInDialog. Nothing here refreshes the data after the dialog
        // closes.
        QfqFunctionUtil.setClickEvent(checkInIcon, this::onCheckInIconClick);
    }

    private void onCheckInIconClick() {
        showSignInDialog();
    }

    /**
     * Fetches the check-in list and writes the result into StateHolder rather than into this view,
     * so any other observer of those flags sees the same values. An error callback leaves both
     * flags as they were.
     */
    private void getSignInData() {
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().buildUrl(), "application/checkin-list")
                .execute(new NetworkProvider.RequestCallback<SignInData>() {
                    @Override
                    public void onSuccess(SignInData result) {
                        if (result == null) {
                            return;
                        }
                        int todayIndex = result.getTodayindex();
                        List<CheckinRecord> list = result.getCheckinList();
                        // The index is checked against the list bounds. A missing list or an
                        // out-of-range index leaves enabled untouched instead of throwing.
                        if (list != null && todayIndex >= 0 && todayIndex < list.size()) {
                            final CheckinRecord todayRecord = list.get(todayIndex);
                            final boolean todaySignInStatus = todayRecord.isIscheckin();
                            StateHolder.getInstance().enabled.setValue(todaySignInStatus);
                        }

                        boolean rewardAwarded = false;
                        if (result.getExtra() != null) {
                            // Only a Boolean under the "isAward" key counts. A missing key, a null
                            // extra or any other type leaves rewardAwarded false.
                            final Object isAward = result.getExtra().get("isAward");
                            if (isAward instanceof Boolean) {
                                rewardAwarded = (boolean) isAward;

                                // A reward already awarded forces enabled to true, overriding the
                                // value just taken from today's record, so this must stay after
                                // that step.
                                if (rewardAwarded) {
                                    StateHolder.getInstance().enabled.setValue(true);
                                }
                            }
                        }

                        // Written on every successful response, so a response without the award
                        // flag resets visible to false.
                        StateHolder.getInstance().visible.setValue(rewardAwarded);
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject data) {
                    }

                    @Override
                    public Class<SignInData> getClazz() {
                        return SignInData.class;
                    }
                });
    }

    /**
     * The dialog is created lazily and reused across taps. isAdded keeps a second tap from showing
     * it again while it is still attached. Without a fragment manager, or once it is destroyed,
     * the tap does nothing.
     */
    private void showSignInDialog() {
        if (signInDialog == null) {
            signInDialog = new CheckInDialog();
        }
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !signInDialog.isAdded()) {
            // Any exception from showing is printed and swallowed, so a failed show leaves the
            // view usable for a later tap.
            try {
                signInDialog.showInManager(fragmentManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Observers are bound to the given owner, so they stop when it is destroyed. Calling this more
     * than once adds further observers and sends another request each time.
     */
    public void setSignData(LifecycleOwner lifecycleOwner) {
        StateHolder.getInstance().enabled.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean todaySignInStatus) {
                // true shows the signed-in drawable and false shows the sign-in drawable.
                checkInIcon.setImageResource(todaySignInStatus ? AppResources.drawable.pub_identify_4_signed_in_icon : AppResources.drawable.pub_identify_4_sign_in_icon);
            }
        });

        StateHolder.getInstance().visible.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean rewardAwarded) {
                // The mapping is inverted: an awarded reward (true) hides the icon while keeping
                // its layout space, and false shows it.
                checkInIcon.setVisibility(rewardAwarded ? INVISIBLE : VISIBLE);
            }
        });

        // The request starts only after both observers are attached.
        getSignInData();
    }
}
