/*
 * Holds process-wide SDK settings in one singleton and turns the host app's color resources into a
 * global Compose palette. A Builder writes each setting straight into the singleton's private
 * fields. build() then reads every field of the host's R.color class by reflection, resolves each
 * id to a color through the application context, and copies the known names into ColorPalette's
 * mutable companion fields. Screens read those fields directly, so they see the built-in defaults
 * until build() has run. setPackageName and setApplicationContext must be called before build(),
 * and getApplicationId throws until a non-empty id is set.
 */
package ru.velrefen.sdk.core

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

/**
 * A Kotlin object, so every field below is one shared instance for the whole process; any later
 * Builder call overwrites what an earlier one set.
 */
object VelrefenSdkConfigManager {

    /**
     * Prefix for exception messages and for the errors initColors prints.
     */
    private val TAG = "VELREFEN_SDK_CONFIG_MANAGER"

    //Public vars
    class ColorPalette {

        /**
         * Colors sit in a companion of mutable vars, so callers read them as ColorPalette.name
         * with no instance. They start at these values and initColors overwrites the ones it maps.
         * background, accentSwitcherDisabled, basicOnBgTransparent and basicOnBgQuaternary are
         * never assigned there and keep these values. A missing resource gets initColors' own
         * fallback, which is not always the value here: accentMain starts at 0xFF088365 but falls
         * back to White.
         */
        companion object {
            var accentDisabled: Color = Color.White
            /**
             * Color(Long) reads the literal as 0xAARRGGBB, so a leading FF is full opacity;
             * 0x99000000 below is black with alpha 0x99/0xFF, about 60%.
             */
            var accentMain: Color = Color(0xFF088365)
            var accentMainButton: Color = Color.White
            var accentMainHeader: Color = Color.White
            var accentMainNavigation: Color = Color.White
            var accentPressed: Color = Color.White
            var accentSwitcherDisabled: Color = Color(0x26000000)
            var background: Color = Color(0xFFB4B3B3)
            var basicBgAccent: Color = Color(0xFF088365)
            var basicBgColorSubstrate: Color = Color(0xFFDEFBF4)
            var basicBgEmphasis: Color = Color.White
            var basicBgForeground: Color = Color.White
            var basicBgPrimary: Color = Color(0xFFF0F1F3)
            var basicBgSubstrate: Color = Color(0x99000000)
            var basicOnBgAlert: Color = Color(0xFFDB5335)
            var basicOnBgInput: Color = Color.White
            var basicOnBgLargeIcons: Color = Color(0xFFD1D1D1)
            var basicOnBgLink: Color = Color(0xFF088365)
            var basicOnBgDisabled: Color = Color.White
            var basicOnBgOnAlert: Color = Color.White
            var basicOnBgPrimary: Color = Color(0xFF0D0D0D)
            var basicOnBgOnAccent: Color = Color.White
            var basicOnBgSecondary: Color = Color(0xFF797979)
            var basicOnBgStroke: Color = Color(0xFFD9D9D9)
            /**
             * The alpha byte is 00, so this is fully transparent whatever its RGB part.
             */
            var basicOnBgTransparent: Color = Color(0x00FFFFFF)
            var basicOnBgQuaternary: Color = Color(0xFFF0F1F3)
            var buttonPrimaryBgActive: Color = Color(0xFF088365)
            var buttonPrimaryOnBgActive: Color = Color.White
            var buttonPrimaryBgDisabled: Color = Color.White
            var buttonPrimaryBgPressed: Color = Color(0xFF088365)
            var buttonTertiaryOnBgActive: Color = Color(0xFF088365)
            var buttonTertiaryOnBgDisabled: Color = Color(0xFFC8C8C8)
            var buttonSecondaryBorderActive: Color = Color.White
            var buttonSecondaryBorderDisabled: Color = Color.White
            var buttonSecondaryOnBgActive: Color = Color(0xFF088365)
            var buttonSecondaryOnBgDisabled: Color = Color(0xFFC8C8C8)
            var chatMineBgPrimary: Color = Color(0xFFB6FFBD)
            var chatMineOnBgPrimary: Color = Color(0xFF0D0D0D)
            var chatOthersOnBgPrimary: Color = Color(0xFF0D0D0D)
            var chipsActive: Color = Color.White
            var chipsElementActive: Color = Color(0xFF088365)
            var chipsElementPressed: Color = Color(0xFF06755A)
            var chipsUnactive: Color = Color(0xFFFFFFFF)
            var headerBgAndroid: Color = Color.White
            var headerBgPrimary: Color = Color.White
            var headerOnBgActive: Color = Color(0xFF0D0D0D)
            var meterElectricity: Color = Color(0xFFEDAD0A)
            var meterGas: Color = Color(0xFF7277EB)
            var meterHeating: Color = Color(0xFFE36C46)
            var meterHot: Color = Color(0xFFEC4C69)
            var navigationBgPrimary: Color = Color(0xFFFFFFFF)
            var navigationOnBgActive: Color = Color(0xFF666666)
            var navigationOnBgPressed: Color = Color(0xFF088365)
            var onBkgLink: Color = Color.White
            var shadowDividerHorizontal: Color = Color(0x4D000000)
            var statusPrimaryAlert: Color = Color(0xFFF05C68)
            var statusPrimaryHold: Color = Color(0xFFADADAD)
            var statusPrimaryNew: Color = Color(0xFF6083DB)
            var statusPrimaryProcessing: Color = Color(0xFFD66BD8)
            var statusPrimarySuccess: Color = Color(0xFF3FB98D)
            var statusTintAlert: Color = Color(0xFFFFDAD3)
            var statusTintHold: Color = Color(0xFFE7ECFA)
            var statusTintNew: Color = Color(0xFFE7ECFA)
            var statusTintSuccess: Color = Color(0xFFE3F6F0)
            var shadingOverlay: Color = Color(0x99000000)

            /** The red of alerts, under the name some screens read it. */
            val basicRed: Color get() = statusPrimaryAlert
        }

    }

