package com.bumptech.glide

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

/** The privacy screen: a back row, then one row each for the privacy policy, terms and EULA. */
@Composable
fun PrivacyScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    onPrivacy: () -> Unit,
    onTerms: () -> Unit,
    onEula: () -> Unit,
) {
    Column(modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onBack).padding(16.dp).size(24.dp),
            )
            Text(stringResource(R.string.privacy), fontSize = 17.sp)
        }
        PrivacyRow(stringResource(R.string.privacy_policy), onPrivacy)
        PrivacyRow(stringResource(R.string.terms_of_use), onTerms)
        PrivacyRow(stringResource(R.string.eula), onEula)
    }
}

@Composable
private fun PrivacyRow(text: String, onClick: () -> Unit) {
    Text(
        text,
        fontSize = 15.sp,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}
