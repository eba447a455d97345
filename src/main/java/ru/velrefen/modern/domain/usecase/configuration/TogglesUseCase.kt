package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.domain.models.Toggle
import ru.velrefen.modern.data.repository.toggles.TogglesRepository

/** The feature switches; none is on when they cannot be loaded. */
class TogglesUseCase(private val togglesRepository: TogglesRepository) {

    suspend operator fun invoke(): List<Toggle> = togglesRepository.loadToggles().getOrElse { emptyList() }
}
