/*
 * Loads the user's configuration items, picks one of them and then fetches the house info for it,
 * writing each result into an Orbit MVI state container that the screen renders. `init` starts the
 * items request, and its success callback caches the list and the chosen item and fills the
 * address state. It then requests house info by that item's id, and that callback builds the house
 * info fragment state. The address selector reads the two cached fields, so it stays closed until
 * the items request has succeeded. Failures from either request go to `handleError` with a logout
 * callback that posts `Logout`, and `onEvent` routes every UI event.
 */
package ru.velrefen.modern.ui.screens.house_info

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.helpers.MediaHelper
import ru.velrefen.modern.data.model.HouseInfo
import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepository
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.base.interfaces.AddressSelectorVMOperations
import ru.velrefen.modern.ui.screens.house_info.components.AdditionalHouseInfoFragmentData
import ru.velrefen.modern.ui.screens.house_info.components.HouseInfoFragmentState
import ru.velrefen.modern.ui.screens.services.components.address.AddressState
import ru.velrefen.modern.ui.screens.services.components.address_selector.AddressSelectorState

@HiltViewModel
class HouseInfoScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val houseInfoRepository: HouseInfoRepository,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<HouseInfoScreenEvent>(loginModel), ContainerHost<HouseInfoScreenState, HouseInfoScreenSideEffect>, AddressSelectorVMOperations {
    /**
     * The container starts from a default `HouseInfoScreenState`, and passing `savedStateHandle`
     * lets Orbit keep that state across process recreation.
     */
    override val container = container<HouseInfoScreenState, HouseInfoScreenSideEffect>(HouseInfoScreenState(), savedStateHandle)
    /**
     * Stays null until the first items response arrives, and `showAddressSelector` returns early
     * while it is null.
     */
    private var cachedConfigurationItemsList: List<ConfigurationItem>? = null
    /**
     * Set from the initial pick and from each address chosen in the selector, and read when the
     * selector opens.
     */
    private var cachedSelectedConfigurationItem: ConfigurationItem? = null

    /**
     * Sets the nav controller before any request, because back navigation in `onEvent` uses it.
     * Each call sends a new items request.
     */
    fun init(navController: NavHostController) {
        setNavController(navController)

        loadHouseInfoConfigurationItems()
    }

    /**
     * On failure, `handleError` receives the error model, with a logout path that posts the
     * `Logout` side effect and a fallback that shows the error dialog.
     */
    private fun loadHouseInfoConfigurationItems() =
        houseInfoRepository.remoteDataSource.loadConfigurationItems(
            ::onConfigurationItemsLoaded
        ) { emn -> handleError(emn!!, onLogout = { intent { postSideEffect(HouseInfoScreenSideEffect.Logout) } }) { showErrorDialog() } }

    /**
     * Worked example: for items [A(id 5), null, B(id 7)], a stored base id of 7 selects B. A
     * stored id of 9 falls back to A, and so does having no stored id. The lookup runs on the raw
     * list, where `it?.id` skips the null entries.
     */
    private fun onConfigurationItemsLoaded(configurationItemsList: List<ConfigurationItem?>?) {
        cachedConfigurationItemsList = configurationItemsList?.filterNotNull()
        val userBaseConfigurationItemId: Long? = LocalRepository.getInstance().userBaseConfigurationItemId?.toLong()
        // Prefer the user's base address, otherwise take the first one
        val selectedConfigurationItem = if (userBaseConfigurationItemId != null) {
            // A stored base id that matches no item falls back to the first item.
            configurationItemsList?.find { it?.id == userBaseConfigurationItemId }
                ?: cachedConfigurationItemsList?.firstOrNull()
        } else {
            cachedConfigurationItemsList?.firstOrNull()
        }
        cachedSelectedConfigurationItem = selectedConfigurationItem
        // A null or empty list leaves nothing selected, so no house info is requested and the
        // screen keeps its initial state.
        if (selectedConfigurationItem == null) return
        setAddressFragment(selectedConfigurationItem)
    }

    /**
     * The address state update is queued through `intent`, and the house info request starts right
     * away without waiting for it.
     */
    private fun setAddressFragment(selectedConfigurationItem: ConfigurationItem) {
        intent {
            reduce {
                state.copy(
                    addressState = AddressState.Loaded(
                        selectedItem = selectedConfigurationItem,
                        configurationItemsList = cachedConfigurationItemsList,
                    )
                )
            }
        }
        loadHouseInfo(selectedConfigurationItem.id)
    }

