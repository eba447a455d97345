/*
 * Drives the profile documents screen. init() asks the repository for two paging flows, one for
 * documents and one for photos, and exposes them through documentsPager and photosPager while the
 * Orbit state moves through Loading, Loaded or Error. Deleting a document switches the state to
 * DeletingDocument and, on success, reruns the same load. A failure in either call sets an error
 * state and hands the error to handleError, which can post a Logout side effect. The pager
 * properties are replaced only on a successful load, so the screen should collect them after the
 * state turns Loaded.
 */
package ru.velrefen.modern.ui.screens.profile.documents

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.Document
import ru.velrefen.helpers.MediaHelper
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

/**
 * ViewModel for the documents and photos screen.
 *
 * @property profileDocumentsRepository Repository for loading and deleting documents.
 */
@HiltViewModel
class DocumentsViewModel @Inject constructor(
    private val profileDocumentsRepository: ProfileDocumentsRepository,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<DocumentsEvent>(loginModel),
    ContainerHost<DocumentsState, DocumentsSideEffect> {

    /**
     * Orbit saves this state through savedStateHandle, and Loading is the starting state until
     * loadDocuments reports a result.
     */
    override val container: Container<DocumentsState, DocumentsSideEffect> =
        container<DocumentsState, DocumentsSideEffect>(
            initialState = DocumentsState.Loading,
            savedStateHandle = savedStateHandle
        )

    override fun onEvent(event: DocumentsEvent) {
    }

    /**
     * Until a load succeeds this flow emits nothing, so a collector that starts early sees no
     * pages and must collect the replaced property again.
     */
    var documentsPager: Flow<PagingData<Document>> = flow {
        // Replaced on load with the repository paging flow.
    }

    var photosPager: Flow<PagingData<Document>> = flow {
        // Replaced on load with the repository paging flow.
    }

    fun init() {
        loadDocuments()
    }

    private fun loadDocuments() {
        // The Loading reduce is queued as an intent, and the repository call below starts without
        // waiting for it.
        intent {
            reduce { DocumentsState.Loading }
        }
        // cachedIn keeps loaded pages in viewModelScope, so collecting again after recomposition
        // reuses them, and each reload creates fresh cached flows.
        profileDocumentsRepository.getDocuments(
            onSuccess = { docs, photos ->
                documentsPager = docs.cachedIn(viewModelScope)
                photosPager = photos.cachedIn(viewModelScope)
                intent {
                    reduce { DocumentsState.Loaded }
                }
            },
            onError = { modelError ->
                intent {
                    // The error state is set before handleError chooses between the Logout side
                    // effect and the error dialog.
                    reduce { DocumentsState.Error }
                }
                handleError(
                    modelError,
                    onLogout = {
                        intent {
                            postSideEffect(DocumentsSideEffect.Logout)
                        }
                    },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    fun deleteDocument(id: Int) {
        intent {
            reduce { DocumentsState.DeletingDocument }
        }
        // A successful delete reloads both lists from scratch, so the state goes from
        // DeletingDocument to Loading and then to Loaded.
        profileDocumentsRepository.deleteDocument(id, onSuccess = {
            loadDocuments()
        }, onError = { modelError ->
            intent {
                reduce { DocumentsState.DeleteDocumentFailed }
            }
            handleError(
                modelError,
                onLogout = { intent { postSideEffect(DocumentsSideEffect.Logout) } },
                onError = { showErrorDialog() }
            )
        })
    }

    fun uploadDocument(documentUrl: String, documentName: String) {
        // Takes everything after the last dot, so "act.v2.pdf" gives "pdf". A name with no dot is
        // compared whole, and the match is case-sensitive.
        val ext = documentName.substringAfterLast('.')
        // Only pdf goes through state as DownloadingPdf for the screen to handle. Any other
        // extension, such as "scan.jpg", goes straight to MediaHelper and leaves the state
        // unchanged.
        if (ext == "pdf") {
            intent {
                reduce { DocumentsState.DownloadingPdf(documentUrl, documentName) }
            }
        } else {
            MediaHelper.downloadFile(documentUrl, documentName, documentName, documentName)
        }
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
    }

    override fun hideErrorDialog() {
    }
}
