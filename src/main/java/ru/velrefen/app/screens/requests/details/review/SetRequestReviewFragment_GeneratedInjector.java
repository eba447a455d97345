package ru.velrefen.app.screens.requests.details.review;

/**
 * Implemented by the fragment component to fill SetRequestReviewFragment's injected members.
 */
public interface SetRequestReviewFragment_GeneratedInjector {
  void injectSetRequestReviewFragment(SetRequestReviewFragment setRequestReviewFragment);
}
