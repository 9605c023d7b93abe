package ads.popup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util9.HashUtil;
import app.util2.AdSelector;
import app.util.ScreenUtils2;
import app.util2.DeviceUtils2;

import app.build.StringDecoder;

import app.ad.base.AdBaseActivity;
import ads.config.model.AdParams;
import app.ads.model.CacheInfo;
import app.slide.NumberTextView;
import app.sdk.reward.AppResources;

public class RewardPopupActivity extends AdBaseActivity implements View.OnClickListener {
    private RelativeLayout adContainer5;
    private ImageView topVideoIcon;
    private TextView multipleCountText;
    private Button bottomButton;
    private RelativeLayout topLayout;

    private NumberTextView descView;

    private TextView titleView, topButtonText;

    private String bottomButtonText;

    private void renderContent() {
        resolveBottomText();
        int topLayoutHeight = 0;
        titleView.setText(cacheInfo.title);
        if (cacheInfo.hasReward == 1) {
            descView.setDuration(1000);
            cacheInfo.rewardCount = cacheInfo.rewardCount.replaceAll(" ", "");
            String format = new StringBuilder().append(cacheInfo.rewardCount).append(" ").append(cacheInfo.rewardUnit).toString();
            if (format.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                descView.setPrefixString(format.subSequence(0, 1).toString());
            }
            int p = new StringBuilder().append(" ").append(cacheInfo.rewardUnit).length();
            descView.setPostfixString(format.subSequence(format.length() - p, format.length()).toString());
            String num = new StringBuilder().append("").append(cacheInfo.rewardCount).toString();
            if (num.startsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                num = num.substring(1, num.length());
            }
            descView.setNumberString(num);
        } else {
            descView.setTextSize(26);
            descView.setTextColor(getResources().getColor(AppResources.color.qfq_reward_text_color));
            descView.setText(cacheInfo.desc);
        }
        if (cacheInfo.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(cacheInfo.topButtonInfo.text);
            if (cacheInfo.topButtonInfo.multipleCount > 0) {
                multipleCountText.setVisibility(View.VISIBLE);
                multipleCountText.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cacheInfo.topButtonInfo.multipleCount + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleCountText.setVisibility(View.GONE);
                if (cacheInfo.topButtonInfo.isVideo > 0) {
                    topVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    topVideoIcon.setVisibility(View.GONE);
                }
            }
            topLayoutHeight = ScreenUtils2.dpToPx(this, 45);
        }
		if (cacheInfo.bottomButtonInfo != null) {
			bottomButton.setText(bottomButtonText);
		} else {
			bottomButton.setVisibility(View.GONE);
		}

        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        params.height = topLayoutHeight;
        topLayout.setLayoutParams(params);

		showAd(adContainer5);
	}

