package com.brinono.smart.app.core.consts;

import app.core.AesConfig;
import app.core.AppConfig;

/**
 * Run mode read by the readable copy. It is the same mode as {@link AppConfig#appRunningMode}, so
 * both copies take their hosts and keys from the same setting.
 */
public class AppMode {
    public static final AesConfig appRunningMode = AppConfig.appRunningMode;
}
