/*
 * Declares a repository that exposes one remote and one local data source, both typed covariantly.
 */
package ru.velrefen.modern.domain.data.common

interface BaseRepository<out R : Any, out L : Any> {

    val remoteDataSource: R
    val localDataSource: L
}
