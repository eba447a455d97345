/*
 * Names the app events the screens track; each subclass fixes its event name, and ProfileEdit
 * builds it from the lowercased source, e.g. NAME gives "profile_edit_name".
 */
package ru.velrefen.helpers.analytics

/**
 * The named app events the screens track.
 */
sealed class AppEvent(val name: String) {
    class ServiceAddToCard : AppEvent("service_add_to_cart")
    class AppReviewDialogYesButtonClicked : AppEvent("app_review_dialog_yes")
    class AppReviewDialogNoButtonClicked : AppEvent("app_review_dialog_no")
    class ProfileEdit(source: Source) : AppEvent("profile_edit_" + source.name.lowercase()) {
        enum class Source { NAME }
    }
}
