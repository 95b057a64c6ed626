package app.analytics2;

import app.animation2.LambdaDispatcher;

import app.cache4.ValueCache;

import app.core.utils.ResultUtils;

import app.download8.TrackerSupplier;

import app.pager2.PagerPosition;

import app.theme.color.TextStyleDefaults;

import app.time2.DurationBuilder;
import app.time2.DurationExtractor;
import app.time2.FieldBuilder;
import app.time2.FieldExtractor;
import app.time2.FormatBuilder;
import app.time2.FormatExtractor;
import app.time2.RelativeBuilder;
import app.time2.RelativeExtractor;
import app.time2.TimeBuilder;
import app.time2.TimeExtractor;
import app.time2.TimeFieldBuilder;
import app.time2.TimeUtils;
import app.time2.TimeValue;

import app.upload.AnalyticsTracker;

import ads.state.AdEntityInfo;
import ads.state.AdFormat;

import callbacks.CallbackGroup;

import collections.ArraysKt;
import collections.CollectionsKt;
import collections.ListUtils;
import collections.MapUtils;
import collections.MapsKt;

import com.synerix.android.downloader.scaffold.ui.feature.splash.PageConfig;
import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity;

import formatting.FormatStructure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import json.JsonParser;

import kotlin.KotlinNothingValueException;

import lang.ConfigFailure;
import kotlin.Pair;

import player.PlayerController;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import regex.RegexOption;
import regex.RegexPattern;

import remoteconfig.RemoteConfigs;

import text.Strings;

