/*
 * Builds a feedback dialog in Compose. showFeedbackDialog hosts FeedbackForm inside AppDialog only
 * while visible, and the form collects a report type, an email and free text. ReportTypeList and
 * GoogleEmailField pass choices back through callbacks, which write into state held by
 * FeedbackForm. The email comes from the last signed-in Google account, or from a sign-in flow
 * started by tapping the field. On submit, the form gives its state holders, the items, the
 * feedback object and the dismiss callback to FeedbackSubmitAction and invokes the result.
 */
package app.feedback2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import button.AppButton
import com.android.now.feedback.settings.SubmitFeedback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dialog.AppDialog
import image.AppIcon
import input.AppTextField
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import theme.LocalAppColorHelper
import toolbar.TitleBar

// Displays a dialog with the feedback form while visible.
@Composable
fun showFeedbackDialog(
    visible: Boolean,
    items: List<Pair<String, Int>>,
    feedback: SubmitFeedback,
    onClose: () -> Unit
) {
    // Returning before AppDialog keeps the dialog and form out of composition, so their remembered
    // text, email and selection are dropped. Showing the dialog again starts with empty inputs.
    if (!visible) return

    // The form gets the dialog's own dismiss callback, which the close icon and the submit action
    // use. onClose is passed separately to AppDialog.
    AppDialog(
        { dismiss -> FeedbackForm(items, feedback, dismiss) },
        onClose,
        true,
        true
    )
}

// Main feedback form layout.
@Composable
fun BoxScope.FeedbackForm(
    items: List<Pair<String, Int>>,
    feedback: SubmitFeedback,
    dismissAction: () -> Unit
) {
    val context = LocalContext.current
    val colors = LocalAppColorHelper.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The scope is tied to this form's composition and is handed to the submit action, so any
    // coroutines launched in it are cancelled when the form leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // clickable comes before padding and size, so the tap target includes the padding. A 24 dp
    // icon plus 16 dp on each side gives a 56 dp square in the top end corner of the dialog box.
    AppIcon(
        modifier = Modifier
            .clickable(onClick = dismissAction)
            .align(Alignment.TopEnd)
            .padding(16.dp)
            .size(24.dp),
        painter = painterResource(R.mipmap.auc_ic_dialog_close_filled),
        applyTint = false
    )

    // The holders are kept alongside the delegated variables below because the holders themselves,
    // not their current values, are passed to FeedbackSubmitAction.
    val textState = remember { mutableStateOf("") }
    val emailState = remember { mutableStateOf("") }
    // -1 means no report type is chosen. Valid choices are indexes into items, starting at 0.
    val selectedState = remember { mutableIntStateOf(-1) }
    var text by textState
    var email by emailState
    var selectedReason by selectedState

    Column(modifier = Modifier.fillMaxWidth()) {
        TitleBar(
            modifier = Modifier
                .height(56.dp)
                .padding(start = 16.dp)
                .wrapContentHeight(),
            title = stringResource(R.string.feedback)
        )
        HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

        Text(
            text = stringResource(R.string.feedback_select_report_type),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .wrapContentHeight(),
            color = colors.mainText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )

        // Tapping a chip stores its index, which recomposes the list so that chip is drawn as
        // selected.
        ReportTypeList(items, selectedReason, onSelect = { selectedReason = it })
        Spacer(Modifier.height(16.dp))

        // The field may call this on every composition with the same address. Writing an equal
        // value does not count as a state change, so it does not trigger further recomposition.
        GoogleEmailField(onEmail = { email = it })
        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.feedback_additional_information),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .wrapContentHeight(),
            color = colors.mainText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )

        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(colors.inputBackground, RoundedCornerShape(8.dp))
                .height(120.dp),
            placeholder = stringResource(R.string.share_your_issues_or_feedback),
            value = text,
            onValueChange = { text = it }
        )
        Spacer(Modifier.height(24.dp))

        // All three inputs must be non-empty. Text "Crash", reason 0 and email "" gives false, and
        // adding any email makes it true. Whitespace-only text counts as filled because only
        // emptiness is checked.
        val canSubmit = text.isNotEmpty() && selectedReason >= 0 && email.isNotEmpty()

        val isDark = colors.isDarkTheme
        val buttonBackground = if (canSubmit) {
            colors.accent
        } else {
            // The disabled colors depend on the theme. The button stays clickable either way, and
            // a tap then names the first missing input.
            Color(if (isDark) 0xFF4D4A4D else 0xFFCCCACC)
        }
        // Text colour follows the same rule as the background: white on the accent colour when the
        // form can be submitted, otherwise a fixed colour chosen by theme.
        val buttonText = if (canSubmit) {
            Color.White
        } else {
            Color(if (isDark) 0xFF999799 else 0xFF807E80)
        }

        AppButton(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.feedback_submit),
            backgroundColor = buttonBackground,
            textColor = buttonText,
            height = 48.dp,
            fontSize = 16.sp,
            onClick = {
                FeedbackSubmitAction(
                    canSubmit, context, items, feedback, keyboardController,
                    emailState, textState, selectedState, coroutineScope, dismissAction
                ).invoke()
            }
        )
        Spacer(Modifier.height(32.dp))
    }
}

