/*
 * Builds a fixed table of voice-entry examples the first time the class is initialized. There are
 * five VoiceExampleTab objects, and each holds four VoiceExample sentences, the VoiceExampleRecord
 * list each sentence should produce, and three phrases to avoid. No value is computed from input:
 * each one is a literal passed straight to the constructors and to RecordFactory.create. Once the
 * categories field is assigned, the static block walks the tabs in order and copies their items
 * into a local list. Both steps run once, on the first access that initializes the class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract while holding only static members, so it can't be instantiated directly and
 * its data is read through the class itself. Reading categories is what triggers initialization.
 * The table holds twenty examples but twenty-two records, because two of the height-and-weight
 * samples give a pair of records each. Kotlin's listOf over an array wraps that array as a
 * fixed-size list, so an add or remove on categories or on any nested list throws
 * UnsupportedOperationException.
 */
public abstract class VoiceExamples {
   /**
    * Five preset categories, each built from a title, a list of sample items and a list of short
    * phrases. Every VoiceExample pairs a sample sentence with its VoiceExampleRecord entries. The
    * height-and-weight samples that give both values carry two details, one HEIGHT and one WEIGHT.
    * The time argument takes one of three forms: null, MinutesBefore with a count of minutes, or
    * ClockTime with hour and minute, e.g. ClockTime(8, 20). RecordFactory.create takes its values
    * by position. HEIGHT details put their number in the tenth argument and WEIGHT details in the
    * eleventh, so a value in the wrong slot ends up in a different field. Integer.valueOf(120) and
    * a bare 150 both reach the Integer slot as boxed values.
    */
   public static final List categories =
      CollectionsKt.listOf(
         new VoiceExampleTab[]{
            new VoiceExampleTab(
               "\u5582\u5976",
               CollectionsKt.listOf(
                  new VoiceExample[]{
                     new VoiceExample(
                        "\u521a\u521a\u559d\u4e86120\u6beb\u5347\u5976",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.FEEDING,
                                 null,
                                 Integer.valueOf(120),
                                 "\u5976\u7c89",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 4082
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "\u534a\u5c0f\u65f6\u524d\u559d\u4e86120ml\u6bcd\u4e73",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.FEEDING,
                                 new MinutesBefore(30L),
                                 Integer.valueOf(120),
                                 "\u74f6\u5582\u6bcd\u4e73",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 4080
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "8\u70b910\u5206\u559d\u4e86150ml\u5976",
                        CollectionsKt.listOf(new VoiceExampleRecord[]{RecordFactory.create(RecordType.FEEDING, new ClockTime(8, 10), 150, "\u5976\u7c89", null, null, null, null, null, null, null, 4080)})
                     ),
                     new VoiceExample(
                        "9\u70b9\u559d\u4e8690\u6beb\u5347\u5976\u7c89",
                        CollectionsKt.listOf(new VoiceExampleRecord[]{RecordFactory.create(RecordType.FEEDING, new ClockTime(9, 0), 90, "\u5976\u7c89", null, null, null, null, null, null, null, 4080)})
                     )
                  }
               ),
               CollectionsKt.listOf(new String[]{"\u559d\u5976\u4e86", "\u4eca\u5929\u559d\u5976\u4e86", "\u665a\u4e0a\u559d\u5976\u4e86"})
            ),
            new VoiceExampleTab(
               "\u6392\u4fbf",
               CollectionsKt.listOf(
                  new VoiceExample[]{
                     new VoiceExample(
                        "\u521a\u62c9\u4e86\u9ec4\u8272\u504f\u8f6f\u4fbf\u4fbf",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.POOP,
                                 null,
                                 null,
                                 null,
                                 "\u9ec4\u8272",
                                 "\u504f\u8f6f",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 4046
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "\u534a\u5c0f\u65f6\u524d\u62c9\u4e86\u7eff\u8272\u7a00\u4fbf\u4fbf",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.POOP,
                                 new MinutesBefore(30L),
                                 null,
                                 null,
                                 "\u7eff\u8272",
                                 "\u7a00",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 4044
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "10\u5206\u949f\u524d\u62c9\u4e86\u68d5\u8272\u6210\u5f62\u5927\u4fbf",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.POOP,
                                 new MinutesBefore(10L),
                                 null,
                                 null,
                                 "\u68d5\u8272",
                                 "\u6210\u5f62",
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 4044
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "8\u70b920\u5206\u62c9\u4e86\u5927\u4fbf",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{RecordFactory.create(RecordType.POOP, new ClockTime(8, 20), null, null, null, null, null, null, null, null, null, 4092)}
                        )
                     )
                  }
               ),
               CollectionsKt.listOf(new String[]{"\u62c9\u4e86\u81ed\u81ed", "\u6709\u70b9\u7a00", "\u6362\u5c3f\u5e03\u4e86"})
            ),
            new VoiceExampleTab(
               "\u8f85\u98df",
               CollectionsKt.listOf(
                  new VoiceExample[]{
                     new VoiceExample(
                        "10\u5206\u949f\u524d\u5403\u4e86\u4e09\u52fa\u82f9\u679c\u6ce5",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SOLID_FOOD,
                                 new MinutesBefore(10L),
                                 null,
                                 null,
                                 null,
                                 null,
                                 "\u82f9\u679c\u6ce5",
                                 "\u4e09\u52fa",
                                 null,
                                 null,
                                 null,
                                 3900
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "\u534a\u5c0f\u65f6\u524d\u5403\u4e86\u4e24\u53e3\u9999\u8549\u6ce5",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SOLID_FOOD,
                                 new MinutesBefore(30L),
                                 null,
                                 null,
                                 null,
                                 null,
                                 "\u9999\u8549\u6ce5",
                                 "\u4e24\u53e3",
                                 null,
                                 null,
                                 null,
                                 3900
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "\u521a\u5403\u4e86\u4e00\u52fa\u7c73\u7c89",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{RecordFactory.create(RecordType.SOLID_FOOD, null, null, null, null, null, "\u7c73\u7c89", "\u4e00\u52fa", null, null, null, 3902)}
                        )
                     ),
                     new VoiceExample(
                        "8\u70b9\u5403\u4e86\u534a\u7897\u7ca5",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{RecordFactory.create(RecordType.SOLID_FOOD, new ClockTime(8, 0), null, null, null, null, "\u7ca5", "\u534a\u7897", null, null, null, 3900)}
                        )
                     )
                  }
               ),
               CollectionsKt.listOf(new String[]{"\u5403\u8f85\u98df\u4e86", "\u5403\u4e86\u4e24\u52fa", "\u5403\u4e86\u70b9"})
            ),
            new VoiceExampleTab(
               "\u8865\u5242",
               CollectionsKt.listOf(
                  new VoiceExample[]{
                     new VoiceExample(
                        "\u521a\u521a\u5403\u4e86\u7ef4D\u4e00\u6ef4",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SUPPLEMENT,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "\u7ef4D",
                                 "\u4e00\u6ef4",
                                 null,
                                 null,
                                 3326
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "10\u5206\u949f\u524d\u5403\u4e86D3\u4e00\u7c92",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SUPPLEMENT,
                                 new MinutesBefore(10L),
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "D3",
                                 "\u4e00\u7c92",
                                 null,
                                 null,
                                 3324
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "\u534a\u5c0f\u65f6\u524d\u5403\u4e86AD",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SUPPLEMENT,
                                 new MinutesBefore(30L),
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 null,
                                 "AD",
                                 "1\u6b21",
                                 null,
                                 null,
                                 3324
                              )
                           }
                        )
                     ),
                     new VoiceExample(
                        "8\u70b9\u5403\u4e86\u7ef4\u751f\u7d20D\u4e00\u7247",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(
                                 RecordType.SUPPLEMENT, new ClockTime(8, 0), null, null, null, null, null, null, "\u7ef4\u751f\u7d20D", "\u4e00\u7247", null, null, 3324
                              )
                           }
                        )
                     )
                  }
               ),
               CollectionsKt.listOf(new String[]{"\u5403\u8865\u5242\u4e86", "\u5403\u4e86\u4e00\u7c92", "\u5403\u4e86\u76ca\u751f\u83cc"})
            ),
            new VoiceExampleTab(
               "\u8eab\u9ad8\u4f53\u91cd",
               CollectionsKt.listOf(
                  new VoiceExample[]{
                     new VoiceExample(
                        "\u8eab\u9ad862.5\u5398\u7c73\u4f53\u91cd6.4\u5343\u514b",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(RecordType.HEIGHT, null, null, null, null, null, null, null, null, 62.5, null, 3070),
                              RecordFactory.create(RecordType.WEIGHT, null, null, null, null, null, null, null, null, null, 6.4, 2046)
                           }
                        )
                     ),
                     new VoiceExample(
                        "10\u5206\u949f\u524d\u91cf\u4e86\u8eab\u9ad872\u5398\u7c73",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{RecordFactory.create(RecordType.HEIGHT, new MinutesBefore(10L), null, null, null, null, null, null, null, 72.0, null, 3068)}
                        )
                     ),
                     new VoiceExample(
                        "\u534a\u5c0f\u65f6\u524d\u79f0\u4e86\u4f53\u91cd8.6\u516c\u65a4",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{RecordFactory.create(RecordType.WEIGHT, new MinutesBefore(30L), null, null, null, null, null, null, null, null, 8.6, 2044)}
                        )
                     ),
                     new VoiceExample(
                        "8\u70b920\u5206\u8eab\u9ad873\u5398\u7c73\u4f53\u91cd8.8\u516c\u65a4",
                        CollectionsKt.listOf(
                           new VoiceExampleRecord[]{
                              RecordFactory.create(RecordType.HEIGHT, new ClockTime(8, 20), null, null, null, null, null, null, null, 73.0, null, 3068),
                              RecordFactory.create(RecordType.WEIGHT, new ClockTime(8, 20), null, null, null, null, null, null, null, null, 8.8, 2044)
                           }
                        )
                     )
                  }
               ),
               CollectionsKt.listOf(new String[]{"\u91cf\u4e86", "\u79f0\u4e86\u4e00\u4e0b", "\u957f\u9ad8\u4e86"})
            )
         }
      );

   static {
      // Collects the items of all categories into one list; the list is not kept.
      ArrayList allItems = new ArrayList<>();
      // Static initializers run in textual order, so categories is already assigned when this loop
      // starts. Moving the block above the field would make it read null.
      Iterator iterator = categories.iterator();
      // Runs five times, once per tab in list order, and each pass appends that tab's four items,
      // so allItems grows to 4, 8, 12, 16 and then 20. VoiceExampleTab stores the same list as
      // both items and examples, so reading either field here gives the same elements. A null
      // items list would make addAll throw NullPointerException. Inside a static initializer that
      // becomes ExceptionInInitializerError, and later uses of the class then fail with
      // NoClassDefFoundError.
      while (iterator.hasNext()) {
         // The cast holds because every element built above is a VoiceExampleTab.
         allItems.addAll(((VoiceExampleTab) iterator.next()).items);
      }
   }
}
