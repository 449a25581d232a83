// Stand-in for the StartApp ad SDK's splash settings.
package com.startapp.android.publish.splash;

public class SplashConfig {
    /**
     * Only DEEP_BLUE exists here; the real enum offers more themes.
     */
    public enum Theme { DEEP_BLUE }

    public Theme theme;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }
}