    private boolean loadIntentData() {
        Intent intent = getIntent();
        cacheInfo = (CacheInfo) intent.getSerializableExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (cacheInfo == null) {
            finish();
            return false;
        }
        if (cacheInfo.fromUrl != null && !cacheInfo.fromUrl.equals("")) {
            adId = HashUtil.md5(cacheInfo.fromUrl);
        }
        int adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76);
        adSettings = new AdParams.Builder().adCode(cacheInfo.adCode).adViewAcceptedSize(adWidth, 0).build();
        adRequest = AdSelector.loadAd(adSettings.getAdCode(), 0);
        if (adRequest == null || DeviceUtils2.isNullOrEmpty(adRequest.getAdId())) {
            finish();
            return false;
        }
        if (!DeviceUtils2.isNullOrEmpty(adRequest.getChannel())) {
            adIndex = AdSelector.getOriginalityStyle(cacheInfo.adCode, adRequest.getChannel());
        }
        return true;
    }

    private void initViews() {
        titleView = findViewById(AppResources.id.qfq_popwindow_title_tv);
        topLayout = findViewById(AppResources.id.qfq_popwindow_top_rl);
        descView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        topButtonText = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleCountText = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        topVideoIcon = findViewById(AppResources.id.qfq_popwindow_top_video_iv);
        bottomButton = findViewById(AppResources.id.qfq_popwindow_bottom_btn);
        adContainer5 = findViewById(AppResources.id.qfq_popwindow_ad_container);

        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        titleView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        descView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

	private CountDownTimer createCountDownTimer(int countdown) {
		return new CountDownTimer((countdown > 0 ? (countdown + 1) * 1000 : 4000), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				int second = (int) millisUntilFinished / 1000;
				if (second > 0) {
					getBottomButton(RewardPopupActivity.this).setText(getBottomButtonText(RewardPopupActivity.this) + " " + second + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
					getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
					getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_popwindow_timer_btn_shape));
				} else {
					getBottomButton(RewardPopupActivity.this).setEnabled(true);
					getBottomButton(RewardPopupActivity.this).setText(getBottomButtonText(RewardPopupActivity.this));
					getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
					getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
				}
			}

			@Override
			public void onFinish() {
				getBottomButton(RewardPopupActivity.this).setEnabled(true);
				getBottomButton(RewardPopupActivity.this).setText(getBottomButtonText(RewardPopupActivity.this));
				getBottomButton(RewardPopupActivity.this).setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
				getBottomButton(RewardPopupActivity.this).setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
			}
		};
	}

    private void resolveBottomText() {
        if (cacheInfo == null) {
            finishWithResult();
            return;
        }
        if (cacheInfo.bottomButtonInfo == null) {
            return;
        }
        if (cacheInfo.bottomButtonInfo.data.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            if (adIndex == 1) {
                if (DeviceUtils2.isNullOrEmpty(cacheInfo.bottomButtonInfo.text2)) {
                    bottomButtonText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = cacheInfo.bottomButtonInfo.text2;
                }
            } else {
                if (DeviceUtils2.isNullOrEmpty(cacheInfo.bottomButtonInfo.text1)) {
                    bottomButtonText = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = cacheInfo.bottomButtonInfo.text1;
                }
            }
        } else {
            bottomButtonText = cacheInfo.bottomButtonInfo.text;
        }
    }

    // Back is ignored unless the popup allows leaving it.
    @Override
    public void onBackPressed() {
        if (cacheInfo.noIntercept == 1) {
            finishWithResult();
        }
    }

	@Override
	public void onClick(View v) {
		int clickedId = v.getId();
        if (clickedId == AppResources.id.qfq_popwindow_top_rl) {
            handleAction(cacheInfo.topButtonInfo.data);
        } else if (clickedId == AppResources.id.qfq_popwindow_bottom_btn) {
            if (cacheInfo.bottomButtonInfo.data.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                if (adClicked) {
                    handleAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                if (adIndex == 0) {
                    handleAction(cacheInfo.bottomButtonInfo.data);
                } else {
                    if (!loaded) {
                        loaded = true;
                        openAfterDelay(cacheInfo.bottomButtonInfo.data);
                    } else {
                        handleAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                handleAction(cacheInfo.bottomButtonInfo.data);
            }
        }
    }

    private void openAfterDelay(final String url) {
        if (!adDisplayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrl(RewardPopupActivity.this, url);
                }
            }, 500);
        } else {
            adTag = url;
            // Measures the ad container; the results are not used further.
            try {
                int adWidth = adContainer5.getMeasuredWidth();
                int adHeight = adContainer5.getMeasuredHeight();
                int downX = adWidth / 2 + (int) Math.random();
                int downY = adHeight / 2 + (int) Math.random();
                int location[] = new int[2];
                adContainer5.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }

    public static void openUrl(RewardPopupActivity rewardPopupActivity, String adTag) {
        rewardPopupActivity.handleAction(adTag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_red_popwindow);
        if (!loadIntentData()) {
            return;
        }
        initViews();
        showFallback();
        renderContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

	@Override
	public void onResume() {
		super.onResume();
        if (loaded) {
            handleAction(adTag);
        }
    }

    @Override
    public void showFallback() {
        if (cacheInfo.bottomButtonInfo != null) {
            if (cacheInfo.bottomButtonInfo.hasTimer == 1) {
                if (adIndex == 0) {
                    bottomButton.setEnabled(false);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = createCountDownTimer(cacheInfo.bottomButtonInfo.time);
                    countDownTimer.start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void prepareAd() {
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        bottomButton.setBackground(getResources().getDrawable(AppResources.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    @Override
    public void updateAdState() {

    }

    @Override
    public void clearState() {

    }

    public static Button getBottomButton(RewardPopupActivity rewardPopupActivity) {
        return rewardPopupActivity.bottomButton;
    }

    public static String getBottomButtonText(RewardPopupActivity rewardPopupActivity) {
        return rewardPopupActivity.bottomButtonText;
    }
}
