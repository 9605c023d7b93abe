package app.collections;

/** The part of GroupingKt that GroupingKt extends; it holds no members. */
public class GroupingKt__GroupingKt {
}