    /**
     * When `houseInfo` is null, every field below becomes null except `imageUrl`, which becomes an
     * empty string.
     */
    private fun loadHouseInfo(configurationItemId: Long) =
        houseInfoRepository.remoteDataSource.getHouseInfo(configurationItemId, { houseInfo ->
            val additionalHouseInfoData = getAdditionalHouseInfoFragmentData(houseInfo)
            val photos = houseInfo?.photos
            // Only the first photo is shown. For example, photos [p1, p2] give p1's url, and a
            // null or empty list gives "".
            val defaultImageUrl = if (photos != null && photos.isNotEmpty()) photos[0].url else ""
            intent {
                reduce {
                    state.copy(
                        houseInfoFragmentState = HouseInfoFragmentState.Loaded(
                            imageUrl = defaultImageUrl,
                            name = houseInfo?.houseName,
                            description = houseInfo?.description,
                            phoneNumber = houseInfo?.getFormattedPhone(application),
                            email = houseInfo?.email,
                            website = houseInfo?.website,
                            additionalHouseInfoFragmentData = additionalHouseInfoData,
                            documentsList = houseInfo?.documents,
                        )
                    )
                }
            }
        }, { emn -> handleError(emn!!, onLogout = { intent { postSideEffect(HouseInfoScreenSideEffect.Logout) } }) { showErrorDialog() } })

    /**
     * Returns null when either the house info or its additional block is missing. A missing
     * cadastral number becomes an empty string instead.
     */
    private fun getAdditionalHouseInfoFragmentData(houseInfo: HouseInfo?): AdditionalHouseInfoFragmentData? {
        houseInfo?.additionalHouseInfo?.let { additionalHouseInfo ->
            return AdditionalHouseInfoFragmentData(
                entrancesCount = additionalHouseInfo.entrancesCountString,
                flatsCount = additionalHouseInfo.flatsCountString,
                commonSpace = additionalHouseInfo.formattedCommonSpace,
                livingSpace = additionalHouseInfo.formattedLivingSpace,
                dateOfConstruction = additionalHouseInfo.formattedDateOfConstruction,
                cadastralNumber = additionalHouseInfo.cadastralNumber ?: "",
                isChevronShown = additionalHouseInfo.isChevronShown,
            )
        }
        return null
    }

    /**
     * The check is case-sensitive, so "plan.PDF" goes to `MediaHelper.downloadFile` rather than
     * the viewer.
     */
    private fun uploadDocument(documentUrl: String, documentName: String) {
        // PDF documents are opened in the app, anything else is downloaded
        if (documentName.endsWith(".pdf")) {
            intent { postSideEffect(HouseInfoScreenSideEffect.OpenPdfViewerScreenSideEffect(documentUrl, documentName)) }
        } else MediaHelper.downloadFile(documentUrl, documentName, documentName, documentName)
    }

    /**
     * The item is cached before reloading, so the next time the selector opens it shows the new
     * choice as selected. The full house info is then fetched again for the new id.
     */
    private fun onSelectAddress(selectedItem: ConfigurationItem) {
        cachedSelectedConfigurationItem = selectedItem
        hideAddressSelector()
        setAddressFragment(selectedItem)
    }

    /**
     * Does nothing until both the selected item and the list are cached, which happens only after
     * a successful items load.
     */
    override fun showAddressSelector() {
        val selected = cachedSelectedConfigurationItem ?: return
        val configurationItemsList = cachedConfigurationItemsList ?: return
        intent {
            reduce {
                state.copy(
                    addressSelectorState = AddressSelectorState.Visible(
                        selectedItem = selected,
                        configurationItemsList = configurationItemsList,
                    )
                )
            }
        }
    }

    override fun hideAddressSelector() {
        intent { reduce { state.copy(addressSelectorState = AddressSelectorState.Gone) } }
    }

    /**
     * A null `errorModel` gives a dialog with a null title and a null message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage,
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent { reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) } }
    }

    /**
     * `OnBackPressed` does nothing when `init` has not yet set a nav controller.
     */
    override fun onEvent(event: HouseInfoScreenEvent) {
        when (event) {
            is HouseInfoScreenEvent.OnBackPressed -> navController?.popBackStack()
            is HouseInfoScreenEvent.OnCloseErrorDialog -> hideErrorDialog()
            is HouseInfoScreenEvent.OnDocumentClick -> uploadDocument(event.url, event.name)
            is HouseInfoScreenEvent.OnAddressClick -> showAddressSelector()
            is HouseInfoScreenEvent.OnHideAddressSelector -> hideAddressSelector()
            is HouseInfoScreenEvent.OnSelectAddress -> onSelectAddress(event.selectedItem)
        }
    }
}
