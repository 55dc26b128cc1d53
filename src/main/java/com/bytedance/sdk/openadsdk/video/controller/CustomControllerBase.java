package com.bytedance.sdk.openadsdk.video.controller;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bridge.annotation.SupportedIds;
import com.bridge.core.BridgeBase;
import com.bridge.log.Logger;
import com.bridge.values.ValueSetAdapter;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.e0;
import com.bytedance.sdk.openadsdk.p;
import com.bytedance.sdk.openadsdk.video.LocationProvider2;
import com.bytedance.sdk.openadsdk.s0.n.b_2;
import com.bytedance.sdk.openadsdk.s0.o.e_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Description: 提供方控制器基类
 */
@SupportedIds(ids = {
        0,
        55,
        56,
        57,
        58,
        281,
        282,
        1858,
})
public abstract class CustomControllerBase extends BridgeBase {

    // 回调
    private Function<SparseArray<Object>, Object> callback;

    // 构建控制器
    private e0 buildController(com.bytedance.sdk.openadsdk.s0.m.f.a_2 source) {

        // Every getter delegates to source when it is present and otherwise falls back to the e0
        // default.
        return new e0() {

            @Override
            public boolean a() {
                return source != null ? source.a() : super.a();
            }

            @Override
            public String b() {
                return source != null ? source.g() : super.b();
            }


            @Nullable
            @Override
            public String c() {
                return source != null ? source.s() : super.c();
            }

            @Override
            public String d() {
                return source != null ? source.u() : super.d();
            }

            @Override
            public String e() {
                return source != null ? source.E() : super.e();
            }


            @Nullable
            @Override
            public p g() {
                if (source != null) {
                    LocationProvider2 locationProvider = source.D();
                    if (locationProvider != null) {

                        // Coordinates are read once, so the returned p holds a snapshot that later
                        // provider changes do not affect.
                        final double latitude = locationProvider.getLatitude();
                        final double longitude = locationProvider.getLongitude();

                        return new p() {
                            @Override
                            public double getLatitude() {
                                return latitude;
                            }

                            @Override
                            public double getLongitude() {
                                return longitude;
                            }
                        };
                    }
                }
                // Reached when there is no source or the source gives no location provider.
                return super.g();
            }

            @Override
            public boolean h() {
                return source != null ? source.N() : super.h();
            }

            @Override
            public boolean i() {
                return source != null ? source.O() : super.i();
            }

            @Override
            public boolean k() {
                return source != null ? source.S() : super.k();
            }

            @Override
            public boolean l() {
                return source != null ? source.T() : super.l();
            }

            @Override
            public boolean m() {
                return source != null ? source.U() : super.m();
            }

            @Override
            public boolean n() {
                return source != null ? source.V() : super.n();
            }

            @Override
            public Map<String, Object> o() {
                return source != null ? source.k0() : super.o();
            }

            @Override
            public e_2 f() {

                // A new e_2 is built on each call, and it reads from the same captured source.
                return new e_2() {

                    @Override
                    public boolean a() {
                        return source != null ? source.a0() : super.a();
                    }

                    @Nullable
                    @Override
                    public List<String> b() {
                        return source != null ? source.j() : super.b();
                    }

                    @Override
                    public boolean c() {
                        return source != null ? source.R() : super.c();
                    }

                    @Nullable
                    @Override
                    public List<String> d() {
                        return source != null ? source.t() : super.d();
                    }

                    @Override
                    public boolean e() {
                        return source != null ? source.Y() : super.e();
                    }
                };
            }
        };
    }

    // 获取提供名称
    public abstract String getProviderName();

    /**
     * 发送初始化事件
     */
    private void sendInitEvent() {
        if (callback != null) {
            SparseArray<Object> hashMap = new SparseArray<>();
            hashMap.put(-99999987, 8216);
            hashMap.put(-99999985, String.class);
            // Passes this controller itself so the receiver can call back into it.
            hashMap.put(8402, this);
            callback.apply(hashMap);
        }
    }

