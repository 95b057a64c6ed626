/*
 * Acts as a Kotlin Function0 whose integer kind picks the value invoke builds. The choices are
 * three threshold tables in bytes or milliseconds, a synchronized set of event names, two maps of
 * ad entries keyed by their id, or one of several fixed log strings. Each threshold kind builds
 * (threshold, label) pairs from stepped ranges, prepends a zero entry, and sorts the result
 * largest first. Nothing is kept between calls except kind, so every invoke allocates a new value.
 */
package app.analytics2;

import ads.state.AdEntityInfo;
import ads.state.AdFormat;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Supplies one default value per kind. Each invoke builds a fresh value for that kind, and any
 * kind not listed falls to the default branch. (Kinds merged in from other classes, which no
 * built caller asks for: DefaultValueFactoryMerged.java.)
 */
public final class DefaultValueFactory implements Function0 {
    /** Largest threshold first, so the first entry at or below a value is its bucket. */
    private static final Comparator<Pair<Long, String>> BY_THRESHOLD_DESCENDING =
            (a, b) -> Long.compare(b.getFirst(), a.getFirst());

    /**
     * Set at construction and never changed, and any int is accepted. The caller must cast
     * invoke's Object result to the type that kind's branch returns.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 4, 17 and 24 to 28 have their own branches. Every other int, including 0 and
        // negatives, reaches default and gets a string.
        switch (this.kind) {
            // Byte table of 27 entries in binary units (1M = 1048576 bytes): <3M at 0, then 3M,
            // 6M, 9M, 10M to 90M, 100M to 900M and 1G to 5G.
            case 1: {
                // Size thresholds in bytes paired with their labels
                IntProgression gigabytes = new IntRange(1, 5);
                // collectionSizeOrDefault presizes the list to the range's 5 elements.
                ArrayList gigabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gigabytes, 10));
                IntIterator gigabyteIterator = gigabytes.iterator();
                while (gigabyteIterator.hasNext()) {
                    int step = gigabyteIterator.nextInt();
                    // The L suffix makes the multiply long. In int arithmetic 2 * 1073741824 would
                    // overflow, and 5G is 5368709120 bytes.
                    Long bytes = step * 1073741824L;
                    String label = ">=" + step + "G";
                    gigabyteFilters.add(new Pair(bytes, label));
                }
                IntProgression hundredMegabytes = new IntRange(1, 9);
                ArrayList hundredMegabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hundredMegabytes, 10));
                IntIterator hundredMegabyteIterator = hundredMegabytes.iterator();
                while (hundredMegabyteIterator.hasNext()) {
                    int step = hundredMegabyteIterator.nextInt();
                    // Step 3 gives 314572800 bytes, labelled >=300M.
                    Long bytes = step * 104857600L;
                    String label = ">=" + step * 100 + "M";
                    hundredMegabyteFilters.add(new Pair(bytes, label));
                }
                // The order of concatenation does not affect the result, because the whole list is
                // sorted before it is returned. No threshold repeats, so the sort has no ties.
                List largeFilters = CollectionsKt.plus(hundredMegabyteFilters, gigabyteFilters);
                IntProgression tenMegabytes = new IntRange(1, 9);
                ArrayList tenMegabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenMegabytes, 10));
                IntIterator tenMegabyteIterator = tenMegabytes.iterator();
                while (tenMegabyteIterator.hasNext()) {
                    int step = tenMegabyteIterator.nextInt();
                    Long bytes = step * 10485760L;
                    String label = ">=" + step * 10 + "M";
                    tenMegabyteFilters.add(new Pair(bytes, label));
                }
                List mediumFilters = CollectionsKt.plus(tenMegabyteFilters, largeFilters);
                IntProgression threeMegabytes = new IntRange(1, 3);
                ArrayList threeMegabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threeMegabytes, 10));
                IntIterator threeMegabyteIterator = threeMegabytes.iterator();
                while (threeMegabyteIterator.hasNext()) {
                    int step = threeMegabyteIterator.nextInt();
                    // Step 2 gives 6291456 bytes, labelled >=6M. Only steps 1 to 3 are used, so
                    // this band stays below the 10M band.
                    Long bytes = step * 1048576L * 3;
                    String label = ">=" + step * 3 + "M";
                    threeMegabyteFilters.add(new Pair(bytes, label));
                }
                List allFilters = CollectionsKt.plus(threeMegabyteFilters, mediumFilters);
                Long zero = 0L;
                // The zero entry gives every size from 0 up an entry at or below it.
                List filters = CollectionsKt.plus(CollectionsKt.listOf(new Pair(zero, "<3M")), allFilters);
                // Returns a new list ordered from >=5G down to <3M. For 150 MB (157286400 bytes),
                // the first entry at or below it is >=100M.
                return CollectionsKt.sortedWith(filters, BY_THRESHOLD_DESCENDING);
            }
            // Smaller byte table of 37 entries, with 1K = 1024 bytes: <10K at 0, 10K to 90K, 100K
            // to 900K, 1M to 9M and 10M to 90M.
            case 2: {
                IntProgression tenMegabytes = new IntRange(1, 9);
                ArrayList tenMegabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenMegabytes, 10));
                IntIterator tenMegabyteIterator = tenMegabytes.iterator();
                while (tenMegabyteIterator.hasNext()) {
                    int step = tenMegabyteIterator.nextInt();
                    Long bytes = step * 10485760L;
                    String label = ">=" + step * 10 + "M";
                    tenMegabyteFilters.add(new Pair(bytes, label));
                }
                IntProgression megabytes = new IntRange(1, 9);
                ArrayList megabyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(megabytes, 10));
                IntIterator megabyteIterator = megabytes.iterator();
                while (megabyteIterator.hasNext()) {
                    int step = megabyteIterator.nextInt();
                    Long bytes = step * 1048576L;
                    String label = ">=" + step + "M";
                    megabyteFilters.add(new Pair(bytes, label));
                }
                List largeFilters = CollectionsKt.plus(megabyteFilters, tenMegabyteFilters);
                IntProgression hundredKilobytes = new IntRange(1, 9);
                ArrayList hundredKilobyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hundredKilobytes, 10));
                IntIterator hundredKilobyteIterator = hundredKilobytes.iterator();
                while (hundredKilobyteIterator.hasNext()) {
                    int step = hundredKilobyteIterator.nextInt();
                    Long bytes = step * 1024L * 100;
                    // Step 4 gives 409600 bytes, labelled >=400K.
                    String label = ">=" + step * 100 + "K";
                    hundredKilobyteFilters.add(new Pair(bytes, label));
                }
                List mediumFilters = CollectionsKt.plus(hundredKilobyteFilters, largeFilters);
                IntProgression tenKilobytes = new IntRange(1, 9);
                ArrayList tenKilobyteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenKilobytes, 10));
                IntIterator tenKilobyteIterator = tenKilobytes.iterator();
                while (tenKilobyteIterator.hasNext()) {
                    int step = tenKilobyteIterator.nextInt();
                    Long bytes = step * 1024L * 10;
                    String label = ">=" + step * 10 + "K";
                    tenKilobyteFilters.add(new Pair(bytes, label));
                }
                List allFilters = CollectionsKt.plus(tenKilobyteFilters, mediumFilters);
                Long zero = 0L;
                List filters = CollectionsKt.plus(CollectionsKt.listOf(new Pair(zero, "<10K")), allFilters);
                // Ordered from >=90M (94371840 bytes) down to <10K. A value of 250000 bytes first
                // meets >=200K, at 204800.
                return CollectionsKt.sortedWith(filters, BY_THRESHOLD_DESCENDING);
            }
            // Duration table of 19 entries: <3Min at 0, then 3, 6 and 9 Min, 10 to 50 Min, and 1
            // to 10 hours. IntRange(1, 10) includes both ends.
            case 3: {
                // Duration thresholds in milliseconds paired with their labels
                IntProgression hours = new IntRange(1, 10);
                ArrayList hourFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
                IntIterator hourIterator = hours.iterator();
                while (hourIterator.hasNext()) {
                    int step = hourIterator.nextInt();
                    Long millis = step * 3600000L;
                    String label = ">=" + step + "Hour";
                    hourFilters.add(new Pair(millis, label));
                }
                IntProgression tenMinutes = new IntRange(1, 5);
                ArrayList tenMinuteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenMinutes, 10));
                IntIterator tenMinuteIterator = tenMinutes.iterator();
                while (tenMinuteIterator.hasNext()) {
                    int step = tenMinuteIterator.nextInt();
                    // Step 5 gives 3000000 ms, labelled >=50Min.
                    Long millis = step * 60000L * 10;
                    String label = ">=" + step * 10 + "Min";
                    tenMinuteFilters.add(new Pair(millis, label));
                }
                List longFilters = CollectionsKt.plus(tenMinuteFilters, hourFilters);
                IntProgression threeMinutes = new IntRange(1, 3);
                ArrayList threeMinuteFilters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threeMinutes, 10));
                IntIterator threeMinuteIterator = threeMinutes.iterator();
                while (threeMinuteIterator.hasNext()) {
                    int step = threeMinuteIterator.nextInt();
                    // 180000 ms is 3 minutes, so steps 1 to 3 give 3, 6 and 9 Min.
                    Long millis = step * 180000L;
                    String label = ">=" + step * 3 + "Min";
                    threeMinuteFilters.add(new Pair(millis, label));
                }
                List allFilters = CollectionsKt.plus(threeMinuteFilters, longFilters);
                Long zero = 0L;
                List filters = CollectionsKt.plus(CollectionsKt.listOf(new Pair(zero, "<3Min")), allFilters);
                // Ordered from >=10Hour (36000000 ms) down to <3Min. Twenty-five minutes (1500000
                // ms) falls first on >=20Min, at 1200000.
                return CollectionsKt.sortedWith(filters, BY_THRESHOLD_DESCENDING);
            }
            // The LinkedHashSet keeps these names in the order they are listed.
            case 4: {
                String[] events = {"first_open", "user_second_open", "go_view_splash", "vip_subscribe_succeed",
                        "ad_value"};
                // mapCapacity(5) sizes the backing table so the five names fit without a rehash.
                LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(5));
                kotlin.collections.ArraysKt.toCollection(events, set);
                // The wrapper sends single reads and adds through one lock. Iterating the set
                // still needs a synchronized block on the returned set.
                return Collections.synchronizedSet(set);
            }
            case 17:
                // Maps each ad id to an AdEntityInfo built with that same id, so key and entry
                // agree. mapOf keeps the listed order, and a repeated key would keep only its last
                // pair.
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
            case 24:
                // Same formats and flag pattern as kind 17, but with a different set of id
                // strings.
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
            // Kinds 25 to 28 and default return fixed messages with no formatting applied.
            case 25:
                return "FamilyAdIconView:: LifecycleResumeEffect: onResume...";
            case 26:
                return "FamilyAdBannerView:: on update...";
            case 27:
                return "FamilyAdIconView:: on update...";
            case 28:
                return "FamilyAdBannerView:: LifecycleResumeEffect: onResume...";
            default:
                return "FamilyAdIconView:: on factory...";
        }
    }
}
