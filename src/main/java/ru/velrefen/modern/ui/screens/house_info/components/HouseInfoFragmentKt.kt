/*
 * Draws the house information fragment in Compose. It shows either a placeholder layout or the
 * loaded content, depending on the HouseInfoFragmentState it receives. Loaded content is one
 * LazyColumn holding an image, the name and description, contact cells, an optional collapsible
 * block of additional data, an optional horizontal row of documents and a bottom inset spacer.
 * Text parts appear only when non-blank, and the optional sections appear only when their data is
 * present. The collapsible block keeps its own expanded flag and animates a maximum height between
 * two fixed dp values. Document items receive onEvent so their events travel up to the screen, and
 * the tag constants let UI tests find individual cells.
 */
package ru.velrefen.modern.ui.screens.house_info.components

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.components.labels.HouseInfoTextCell
import ru.velrefen.modern.ui.components.labels.HouseInfoTextCellLoading
import ru.velrefen.modern.ui.components.labels.LabelName
import ru.velrefen.modern.ui.components.labels.TextRow
import ru.velrefen.modern.ui.components.loading.CardLoading
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenEvent
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Picks the layout from the state: Loading shows the placeholder column, Loaded unpacks every
 * field into HouseInfoFragmentLoaded, and any other state composes nothing at all.
 */
@Composable
fun HouseInfoFragment(
    state: HouseInfoFragmentState,
    onEvent: (HouseInfoScreenEvent) -> Unit
) {
    when (state) {
        is HouseInfoFragmentState.Loading -> HouseInfoFragmentLoading()
        is HouseInfoFragmentState.Loaded -> HouseInfoFragmentLoaded(
            imageUrl = state.imageUrl,
            name = state.name,
            description = state.description,
            phoneNumber = state.phoneNumber,
            email = state.email,
            website = state.website,
            data = state.additionalHouseInfoFragmentData,
            documentsList = state.documentsList,
            onEvent = onEvent
        )
        else -> {}
    }
}

/**
 * Builds the loaded screen as a LazyColumn with 20 dp between items. Contact data shares the first
 * item with the header, while the additional-info and documents items are added only when their
 * data exists.
 */
