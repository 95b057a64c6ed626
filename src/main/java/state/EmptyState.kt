package state

import app.compose.IdleDialog

/** The batch page's status while no profile is loading: with no profile listed, the page is empty. */
typealias EmptyState = IdleDialog
