package textutil;

/**
 * The part of the CharsKt facade that CharsKt extends (the Char.kt part in kotlin-stdlib's
 * kotlin.text, which is package-private there). It holds no members of its own.
 */
class CharsKt__CharKt {
}
