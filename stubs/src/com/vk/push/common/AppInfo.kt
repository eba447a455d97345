/*
 * Stand-in for the push SDK's AppInfo type (com.vk.push.common), which no registry here serves.
 * The app only names the type in a factory interface.
 */
package com.vk.push.common

class AppInfo
