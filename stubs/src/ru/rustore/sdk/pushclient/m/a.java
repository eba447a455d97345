/*
 * Stand-in for a type of the RuStore push SDK, which no registry here serves; the app only names
 * it in PushClientFactory.
 */
package ru.rustore.sdk.pushclient.m;

public class a {
}
