/*
 * Loads a tree of services for one category in two asynchronous steps and publishes the progress
 * as Orbit screen state. init starts loadConfigurationItem, whose success callback picks a
 * configuration item, stores it in cachedConfigurationItem and only then calls loadSubcategory,
 * which reads that field to request the services. Screen state moves from Loading to Loaded with
 * the root's non-null children, or to Error. Failures in either step go to handleError, which
 * either posts a Logout side effect or shows the error dialog.
 */
package ru.velrefen.modern.ui.screens.services.subcategory

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

@HiltViewModel
class SubcategoryScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<SubcategoryScreenEvent>(loginModel),
    ContainerHost<SubcategoryScreenState, SubcategoryScreenSideEffect> {
    /**
     * Passing savedStateHandle lets the container save and restore its state through the
     * saved-state handle.
     */
    override val container: Container<SubcategoryScreenState, SubcategoryScreenSideEffect> =
        container<SubcategoryScreenState, SubcategoryScreenSideEffect>(
            initialState = SubcategoryScreenState(),
            savedStateHandle = savedStateHandle
        )

    /**
     * Written by the configuration success callback and read by loadSubcategory, so it must be set
     * before that call.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    /**
     * Set only when services load successfully, so after a failure the next init call loads again.
     */
    private var rootService: Service? = null
    private var currentCategoryId: Long = 0

    override fun onEvent(event: SubcategoryScreenEvent) {}

    fun init(categoryId: Long, configurationItem: Long?) {
        // Once a root service has loaded, further calls do nothing; two calls made before the
        // first load finishes both start a load.
        if (rootService == null) {
            loadConfigurationItem(categoryId, configurationItem)
        }
    }

    /**
     * Инициализирует начальные данные экрана:
     * - Загружает конфигурационные данные
     * - Находит выбранный элемент конфигурации
     * - Загружает данные выбранной категории услуг
     *
     * @param categoryId ID категории услуг, которую нужно отобразить
     * @param configurationItem ID выбранного элемента конфигурации
     */
    private fun loadConfigurationItem(categoryId: Long, configurationItem: Long?) = with(configurationItemInfoModel) {
        // An operation item whose id equals configurationItem wins, otherwise the basic item is
        // used; for example, with configurationItem 7 and no operation item of id 7, the basic
        // item is chosen, and a null result leaves the field null.
        loadConfigurationItems(
            onSuccess = { result ->
                val selectedConfigsItem = result?.operationConfigurationItems
                    ?.find { it.id == configurationItem } ?: result?.basicConfigurationItem

                cachedConfigurationItem = selectedConfigsItem
                loadSubcategory(categoryId = categoryId)
            },
            onError = { error ->
                handleError(
                    errorModel = error,
                    onLogout = {
                        intent { postSideEffect(SubcategoryScreenSideEffect.Logout) }
                    },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    private fun loadSubcategory(categoryId: Long) = with(serviceModel) {
        // Created anew on each call, so the emptiness check only stops a second onLoadSuccess for
        // the same request from adding children twice.
        val cachedServicesTree = mutableListOf<Service>()
        intent {
            reduce { state.copy(subcategoryState = SubcategoryState.Loading) }
        }
        // Without a configuration item the screen stays in the Loading state just posted.
        val configItem = cachedConfigurationItem ?: return@with
        getServices(
            configurationItemId = configItem.id,
            categoryId = categoryId,
            onLoadSuccess = { services ->
                rootService = services
                currentCategoryId = categoryId

                intent(transformer = rootServiceLoadedIntent(services))
                if (!services.children.isNullOrEmpty() && cachedServicesTree.isEmpty())
                    cachedServicesTree.addAll(services.children!!.filterNotNull())
                intent {
                    // A root with null or empty children gives Loaded with an empty list.
                    reduce { state.copy(subcategoryState = SubcategoryState.Loaded(cachedServicesTree)) }
                }
            },
            onError = { error ->
                intent {
                    // Set before handleError so the screen leaves Loading whether a logout or a
                    // dialog follows.
                    reduce { state.copy(subcategoryState = SubcategoryState.Error) }
                }
                handleError(
                    errorModel = error,
                    onLogout = {
                        intent { postSideEffect(SubcategoryScreenSideEffect.Logout) }
                    },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    /**
     * A null errorModel still shows the dialog, with a null title and message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Returns the dialog to Gone, leaving the rest of the state unchanged.
     */
    override fun hideErrorDialog() {
        intent {
            reduce { state.copy(errorDialogState = ErrorDialogState.Gone) }
        }
    }
}
