package ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen

import androidx.compose.runtime.Composable

import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.components.CalculationFormulasFragmentState

/**
 * Preview content of the calculation formulas screen with a sample loaded tariff.
 */
internal val calculationFormulasScreenPreview: @Composable () -> Unit = {
	CalculationFormulasScreen(
		CalculationFormulasScreenState(
			calculationFormulasFragmentState = CalculationFormulasFragmentState.Loaded(
				"Test tariff name",
				"10.00",
				"$ / L",
				"<p style=\\\"text-align: center;\\\"><span>Еще одно тестовое описание тарифа. Тестовая <a href=\\\"https://company.example/\\\">ссылка</a></span></p>"
			)
		),
		{}
	)
}
