/*
 * Holds fixed composable lambdas that render the house info screen in three sample states: a
 * filled Loaded state, an email-only Loaded state, and the loading layout. Each content lambda
 * builds a HouseInfoFragmentState.Loaded and passes it to HouseInfoFragment with a no-op callback.
 * Each preview lambda hands its content lambda to ScaffoldBase with the error dialog Gone.
 */
package ru.velrefen.modern.ui.screens.house_info.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.ScaffoldBase

/**
 * Every member is a val, so each lambda is created once, when the object is first accessed.
 */
object ComposableSingletonsHouseInfoFragment {
    /**
     * Has the same body as lambda2. The LazyItemScope receiver means it can only run as a lazy
     * list item.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
    /**
     * A mostly filled Loaded state with an empty list, paired with onlyEmailContent's mostly null
     * one.
     */
    internal val loadedContent: @Composable (PaddingValues) -> Unit = {
        val state = HouseInfoFragmentState.Loaded(
            "",
            "БЦ \"Демо\"",
            "Период внесения показаний еще не наступил, поэтому внесенные показания будут зачислены за Октябрь 2021. Обновить показания можно в любой момент внесения.",
            "+7 (900) 000-00-00",
            "user@mail.example",
            "site.example",
            null,
            emptyList()
        )
        HouseInfoFragment(state, { })
    }
    /**
     * Wraps loadedContent with the error dialog Gone and a no-op callback, so no dialog covers the
     * content.
     */
    internal val loadedPreview: @Composable () -> Unit = {
        ScaffoldBase(
            errorDialogState = ErrorDialogState.Gone,
            onHideErrorDialog = { },
            content = loadedContent
        )
    }
    /**
     * Every argument except the fifth is null, the list included.
     */
    internal val onlyEmailContent: @Composable (PaddingValues) -> Unit = {
        val state = HouseInfoFragmentState.Loaded(
            null,
            null,
            null,
            null,
            "user@mail.example",
            null,
            null,
            null
        )
        HouseInfoFragment(state, { })
    }
    /**
     * Uses the same scaffold wrapping as loadedPreview, with onlyEmailContent as content.
     */
    internal val onlyEmailPreview: @Composable () -> Unit = {
        ScaffoldBase(
            errorDialogState = ErrorDialogState.Gone,
            onHideErrorDialog = { },
            content = onlyEmailContent
        )
    }
    /**
     * Calls the loading layout directly, without ScaffoldBase.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        HouseInfoFragmentLoading()
    }
}
