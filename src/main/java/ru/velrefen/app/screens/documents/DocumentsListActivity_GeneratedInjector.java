package ru.velrefen.app.screens.documents;

/**
 * Implemented by the activity component to fill DocumentsListActivity's injected members.
 */
public interface DocumentsListActivity_GeneratedInjector {
  void injectDocumentsListActivity(DocumentsListActivity documentsListActivity);
}
