/*
 * Coroutine body that builds three member-info rows, in order: time saved by skipped ads, ads
 * removed and successful downloads, each read from LocalePrefs. The time row scales its number
 * into seconds, minutes or hours so it stays short. invoke creates a fresh instance and runs
 * invokeSuspend with Unit, returning the finished list.
 */
package app.vip;

import app.compose.actions.MemberInfoData;

import app.core3.LocalePrefs;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class MemberBenefitsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public MemberBenefitsLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MemberBenefitsLoader(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MemberBenefitsLoader) this.create(((CoroutineScope) scope), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the outcome passed in is a failed Result.
        ResultKt.throwOnFailure(outcome);
        ArrayList list = new ArrayList<>();
        // Each counted entry is worth 30 seconds; multiplying by a long keeps large counts from
        // overflowing int.
        long savedSeconds = LocalePrefs.getInt("key_save_ad_times") * 30L;
        // pick seconds, minutes or hours so the shown number stays below 10000
        int unitRes = savedSeconds < 10000L ? R.string.vip_member_info_second
                : savedSeconds / 60 < 10000L ? R.string.vip_member_info_minutes : R.string.vip_member_info_hours;
        String amount;
        if (savedSeconds < 10000L) {
            amount = String.valueOf(savedSeconds);
        } else {
            long minutes = savedSeconds / 60;
            float divisor = 60;
            float exactMinutes = savedSeconds / divisor;
            // Example: 400 counts give 12000 s, so 200 minutes; 30000 counts give 900000 s, or
            // 15000 minutes, which is 10000 or more, so 15000 / 60 = 250 hours; the int cast
            // truncates, so 12030 s shows 200.
            amount = String.valueOf((int) (minutes >= 10000L ? exactMinutes / divisor : exactMinutes));
        }

        list.add(new MemberInfoData(R.drawable.ic_member_vip_remove_save_time, R.string.vip_member_info_save_time, amount, unitRes));
        // The same key_save_ad_times count feeds both this row and the saved-time row.
        list.add(new MemberInfoData(R.drawable.ic_member_vip_remove_ad, R.string.vip_member_info_remove_ad, String.valueOf(LocalePrefs.getInt("key_save_ad_times")), R.string.vip_member_info_times));
        list.add(new MemberInfoData(R.drawable.ic_member_vip_remove_download_times, R.string.vip_member_info_download, String.valueOf(LocalePrefs.getInt("download_success_times")), R.string.vip_member_info_times));
        return list;
    }
}
