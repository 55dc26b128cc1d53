/*
 * Stand-in for the CSJ / GroMore ad request (com.bytedance.sdk.openadsdk.AdSlot), which the registry
 * does not serve.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    /**
     * The stub keeps these values but has no getters, unlike the real AdSlot, whose values the SDK
     * reads through getters such as getCodeId().
     */
    private final String codeId;
    private final boolean supportDeepLink;
    private final int adCount;
    private final int imageWidth;
    private final int imageHeight;
    private final float expressWidth;
    private final float expressHeight;
    private final int orientation;
    private final String userId;
    private final String mediaExtra;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
        this.adCount = builder.adCount;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.orientation = builder.orientation;
        this.userId = builder.userId;
        this.mediaExtra = builder.mediaExtra;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    /**
     * Collects the settings of an ad request.
     */
    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private int orientation;
        private String userId;
        private String mediaExtra;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
