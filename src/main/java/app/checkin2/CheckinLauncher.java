/*
 * Fetches a check-in configuration from the server and, based on its flags, shows a prompt, opens
 * a newcomer reward screen or opens the check-in screen, caching the parsed config in
 * statusLiveData. fetchCheckinStatus is the main path: it parses the response, writes MMKV flags,
 * may launch activities, and sets AppSession's readyLiveData to true unless it launched the reward
 * screen at once. resumeCheck reuses the cached config, or fetches one, and routes it through
 * handleStatus. showOnStart makes no request and acts only on stored MMKV flags. The setters for
 * activity classes must run before a fetch for their classes to be used.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import telbelia.aswjjoshnc6.hdmu9.checkin.NewcomerRewardActivity;
import telbelia.aswjjoshnc6.hdmu9.checkin.CheckInActivity;
import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.CheckinConfig;

import app.util.PromptManager;
import app.util.FeatureGate;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinLauncher {

    /**
     * Set by both fetch paths. resumeCheck treats a non-null value as a cache and skips the
     * request.
     */
    public MutableLiveData<CheckinConfig> statusLiveData = new MutableLiveData<>();
    /**
     * Once disable sets this to false, nothing sets it back. fetchCheckinStatus then only signals
     * readiness, and resumeCheck and showOnStart do nothing.
     */
    private boolean enabled = true;
    // The first-status activity is opened at most once every ten minutes.
    private long lastPopupTime;
    /**
     * When null, the first-status launch falls back to NewcomerRewardActivity.
     */
    private Class<? extends Activity> targetActivityClass;
    /**
     * When null, the auto-eject launch falls back to CheckInActivity.
     */
    private Class<? extends Activity> ejectActivityClass;

    /**
     * Key that showSplash passes to PromptManager.showByKey.
     */
    private final String placementId = StringDecoder.decode(new byte[]{
            
        }, new byte[]{
           
        });

    private void showSplash(Activity activity) {
        PromptManager.showByKey(activity, placementId);
        
    }

    /**
     * Resume-time routing that never updates lastPopupTime and always uses request code 0. For
     * example, with a first status and a launch five minutes earlier, the window check fails, so
     * the check-in screen opens if check-in is open and uses remain.
     */
    private void handleStatus(Activity activity, CheckinConfig config) {
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
            showSplash(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckInActivity.launch(activity, 0);
        }
    }

    public void setTargetActivityClass(Class<? extends Activity> clazz) {
        this.targetActivityClass = clazz;
        
    }

    /**
     * Every call with a live activity ends with readyLiveData set to true, except when the reward
     * screen was launched immediately.
     */
    public void fetchCheckinStatus(Activity activity, int requestCode) {
        if (!enabled || !FeatureGate.isEnabled()) {
            AppSession.getInstance().readyLiveData.setValue(true);
            return;
        }

        HttpRequest req = HttpRequest.createAsync(AppConfig.getApiUrl(), StringDecoder.decode(new byte[]{
           
        }, new byte[]{
            
        }));

        req.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject resp) {
                JSONObject data = null;

                int code = resp.optInt(StringDecoder.decode(new byte[]{
                   
                },new byte[]{
                    
                }), -1);
                // A missing code defaults to -1. Any non-zero code leaves data null, so no UI is
                // shown and only readiness is signalled.
                if (code == 0) {
                    data = resp.optJSONObject(StringDecoder.decode(new byte[]{
                       
                    }, new byte[]{
                      
                    }));
                }
                StringDecoder.decode(new byte[]{
                   
                }, new byte[]{
                      
                });
                resp.toString();
                boolean enterImmediate = false;
                if (data != null) {
                    // If parsing returns null, control also falls through to the readiness signal.
                    CheckinConfig config = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                    if (config != null) {
                        statusLiveData.setValue(config);
                        // The config is cached even when the activity is finishing; only the
                        // launches are skipped.
                        if (activity != null && !activity.isFinishing()) {

                            if (config.getFirstStatus() == 1) {
                                boolean hasShowed = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{
                                     
                                }, new byte[]{
                                  
                                }), true);
                                if (!hasShowed) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{
                                          
                                    }, new byte[]{
                                          
                                    }), true);
                                    
                                }
                                // The prompt is shown on every first-status response, whether or
                                // not the ten-minute window has passed.
                                showSplash(activity);
                                // lastPopupTime starts at 0, so the first check passes. A response
                                // 4 minutes after a launch gives 240000 ms, which is not above
                                // 600000, so no launch happens.
                                if (System.currentTimeMillis() - lastPopupTime > 10 * 60 * 1000) {
                                    Intent intent = new Intent(activity, targetActivityClass == null ? NewcomerRewardActivity.class : targetActivityClass);
                                    // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                                    intent.addFlags(65536);
                                    
                                    activity.startActivityForResult(intent, requestCode);
                                    lastPopupTime = System.currentTimeMillis();
                                    // This blocks both check-in launches below and the final
                                    // readiness signal.
                                    enterImmediate = true;
                                    
                                }
                            } else {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{
                                   
                                }, new byte[]{
                                   
                                }), false);
                               
                            }

                            // Both conditions must hold: check-in is open and remain is above
                            // zero.
                            if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
                                
                                if (!enterImmediate) {
                                    CheckInActivity.launch(activity, requestCode);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{
                                   
                                }, new byte[]{
                                    
                                }), true);
                            } else {
                                
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{
                                   
                                }, new byte[]{
                                   
                                }), false);
                            }

                            // The countdown must be exactly 0. This launch can follow the
                            // CheckInActivity.launch above, since only enterImmediate suppresses
                            // it.
                            if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && !enterImmediate) {
                                Intent intent = new Intent(activity, ejectActivityClass == null ? CheckInActivity.class : ejectActivityClass);
                                
                                // A boolean extra set to true marks this launch as automatic for
                                // the target activity.
                                intent.putExtra(StringDecoder.decode(new byte[]{
                                       
                                }, new byte[]{
                                   
                                }), true);
                                intent.addFlags(65536);
                                activity.startActivityForResult(intent, requestCode);
                            }
                        }
                    }
                }

                // When the reward screen was launched, readiness is left to other code.
                if (!enterImmediate) {
                    AppSession.getInstance().readyLiveData.setValue(true);
                }
            }

            @Override
            public void onError(int code, String reason, String detail) {
                // Errors still signal readiness, so observers of readyLiveData are released.
                super.onError(code, reason, detail);
               
                AppSession.getInstance().readyLiveData.setValue(true);
            }
        });
        
    }

    public void disable() {
        enabled = false;
        
    }

    /**
     * Acts only when both enabled and the feature gate allow it.
     */
    public void resumeCheck(Activity activity) {
        if (enabled && FeatureGate.isEnabled()) {
            if (statusLiveData.getValue() != null) {
                
                handleStatus(activity, statusLiveData.getValue());
            } else {
                HttpRequest req = HttpRequest.createAsync(AppConfig.getApiUrl(), StringDecoder.decode(new byte[]{
                      
                }, new byte[]{
                     
                }));
                // This request overrides only onSuccess. If it fails, statusLiveData stays null
                // and the next resumeCheck requests again.
                req.execute(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig data) {
                        if (data != null) {
                            statusLiveData.setValue(data);
                            handleStatus(activity, data);
                        }
                    }
                });
            }
        }
        
    }

    public void setEjectActivityClass(Class<? extends Activity> clazz) {
        this.ejectActivityClass = clazz;
    }

    /**
     * Reads two stored flags in order, each defaulting to true when never written, so the prompt
     * shows before any fetch has stored a value.
     */
    public void showOnStart(Activity activity) {
        if (enabled && FeatureGate.isEnabled()) {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{
                    
                }, new byte[]{
                   
                }), true)) {
                showSplash(activity);
                
            } else if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{
                 
            }, new byte[]{
                    
            }), true)) {
                // Request code 0 is used here, unlike the caller-supplied code in
                // fetchCheckinStatus.
                CheckInActivity.launch(activity, 0);
                
            }
        }
        
    }
}
