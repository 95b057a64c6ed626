/*
 * One OnClickListener type shared by unrelated views: the constructor stores a target object and
 * an integer kind, and onClick casts target to the type that kind expects and runs one action on
 * it. Kinds 0 to 8 each have their own case, and any other kind falls to the default case, which
 * treats target as a Toolbar. Target and kind must agree, because a mismatched pair throws
 * ClassCastException on the first click. Most cases read or change public fields of the target
 * directly, so they share state with the object that owns those fields.
 */
package app.ads;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.dialog.DialogController;
import app.dispatch2.NotificationParams;
import app.innerad.InnerAdController;
import app.innerad.InnerAdHandle;
import app.menu.MenuEntry;
import app.menuitem.ExpandableMenuItem;
import app.privacy.PrivacyPanel;
import app.toolbar.ExpandedMenuPresenter;

import com.google.android.material.datepicker.MaterialCalendar;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerProgressView;
import com.tradplus.crosspro.network.banner.CPBannerMgr;
import com.tradplus.crosspro.ui.PlayerView;

// Click listener whose action is chosen by kind; target is the object it acts on.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch case in onClick and is fixed at construction.
     */
    public final int kind;
    /**
     * Object acted on; its runtime type must match the cast made by the case that kind selects.
     */
    public final Object target;

    /**
     * The arguments come as target then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InnerAdHandle handle = (InnerAdHandle) target;
                // The click is delegated to the handle's controller; nothing else on the handle is
                // used.
                handle.controller.handleClick();
                return;
            }
            case 1: {
                ((PrivacyPanel) target).privacyHost.showPrivacyActivity();
                return;
            }
            case 2: {
                // Toggles the calendar between the year and the day selector.
                MaterialCalendar calendar = (MaterialCalendar) target;
                MaterialCalendar.CalendarSelector selector = calendar.calendarSelector;
                MaterialCalendar.CalendarSelector yearSelector = MaterialCalendar.CalendarSelector.YEAR;
                // YEAR becomes DAY and DAY becomes YEAR; any other selector value leaves the
                // calendar unchanged.
                if (selector == yearSelector) {
                    calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
                } else {
                    if (selector == MaterialCalendar.CalendarSelector.DAY) {
                        calendar.setSelector(yearSelector);
                    }
                }
                return;
            }
            case 3: {
                // Anything thrown by adClicked is printed and swallowed, so it never propagates
                // out of the click handler.
                try {
                    ((CPBannerMgr) target).adClicked();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                return;
            }
            case 4: {
                // Toggles mute unless the video has finished playing.
                PlayerView playerView = (PlayerView) target;
                boolean isVideoPlayCompletion = playerView.mIsVideoPlayCompletion;
                // After completion the click is ignored, so the button image, the flag and the
                // volume all stay as they were.
                if (!isVideoPlayCompletion) {
                    // The flag is flipped first and the button and volume follow the new value:
                    // muted sets the mMuteResId background and volume 0.0 on both channels,
                    // unmuted sets mNoMuteResId and volume 1.0.
                    playerView.mIsMute = !playerView.mIsMute;
                    boolean isMute = playerView.mIsMute;
                    if (isMute) {
                        playerView.mMuteBtn.setBackgroundResource(playerView.mMuteResId);
                        // Without a media player the flag and button image still change; only the
                        // volume call is skipped.
                        if (playerView.mMediaPlayer != null) {
                            playerView.mMediaPlayer.setVolume(0.0f, 0.0f);
                        }
                    } else {
                        playerView.mMuteBtn.setBackgroundResource(playerView.mNoMuteResId);
                        if (playerView.mMediaPlayer != null) {
                            playerView.mMediaPlayer.setVolume(1.0f, 1.0f);
                        }
                    }
                }
                return;
            }
            case 5: {
                InnerProgressView innerProgressView = (InnerProgressView) target;
                NotificationParams notificationParams = innerProgressView.b;
                // Calls onError with the text background on the view's b field; nothing happens
                // when b is null.
                if (notificationParams != null) {
                    notificationParams.onError("background");
                }
                return;
            }
            case 6: {
                InnerAdController controller = (InnerAdController) target;
                InnerSendEventMessage innerSendEventMessage = controller.eventMessage;
                // The close event is sent with both values 0.0 and then the listener is told; each
                // step is skipped on its own when its object is null.
                if (innerSendEventMessage != null) {
                    innerSendEventMessage.sendCloseAd(0.0f, 0.0f);
                }
                TPInnerAdListener tPInnerAdListener = controller.adListener;
                if (tPInnerAdListener != null) {
                    tPInnerAdListener.onAdClosed();
                }
                return;
            }
            case 7: {
                // Sends the message of the clicked dialog button, then dismisses the dialog.
                DialogController dialogController = (DialogController) target;
                Message message;
                // Each button's stored message is copied with Message.obtain, so the stored one
                // stays available for later clicks. A click on a button whose message is null, or
                // on any other view, sends no button message.
                if (view == dialogController.positiveButton && dialogController.positiveMessage != null) {
                    message = Message.obtain(dialogController.positiveMessage);
                } else if (view == dialogController.negativeButton && dialogController.negativeMessage != null) {
                    message = Message.obtain(dialogController.negativeMessage);
                } else if (view == dialogController.neutralButton) {
                    Message neutralMessage = dialogController.neutralMessage;
                    if (neutralMessage != null) {
                        message = Message.obtain(neutralMessage);
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // After any button message has been sent, a message with what 1 carrying the
                // dialog goes to the controller's handler on every click.
                Message message2 = dialogController.handler.obtainMessage(1, dialogController.dialog);
                message2.sendToTarget();
                return;
            }
            case 8: {
                MenuEntry menuEntry = (MenuEntry) target;
                // Calls reset on the menu entry; the clicked view is not used.
                menuEntry.reset();
                return;
            }
            default: {
                // Collapses the currently expanded action view of the toolbar.
                Toolbar toolbar = (Toolbar) target;
                // A null L, or a presenter with no current expanded item, makes the click do
                // nothing.
                ExpandedMenuPresenter presenter = toolbar.L;
                ExpandableMenuItem menuItem = null;
                if (presenter != null) {
                    menuItem = presenter.currentExpandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
        }
    }
}
