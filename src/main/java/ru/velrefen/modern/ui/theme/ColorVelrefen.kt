/*
 * A themeable colour palette for Compose, kept as mutable fields on a companion object. Each field
 * starts with a built-in value. initColors reflects over the app's R.color class, resolves each
 * colour resource through App.context into the colors map keyed by resource name, and then
 * overwrites the fields from that map, using a per-field fallback when a name is missing. The
 * camelCase getters read the fields on every access, so they return whatever initColors last
 * assigned. initColors needs App.context to be ready, and until it runs, readers see the initial
 * values below.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import ru.velrefen.App

/**
 * Not instantiated for its colours: every value lives in the companion object and is read
 * statically.
 */
class ColorVelrefen {

    companion object {
        /**
         * Filled by initColors with one entry per colour resource that resolved, keyed by the
         * R.color field name, such as "accent_main"; calling it again overwrites entries with the
         * same key.
         */
        val colors = mutableMapOf<String, Color>()

        /**
         * These initial values hold only until initColors runs. After that, a missing resource
         * gives the fallback written in initColors, which can differ from the value here:
         * BasicOnBgPrimary starts as 0xFF0D0D0D but becomes Color.White if "basic_on_bg_primary"
         * is absent.
         */
        var Background = Color(0xFFB4B3B3)
        var AccentMainButton = Color.White
        var AccentMainNavigation = Color.White
        var AccentMainHeader = Color.White
        var AccentMain = Color.White
        /**
         * Hex literals are ARGB, so the leading byte is alpha: 0x99 is 153 of 255, about 60%
         * opaque black, and 0x4D further down is about 30%.
         */
        var ShadingOverlay = Color(0x99000000)
        var BasicBgPrimary = Color(0xFFF0F1F3)
        var BasicBgAccent = Color(0xFF088365)
        var BasicBgSubstrate = Color.White
        var BasicBgColorSubstrate = Color(0xFFDEFBF4)
        var BasicBgDisabled = Color(0xFFDEFBF4)
        var BasicBgForeground = Color.White
        var BasicBgEmphasis = Color(0xFFEFEFEF)
        var BasicOnBgPrimary = Color(0xFF0D0D0D)
        var BasicOnBgSecondary = Color(0xFF797979)
        var BasicOnBgDisabled = Color.White
        var BasicOnBgAlert = Color(0xFFDB5335)
        var BasicOnBgOnAlert = Color(0xFFDB5335)
        var BasicOnBgOnAccent = Color.White
        var BasicOnBgInput = Color(0xFF088365)
        var BasicOnBgLink = Color(0xFF088365)
        var BasicOnBgStroke = Color(0xFFD9D9D9)
        var BasicOnBgLargeIcons = Color(0xFFD1D1D1)
        var HeaderBgPrimary = Color.White
        var HeaderOnBgActive = Color(0xFF0D0D0D)
        var OnBkgLink = Color(0xFF088365)
        var ChatInputBgPrimary = Color.White
        var ChatInputBgSecondary = Color.White
        var ChatMineBgPrimary = Color.White
        var ChatOthersBgPrimary = Color.White
        var ChatMineOnBgPrimary = Color.White
        var ChatOthersOnBgPrimary = Color.White
        var ChipsActive = Color(0xFF088365)
        var ChipsUnactive = Color(0xFFFFFFFF)
        var ChipsElementPressed = Color(0xFF06755A)
        var AccentDisabled = Color.White
        var StatusPrimaryCloseSuccess = Color(0xFF088365)
        var StatusPrimaryNew = Color(0xFF6083DB)
        var StatusPrimarySuccess = Color(0xFF3FB98D)
        var StatusPrimaryHold = Color(0xFFADADAD)
        var StatusPrimaryAlert = Color(0xFFF05C68)
        var StatusPrimaryProcessing = Color(0xFFD66BD8)
        var StatusTintNew = Color(0xFFE7ECFA)
        var StatusTintHold = Color(0xFFF5F5F5)
        var StatusTintAlert = Color(0xFFFFDAD3)
        var ButtonPrimaryBgActive = Color(0xFF088365)
        var ButtonPrimaryOnBgActive = Color.White
        var ButtonPrimaryBgPressed = Color(0xFF088365)
        var ButtonPrimaryBgDisabled = Color.White
        var ButtonTertiaryOnBgActive = Color(0xFF088365)
        var ButtonTertiaryOnBgDisabled = Color.White
        var ButtonSecondaryOnBgActive = Color(0xFF088365)
        var ButtonSecondaryBorderActive = Color(0xFF088365)
        var ButtonSecondaryBorderDisabled = Color.White
        var AccentPressed = Color.White
        var NavigationBgPrimary = Color(0xFFFFFFFF)
        var NavigationOnBgPressed = Color(0xFF088365)
        var NavigationOnBgActive = Color(0xFF666666)
        var HeaderBgAndroid = Color.White
        var ShadowDividerHorizontal = Color(0x4D000000)
        var AccentSwitcherDisabled = Color(0x26000000)

        // The camelCase names under which the screens read the colours above
        val basicOnBgSecondary @JvmName("basicOnBgSecondary") get() = BasicOnBgSecondary
        /**
         * JvmName makes the JVM getter name exactly the property name rather than a get-prefixed
         * one.
         */
        val basicOnBgPrimary @JvmName("basicOnBgPrimary") get() = BasicOnBgPrimary
        val basicBgForeground @JvmName("basicBgForeground") get() = BasicBgForeground
        val statusPrimaryAlert @JvmName("statusPrimaryAlert") get() = StatusPrimaryAlert
        val basicBgPrimary @JvmName("basicBgPrimary") get() = BasicBgPrimary
        val basicBgAccent @JvmName("basicBgAccent") get() = BasicBgAccent
        val statusPrimarySuccess @JvmName("statusPrimarySuccess") get() = StatusPrimarySuccess
        val statusPrimaryProcessing @JvmName("statusPrimaryProcessing") get() = StatusPrimaryProcessing
        val buttonPrimaryBgActive @JvmName("buttonPrimaryBgActive") get() = ButtonPrimaryBgActive
        val basicOnBgLink @JvmName("basicOnBgLink") get() = BasicOnBgLink
        /**
         * Exposes BasicBgSubstrate under a different name, so changing BasicBgSubstrate also
         * changes what callers of basicBgSurface get.
         */
        val basicBgSurface @JvmName("basicBgSurface") get() = BasicBgSubstrate
        val shadingOverlay @JvmName("shadingOverlay") get() = ShadingOverlay
        val chipsActive @JvmName("chipsActive") get() = ChipsActive
        val basicOnBgOnAccent @JvmName("basicOnBgOnAccent") get() = BasicOnBgOnAccent
        /**
         * Exposes BasicOnBgStroke, so it shares that field's value and its Color.White fallback.
         */
        val LineDefault @JvmName("LineDefault") get() = BasicOnBgStroke

        /**
         * Rebuilds the palette from resources: it first fills colors, and only then copies into
         * the fields, so every lookup below sees the full map.
         */
        fun initColors() {
            // Collect every color resource of the app by its resource name
            val rFields = Class.forName("ru.velrefen.R\$color").declaredFields
            // declaredFields of the generated R.color class holds one static int per colour
            // resource.
            for (field in rFields) {
                try {
                    val colorName = field.name
                    // The receiver is null because the resource IDs are static fields.
                    val colorId = field.getInt(null)
                    val colorValue =
                        ContextCompat.getColor(App.context, colorId)
                    // Color(Int) reads the value as packed ARGB, so 0xFF088365 keeps full alpha.
                    colors[colorName] = Color(colorValue)
                } catch (e: Exception) {
                }
            }

            // Every field from here is assigned from the map by resource name or from the fallback
            // after the Elvis operator; for example, when "accent_main" resolves, AccentMain takes
            // that colour, and otherwise Color.White.
            AccentDisabled = colors["accent_disabled"] ?: Color.White
            AccentMain = colors["accent_main"] ?: Color.White
            AccentMainButton = colors["accent_main_button"] ?: Color.White
            AccentMainHeader = colors["accent_main_header"] ?: Color.White
            AccentMainNavigation = colors["accent_main_navigation"] ?: Color.White
            AccentPressed = colors["accent_pressed"] ?: Color.White

            BasicBgAccent = colors["basic_bg_accent"] ?: Color.White
            BasicBgDisabled = colors["basic_bg_disabled"] ?: Color.White
            BasicBgForeground = colors["basic_bg_foreground"] ?: Color.White
            BasicBgEmphasis = colors["basic_bg_emphasis"] ?: Color.White
            // BasicBgForeground is assigned a second time, and this later assignment wins: when
            // the resource exists both assignments give the same value, but when it is absent the
            // result is 0xFFEFEFEF, not Color.White.
            BasicBgForeground = colors["basic_bg_foreground"] ?: Color(0xFFEFEFEF)
            BasicBgPrimary = colors["basic_bg_primary"] ?: Color.White
            BasicOnBgAlert = colors["basic_on_bg_alert"] ?: Color.White
            BasicOnBgDisabled = colors["basic_on_bg_disabled"] ?: Color.White
            BasicOnBgInput = colors["basic_on_bg_input"] ?: Color(0xFF088365)
            BasicOnBgLargeIcons = colors["basic_on_bg_large_icons"] ?: Color(0xFFD1D1D1)
            BasicOnBgLink = colors["basic_on_bg_link"] ?: Color(0xFF088365)
            BasicOnBgOnAlert = colors["basic_on_bg_on_alert"] ?: Color.White
            BasicOnBgPrimary = colors["basic_on_bg_primary"] ?: Color.White

            BasicBgColorSubstrate = colors["basic_bg_color_substrate"] ?: Color.White
            BasicBgSubstrate = colors["basic_bg_substrate"] ?: Color.White
            // These repeat the earlier assignments with the same keys and fallbacks, so the result
            // does not change.
            BasicOnBgLargeIcons = colors["basic_on_bg_large_icons"] ?: Color(0xFFD1D1D1)
            BasicOnBgLink = colors["basic_on_bg_link"] ?: Color(0xFF088365)
            BasicOnBgOnAccent = colors["basic_on_bg_on_accent"] ?: Color.White
            BasicOnBgSecondary = colors["basic_on_bg_secondary"] ?: Color.White
            // With no "basic_on_bg_stroke" resource this becomes Color.White, and LineDefault
            // returns the same colour.
            BasicOnBgStroke = colors["basic_on_bg_stroke"] ?: Color.White

            ButtonPrimaryBgActive = colors["button_primary_bg_active"] ?: Color.White
            ButtonPrimaryBgPressed = colors["button_primary_bg_pressed"] ?: Color.White
            ButtonPrimaryOnBgActive = colors["button_primary_on_bg_active"] ?: Color.White
            ButtonPrimaryBgDisabled = colors["button_primary_bg_disabled"] ?: Color.White

            ButtonTertiaryOnBgActive = colors["button_tertiary_on_bg_active"] ?: Color(0xFF088365)
            ButtonTertiaryOnBgDisabled = colors["button_tertiary_on_bg_disabled"] ?: Color.White

            ButtonSecondaryOnBgActive = colors["button_secondary_on_bg_active"] ?: Color.White
            ButtonSecondaryBorderActive = colors["button_secondary_border_active"] ?: Color(0xFF088365)
            ButtonSecondaryBorderDisabled = colors["button_secondary_border_disabled"] ?: Color.White

            ChatInputBgPrimary = colors["chat_input_bg_primary"] ?: Color.White
            ChatInputBgSecondary = colors["chat_input_bg_secondary"] ?: Color.White

            ChatMineBgPrimary = colors["chat_mine_bg_primary"] ?: Color.White
            ChatMineOnBgPrimary = colors["chat_mine_on_bg_primary"] ?: Color.White

            ChatOthersBgPrimary = colors["chat_others_bg_primary"] ?: Color.White
            ChatOthersOnBgPrimary = colors["chat_others_on_bg_primary"] ?: Color.White

            ChipsActive = colors["chips_active"] ?: Color(0xFF088365)
            ChipsElementPressed = colors["chips_element_pressed"] ?: Color.White
            ChipsUnactive = colors["chips_unactive"] ?: Color.White

            HeaderBgAndroid = colors["header_bg_android"] ?: Color.White
            HeaderBgPrimary = colors["header_bg_primary"] ?: Color.White
            HeaderOnBgActive = colors["header_on_bg_active"] ?: Color(0xFF0D0D0D)

            OnBkgLink = colors["on_bkg_link"] ?: Color.White

            // The fallback here is opaque white, not the translucent black set at declaration.
            ShadingOverlay = colors["shading_overlay"] ?: Color.White

            StatusPrimaryAlert = colors["status_primary_alert"] ?: Color.White
            StatusPrimaryNew = colors["status_primary_new"] ?: Color(0xFF6083DB)
            StatusPrimaryProcessing = colors["status_primary_processing"] ?: Color.White
            // With no resource, this falls back to 0xFF3FB98D, not the 0xFF088365 it starts with.
            StatusPrimaryCloseSuccess = colors["status_primary_close_success"] ?: Color(0xFF3FB98D)
            StatusPrimarySuccess = colors["status_primary_success"] ?: Color(0xFF3FB98D)

            StatusTintAlert = colors["status_tint_alert"] ?: Color.White
            StatusTintHold = colors["status_tint_hold"] ?: Color(0xFFF5F5F5)
            StatusTintNew = colors["status_tint_new"] ?: Color(0xFFE7ECFA)

            NavigationBgPrimary = colors["navigation_bg_primary"] ?: Color.White
            NavigationOnBgActive = colors["navigation_on_bg_active"] ?: Color.White
            // Assignments are plain writes to the shared fields with no locking, so readers on
            // other threads may see a mix of old and new values while this runs.
            NavigationOnBgPressed = colors["navigation_on_bg_pressed"] ?: Color.White
        }
    }
}
