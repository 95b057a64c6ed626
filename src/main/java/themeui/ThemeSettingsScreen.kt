package themeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core5.ThemeOptionItem
import app.core5.ThemeOptions
import com.android.now.uicomponent.theme.ColorSchemeEntity
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** Theme type tabs in stored order: 0 follows the system, 1 light, 2 dark. */
private val themeTypeNames = listOf(R.string.theme_type_system, R.string.theme_type_light, R.string.theme_type_dark)

/**
 * The themes screen: a back bar, a preview of the selected theme, the theme type tabs and the
 * grid of colour presets.
 */
@Composable
fun ThemeSettingsScreen(
    modifier: Modifier,
    onBackOverrideValue: () -> Unit,
    onItemClicked: (ColorSchemeEntity) -> Unit,
    updateThemeType: (Int) -> Unit,
    selectedItem: ThemeOptions,
    currentThemeType: Int,
    themeOptions: ArrayList<ThemeOptions>,
) {
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.mipmap.auc_ic_back_arrow),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBackOverrideValue)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .size(24.dp),
            )
            Text(stringResource(R.string.themes), fontSize = 17.sp)
        }
        Image(
            painter = painterResource(
                if (currentThemeType == 2) selectedItem.darkPreviewImageRes else selectedItem.lightPreviewImageRes
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(240.dp).padding(16.dp),
        )
        val selectedTab = currentThemeType.coerceIn(0, themeTypeNames.lastIndex)
        TabRow(selectedTabIndex = selectedTab) {
            themeTypeNames.forEachIndexed { type, name ->
                Tab(
                    selected = type == selectedTab,
                    onClick = { updateThemeType(type) },
                    text = { Text(stringResource(name)) },
                )
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.padding(16.dp),
        ) {
            items(themeOptions.size) { index ->
                ThemeOptionItem(themeOptions, index, { onItemClicked(it.entity) }, selectedItem)
            }
        }
    }
}
