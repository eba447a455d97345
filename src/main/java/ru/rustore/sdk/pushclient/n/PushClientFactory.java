/*
 * Contract for building an m.a object from an AppInfo and a push configuration.
 */
package ru.rustore.sdk.pushclient.n;

import com.vk.push.common.AppInfo;

public interface PushClientFactory {

    ru.rustore.sdk.pushclient.m.a create(AppInfo appInfo, ru.rustore.sdk.pushclient.q.e pushConfig);

}
