package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for the sign-in prompt that another flavour of the downloader lays over its home page
 * while no account of the target site is added. Pinterest links are parsed without an account and
 * no sign-in service is in the build, so there is nothing to prompt for and nothing is drawn.
 */
@Composable
fun AddAccountNotLoggedIn(modifier: Modifier) = Unit
