/*
 * Exposes the members inherited from GroupingKt__GroupingKt, and its private constructor prevents
 * instantiation.
 */
package app.collections;

import metadata.Metadata;

@Metadata(
   mv = {1, 6, 0},
   k = 4,
   xi = 49,
   d1 = {"kotlin/collections/GroupingKt__GroupingJVMKt", "kotlin/collections/GroupingKt__GroupingKt"}
)
public final class GroupingKt extends GroupingKt__GroupingKt {

    private GroupingKt() {
    }
}
