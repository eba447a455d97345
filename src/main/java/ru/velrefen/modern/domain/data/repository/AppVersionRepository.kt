package ru.velrefen.modern.domain.data.repository

import ru.velrefen.modern.domain.interactor.CheckVersionModelOperations

/** The app-version check. */
interface AppVersionRepository : CheckVersionModelOperations
