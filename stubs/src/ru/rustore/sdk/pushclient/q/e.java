/*
 * Stand-in for a type of the RuStore push SDK, which no registry here serves; the app only names
 * it in PushClientFactory.
 */
package ru.rustore.sdk.pushclient.q;

public class e {
}