@Composable
private fun HouseInfoFragmentLoaded(
    imageUrl: String?,
    name: String?,
    description: String?,
    phoneNumber: String?,
    email: String?,
    website: String?,
    data: AdditionalHouseInfoFragmentData?,
    documentsList: List<Document>?,
    onEvent: (HouseInfoScreenEvent) -> Unit
) {
    // The padding is applied to each child rather than to the LazyColumn itself, so the image and
    // the documents row can still span the full width.
    val horizontalPadding = 16.dp
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        item {
            Column {
                // The image receives no padding modifier, so it is the only header part that is
                // not inset by 16 dp.
                HouseInfoImage(imageUrl = imageUrl)
                HeaderAndText(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    name = name,
                    description = description
                )
                HouseInfo(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    phoneNumber = phoneNumber,
                    email = email,
                    website = website
                )
            }
        }

        // A null data value drops the whole additional section, including its title.
        if (data != null) {
            item {
                AdditionalHouseInfo(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    data = data
                )
            }
        }

        // Both a null list and an empty list skip the documents section entirely, so no documents
        // title is shown without documents.
        if (!documentsList.isNullOrEmpty()) {
            item {
                HouseInfoDocumentsFragment(
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    documentsList = documentsList,
                    onEvent = onEvent
                )
            }
        }

        // The Spacer has no size of its own; navigationBarsPadding gives it a height equal to the
        // navigation bar inset, so the last real item can scroll clear of the bar. The column's 20
        // dp spacing is also added before it.
        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * Test tags attached through semantics, so UI tests can locate each contact cell by a stable
 * string.
 */
const val HOUSE_INFO_PHONE_TEXT_CELL_TAG = "house_info_phone_text_cell_tag"

const val HOUSE_INFO_EMAIL_TEXT_CELL_TAG = "house_info_email_text_cell_tag"

const val HOUSE_INFO_WEBSITE_TEXT_CELL_TAG = "house_info_website_text_cell_tag"

/**
 * Test tags for the additional block, its chevron and each of its rows.
 */
const val ADDITIONAL_HOUSE_INFO_TAG = "additional_house_info_tag"

const val ADDITIONAL_HOUSE_INFO_CHEVRON_TAG = "additional_house_info_chevron_tag"

const val ADDITIONAL_HOUSE_INFO_ENTRANCE_TAG = "additional_house_info_entrance_tag"

const val ADDITIONAL_HOUSE_INFO_FLOOR_TAG = "additional_house_info_floor_tag"

const val ADDITIONAL_HOUSE_INFO_COMMON_SPACE_TAG = "additional_house_info_common_space_tag"

const val ADDITIONAL_HOUSE_INFO_LIVING_SPACE_TAG = "additional_house_info_living_space_tag"

const val ADDITIONAL_HOUSE_INFO_CONSTRUCTION_DATE_TAG = "additional_house_info_construction_date_tag"

const val ADDITIONAL_HOUSE_INFO_CADASTRAL_NUMBER_TAG = "additional_house_info_cadastral_number_tag"

/**
 * Maximum height of the additional rows in dp when collapsed; converted with .dp where it is used,
 * and also used as the fixed height of the loading placeholder.
 */
private const val COLLAPSED_ADDITIONAL_HOUSE_INFO_HEIGHT = 96

/**
 * Maximum height of the additional rows in dp when expanded; the chevron animates between 96 and
 * 344.
 */
private const val EXPANDED_ADDITIONAL_HOUSE_INFO_HEIGHT = 344

@Composable
private fun HouseInfoImage(imageUrl: String?) {
    ImageCard(
        url = imageUrl,
        type = ImageCardType.SERVICE_CATEGORY_CARD
    )
}

/**
 * The caller's modifier is applied to each child rather than to the Column, so the Column spans
 * the full width while each text inside it is padded.
 */
@Composable
private fun HeaderAndText(
    modifier: Modifier = Modifier,
    name: String?,
    description: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // isNullOrBlank also hides whitespace-only values, so a name of "  " renders no label.
        if (!name.isNullOrBlank()) {
            LabelName(
                modifier = modifier.fillMaxWidth(),
                text = name
            )
        }

        if (!description.isNullOrBlank()) {
            // The description uses the padded modifier without fillMaxWidth, so it wraps to its
            // own text width, unlike the name label.
            Text(
                text = description,
                modifier = modifier,
                style = velrefenTypography.body1,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary
            )
        }
    }
}

/**
 * Shows up to three labelled contact cells spaced 20 dp apart; each one is skipped when its value
 * is null or blank, so with all three missing the Column is empty.
 */
@Composable
private fun HouseInfo(
    modifier: Modifier = Modifier,
    phoneNumber: String?,
    email: String?,
    website: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        if (!phoneNumber.isNullOrBlank()) {
            HouseInfoTextCell(
                modifier = modifier.semantics {
                    testTag = HOUSE_INFO_PHONE_TEXT_CELL_TAG
                },
                title = stringResource(R.string.house_info_screen_phone_title),
                text = phoneNumber
            )
        }

        if (!email.isNullOrBlank()) {
            HouseInfoTextCell(
                modifier = modifier.semantics {
                    testTag = HOUSE_INFO_EMAIL_TEXT_CELL_TAG
                },
                title = stringResource(R.string.house_info_screen_email_title),
                text = email
            )
        }

        if (!website.isNullOrBlank()) {
            HouseInfoTextCell(
                modifier = modifier.semantics {
                    testTag = HOUSE_INFO_WEBSITE_TEXT_CELL_TAG
                },
                title = stringResource(R.string.house_info_screen_website_title),
                text = website
            )
        }
    }
}


/**
 * Shows a titled card whose rows are height-limited, with an optional chevron that toggles between
 * the collapsed and expanded limits.
 */
