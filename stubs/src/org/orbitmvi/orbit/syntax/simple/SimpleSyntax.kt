/*
 * Stand-in for orbit-mvi's older "simple" syntax package (org.orbitmvi.orbit.syntax.simple), which
 * no served orbit release still has. It hands every call on to the served orbit-core 12, whose
 * Syntax and IntentContext do the same work under new names.
 */
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<S, SE> = Syntax<S, SE>

typealias SimpleContext<S> = IntentContext<S>

fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = intent(registerIdling, transformer)

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) =
    reduce(reducer)

suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) =
    postSideEffect(sideEffect)
