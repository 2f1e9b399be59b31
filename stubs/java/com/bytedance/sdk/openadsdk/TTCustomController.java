package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's privacy switches (com.bytedance.sdk.openadsdk.TTCustomController);
 * the stand-in SDK collects nothing, so it has no switches to ask.
 */
public abstract class TTCustomController {
}