@Composable
private fun AdditionalHouseInfo(
    modifier: Modifier = Modifier,
    data: AdditionalHouseInfoFragmentData
) {
    // The flag lives in plain remember, so it returns to collapsed whenever this lazy item leaves
    // composition or the activity is recreated.
    val isExpanded = remember { mutableStateOf(false) }

    // The transition follows isExpanded.value; flipping the flag changes the target and starts the
    // height animation.
    val transition = updateTransition(
        targetState = isExpanded.value,
        label = "is_expanded"
    )

    // tween() uses the library's default duration and easing. If the flag flips mid-animation, the
    // height reverses from its current value instead of jumping back to 96 or 344.
    val houseInfoHeight by transition.animateDp(
        transitionSpec = { tween() },
        label = "is_expanded"
    ) { isExpanded ->
        if (isExpanded) {
            EXPANDED_ADDITIONAL_HOUSE_INFO_HEIGHT.dp
        } else {
            COLLAPSED_ADDITIONAL_HOUSE_INFO_HEIGHT.dp
        }
    }

    // The outer Column stays full width without padding, while the title and card each receive the
    // caller's horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.house_info_screen_additional_title),
            modifier = modifier,
            style = velrefenTypography.body1.copy(fontWeight = FontWeight.W600)
        )
        
        // With zero elevation the card draws no shadow and is separated only by its shape and
        // colour.
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = velrefenShapes.medium,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rows are clipped to the animated height; the chevron toggles it
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(
                            max = houseInfoHeight
                        )
                ) {
                    // Each row gets its own tag, so tests can check individual values even when
                    // the collapsed limit hides lower rows.
                    TextRow(
                        text = data.entrancesCount,
                        title = stringResource(R.string.house_info_screen_entrances_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_ENTRANCE_TAG
                        }
                    )
                    TextRow(
                        text = data.flatsCount,
                        title = stringResource(R.string.house_info_screen_floors_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_FLOOR_TAG
                        }
                    )
                    TextRow(
                        text = data.commonSpace,
                        title = stringResource(R.string.house_info_screen_common_space_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_COMMON_SPACE_TAG
                        }
                    )
                    TextRow(
                        text = data.livingSpace,
                        title = stringResource(R.string.house_info_screen_living_space_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_LIVING_SPACE_TAG
                        }
                    )
                    TextRow(
                        text = data.dateOfConstruction,
                        title = stringResource(R.string.house_info_screen_constructing_date_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_CONSTRUCTION_DATE_TAG
                        }
                    )
                    TextRow(
                        text = data.cadastralNumber,
                        title = stringResource(R.string.house_info_screen_number_title),
                        modifier = Modifier.semantics {
                            testTag = ADDITIONAL_HOUSE_INFO_CADASTRAL_NUMBER_TAG
                        }
                    )
                }

                // When the chevron is not shown there is no way to expand, so the rows stay
                // limited to 96 dp.
                if (data.isChevronShown) {
                    // The arrow points up while expanded and down while collapsed, and it is
                    // re-chosen on each recomposition after a toggle.
                    val icon = if (isExpanded.value) {
                        R.drawable.ic_arrow_top
                    } else {
                        R.drawable.ic_arrow_bottom
                    }

                    Image(
                        painter = painterResource(icon),
                        contentDescription = "expander_icon",
                        modifier = Modifier
                            .height(48.dp)
                            .clickable {
                                // Toggling the state both retargets the height transition and
                                // swaps the icon.
                                isExpanded.value = !isExpanded.value
                            }
                            .semantics {
                                testTag = ADDITIONAL_HOUSE_INFO_CHEVRON_TAG
                            }
                    )
                }
            }
        }
    }
}

/**
 * Shows a titled, horizontally scrolling row of documents.
 */