    /**
     * 通知回调（功能 8219）
     */
    public final void notifyDestroy() {
        // Nothing is sent when startInit has not supplied a callback yet.
        if (callback != null) {
            SparseArray<Object> hashMap = new SparseArray<>();
            hashMap.put(-99999987, 8219);
            hashMap.put(-99999985, String.class);
            callback.apply(hashMap);
        }
    }


    /**
     * 从 ValueSet 读取配置并触发初始化
     */
    public final void initialize(Context context, ValueSet set) {

        com.bytedance.sdk.openadsdk.s0.m.f.a_2 source = com.bytedance.sdk.openadsdk.s0.m.f.a_2.b(set);

        e0 controller = buildController(source);

        Map<String, Object> extras = source.q();
        // Replaced with an empty map so the put below always has a target.
        if (extras == null) {
            extras = new HashMap<>();
        }

        // This key is how performInit implementations receive the controller built above.
        extras.put("custom_controller", controller);

        startInit(context, new b_2(source.p()), extras, source.n());
    }

    /**
     * 保存回调并发送初始化事件，再执行初始化；异常只记录日志
     */
    public final void startInit(Context context, b_2 config, Map<String, Object> extra,
            Function<SparseArray<Object>, Object> callback) {
        // The callback must be stored before sendInitEvent, because the event is skipped while the
        // callback is null.
        this.callback = callback;
        sendInitEvent();
        // The init event has already been sent, so a failing performInit still leaves it
        // delivered; the exception is only logged.
        try {
            performInit(context, config, extra);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public abstract void performInit(Context context, b_2 config, Map<String, Object> extra);

      @Override
    public SparseArray<Object> get() {
        // This bridge exposes no values, so callers must handle a null result.
        return null;
    }

    /**
     * 向回调查询是否允许，没有回调时返回 false
     */
    public final boolean isAllowed() {
        if (callback != null) {
            SparseArray<Object> hashMap = new SparseArray<>();
            hashMap.put(-99999987, 8220);
            hashMap.put(-99999985, Boolean.class);
            // With a callback, its reply is turned into a Boolean with FALSE as the fallback.
            return com.bytedance.sdk.openadsdk.s0.m.f.c_2.c(callback.apply(hashMap), Boolean.class, Boolean.FALSE);
        }
        return false;
    }

    /**
     * 向回调上报时间戳和开始标志
     */
    public void reportTiming(boolean isStart, long timestamp) {

        if (callback != null) {
            SparseArray<Object> hashMap = new SparseArray<>();
            hashMap.put(-99999987, 8270);
            hashMap.put(-99999985, String.class);
            hashMap.put(8073, timestamp);
            // The flag is sent as 1 or 0 rather than as a boolean.
            hashMap.put(8557, isStart ? 1 : 0);
            callback.apply(hashMap);
        }
    }

    @Override
    public <T> T applyFunction(int function, ValueSet valueSet, Class<T> valueType) {


        // Initialization yields no value, so this branch falls through to the default result for
        // valueType.
        if (function == 8240) {
            initialize(
                    valueSet.objectValue(8009, Context.class),
                    ValueSetAdapter.of(valueSet.objectValue(8424, SparseArray.class)).toValueSet()
            );
        } else if (function == 8139) {

            // The cast is unchecked, so callers must ask for a type compatible with String.
            return (T) buildInfo(
                    valueSet.objectValue(8009, Context.class),
                    valueSet.objectValue(8075, Map.class)
            );
        } else if (function == 8217) {

            return (T) buildExtra(
                    valueSet.objectValue(8009, Context.class),
                    valueSet.objectValue(8075, Map.class)
            );
        } else if (function == 8218) {
            return (T) getProviderName();
        }

        // Unknown function ids also end here and get the default for valueType.
        return com.bytedance.sdk.openadsdk.s0.m.f.c_2.a(valueType);
    }


    /**
     * 构建sdk的Info
     */
    public String buildInfo(Context context, Map<String, Object> extraTrackInfo) {
        // Returns null unless a subclass overrides it; the result goes back unchanged through
        // applyFunction.
        return null;
    }


    /**
     * 构建extra
     */
    public String buildExtra(Context context, Map<String, Object> extraTrackInfo) {
        // Same contract as buildInfo, and it is reached through function 8217.
        return null;
    }

}
