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
 * Kinds of DefaultValueFactory that no built caller asks for (the tracker, the splash page
 * config, the date and time formats, the pager position, the pin link
 * patterns, the default text style); this file stays out of the build (see README).
 */
final class DefaultValueFactory implements Function0 {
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
            default:
                return null;
        }
    }
}
