/*
 * Declares what a model must expose: a coroutine scope and a replaceable, nullable error listener.
 */
package ru.velrefen.modern.domain

import kotlinx.coroutines.CoroutineScope

import ru.velrefen.app.screens._base.controller.MVC

interface BaseCoroutineModel {

    val coroutineScope: CoroutineScope
    var onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
}
