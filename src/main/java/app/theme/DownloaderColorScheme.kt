/*
 * Holds the full set of app colours for one theme, light or dark, as a value object. Several
 * getters expose the same colours under other names for different screens. equals, hashCode and
 * toString are written by hand over every constructor property, so two schemes built from the same
 * colours compare equal. A new constructor property must be added to all three, or schemes that
 * differ only in it will compare equal and print alike.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * darkIconTint is the only nullable colour; when it is null, darkIconTintFilter yields no filter.
 */
class DownloaderColorScheme(
    val isDarkTheme: Boolean,
    val primary: Color,
    val activityBg: Color,
    val homeActivityBg: Color,
    val buttonGrayBg: Color,
    val dialogBackground: Color,
    val cardBg: Color,
    val divider: Color,
    val mainText: Color,
    val dialogMainText: Color,
    val dialogSubTextColor: Color,
    val tabBg: Color,
    val tabSelectedBg: Color,
    val unselectedTabText: Color,
    val textFieldPlaceHolder: Color,
    val dialogCancelButton: Color,
    val buttonBorder: Color,
    val homeButtonBorder: Color,
    val homeButtonBackground: Color,
    val drawerMenuSubtitle: Color,
    val popupDisableTitleColor: Color,
    val darkIconTint: Color?,
    val pagerIndicatorDefault: Color,
    val videoQualityBoxBorder: Color,
    val vipTextGradientColors: List<Color>,
) {
    /**
     * Primary at 20% opacity, computed once at construction; an opaque primary keeps its RGB and
     * gets alpha 0.2.
     */
    val primaryFaded = primary.copy(alpha = 0.2f)

    /** The main text colour, under the names the screens read. */
    val primaryText: Color get() = mainText
    val textPrimary: Color get() = mainText

    /** The primary colour and the dark flag under the names the dialogs read. */
    val accent: Color get() = primary
    val isDark: Boolean get() = isDarkTheme

    /** The primary and main text colours under the names the batch page reads. */
    val primaryColor: Color get() = primary
    val textColor: Color get() = mainText

    /**
     * Compares every constructor property; primaryFaded and the alias getters derive from these,
     * so they are left out. The gradient list compares by content and order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloaderColorScheme) return false

        return isDarkTheme == other.isDarkTheme &&
            primary == other.primary &&
            activityBg == other.activityBg &&
            homeActivityBg == other.homeActivityBg &&
            buttonGrayBg == other.buttonGrayBg &&
            dialogBackground == other.dialogBackground &&
            cardBg == other.cardBg &&
            divider == other.divider &&
            mainText == other.mainText &&
            dialogMainText == other.dialogMainText &&
            dialogSubTextColor == other.dialogSubTextColor &&
            tabBg == other.tabBg &&
            tabSelectedBg == other.tabSelectedBg &&
            unselectedTabText == other.unselectedTabText &&
            textFieldPlaceHolder == other.textFieldPlaceHolder &&
            dialogCancelButton == other.dialogCancelButton &&
            buttonBorder == other.buttonBorder &&
            homeButtonBorder == other.homeButtonBorder &&
            homeButtonBackground == other.homeButtonBackground &&
            drawerMenuSubtitle == other.drawerMenuSubtitle &&
            popupDisableTitleColor == other.popupDisableTitleColor &&
            darkIconTint == other.darkIconTint &&
            pagerIndicatorDefault == other.pagerIndicatorDefault &&
            videoQualityBoxBorder == other.videoQualityBoxBorder &&
            vipTextGradientColors == other.vipTextGradientColors

    }

    /**
     * Folds the same properties in the same order as equals, multiplying by 31 at each step, so
     * equal schemes hash alike; a null darkIconTint contributes 0.
     */
    override fun hashCode(): Int {
        var result = isDarkTheme.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + activityBg.hashCode()
        result = 31 * result + homeActivityBg.hashCode()
        result = 31 * result + buttonGrayBg.hashCode()
        result = 31 * result + dialogBackground.hashCode()
        result = 31 * result + cardBg.hashCode()
        result = 31 * result + divider.hashCode()
        result = 31 * result + mainText.hashCode()
        result = 31 * result + dialogMainText.hashCode()
        result = 31 * result + dialogSubTextColor.hashCode()
        result = 31 * result + tabBg.hashCode()
        result = 31 * result + tabSelectedBg.hashCode()
        result = 31 * result + unselectedTabText.hashCode()
        result = 31 * result + textFieldPlaceHolder.hashCode()
        result = 31 * result + dialogCancelButton.hashCode()
        result = 31 * result + buttonBorder.hashCode()
        result = 31 * result + homeButtonBorder.hashCode()
        result = 31 * result + homeButtonBackground.hashCode()
        result = 31 * result + drawerMenuSubtitle.hashCode()
        result = 31 * result + popupDisableTitleColor.hashCode()
        result = 31 * result + (darkIconTint?.hashCode() ?: 0)
        result = 31 * result + pagerIndicatorDefault.hashCode()
        result = 31 * result + videoQualityBoxBorder.hashCode()
        result = 31 * result + vipTextGradientColors.hashCode()
        return result
    }

    /**
     * Lists every constructor property in declaration order, in the same form a data class would
     * print.
     */
    override fun toString() = "DownloaderColorScheme(" +
        "isDarkTheme=$isDarkTheme, " +
        "primary=$primary, " +
        "activityBg=$activityBg, " +
        "homeActivityBg=$homeActivityBg, " +
        "buttonGrayBg=$buttonGrayBg, " +
        "dialogBackground=$dialogBackground, " +
        "cardBg=$cardBg, " +
        "divider=$divider, " +
        "mainText=$mainText, " +
        "dialogMainText=$dialogMainText, " +
        "dialogSubTextColor=$dialogSubTextColor, " +
        "tabBg=$tabBg, " +
        "tabSelectedBg=$tabSelectedBg, " +
        "unselectedTabText=$unselectedTabText, " +
        "textFieldPlaceHolder=$textFieldPlaceHolder, " +
        "dialogCancelButton=$dialogCancelButton, " +
        "buttonBorder=$buttonBorder, " +
        "homeButtonBorder=$homeButtonBorder, " +
        "homeButtonBackground=$homeButtonBackground, " +
        "drawerMenuSubtitle=$drawerMenuSubtitle, " +
        "popupDisableTitleColor=$popupDisableTitleColor, " +
        "darkIconTint=$darkIconTint, " +
        "pagerIndicatorDefault=$pagerIndicatorDefault, "+
        "videoQualityBoxBorder=$videoQualityBoxBorder, " +
        "vipTextGradientColors=$vipTextGradientColors" +
        ")"
}
