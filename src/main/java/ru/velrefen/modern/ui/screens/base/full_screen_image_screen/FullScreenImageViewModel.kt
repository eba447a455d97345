/*
 * Shows a list of images full screen by downloading each URL through the file model and exposing
 * the result as Orbit MVI state. init sets the state to Loading, reserves one empty slot per URL,
 * then starts one download per URL. Each success fills its slot by index, and the Content state is
 * emitted only when no slot is empty. A download error goes to the base handleError, whose logout
 * branch posts a Logout side effect.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

class FullScreenImageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileModel: FileModelOperations,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<FullScreenImageEvent>(loginModel), ContainerHost<FullScreenImageState, FullScreenImageSideEffect> {

    /**
     * The screen starts in Loading until every image path is known.
     */
    override val container: Container<FullScreenImageState, FullScreenImageSideEffect> = container(FullScreenImageState.Loading, savedStateHandle = savedStateHandle)

    // An empty entry marks an image that has not been downloaded yet
    private val cachedImagePathList = mutableListOf<String>()

    fun init(imageUrlList: List<String>) {
        intent { reduce { FullScreenImageState.Loading } }
        // The slots must exist before any download starts, because each success callback writes
        // into the list by index.
        imageUrlList.forEach { _ ->
            cachedImagePathList.add("")
        }
        loadImagePathList(imageUrlList)
    }

    private fun loadImagePathList(imageUrlList: List<String>) {
        imageUrlList.forEachIndexed { index, imageUrl ->
            loadImage(
                index = index,
                imageUrl = imageUrl
            )
        }
    }

    private fun loadImage(index: Int, imageUrl: String?) {
        // A null URL is sent as a single space with a null file name. Otherwise the file name is
        // the text after "fileName=", so "…?fileName=a.png" gives "a.png", and the whole URL is
        // used when the marker is absent.
        fileModel.downloadFile(imageUrl ?: " ", imageUrl?.substringAfter("fileName="), {
            cachedImagePathList[index] = it!!
            // Callbacks may arrive in any order. With three URLs, paths for indexes 2 and 0 leave
            // ["p0", "", "p2"], so the state stays Loading until index 1 fills the last slot.
            if (isCachedImagePathListVerified()) {
                intent { reduce { FullScreenImageState.Content(cachedImagePathList) } }
            }
        }, { emn ->
            handleError(emn!!, onLogout = {
                intent {
                    postSideEffect(FullScreenImageSideEffect.Logout)
                }
            }, onError = {
                showErrorDialog()
            })
        })
    }

    private fun isCachedImagePathListVerified(): Boolean {
        return !cachedImagePathList.contains("")
    }

    override fun onEvent(event: FullScreenImageEvent) {}

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
    }

    override fun hideErrorDialog() {
    }
}
