/*
 * Stand-in for the GroMore mediation request settings
 * (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot), which the registry does not serve.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    /**
     * Nothing reads these back in this stub, which has no getters; GroMore's slot exposes them to
     * the SDK that serves the request.
     */
    private final boolean muted;
    private final float volume;
    private final boolean splashPreLoad;
    private final boolean splashShakeButton;
    private final Map<String, Object> extraObject;

    private MediationAdSlot(Builder builder) {
        this.muted = builder.muted;
        this.volume = builder.volume;
        this.splashPreLoad = builder.splashPreLoad;
        this.splashShakeButton = builder.splashShakeButton;
        this.extraObject = builder.extraObject;
    }

    /**
     * Collects the mediation settings of an ad request.
     */
    public static class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean splashPreLoad;
        private boolean splashShakeButton = true;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            this.splashShakeButton = splashShakeButton;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
