package ru.velrefen.app.screens.requests.details.chat;

/**
 * Implemented by the fragment component to fill RequestChatFragment's injected members.
 */
public interface RequestChatFragment_GeneratedInjector {
  void injectRequestChatFragment(RequestChatFragment requestChatFragment);
}
