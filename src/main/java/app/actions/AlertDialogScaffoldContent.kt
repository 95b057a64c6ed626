package app.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content slot passed to AlertDialogScaffold.
val AlertDialogScaffoldContent: @Composable ColumnScope.() -> Unit = {}
