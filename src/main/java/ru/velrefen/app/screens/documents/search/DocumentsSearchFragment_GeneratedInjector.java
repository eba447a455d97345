package ru.velrefen.app.screens.documents.search;

/**
 * Implemented by the fragment component to fill DocumentsSearchFragment's injected members.
 */
public interface DocumentsSearchFragment_GeneratedInjector {
  void injectDocumentsSearchFragment(DocumentsSearchFragment documentsSearchFragment);
}