/**
 * Supplies one default value per kind. Each invoke builds a fresh value for that kind, and any
 * kind outside 0 to 28 falls to the default branch.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Yields null when no tracker factory is set or when the factory returns null, so
                // callers must handle both.
                TrackerSupplier factory = DecodeState.factory;
                if (factory != null) {
                    // The cast throws ClassCastException if the factory yields any other type.
                    AnalyticsTracker tracker = (AnalyticsTracker) factory.invoke();
                    if (tracker != null) {
                        String cached = ValueCache.getCached("app_custom_user_id");
                        tracker.userId = cached;
                        // The id is stored twice: on the field, and as a user property paired with
                        // the wall-clock time of this call.
                        tracker.userProperties.put("user_id", new Pair(cached, System.currentTimeMillis()));
                        return tracker;
                    }
                }
                return null;
            }
            case 1: {
                // Size thresholds in bytes paired with their labels
                IntProgression gigabytes = new IntRange(1, 5, 1);
                ArrayList gigabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(gigabytes, 10));
                Iterator gigabyteIterator = gigabytes.iterator();
                while (((IntProgressionIterator) gigabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) gigabyteIterator).nextInt();
                    // The long literal keeps the product in long. 5 × 1073741824 = 5368709120
                    // would overflow int.
                    Long bytes = step * 1073741824L;
                    String label = Strings.concat(step, ">=", "G");
                    gigabyteFilters.add(new Pair(bytes, label));
                }
                IntProgression hundredMegabytes = new IntRange(1, 9, 1);
                ArrayList hundredMegabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(hundredMegabytes, 10));
                Iterator hundredMegabyteIterator = hundredMegabytes.iterator();
                while (((IntProgressionIterator) hundredMegabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) hundredMegabyteIterator).nextInt();
                    // 104857600 is 100 × 1048576. Step 9 gives 943718400 bytes, just under the
                    // first gigabyte step.
                    Long bytes = step * 104857600L;
                    String label = Strings.concat(step * 100, ">=", "M");
                    hundredMegabyteFilters.add(new Pair(bytes, label));
                }
                ArrayList largeFilters = CollectionsKt.plus(hundredMegabyteFilters, gigabyteFilters);
                IntProgression tenMegabytes = new IntRange(1, 9, 1);
                ArrayList tenMegabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(tenMegabytes, 10));
                Iterator tenMegabyteIterator = tenMegabytes.iterator();
                while (((IntProgressionIterator) tenMegabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) tenMegabyteIterator).nextInt();
                    // Steps of 10485760 bytes. Step 9 gives 94371840, below the first 100M step.
                    Long bytes = step * 10485760L;
                    String label = Strings.concat(step * 10, ">=", "M");
                    tenMegabyteFilters.add(new Pair(bytes, label));
                }
                ArrayList mediumFilters = CollectionsKt.plus(tenMegabyteFilters, largeFilters);
                IntProgression threeMegabytes = new IntRange(1, 3, 1);
                ArrayList threeMegabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(threeMegabytes, 10));
                Iterator threeMegabyteIterator = threeMegabytes.iterator();
                while (((IntProgressionIterator) threeMegabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) threeMegabyteIterator).nextInt();
                    // Step 3 gives 3 × 1048576 × 3 = 9437184 bytes, labelled with 9, just under
                    // the 10M step.
                    Long bytes = step * 1048576L * 3;
                    String label = Strings.concat(step * 3, ">=", "M");
                    threeMegabyteFilters.add(new Pair(bytes, label));
                }
                ArrayList allFilters = CollectionsKt.plus(threeMegabyteFilters, mediumFilters);
                Long zero = 0L;
                // The zero threshold covers every size below 3145728 bytes, so the thresholds run
                // without a gap from zero. The list holds 1 + 3 + 9 + 9 + 5 = 27 entries.
                ArrayList filters = CollectionsKt.plus(ListUtils.listOf(new Pair(zero, "<3M")), allFilters);
                // Concatenation order does not matter, because the returned order comes only from
                // this comparator.
                return CollectionsKt.sortedWith(new androidx.recyclerview.widget.q_2(9), filters);
            }
            case 2: {
                // This is a finer scale than kind 1, running from the 10K step up to the 90M step.
                IntProgression tenMegabytes = new IntRange(1, 9, 1);
                ArrayList tenMegabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(tenMegabytes, 10));
                Iterator tenMegabyteIterator = tenMegabytes.iterator();
                while (((IntProgressionIterator) tenMegabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) tenMegabyteIterator).nextInt();
                    Long bytes = step * 10485760L;
                    String label = Strings.concat(step * 10, ">=", "M");
                    tenMegabyteFilters.add(new Pair(bytes, label));
                }
                IntProgression megabytes = new IntRange(1, 9, 1);
                ArrayList megabyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(megabytes, 10));
                Iterator megabyteIterator = megabytes.iterator();
                while (((IntProgressionIterator) megabyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) megabyteIterator).nextInt();
                    Long bytes = step * 1048576L;
                    String label = Strings.concat(step, ">=", "M");
                    megabyteFilters.add(new Pair(bytes, label));
                }
                ArrayList largeFilters = CollectionsKt.plus(megabyteFilters, tenMegabyteFilters);
                IntProgression hundredKilobytes = new IntRange(1, 9, 1);
                ArrayList hundredKilobyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(hundredKilobytes, 10));
                Iterator hundredKilobyteIterator = hundredKilobytes.iterator();
                while (((IntProgressionIterator) hundredKilobyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) hundredKilobyteIterator).nextInt();
                    // 1024 × 100 = 102400 bytes per step. Step 9 gives 921600, below the 1M step
                    // of 1048576.
                    Long bytes = step * 1024L * 100;
                    String label = Strings.concat(step * 100, ">=", "K");
                    hundredKilobyteFilters.add(new Pair(bytes, label));
                }
                ArrayList mediumFilters = CollectionsKt.plus(hundredKilobyteFilters, largeFilters);
                IntProgression tenKilobytes = new IntRange(1, 9, 1);
                ArrayList tenKilobyteFilters = new ArrayList<>(ListUtils.sizeOrDefault(tenKilobytes, 10));
                Iterator tenKilobyteIterator = tenKilobytes.iterator();
                while (((IntProgressionIterator) tenKilobyteIterator).hasNext) {
                    int step = ((IntProgressionIterator) tenKilobyteIterator).nextInt();
                    // Step 1 gives 10240 bytes, which is the smallest nonzero threshold here.
                    Long bytes = step * 1024L * 10;
                    String label = Strings.concat(step * 10, ">=", "K");
                    tenKilobyteFilters.add(new Pair(bytes, label));
                }
                ArrayList allFilters = CollectionsKt.plus(tenKilobyteFilters, mediumFilters);
                Long zero = 0L;
                // Sizes below 10240 bytes fall to the zero threshold. The list holds 1 + 9 × 4 =
                // 37 entries.
                ArrayList filters = CollectionsKt.plus(ListUtils.listOf(new Pair(zero, "<10K")), allFilters);
                return CollectionsKt.sortedWith(new androidx.recyclerview.widget.q_2(7), filters);
            }
            case 3: {
                // Duration thresholds in milliseconds paired with their labels
                IntProgression hours = new IntRange(1, 10, 1);
                ArrayList hourFilters = new ArrayList<>(ListUtils.sizeOrDefault(hours, 10));
                Iterator hourIterator = hours.iterator();
                while (((IntProgressionIterator) hourIterator).hasNext) {
                    int step = ((IntProgressionIterator) hourIterator).nextInt();
                    // There are 3600000 ms per hour, so step 10 gives 36000000.
                    Long millis = step * 3600000L;
                    String label = Strings.concat(step, ">=", "Hour");
                    hourFilters.add(new Pair(millis, label));
                }
                IntProgression tenMinutes = new IntRange(1, 5, 1);
                ArrayList tenMinuteFilters = new ArrayList<>(ListUtils.sizeOrDefault(tenMinutes, 10));
                Iterator tenMinuteIterator = tenMinutes.iterator();
                while (((IntProgressionIterator) tenMinuteIterator).hasNext) {
                    int step = ((IntProgressionIterator) tenMinuteIterator).nextInt();
                    // Steps of 600000 ms. Step 5 gives 3000000 (50 minutes), below the first hour
                    // step.
                    Long millis = step * 60000L * 10;
                    String label = Strings.concat(step * 10, ">=", "Min");
                    tenMinuteFilters.add(new Pair(millis, label));
                }
                ArrayList longFilters = CollectionsKt.plus(tenMinuteFilters, hourFilters);
                IntProgression threeMinutes = new IntRange(1, 3, 1);
                ArrayList threeMinuteFilters = new ArrayList<>(ListUtils.sizeOrDefault(threeMinutes, 10));
                Iterator threeMinuteIterator = threeMinutes.iterator();
                while (((IntProgressionIterator) threeMinuteIterator).hasNext) {
                    int step = ((IntProgressionIterator) threeMinuteIterator).nextInt();
                    // 180000 ms is three minutes. Step 3 gives 540000 (9 minutes), so the next
                    // threshold is the 10-minute step.
                    Long millis = step * 180000L;
                    String label = Strings.concat(step * 3, ">=", "Min");
                    threeMinuteFilters.add(new Pair(millis, label));
                }
                ArrayList allFilters = CollectionsKt.plus(threeMinuteFilters, longFilters);
                Long zero = 0L;
                // The zero threshold covers durations under 180000 ms. The list holds 1 + 3 + 5 +
                // 10 = 19 entries.
                ArrayList filters = CollectionsKt.plus(ListUtils.listOf(new Pair(zero, "<3Min")), allFilters);
                return CollectionsKt.sortedWith(new androidx.recyclerview.widget.q_2(8), filters);
            }
            case 4: {
                String[] events = {"first_open", "user_second_open", "go_view_splash", "vip_subscribe_succeed",
                        "ad_value"};
                // The linked set keeps these names in insertion order and is sized for the five of
                // them.
                LinkedHashSet set = new LinkedHashSet<>(MapUtils.capacityFor(5));
                ArraysKt.toCollection(events, set);
                // Callers may share and mutate the set across threads, but iterating it still
                // requires synchronizing on the returned set.
                return Collections.synchronizedSet(set);
            }
            case 5: {
                int launchState = SplashActivity.launchState;
                Object result;
                // Any throwable from fetching or parsing becomes a failure value instead of
                // propagating.
                try {
                    PageConfig config = (PageConfig) JsonParser.fromJson(RemoteConfigs.getConfig().startupPageConfig(), PageConfig.class);
                    result = config;
                    // A parsed but invalid config is treated the same as a missing one.
                    if (result == null || !config.isValid()) {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = ResultUtils.createFailure(e);
                }
                // The caller gets a valid PageConfig or null, never an exception.
                return (PageConfig) (result instanceof ConfigFailure ? null : result);
            }
            case 6:
                return "dynamic event error";
            case 7:
                return new CallbackGroup(29);
            case 8: {
                // Case 9 builds the same three parts with no separators. Case 15 keeps the
                // separator but drops the day of month.
                FieldBuilder builder = new FieldBuilder(new FormatStructure(1));
                TimeUtils.appendFirstPart(builder);
                com.bumptech.glide.e_2.X(builder, '-');
                TimeUtils.appendSecondPart(builder);
                com.bumptech.glide.e_2.X(builder, '-');
                builder.addDayOfMonth(TimeValue.ZERO);
                return new FieldExtractor(builder.build());
            }
            case 9: {
                FieldBuilder builder = new FieldBuilder(new FormatStructure(1));
                TimeUtils.appendFirstPart(builder);
                TimeUtils.appendSecondPart(builder);
                builder.addDayOfMonth(TimeValue.ZERO);
                return new FieldExtractor(builder.build());
            }
            case 10: {
                LambdaDispatcher configure = new LambdaDispatcher(13);
                TimeFieldBuilder builder = new TimeBuilder(new FormatStructure(1));
                configure.invoke(builder);
                return new TimeExtractor(builder.build());
            }
            case 11: {
                FormatBuilder builder = new FormatBuilder(new FormatStructure(1));
                TimeValue padding = TimeValue.ZERO;
                builder.addHour(padding);
                com.bumptech.glide.e_2.X(builder, ':');
                builder.addMinute(padding);
                com.bumptech.glide.e_2.U(builder, new Function1[]{new LambdaDispatcher(16)}, new LambdaDispatcher(17));
                return new FormatExtractor(builder.build());
            }
            case 12: {
                TimeFieldBuilder builder = new RelativeBuilder(new FormatStructure(1));
                // Case 13 builds the same shape, with dispatcher kinds 27 and 28 instead.
                com.bumptech.glide.e_2.U(builder, new Function1[]{new LambdaDispatcher(25)}, new LambdaDispatcher(26));
                return new RelativeExtractor(builder.build());
            }
            case 13: {
                TimeFieldBuilder builder = new RelativeBuilder(new FormatStructure(1));
                com.bumptech.glide.e_2.U(builder, new Function1[]{new LambdaDispatcher(27)}, new LambdaDispatcher(28));
                return new RelativeExtractor(builder.build());
            }
            case 14: {
                RelativeBuilder builder = new RelativeBuilder(new FormatStructure(1));
                RelativeBuilder.appendLeadingPart(builder);
                RelativeBuilder.appendTrailingPart(builder);
                return new RelativeExtractor(builder.build());
            }
            case 15: {
                DurationBuilder builder = new DurationBuilder(new FormatStructure(1));
                TimeUtils.appendFirstPart(builder);
                com.bumptech.glide.e_2.X(builder, '-');
                TimeUtils.appendSecondPart(builder);
                return new DurationExtractor(builder.build());
            }
            case 16:
                return new PagerPosition(0, 0);
            case 17:
                // Each key repeats the id held in its entry, so keep both equal when adding or
                // renaming units. Case 24 has the same formats and flags under other ids.
                return MapsKt.mapOf(
                // AppOpen
                new Pair("ADMOB_APP_OPEN_UNIT_ID_1", new AdEntityInfo("ADMOB_APP_OPEN_UNIT_ID_1", AdFormat.AppOpen, true, true, false)),
                new Pair("ADMOB_APP_OPEN_UNIT_ID_2", new AdEntityInfo("ADMOB_APP_OPEN_UNIT_ID_2", AdFormat.AppOpen, false, true, false)),

                // Native
                new Pair("ADMOB_NATIVE_UNIT_ID_1", new AdEntityInfo("ADMOB_NATIVE_UNIT_ID_1", AdFormat.Native, true, true, false)),
                new Pair("ADMOB_NATIVE_UNIT_ID_2", new AdEntityInfo("ADMOB_NATIVE_UNIT_ID_2", AdFormat.Native, false, true, false)),

                // Reward
                new Pair("", new AdEntityInfo("", AdFormat.Reward, false, true, false)),

                // Interstitial
                new Pair("ADMOB_INTERSTITIAL_UNIT_ID_1", new AdEntityInfo("ADMOB_INTERSTITIAL_UNIT_ID_1", AdFormat.Interstitial, false, false, false)),
                new Pair("ADMOB_INTERSTITIAL_UNIT_ID_2", new AdEntityInfo("ADMOB_INTERSTITIAL_UNIT_ID_2", AdFormat.Interstitial, true, true, false)),
                new Pair("ADMOB_INTERSTITIAL_UNIT_ID_3", new AdEntityInfo("ADMOB_INTERSTITIAL_UNIT_ID_3", AdFormat.Interstitial, true, true, false))
            );
            case 18:
                // Group 1 is the segment between "/pin/" and the next slash. A link that ends
                // right after the id, with no trailing slash, does not match.
                return Pattern.compile("/pin/([^/]+)/");
            case 19:
                // Group 1 takes only word characters, so the id ends at the first other character,
                // such as a question mark.
                return Pattern.compile("pin.it/(\\w+)");
            case 20:
                // The lazy group stops at the first closing script tag after the marker, not at
                // the last one.
                return new RegexPattern("<script data-relay-response=\"true\" type=\"application/json\">(.*?)</script>");
            case 21:
                return new RegexPattern(RegexOption.IGNORE_CASE);
            case 22:
                // This branch never returns: every call reports and then throws.
                PlayerController.reportError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 23:
                return TextStyleDefaults.createTextStyle(
                        0x3ff,
                        0L,
                        0L
                );
            case 24:
                return MapsKt.mapOf(
                        // AppOpen
                        new Pair("AD_PLACEMENT_APP_OPEN_ID_1", new AdEntityInfo("AD_PLACEMENT_APP_OPEN_ID_1", AdFormat.AppOpen, true, true, false)),
                        new Pair("AD_PLACEMENT_APP_OPEN_ID_2", new AdEntityInfo("AD_PLACEMENT_APP_OPEN_ID_2", AdFormat.AppOpen, false, true, false)),

                        // Native
                        new Pair("AD_PLACEMENT_NATIVE_ID_1", new AdEntityInfo("AD_PLACEMENT_NATIVE_ID_1", AdFormat.Native, true, true, false)),
                        new Pair("AD_PLACEMENT_NATIVE_ID_2", new AdEntityInfo("AD_PLACEMENT_NATIVE_ID_2", AdFormat.Native, false, true, false)),

                        // Reward
                        new Pair("", new AdEntityInfo("", AdFormat.Reward, false, true, false)),

                        // Interstitial
                        new Pair("AD_PLACEMENT_INTERSTITIAL_ID_1", new AdEntityInfo("AD_PLACEMENT_INTERSTITIAL_ID_1", AdFormat.Interstitial, false, false, false)),
                        new Pair("AD_PLACEMENT_INTERSTITIAL_ID_2", new AdEntityInfo("AD_PLACEMENT_INTERSTITIAL_ID_2", AdFormat.Interstitial, true, true, false)),
                        new Pair("AD_PLACEMENT_INTERSTITIAL_ID_3", new AdEntityInfo("AD_PLACEMENT_INTERSTITIAL_ID_3", AdFormat.Interstitial, true, true, false))
                );
            case 25:
                return "FamilyAdIconView:: LifecycleResumeEffect: onResume...";
            case 26:
                return "FamilyAdBannerView:: on update...";
            case 27:
                return "FamilyAdIconView:: on update...";
            case 28:
                return "FamilyAdBannerView:: LifecycleResumeEffect: onResume...";
            // Reached by kind 29 and by any unlisted kind, including negative ones.
            default:
                return "FamilyAdIconView:: on factory...";
        }
    }
}