@Composable
private fun HouseInfoDocumentsFragment(
    modifier: Modifier = Modifier,
    documentsList: List<Document>,
    onEvent: (HouseInfoScreenEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.house_info_screen_documents_title),
            modifier = modifier.fillMaxWidth(),
            style = velrefenTypography.body1.copy(fontWeight = FontWeight.W600)
        )

        // The row itself is not inset, so items scroll to the screen edges; its 16 dp content
        // padding matches the 16 dp the caller passes for the title, keeping the first and last
        // items aligned with the title.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each document is drawn by HouseInfoDocumentItem, which receives the same onEvent, so
            // document actions reach the screen handler unchanged.
            items(documentsList) { document ->
                HouseInfoDocumentItem(
                    document = document,
                    onEvent = onEvent
                )
            }
        }
    }
}


/**
 * Draws three placeholder cells, one for each possible contact cell (phone, email, website), using
 * the same 20 dp spacing as HouseInfo.
 */
@Composable
private fun HouseInfoLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        repeat(3) {
            HouseInfoTextCellLoading(
                modifier = modifier
            )
        }
    }
}

/**
 * Mirrors the loaded layout with placeholders: header and contact placeholders in one item, an
 * additional-info placeholder and the inset spacer. It has no image and no documents placeholder.
 */
@Composable
internal fun HouseInfoFragmentLoading() {
    val horizontalPadding = 16.dp
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        item {
            Column {
                HeaderAndTextLoading(
                    modifier = Modifier.padding(horizontal = horizontalPadding)
                )
                HouseInfoLoading(
                    modifier = Modifier.padding(horizontal = horizontalPadding)
                )
            }
        }

        item {
            AdditionalHouseInfoLoading(
                modifier = Modifier.padding(horizontal = horizontalPadding)
            )
        }

        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}


/**
 * Draws a title-line placeholder above a flat card placeholder.
 */
@Composable
private fun AdditionalHouseInfoLoading(
    modifier: Modifier
) {
    // The whole placeholder, title line included, is fixed at the collapsed height of 96 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(COLLAPSED_ADDITIONAL_HOUSE_INFO_HEIGHT.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        TextLineLoading(
            modifier = modifier,
            height = velrefenTypography.body1.lineHeight.value.dp
        )

        CardLoading(
            modifier = modifier.fillMaxWidth(),
            shape = velrefenShapes.medium,
            elevation = 0.dp
        )
    }
}

/**
 * Draws a placeholder line sized to the h2 line height, followed by a 200 dp rounded card
 * placeholder.
 */
@Composable
private fun HeaderAndTextLoading(
    modifier: Modifier
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // As in the additional-info placeholder, the sp line height is reused as a dp value.
        TextLineLoading(
            modifier = modifier.fillMaxWidth(),
            height = velrefenTypography.h2.lineHeight.value.dp
        )

        CardLoading(
            modifier = modifier
                .fillMaxWidth()
                .height(200.dp),
            shape = velrefenShapes.medium
        )
    }
}

/**
 * Preview with every contact field and header text filled in, and with the additional and
 * documents sections omitted.
 */
@Preview
@Composable
private fun HouseInfoFragmentPreview() {
    VelrefenTheme {
        HouseInfoFragmentLoaded(
            imageUrl = null,
            name = "Sample house",
            description = "Sample description",
            phoneNumber = "+7 000 000-00-00",
            email = "info@house.example",
            website = "https://house.example",
            data = null,
            documentsList = null,
            onEvent = {}
        )
    }
}

/**
 * Preview where only the email is set; the null name, description, phone and website drop out,
 * leaving a single contact cell under the image.
 */
@Preview
@Composable
private fun HouseInfoFragmentPreviewOnlyEmailExists() {
    VelrefenTheme {
        HouseInfoFragmentLoaded(
            imageUrl = null,
            name = null,
            description = null,
            phoneNumber = null,
            email = "info@house.example",
            website = null,
            data = null,
            documentsList = null,
            onEvent = {}
        )
    }
}

/**
 * Preview of the placeholder layout on its own, inside the app theme.
 */
@Preview
@Composable
private fun HouseInfoFragmentLoadingPreview() {
    VelrefenTheme {
        HouseInfoFragmentLoading()
    }
}
