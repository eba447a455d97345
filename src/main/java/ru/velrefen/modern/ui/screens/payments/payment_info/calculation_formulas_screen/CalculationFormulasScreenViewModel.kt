/*
 * Loads one tariff's description from the tariffs repository's remote source and turns it into
 * screen state held in an Orbit container. The screen must call init first. It stores the
 * navigation controller and starts the load. A successful response becomes a Loaded fragment
 * state. A failure goes through the base class's handleError, which either posts a Logout side
 * effect or shows the error dialog.
 */
package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components.CalculationFormulasFragmentState

@HiltViewModel
class CalculationFormulasScreenViewModel @Inject constructor(
	private val tariffsRepository: TariffsRepository,
	savedStateHandle: SavedStateHandle,
	loginModel: LoginModelOperations
) : BaseComposeViewModel<CalculationFormulasScreenEvent>(loginModel),
	ContainerHost<CalculationFormulasScreenState, CalculationFormulasScreenSideEffect> {
	/**
	 * Passing savedStateHandle lets Orbit save and restore this state when the process is
	 * recreated. Otherwise the default CalculationFormulasScreenState is used.
	 */
	override val container: Container<CalculationFormulasScreenState, CalculationFormulasScreenSideEffect> =
		container<CalculationFormulasScreenState, CalculationFormulasScreenSideEffect>(
			initialState = CalculationFormulasScreenState(),
			savedStateHandle = savedStateHandle
		)

	fun init(navController: NavHostController, tariffId: Long?) {
		// The controller is kept so onEvent can pop the back stack. Before init runs, the safe
		// call in onEvent makes OnBackPressed do nothing.
		this.navController = navController
		loadTariffDescription(tariffId)
	}

	private fun loadTariffDescription(tariffId: Long?) {
		// A null id skips the request entirely, so the fragment state keeps its initial value.
		tariffId ?: return
		tariffsRepository.remoteDataSource.loadTariffDescription(tariffId,
			onSuccess = { tariff ->
				val tariffAmount = StringsHelper.getComposeFormattedPrice(tariff?.amount ?: 0.0)
				intent {
					// Missing tariff fields become empty strings, and a null amount is formatted
					// as 0.0, so the Loaded state holds no nulls.
					reduce {
						state.copy(
							calculationFormulasFragmentState = CalculationFormulasFragmentState.Loaded(
								tariff?.name ?: "",
								tariffAmount,
								tariff?.unit ?: "",
								tariff?.description ?: ""
							)
						)
					}
				}
			},
			onErrorListener = { errorModel ->
				handleError(
					errorModel = errorModel!!,
					onLogout = {
						intent {
							// Logout is sent as a one-off side effect instead of state, so the UI
							// reacts to it once.
							postSideEffect(CalculationFormulasScreenSideEffect.Logout)
						}
					},
					onError = ::showErrorDialog
				)
			}
		)
	}

	override fun showErrorDialog(errorModel: ErrorModelNew?) {
		intent {
			reduce {
				// The title and message are passed on unchanged and may be null.
				state.copy(
					errorDialogState = ErrorDialogState.Visible(
						errorModel?.title,
						errorModel?.errorMessage
					)
				)
			}
		}
	}

	override fun hideErrorDialog() {
		intent {
			reduce {
				state.copy(errorDialogState = ErrorDialogState.Hidden)
			}
		}
	}

	override fun onEvent(event: CalculationFormulasScreenEvent) {
		when (event) {
			is CalculationFormulasScreenEvent.OnBackPressed -> navController?.popBackStack()
			is CalculationFormulasScreenEvent.OnHideErrorDialog -> hideErrorDialog()
		}
	}
}
