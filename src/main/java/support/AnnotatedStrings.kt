package support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/** The string resource [id] as an AnnotatedString. */
@Composable
fun annotatedStringResource(id: Int): AnnotatedString = AnnotatedString(stringResource(id))
