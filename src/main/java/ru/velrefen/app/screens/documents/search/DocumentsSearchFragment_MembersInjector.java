package ru.velrefen.app.screens.documents.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.SearchModelOperations;

/**
 * Fills fields on an already-created DocumentsSearchFragment; it does not construct it.
 */
public final class DocumentsSearchFragment_MembersInjector implements MembersInjector<DocumentsSearchFragment> {
  private final Provider<SearchModelOperations> documentSearchModelProvider;

  private final Provider<LoginModelOperations> loginModelProvider;

  public DocumentsSearchFragment_MembersInjector(Provider<SearchModelOperations> documentSearchModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    this.documentSearchModelProvider = documentSearchModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<DocumentsSearchFragment> create(Provider<SearchModelOperations> documentSearchModelProvider,
      Provider<LoginModelOperations> loginModelProvider) {
    return new DocumentsSearchFragment_MembersInjector(documentSearchModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(DocumentsSearchFragment instance) {
    injectDocumentSearchModel(instance, documentSearchModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectDocumentSearchModel(DocumentsSearchFragment instance, SearchModelOperations documentSearchModel) {
    instance.documentSearchModel = documentSearchModel;
  }

  public static void injectLoginModel(DocumentsSearchFragment instance, LoginModelOperations loginModel) {
    instance.loginModel = loginModel;
  }
}