    //Private vars
    private var _applicationContext: Context? = null
    /**
     * Maps a resource field name such as "accent_main" to its resolved color. It is filled by
     * initColors and never cleared, so a later build with a different package keeps the old names
     * alongside the new ones.
     */
    private val colors = mutableMapOf<String, Color>()
    private var _applicationId: String = ""
        get() {
            // Empty means unset, so the getter throws instead of returning it; setting "" again
            // puts it back in that state.
            if (field.isEmpty())
                throw IllegalStateException("$TAG: ApplicationId must not be empty!. Please set the applicationId parameter using appropriate ${Builder::class.java.name} class method.")
            return field
        }
    /**
     * Used by initColors to find the host's resource class, so it must be the package where R is
     * generated, e.g. "com.example.app" leads to com.example.app.R$color.
     */
    private var packageName: String = ""
    /**
     * These values are written only by Builder, and nothing in this object reads them.
     */
    private var baseUrl: String = ""
    private var authToken: String = ""
    private var userAgent: String = ""
    private var appVersion: String = ""
    private var currentLocale: String = ""
    private var currentLanguage: String = ""
    private var currency: String = ""

    //Get
    fun getApplicationContext():Context =
        _applicationContext ?: throw IllegalStateException("$TAG". plus(": Application context must not be null!. Please set the applicationContext parameter using appropriate ${Builder::class.java.name} class method."))
    /**
     * Reads through the throwing getter above, so this fails with IllegalStateException until
     * setApplicationId has stored a non-empty id.
     */
    fun getApplicationId():String = _applicationId

