package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared error helpers. Each one throws, so code after a call is reached only in the callers' own
 * reading of it.
 */
public abstract class CoroutineErrors {
    /** Throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with Kotlin's message for a failed check(). */
    public static void report() {
        throw new IllegalStateException("Check failed.");
    }

    /** Throws what a Kotlin when with no matching branch throws. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as report, for callers that need a value after it. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws what a Kotlin when with no matching branch throws (the shrinker's other name for it). */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as noWhenBranchMatched. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as noWhenBranchMatched. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** Same as noWhenBranchMatched. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's check failing with the message: throws IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require with the message: throws IllegalArgumentException. */
    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the prefix followed by the value. */
    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** A failed require naming the value between prefix and suffix: throws IllegalArgumentException. */
    public static void fail(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** A failed require with a formatted message: throws IllegalArgumentException. */
    public static void format(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    /** Throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A library's failed state check with the message (one caller's name, twice): throws IllegalStateException. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
