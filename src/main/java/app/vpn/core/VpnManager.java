/*
 * Drives the VPN connection through integer states, where 1 is idle. startVpn picks or creates a
 * config entry, saves the whole config as JSON and asks for VPN permission when needed;
 * launchService then builds, stores and tests the core config before starting the service. Results
 * come back three ways: the permission result through an EventBus ActivityResultEvent, ordered
 * results through onResult, and service broadcasts through CoreEventReceiver, which calls pause,
 * markStopping, stopAndReset or onCoreError. setState notifies the listener and posts a
 * StateChangedEvent on each real change. A start requested in state 2 is held in pendingAction and
 * replayed on the return to 1, and release undoes the constructor's registrations.
 */
package app.vpn.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import app.account.auth.AppUtils;
import app.account.auth.DelayedMessageHandler;
import app.network.request.CommonUtils;
import app.event.ActivityResultEvent;
import app.event.StateChangedEvent;
import app.receiver.OrderedResultReceiver;
import app.vpn.callback.CoreCallback;
import app.vpn.receiver.CoreEventReceiver;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.belvetec.ang.bean.config.ang.VmessBean;
import com.belvetec.ang.service.VpnCoreService;
import com.google.gson.Gson;

import java.util.UUID;

import libv2ray.Libv2ray;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VpnManager implements Handler.Callback, OrderedResultReceiver.ResultCallback {
    public Context context;
    public CoreCallback listener;
    public CoreEventReceiver eventReceiver;
    public boolean pendingStart;

    /**
     * Starts at 1 (idle); 2 is set while stopping, 4 by pause or a positive ordered result, and 6
     * after launchService starts the service.
     */
    public int state = 1; //当前VPN服务状态，默认是闲置状态
    /**
     * Holds 6 when a start arrives during state 2, and setState replays it on the next move to 1;
     * -1 means nothing is pending.
     */
    public int pendingAction = -1; //默认挂起的动作值

    public VpnManager(Context context, CoreCallback listener) {
        this.context = context;
        this.listener = listener;

        // handleMessage turns message 1011 into stopAndReset while the manager is still stopping.
        DelayedMessageHandler.getInstance().schedule(this, 1011, 0, this);

        // The receiver keeps only a soft reference to this manager, so its broadcasts are dropped
        // once the manager has been collected.
        eventReceiver = new CoreEventReceiver(this);
        // These registrations are undone only by release, so every manager built here must
        // eventually be released.
        eventReceiver.register();

        //注册结果回调
        OrderedResultReceiver.dispatch(this);
        //在onEventReceive()下获取到结果，再调用onActivityResult(requestCode, resultCode)方法直接处理
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResult(boolean isOk, Intent data, Bundle result) {
        // A positive result moves to state 4; otherwise a service intent is sent and the manager
        // resets to idle, which can also replay a pending start.
        if (isOk) {
            setState(4);
        } else {
            CommonUtils.sendServiceIntent();
            stopAndReset();
        }
    }

    /**
     * 核心上报错误时回到闲置状态并通知回调
     * @param source 错误源头代码
     */
    public void onCoreError(int source) {
        setState(1);

        if (null != listener) {
            listener.onError(source);
        }
    }

    /**
     * 设置VPN服务状态
     * @param newState 服务状态
     */
    public void setState(int newState) {
        // Repeated states are ignored, so listeners and EventBus subscribers see each change once
        // and a pending start is not replayed twice.
        if (newState == state) {
            return; //新目标状态和当前状态相同，直接返回，不执行任何操作
        }
        state = newState;

        if (null != listener) {
            listener.onStateChanged(state);
        }
        StateChangedEvent event = new StateChangedEvent(state);
        EventBus.getDefault().post(event);
        if (1 == state) {
            // The pending action is cleared before startVpn so the nested setState calls inside
            // startVpn cannot replay it a second time.
            if (6 == pendingAction) {
                clearPendingAction();
                startVpn();
            }
        }
    }

    /**
     * 获取当前服务状态
     */
    public int getState() {
        return state;
    }

    public void pause() {
        setState(4);
    }


    /**
     * 进入闲置状态，如有挂起的启动请求则重新启动
     */
    public void stopAndReset() {
        setState(1);

        if (pendingStart) {
            pendingStart = false;
            startVpn();
        }
    }

    public void markStopping() {
        setState(2);
    }

    /**
     * 启动VPN服务
     */
    public void startVpn() {
        // In state 2 the start is deferred through pendingAction; any other state except 1 drops
        // the request.
        if (2 == state) {
            pendingAction = 6;
            return;
        } else if (1 != state) {
            return;
        }

        if (null != listener) {
            if (!listener.canConnect()) {
                return;
            }
        }

        // The do-while(false) block lets a rejected config break out early with success still
        // false, which ends in error source 5.
        boolean success = false;
        int index = -1;
        VmessBean bean = null;
        do {
            int num = CommonUtils.angConfig.getVmess().size();
            // With entries present the first one (index 0) is reused; with none, a new bean with
            // remarks "-1" is made and index stays -1, which sends it down the add branch.
            if (num > 0) {
                index = 0;
                bean = CommonUtils.angConfig.getVmess().get(index);
            } else {
                bean = new VmessBean();
                bean.setRemarks("-1");
            }
            boolean accepted = true;
            if (null != listener) {
                accepted = listener.canApplyConfig(bean);
            }
            if (!accepted) {
                break; //回调拒绝使用该配置
            }

            try {
                // 配置版本
                bean.setConfigVersion(2);

                if (index >= 0) {
                    // 编辑现有项目
                    CommonUtils.angConfig.getVmess().set(index, bean);
                } else {
                    // 添加新项目
                    String guid = "";
                    try {
                        guid = UUID.randomUUID().toString().replace("-", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bean.setGuid(guid);
                    CommonUtils.angConfig.getVmess().add(bean);
                    // When the added bean is the only entry, the selected index is set to 0 so
                    // launchService can find it.
                    if (CommonUtils.angConfig.getVmess().size() == 1) {
                        CommonUtils.angConfig.setIndex(0);
                    }
                }
                VpnCoreStore store = VpnCoreStore.instance;
                // A failure to serialise or store is only logged; success is still set, so the
                // flow carries on to the permission step.
                try {
                    Gson converter = new Gson();
                    String json = converter.toJson(CommonUtils.angConfig);

                    //保存core配置数据[angConfig]
                    store.putString("a", json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                success = true;
            } catch (Exception err) {
                err.printStackTrace();
            }
        } while (false);

        if (!success) {
            setIdleWithError(5);
        } else {
            Intent protectionIntent = null;

            try {
                // prepare returns null when permission is already held; a thrown error is logged
                // and treated the same way, so launchService runs.
                protectionIntent = VpnService.prepare(this.context);
            } catch (Throwable err) {
                AppUtils.logException(err);
                err.printStackTrace();
            }

            success = true;
            // A non-null intent means the user must grant permission, so launchService waits for
            // onActivityResult with request code 20002; context must be an Activity here, since a
            // failed cast or launch ends in error source 4.
            if (null != protectionIntent) {
                //先向用户请求一个VPN的权限，结果在onActivityResult中处理
                try {
                    ((Activity)this.context).
                            startActivityForResult(protectionIntent, 20002);
                } catch (Throwable err) {
                    AppUtils.logException(err);
                    err.printStackTrace();
                    setIdleWithError(4);
                }
                success = false;
            }

            if (success) {
                launchService();
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1011 resets the manager only while it is still in state 2; in any other state it
        // is ignored, and returning true marks every message as handled.
        if (1011 == msg.what && 2 == state) {
            stopAndReset();
        }
        return true;
    }

    public void restartVpn() {
        // Only active states restart: the manager moves to 2, and message 1011 later resets it to
        // idle through handleMessage if the service's stop report has not done so first.
        if (6 == state || 4 == state) {
            setState(2);

            CommonUtils.sendServiceIntent();

            UiUtils.sendDelayed(1011, 1000L);
        }
    }

    public void resumeOrStart() {
        // A call during stopping stores the start request as startVpn does; active states restart,
        // idle starts, and any other state does nothing.
        if (2 == state) {
            pendingAction = 6;
            return;
        }

        if (6 == state || 4 == state) {
            restartVpn();
        } else if (1 == state) {
            startVpn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ActivityResultEvent event) {
        // Runs on the main thread and turns the posted permission result into onActivityResult;
        // the Intent carried in the event is not used.
        onActivityResult(event.requestCode, event.resultCode);
    }

    /**
     * Called by whoever receives the Activity result, so each registered manager gets it through
     * onEventReceive.
     */
    public static void postActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ActivityResultEvent resultEvent = new ActivityResultEvent(requestCode, resultCode, data);
        EventBus.getDefault().post(resultEvent);
    }

    /**
     * 清除挂起状态
     */
    public void clearPendingAction() {
        pendingAction = -1;
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Only request code 20002 is handled; a refusal returns to idle with error source 4.
        switch (requestCode) {
            case 20002: { //VPN授权请求
                if (resultCode == Activity.RESULT_OK) {
                    launchService();
                } else {
                    setIdleWithError(4);
                }
                break;
            }
        }
    }

    public final void launchService() {
        boolean launched = false;
        boolean configSaved = false;

        try {
            int i = CommonUtils.angConfig.getIndex();
            if (i >= 0) {
                // The stored index must lie inside the list: index 2 with 3 entries passes, index
                // 3 does not, and an out-of-range index leaves configSaved false.
                if (CommonUtils.angConfig.getVmess().size() > 0 && i <= CommonUtils.angConfig.getVmess().size() - 1) {
                    i = CommonUtils.angConfig.getIndex();
                    VmessBean vmess = CommonUtils.angConfig.getVmess().get(i);
                    // On success the built core JSON comes back in message; it is stored under key
                    // "b" and read back through getConfigJson for the test.
                    ConnectResult result = CommonUtils.buildConfigByType(vmess);
                    if (result.success) {
                        VpnCoreStore store = VpnCoreStore.instance;
                        store.putString("b", result.message);
                        configSaved = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            configSaved = false;
        }
        if (configSaved) {
            String config = VpnCoreStore.getConfigJson();
            boolean valid = true;
            try {
                // If testConfig throws, the core has rejected the JSON and the service is not
                // started.
                Libv2ray.testConfig(config);
            } catch (Exception e) {
                valid = false;
            }
            if (valid) {
                VpnCoreService.start(this.context);
                launched = true;
            }
        }
        // Any failure along the way, from a bad index to a rejected config, reports error source 3
        // and returns to idle.
        if (launched) {
            setState(6);
        } else {
            setIdleWithError(3);
        }
    }

    public void release() {
        EventBus.getDefault().unregister(this);

        if (eventReceiver != null) {
            eventReceiver.unregister();
            eventReceiver = null;
        }

        // The context is cleared after unregistering, so startVpn and launchService must not be
        // called on a released manager.
        this.context = null;
    }

    /**
     * Does the same steps as onCoreError and is used by the start path for its local failures,
     * with sources 3, 4 and 5.
     */
    public final void setIdleWithError(int source) {
        setState(1);
        if (listener != null) {
            listener.onError(source);
        }
    }

    /**
     * This and forwardIntent drop the value when no listener is set.
     */
    public void forwardConnectedTime(long elapsedMillis) {
        if (listener != null) {
            listener.onConnectedTime(elapsedMillis);
        }
    }

    public void forwardIntent(int action, Intent intent) {
        if (listener != null) {
            listener.onIntentResult(action, intent);
        }
    }
}