// Flow list of selectable report types.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReportTypeList(
    items: List<Pair<String, Int>>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val colors = LocalAppColorHelper.current

    FlowRow(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip's index is its position in items, which is what selectedIndex and canSubmit
        // compare against. Only the resource id in second is shown; the String in first is not
        // used here.
        items.forEachIndexed { index, item ->
            val selected = index == selectedIndex
            Text(
                text = stringResource(item.second),
                modifier = Modifier
                    .background(
                        if (selected) colors.accent else colors.inputBackground,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { onSelect(index) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (selected) Color.White else colors.mainText,
                fontSize = 14.sp
            )
        }
    }
}

// Email field prefilled from the last signed-in Google account; tapping it starts Google sign-in.
@Composable
fun GoogleEmailField(
    onEmail: (String) -> Unit
) {
    val context = LocalContext.current

    // The client is created once while this field stays in composition and is reused for every
    // tap. The options request the account email.
    val googleSignInClient = remember {
        GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        )
    }

    // Starts from the last signed-in account's email, or an empty string when there is no account
    // or no email. An empty string keeps the form from being submittable until sign-in provides an
    // address.
    var email by remember {
        mutableStateOf(GoogleSignIn.getLastSignedInAccount(context)?.email ?: "")
    }
    // Reports the current address on each composition, so the parent's email matches the prefilled
    // value even if the user never taps the field.
    onEmail(email)

    val signInLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // Only a successful result changes the address, so a cancelled or failed sign-in keeps the
        // previous value. A successful account with no email sets it to the empty string.
        if (task.isSuccessful) {
            val signedInEmail = task.result?.email.orEmpty()
            email = signedInEmail
            // Calling back here updates the parent at once, without waiting for this field to
            // recompose.
            onEmail(signedInEmail)
        }
    }

    val colors = LocalAppColorHelper.current

    Text(
        text = stringResource(R.string.feedback_email),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(40.dp)
            .wrapContentHeight(),
        color = colors.mainText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )

    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(colors.inputBackground, RoundedCornerShape(8.dp))
    ) {
        // The text is linked to all four sides and fills its constraints horizontally, so it spans
        // the whole rounded box and its full width is tappable.
        val emailRef = createRef()
        Text(
            text = email,
            modifier = Modifier
                .constrainAs(emailRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .clickable { signInLauncher.launch(googleSignInClient.signInIntent) }
                .padding(horizontal = 12.dp, vertical = 12.dp),
            color = colors.mainText,
            fontSize = 14.sp
        )
    }
}
