// Stands in for: com.geetest.captcha.GTCaptcha4Config (Geetest captcha v4 SDK, not on the build's class path).
// Only the builder members Gt4Helper calls; the values are kept but the stand-in client does not use them.
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {

    final boolean debug;
    final String language;
    final int timeOut;
    final boolean canceledOnTouchOutside;
    final Map<String, Object> params;

    private GTCaptcha4Config(Builder b) {
        this.debug = b.debug;
        this.language = b.language;
        this.timeOut = b.timeOut;
        this.canceledOnTouchOutside = b.canceledOnTouchOutside;
        this.params = b.params;
    }

    public static class Builder {
        private boolean debug;
        private String language;
        private int timeOut;
        private boolean canceledOnTouchOutside;
        private Map<String, Object> params;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
