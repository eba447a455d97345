package ru.velrefen.domain.interactor;

/**
 * Receives the result of a model's request on the main thread. The result is what the backend
 * sent and may be null when a successful response has no body.
 */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