    /**
     * Fills the colors map from the host's resources, then assigns each known palette entry from
     * the map, or a fixed fallback when the name is absent.
     */
    private fun initColors() {
        //Fill base colors
        if(packageName.isEmpty())
            // Checked first, because an empty package would make Class.forName look up ".R$color",
            // which fails with a less helpful error.
            throw IllegalStateException("$TAG: Package name must not be empty!. Please set the packageName parameter using appropriate ${Builder::class.java.name} class method.")

        // Read every color resource declared in the host app's R.color class
        val resourceClass = Class.forName("$packageName.R\$color")
        // Each declared field is expected to be a static int holding one color resource id.
        val fields = resourceClass.declaredFields

        for (field in fields) {
            // Each field is handled in its own try, so one unreadable entry is printed and skipped
            // without stopping the rest.
            try {
                val resourceName = field.name
                // A null receiver works only for static fields; an instance field throws, and that
                // field is skipped.
                val resourceId = field.getInt(null)
                // If no context was set, the !! throws inside the try for every field. The map
                // stays empty and every palette entry below takes its fallback, with no exception
                // leaving build().
                val color = ContextCompat.getColor(_applicationContext!!, resourceId)
                // getColor returns an ARGB int, which Color(Int) takes as is; the key is the field
                // name, e.g. field accent_main becomes key "accent_main".
                this.colors[resourceName] = Color(color)

            } catch (e: Exception) {
                // The error goes to standard output and the loop carries on with the next field.
                println("$TAG: $e")
            }
        }

        // The keys are the snake_case resource names. A name missing from the host's resources, or
        // misspelled here, silently gives the fallback after ?:, most often White.
        ColorPalette.accentDisabled = colors.get("accent_disabled") ?: Color.White
        ColorPalette.accentMain = colors.get("accent_main") ?: Color.White
        ColorPalette.accentMainButton = colors.get("accent_main_button") ?: Color.White
        ColorPalette.accentMainHeader = colors.get("accent_main_header") ?: Color.White
        ColorPalette.accentMainNavigation = colors.get("accent_main_navigation") ?: Color.White
        ColorPalette.accentPressed = colors.get("accent_pressed") ?: Color.White
        ColorPalette.basicBgAccent = colors.get("basic_bg_accent") ?: Color.White
        ColorPalette.basicBgEmphasis = colors.get("basic_bg_emphasis") ?: Color.White
        ColorPalette.basicBgForeground = colors.get("basic_bg_foreground") ?: Color.White
        ColorPalette.basicBgPrimary = colors.get("basic_bg_primary") ?: Color.White
        ColorPalette.basicOnBgAlert = colors.get("basic_on_bg_alert") ?: Color.White
        ColorPalette.basicOnBgDisabled = colors.get("basic_on_bg_disabled") ?: Color.White
        ColorPalette.basicOnBgInput = colors.get("basic_on_bg_input") ?: Color(0xFF088365)
        ColorPalette.basicOnBgLargeIcons = colors.get("basic_on_bg_large_icons") ?: Color(0xFFD1D1D1)
        ColorPalette.basicOnBgLink = colors.get("basic_on_bg_link") ?: Color(0xFF088365)
        ColorPalette.basicOnBgOnAlert = colors.get("basic_on_bg_on_alert") ?: Color.White
        ColorPalette.basicOnBgPrimary = colors.get("basic_on_bg_primary") ?: Color(0xFF0D0D0D)
        ColorPalette.basicBgColorSubstrate = colors.get("basic_bg_color_substrate") ?: Color.White
        ColorPalette.basicBgSubstrate = colors.get("basic_bg_substrate") ?: Color.White
        ColorPalette.basicOnBgOnAccent = colors.get("basic_on_bg_on_accent") ?: Color.White
        ColorPalette.basicOnBgSecondary = colors.get("basic_on_bg_secondary") ?: Color.White
        ColorPalette.basicOnBgStroke = colors.get("basic_on_bg_stroke") ?: Color.White
        ColorPalette.buttonPrimaryBgActive = colors.get("button_primary_bg_active") ?: Color.White
        ColorPalette.buttonPrimaryBgPressed =
            colors.get("button_primary_bg_pressed") ?: Color.White
        ColorPalette.buttonPrimaryOnBgActive =
            colors.get("button_primary_on_bg_active") ?: Color.White
        ColorPalette.buttonPrimaryBgDisabled =
            colors.get("button_primary_bg_disabled") ?: Color.White
        ColorPalette.buttonTertiaryOnBgActive =
            colors.get("button_tertiary_on_bg_active") ?: Color.White
        ColorPalette.buttonTertiaryOnBgDisabled =
            colors.get("button_tertiary_on_bg_disabled") ?: Color.White
        ColorPalette.buttonSecondaryOnBgActive =
            colors.get("button_secondary_on_bg_active") ?: Color(0xFF088365)
        ColorPalette.buttonSecondaryOnBgDisabled =
            colors.get("button_secondary_on_bg_disabled") ?: Color(0xFFC8C8C8)
        ColorPalette.buttonSecondaryBorderActive =
            colors.get("button_secondary_border_active") ?: Color.White
        ColorPalette.buttonSecondaryBorderDisabled =
            colors.get("button_secondary_border_disabled") ?: Color.White
        ColorPalette.chatMineBgPrimary = colors.get("chat_mine_bg_primary") ?: Color.White
        ColorPalette.chatMineOnBgPrimary = colors.get("chat_mine_on_bg_primary") ?: Color.White
        ColorPalette.chatOthersOnBgPrimary =
            colors.get("chat_others_on_bg_primary") ?: Color.White
        ColorPalette.chipsActive = colors.get("chips_active") ?: Color.White
        ColorPalette.chipsElementActive = colors.get("chips_element_active") ?: Color.White
        ColorPalette.chipsElementPressed = colors.get("chips_element_pressed") ?: Color.White
        ColorPalette.chipsUnactive = colors.get("chips_unactive") ?: Color.White
        ColorPalette.headerBgAndroid = colors.get("header_bg_android") ?: Color.White
        ColorPalette.headerBgPrimary = colors.get("header_bg_primary") ?: Color.White
        ColorPalette.headerOnBgActive = colors.get("header_on_bg_active") ?: Color(0xFF0D0D0D)
        ColorPalette.meterGas = colors.get("meter_gas") ?: Color(0xFF7277EB)
        ColorPalette.meterElectricity = colors.get("meter_electricity") ?: Color(0xFFEDAD0A)
        ColorPalette.meterHeating = colors.get("meter_heating") ?: Color(0xFFE36C46)
        ColorPalette.meterHot = colors.get("meter_hot") ?: Color(0xFFEC4C69)
        ColorPalette.onBkgLink = colors.get("on_bkg_link") ?: Color.White
        ColorPalette.shadingOverlay = colors.get("shading_overlay") ?: Color.White
        ColorPalette.statusPrimaryAlert = colors.get("status_primary_alert") ?: Color.White
        ColorPalette.statusPrimaryHold = colors.get("status_primary_hold") ?: Color(0xFFADADAD)
        ColorPalette.statusPrimaryNew = colors.get("status_primary_new") ?: Color(0xFF6083DB)
        ColorPalette.statusPrimaryProcessing =
            colors.get("status_primary_processing") ?: Color.White
        ColorPalette.statusPrimarySuccess = colors.get("status_primary_success") ?: Color.White
        ColorPalette.statusTintAlert = colors.get("status_tint_alert") ?: Color.White
        // This fallback differs from the default declared in ColorPalette, so with no
        // status_tint_hold resource the value changes from 0xFFE7ECFA to 0xFFF5F5F5 once build
        // runs.
        ColorPalette.statusTintHold = colors.get("status_tint_hold") ?: Color(0xFFF5F5F5)
        ColorPalette.statusTintNew = colors.get("status_tint_new") ?: Color(0xFFE7ECFA)
        ColorPalette.statusTintSuccess = colors.get("status_tint_success") ?: Color(0xFFE3F6F0)
        ColorPalette.navigationBgPrimary = colors.get("navigation_bg_primary") ?: Color.White
        ColorPalette.navigationOnBgActive = colors.get("navigation_on_bg_active") ?: Color.White
        ColorPalette.navigationOnBgPressed =
            colors.get("navigation_on_bg_pressed") ?: Color.White

    }

    /**
     * The setters write straight into the singleton as they are called, not at build(). Separate
     * Builder instances therefore share one state, and values take effect even if build() is never
     * called.
     */
    class Builder {

        /**
         * The return type is inferred from also, so this returns the Builder for chaining just as
         * the explicitly typed setters do.
         */
        fun setApplicationContext(applicationContext: Context) = this.also {
            _applicationContext = applicationContext
        }

        /**
         * Any string is accepted here, including empty, which getApplicationId later rejects.
         */
        fun setApplicationId(applicationId: String): Builder = this.also {
            _applicationId = applicationId
        }

        /**
         * The parameter shadows the field, so the object name is needed to assign the object's
         * property rather than the parameter.
         */
        fun setPackageName(packageName: String): Builder = this.also {
            VelrefenSdkConfigManager.packageName = packageName
        }

        fun setBaseUrl(baseUrl: String): Builder = this.also {
            VelrefenSdkConfigManager.baseUrl = baseUrl
        }

        fun setAuthToken(authToken: String): Builder = this.also {
            VelrefenSdkConfigManager.authToken = authToken
        }

        fun setUserAgent(userAgent: String): Builder = this.also {
            VelrefenSdkConfigManager.userAgent = userAgent
        }

        fun setAppVersion(appVersion: String): Builder = this.also {
            VelrefenSdkConfigManager.appVersion = appVersion
        }

        fun setCurrentLocale(currentLocale: String): Builder = this.also {
            VelrefenSdkConfigManager.currentLocale = currentLocale
        }

        fun setCurrentLanguage(currentLanguage: String): Builder = this.also {
            VelrefenSdkConfigManager.currentLanguage = currentLanguage
        }

        fun setCurrency(currency: String): Builder = this.also {
            VelrefenSdkConfigManager.currency = currency
        }

        /**
         * Returns the singleton itself after running initColors, which can throw for an empty
         * package name or an unknown R class. Calling it again re-reads the resources and
         * reassigns the palette.
         */
        fun build(): VelrefenSdkConfigManager = VelrefenSdkConfigManager.also {
            initColors()
        }
    }
}
